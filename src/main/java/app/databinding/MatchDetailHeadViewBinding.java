/*
 * Wraps the match_detail_activity_head_view layout in one object that holds typed, final
 * references to its LinearLayout root and to 41 child views. Callers either use inflate, which
 * inflates the layout and hands the root to bind, or call bind on a view they already inflated.
 * bind finds every child by id beneath the root and calls the constructor only after all 41 are
 * found. If a child is missing, binding stops with a NullPointerException that names that id. A
 * binding that was built always has all fields set, and nothing in it changes afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;
import com.garbenia.sports.ui.view.RectLineView;
import com.garbenia.sports.ui.view.RingView;

/**
 * Each field is final and is set once by the constructor. The object therefore keeps pointing at
 * the same views for as long as it is held, even if those views are later removed from the
 * hierarchy.
 */
public final class MatchDetailHeadViewBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts whatever view it receives to LinearLayout, and it
   * does this only after all 41 child lookups succeed. A layout whose root has another type
   * therefore fails late, with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast. The red line below
   * is typed the same way.
   */
  @NonNull
  public final View matchDetailActivityHeadViewLineBlue;

  @NonNull
  public final View matchDetailActivityHeadViewLineRed;

  /**
   * Typed as the androidx LinearLayoutCompat. The root and the four row-side containers further
   * down use the platform LinearLayout, so code that handles these containers together must not
   * assume one class.
   */
  @NonNull
  public final LinearLayoutCompat matchDetailActivityHeadViewNameLayout;

  /**
   * Each Hongpai, Huangpai and Jiaoqiu text view comes as a Left and Right pair of the same type.
   * Their ids differ only in the last word, so mixing up the two sides compiles without complaint.
   */
  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectHongpaiLeft;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectHongpaiRight;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectHuangpaiLeft;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectHuangpaiRight;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectJiaoqiuLeft;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectJiaoqiuRight;

  /**
   * A project RectLineView. The row's two side containers, their text views, the three card images
   * per side and the top text view are all bound as separate fields, so code reaches them directly
   * rather than through this view.
   */
  @NonNull
  public final RectLineView matchDetailActivityHeadViewRectLine1;

  @NonNull
  public final LinearLayout matchDetailActivityHeadViewRectLine1Left;

  /**
   * Row 1 card images are AppCompatImageView, with green, red and yellow on each side. The side's
   * text view is a separate field, so showing or hiding a card does not touch the text.
   */
  @NonNull
  public final AppCompatImageView matchDetailActivityHeadViewRectLine1LeftGreenCard;

  @NonNull
  public final AppCompatImageView matchDetailActivityHeadViewRectLine1LeftRedCard;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectLine1LeftTv;

  @NonNull
  public final AppCompatImageView matchDetailActivityHeadViewRectLine1LeftYellowCard;

  @NonNull
  public final LinearLayout matchDetailActivityHeadViewRectLine1Right;

  @NonNull
  public final AppCompatImageView matchDetailActivityHeadViewRectLine1RightGreenCard;

  @NonNull
  public final AppCompatImageView matchDetailActivityHeadViewRectLine1RightRedCard;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectLine1RightTv;

  @NonNull
  public final AppCompatImageView matchDetailActivityHeadViewRectLine1RightYellowCard;

  /**
   * Top text of row 1. It is bound apart from the left and right containers, so it can be set
   * independently of them.
   */
  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectLine1TopTv;

  /**
   * Second RectLineView row. Unlike row 1, each of its sides has only a text view field and no
   * card image fields.
   */
  @NonNull
  public final RectLineView matchDetailActivityHeadViewRectLine2;

  @NonNull
  public final LinearLayout matchDetailActivityHeadViewRectLine2Left;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectLine2LeftTv;

  @NonNull
  public final LinearLayout matchDetailActivityHeadViewRectLine2Right;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectLine2RightTv;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRectLine2TopTv;

  /**
   * Each of the three RingView groups comes with a name text view and left and right score text
   * views. That makes four fields per group and twelve in all, with numbering from 1 to 3 shared
   * across each group.
   */
  @NonNull
  public final RingView matchDetailActivityHeadViewRing1;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRing1Name;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRing1ScoreLeft;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRing1ScoreRight;

  @NonNull
  public final RingView matchDetailActivityHeadViewRing2;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRing2Name;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRing2ScoreLeft;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRing2ScoreRight;

  @NonNull
  public final RingView matchDetailActivityHeadViewRing3;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRing3Name;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRing3ScoreLeft;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewRing3ScoreRight;

  /**
   * Left and right team name text views, both AppCompatTextView. They are bound directly and are
   * not reached through the name layout container above.
   */
  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewTeamNameLeftTv;

  @NonNull
  public final AppCompatTextView matchDetailActivityHeadViewTeamNameRightTv;

  public MatchDetailHeadViewBinding(@NonNull LinearLayout rootView, @NonNull View matchDetailActivityHeadViewLineBlue,
      @NonNull View matchDetailActivityHeadViewLineRed,
      @NonNull LinearLayoutCompat matchDetailActivityHeadViewNameLayout,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectHongpaiLeft,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectHongpaiRight,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectHuangpaiLeft,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectHuangpaiRight,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectJiaoqiuLeft,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectJiaoqiuRight,
      @NonNull RectLineView matchDetailActivityHeadViewRectLine1,
      @NonNull LinearLayout matchDetailActivityHeadViewRectLine1Left,
      @NonNull AppCompatImageView matchDetailActivityHeadViewRectLine1LeftGreenCard,
      @NonNull AppCompatImageView matchDetailActivityHeadViewRectLine1LeftRedCard,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectLine1LeftTv,
      @NonNull AppCompatImageView matchDetailActivityHeadViewRectLine1LeftYellowCard,
      @NonNull LinearLayout matchDetailActivityHeadViewRectLine1Right,
      @NonNull AppCompatImageView matchDetailActivityHeadViewRectLine1RightGreenCard,
      @NonNull AppCompatImageView matchDetailActivityHeadViewRectLine1RightRedCard,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectLine1RightTv,
      @NonNull AppCompatImageView matchDetailActivityHeadViewRectLine1RightYellowCard,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectLine1TopTv,
      @NonNull RectLineView matchDetailActivityHeadViewRectLine2,
      @NonNull LinearLayout matchDetailActivityHeadViewRectLine2Left,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectLine2LeftTv,
      @NonNull LinearLayout matchDetailActivityHeadViewRectLine2Right,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectLine2RightTv,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRectLine2TopTv,
      @NonNull RingView matchDetailActivityHeadViewRing1,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRing1Name,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRing1ScoreLeft,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRing1ScoreRight,
      @NonNull RingView matchDetailActivityHeadViewRing2,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRing2Name,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRing2ScoreLeft,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRing2ScoreRight,
      @NonNull RingView matchDetailActivityHeadViewRing3,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRing3Name,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRing3ScoreLeft,
      @NonNull AppCompatTextView matchDetailActivityHeadViewRing3ScoreRight,
      @NonNull AppCompatTextView matchDetailActivityHeadViewTeamNameLeftTv,
      @NonNull AppCompatTextView matchDetailActivityHeadViewTeamNameRightTv) {
    // Plain assignments in any order. Because every field is final, this is the only place each
    // one can be set.
    this.rootView = rootView;
    this.matchDetailActivityHeadViewLineBlue = matchDetailActivityHeadViewLineBlue;
    this.matchDetailActivityHeadViewLineRed = matchDetailActivityHeadViewLineRed;
    this.matchDetailActivityHeadViewNameLayout = matchDetailActivityHeadViewNameLayout;
    this.matchDetailActivityHeadViewRectHongpaiLeft = matchDetailActivityHeadViewRectHongpaiLeft;
    this.matchDetailActivityHeadViewRectHongpaiRight = matchDetailActivityHeadViewRectHongpaiRight;
    this.matchDetailActivityHeadViewRectHuangpaiLeft = matchDetailActivityHeadViewRectHuangpaiLeft;
    this.matchDetailActivityHeadViewRectHuangpaiRight = matchDetailActivityHeadViewRectHuangpaiRight;
    this.matchDetailActivityHeadViewRectJiaoqiuLeft = matchDetailActivityHeadViewRectJiaoqiuLeft;
    this.matchDetailActivityHeadViewRectJiaoqiuRight = matchDetailActivityHeadViewRectJiaoqiuRight;
    this.matchDetailActivityHeadViewRectLine1 = matchDetailActivityHeadViewRectLine1;
    this.matchDetailActivityHeadViewRectLine1Left = matchDetailActivityHeadViewRectLine1Left;
    this.matchDetailActivityHeadViewRectLine1LeftGreenCard = matchDetailActivityHeadViewRectLine1LeftGreenCard;
    this.matchDetailActivityHeadViewRectLine1LeftRedCard = matchDetailActivityHeadViewRectLine1LeftRedCard;
    this.matchDetailActivityHeadViewRectLine1LeftTv = matchDetailActivityHeadViewRectLine1LeftTv;
    this.matchDetailActivityHeadViewRectLine1LeftYellowCard = matchDetailActivityHeadViewRectLine1LeftYellowCard;
    this.matchDetailActivityHeadViewRectLine1Right = matchDetailActivityHeadViewRectLine1Right;
    this.matchDetailActivityHeadViewRectLine1RightGreenCard = matchDetailActivityHeadViewRectLine1RightGreenCard;
    this.matchDetailActivityHeadViewRectLine1RightRedCard = matchDetailActivityHeadViewRectLine1RightRedCard;
    this.matchDetailActivityHeadViewRectLine1RightTv = matchDetailActivityHeadViewRectLine1RightTv;
    this.matchDetailActivityHeadViewRectLine1RightYellowCard = matchDetailActivityHeadViewRectLine1RightYellowCard;
    this.matchDetailActivityHeadViewRectLine1TopTv = matchDetailActivityHeadViewRectLine1TopTv;
    this.matchDetailActivityHeadViewRectLine2 = matchDetailActivityHeadViewRectLine2;
    this.matchDetailActivityHeadViewRectLine2Left = matchDetailActivityHeadViewRectLine2Left;
    this.matchDetailActivityHeadViewRectLine2LeftTv = matchDetailActivityHeadViewRectLine2LeftTv;
    this.matchDetailActivityHeadViewRectLine2Right = matchDetailActivityHeadViewRectLine2Right;
    this.matchDetailActivityHeadViewRectLine2RightTv = matchDetailActivityHeadViewRectLine2RightTv;
    this.matchDetailActivityHeadViewRectLine2TopTv = matchDetailActivityHeadViewRectLine2TopTv;
    this.matchDetailActivityHeadViewRing1 = matchDetailActivityHeadViewRing1;
    this.matchDetailActivityHeadViewRing1Name = matchDetailActivityHeadViewRing1Name;
    this.matchDetailActivityHeadViewRing1ScoreLeft = matchDetailActivityHeadViewRing1ScoreLeft;
    this.matchDetailActivityHeadViewRing1ScoreRight = matchDetailActivityHeadViewRing1ScoreRight;
    this.matchDetailActivityHeadViewRing2 = matchDetailActivityHeadViewRing2;
    this.matchDetailActivityHeadViewRing2Name = matchDetailActivityHeadViewRing2Name;
    this.matchDetailActivityHeadViewRing2ScoreLeft = matchDetailActivityHeadViewRing2ScoreLeft;
    this.matchDetailActivityHeadViewRing2ScoreRight = matchDetailActivityHeadViewRing2ScoreRight;
    this.matchDetailActivityHeadViewRing3 = matchDetailActivityHeadViewRing3;
    this.matchDetailActivityHeadViewRing3Name = matchDetailActivityHeadViewRing3Name;
    this.matchDetailActivityHeadViewRing3ScoreLeft = matchDetailActivityHeadViewRing3ScoreLeft;
    this.matchDetailActivityHeadViewRing3ScoreRight = matchDetailActivityHeadViewRing3ScoreRight;
    this.matchDetailActivityHeadViewTeamNameLeftTv = matchDetailActivityHeadViewTeamNameLeftTv;
    this.matchDetailActivityHeadViewTeamNameRightTv = matchDetailActivityHeadViewTeamNameRightTv;
  }

  /**
   * Fulfils ViewBinding and narrows the return type to LinearLayout, so callers get LinearLayout
   * methods without a cast. Every call returns the same root object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, no layout parameters are
   * generated for the root from the layout's own layout attributes, and the caller must add the
   * root to a container itself.
   */
  @NonNull
  public static MatchDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both paths share one lookup and error route.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout attributes become layout parameters
   * that fit that parent. The inflater is always told not to attach, and attaching is done by hand
   * below if asked.
   */
  @NonNull
  public static MatchDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_detail_activity_head_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added before bind runs. If a child is then missing, the exception is thrown
      // while the root is already inside parent.
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind call checks all 41 children and builds
    // the object.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not only one from inflate. rootView must be a
   * LinearLayout, and every id below must exist beneath it; the search looks below the root, so
   * the root's own id is not matched.
   */
  @NonNull
  public static MatchDetailHeadViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code after the
    // block. When it does, id still holds the id that was not found.
    missingId: {
      // id is reassigned right before each lookup, so after a break it names exactly the view that
      // failed. Example: if line_blue is found and line_red is not, the second break leaves id
      // equal to R.id.match_detail_activity_head_view_line_red.
      id = R.id.match_detail_activity_head_view_line_blue;
      // The variable is typed as View, so a child of any view class with this id passes. The same
      // is true of the red line.
      View matchDetailActivityHeadViewLineBlue = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewLineBlue == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_line_red;
      View matchDetailActivityHeadViewLineRed = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewLineRed == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_name_layout;
      // findChildViewById is generic and its result takes the type of the variable it is assigned
      // to. A child under this id that is not a LinearLayoutCompat therefore throws
      // ClassCastException here rather than yielding null.
      LinearLayoutCompat matchDetailActivityHeadViewNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewNameLayout == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_hongpai_left;
      // The pairs are looked up left then right. If both views of a pair are missing, the error
      // names the Left id.
      AppCompatTextView matchDetailActivityHeadViewRectHongpaiLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectHongpaiLeft == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_hongpai_right;
      AppCompatTextView matchDetailActivityHeadViewRectHongpaiRight = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectHongpaiRight == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_huangpai_left;
      AppCompatTextView matchDetailActivityHeadViewRectHuangpaiLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectHuangpaiLeft == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_huangpai_right;
      AppCompatTextView matchDetailActivityHeadViewRectHuangpaiRight = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectHuangpaiRight == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_jiaoqiu_left;
      AppCompatTextView matchDetailActivityHeadViewRectJiaoqiuLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectJiaoqiuLeft == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_jiaoqiu_right;
      AppCompatTextView matchDetailActivityHeadViewRectJiaoqiuRight = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectJiaoqiuRight == null) {
        break missingId;
      }

      // The row view is looked up before its side containers and children. If both the row and a
      // side are missing, the row's id is reported, because the first break wins.
      id = R.id.match_detail_activity_head_view_rect_line_1;
      RectLineView matchDetailActivityHeadViewRectLine1 = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1 == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_left;
      LinearLayout matchDetailActivityHeadViewRectLine1Left = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1Left == null) {
        break missingId;
      }

      // A side container is looked up before its card images and text, and each child is still
      // searched from rootView. So a child is found even if the layout nests it somewhere other
      // than in its side container.
      id = R.id.match_detail_activity_head_view_rect_line_1_left_green_card;
      AppCompatImageView matchDetailActivityHeadViewRectLine1LeftGreenCard = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1LeftGreenCard == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_left_red_card;
      AppCompatImageView matchDetailActivityHeadViewRectLine1LeftRedCard = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1LeftRedCard == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_left_tv;
      AppCompatTextView matchDetailActivityHeadViewRectLine1LeftTv = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1LeftTv == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_left_yellow_card;
      AppCompatImageView matchDetailActivityHeadViewRectLine1LeftYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1LeftYellowCard == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_right;
      LinearLayout matchDetailActivityHeadViewRectLine1Right = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1Right == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_right_green_card;
      AppCompatImageView matchDetailActivityHeadViewRectLine1RightGreenCard = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1RightGreenCard == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_right_red_card;
      AppCompatImageView matchDetailActivityHeadViewRectLine1RightRedCard = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1RightRedCard == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_right_tv;
      AppCompatTextView matchDetailActivityHeadViewRectLine1RightTv = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1RightTv == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_right_yellow_card;
      AppCompatImageView matchDetailActivityHeadViewRectLine1RightYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1RightYellowCard == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_1_top_tv;
      AppCompatTextView matchDetailActivityHeadViewRectLine1TopTv = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine1TopTv == null) {
        break missingId;
      }

      // Row 2 checks come after all of row 1. If both rows are missing, the error names the row 1
      // view.
      id = R.id.match_detail_activity_head_view_rect_line_2;
      RectLineView matchDetailActivityHeadViewRectLine2 = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine2 == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_2_left;
      LinearLayout matchDetailActivityHeadViewRectLine2Left = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine2Left == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_2_left_tv;
      AppCompatTextView matchDetailActivityHeadViewRectLine2LeftTv = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine2LeftTv == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_2_right;
      LinearLayout matchDetailActivityHeadViewRectLine2Right = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine2Right == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_2_right_tv;
      AppCompatTextView matchDetailActivityHeadViewRectLine2RightTv = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine2RightTv == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_rect_line_2_top_tv;
      AppCompatTextView matchDetailActivityHeadViewRectLine2TopTv = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRectLine2TopTv == null) {
        break missingId;
      }

      // The ring groups are checked in order 1, 2, 3, each as ring, name, left score, right score.
      // That order decides which id is reported when several are missing.
      id = R.id.match_detail_activity_head_view_ring_1;
      RingView matchDetailActivityHeadViewRing1 = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing1 == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_1_name;
      AppCompatTextView matchDetailActivityHeadViewRing1Name = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing1Name == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_1_score_left;
      AppCompatTextView matchDetailActivityHeadViewRing1ScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing1ScoreLeft == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_1_score_right;
      AppCompatTextView matchDetailActivityHeadViewRing1ScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing1ScoreRight == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_2;
      RingView matchDetailActivityHeadViewRing2 = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing2 == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_2_name;
      AppCompatTextView matchDetailActivityHeadViewRing2Name = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing2Name == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_2_score_left;
      AppCompatTextView matchDetailActivityHeadViewRing2ScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing2ScoreLeft == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_2_score_right;
      AppCompatTextView matchDetailActivityHeadViewRing2ScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing2ScoreRight == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_3;
      RingView matchDetailActivityHeadViewRing3 = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing3 == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_3_name;
      AppCompatTextView matchDetailActivityHeadViewRing3Name = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing3Name == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_3_score_left;
      AppCompatTextView matchDetailActivityHeadViewRing3ScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing3ScoreLeft == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_ring_3_score_right;
      AppCompatTextView matchDetailActivityHeadViewRing3ScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewRing3ScoreRight == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_team_name_left_tv;
      AppCompatTextView matchDetailActivityHeadViewTeamNameLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewTeamNameLeftTv == null) {
        break missingId;
      }

      // This is the last of the 41 lookups. Getting past it means every child was found.
      id = R.id.match_detail_activity_head_view_team_name_right_tv;
      AppCompatTextView matchDetailActivityHeadViewTeamNameRightTv = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadViewTeamNameRightTv == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's parameter order. Neighbours
      // of the same type, such as a Left and Right text view, would still compile if swapped but
      // would bind the wrong views. The LinearLayout cast of rootView happens only here.
      return new MatchDetailHeadViewBinding((LinearLayout) rootView,
          matchDetailActivityHeadViewLineBlue, matchDetailActivityHeadViewLineRed,
          matchDetailActivityHeadViewNameLayout, matchDetailActivityHeadViewRectHongpaiLeft,
          matchDetailActivityHeadViewRectHongpaiRight, matchDetailActivityHeadViewRectHuangpaiLeft,
          matchDetailActivityHeadViewRectHuangpaiRight, matchDetailActivityHeadViewRectJiaoqiuLeft,
          matchDetailActivityHeadViewRectJiaoqiuRight, matchDetailActivityHeadViewRectLine1,
          matchDetailActivityHeadViewRectLine1Left, matchDetailActivityHeadViewRectLine1LeftGreenCard,
          matchDetailActivityHeadViewRectLine1LeftRedCard, matchDetailActivityHeadViewRectLine1LeftTv,
          matchDetailActivityHeadViewRectLine1LeftYellowCard, matchDetailActivityHeadViewRectLine1Right,
          matchDetailActivityHeadViewRectLine1RightGreenCard, matchDetailActivityHeadViewRectLine1RightRedCard,
          matchDetailActivityHeadViewRectLine1RightTv, matchDetailActivityHeadViewRectLine1RightYellowCard,
          matchDetailActivityHeadViewRectLine1TopTv, matchDetailActivityHeadViewRectLine2,
          matchDetailActivityHeadViewRectLine2Left, matchDetailActivityHeadViewRectLine2LeftTv,
          matchDetailActivityHeadViewRectLine2Right, matchDetailActivityHeadViewRectLine2RightTv,
          matchDetailActivityHeadViewRectLine2TopTv, matchDetailActivityHeadViewRing1,
          matchDetailActivityHeadViewRing1Name, matchDetailActivityHeadViewRing1ScoreLeft,
          matchDetailActivityHeadViewRing1ScoreRight, matchDetailActivityHeadViewRing2,
          matchDetailActivityHeadViewRing2Name, matchDetailActivityHeadViewRing2ScoreLeft,
          matchDetailActivityHeadViewRing2ScoreRight, matchDetailActivityHeadViewRing3,
          matchDetailActivityHeadViewRing3Name, matchDetailActivityHeadViewRing3ScoreLeft,
          matchDetailActivityHeadViewRing3ScoreRight, matchDetailActivityHeadViewTeamNameLeftTv,
          matchDetailActivityHeadViewTeamNameRightTv);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers that want to
    // catch a layout that lacks a child must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
