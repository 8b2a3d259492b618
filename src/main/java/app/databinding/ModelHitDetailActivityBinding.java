/*
 * Binds the model hit detail screen: a LinearLayout root whose descendants include a TitleBar, a
 * SmartRefreshLayout, a NestedScrollView, a name row, a PlayScoreHitView, a score panel of
 * TextViews, a RectLineView, divider Views and three RingScoreView rings. inflate builds the tree
 * from R.layout.model_hit_detail_activity and passes its root to bind. bind looks up all
 * twenty-five children by id in a fixed order and only then calls the constructor, so an instance
 * exists only when every view was found. A single absent child stops the lookups and raises a
 * NullPointerException naming that child's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.garbenia.sports.R;
import com.garbenia.sports.ui.view.PlayScoreHitView;
import com.garbenia.sports.ui.view.RectLineView;
import com.garbenia.sports.ui.view.RingScoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModelHitDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * blueLine and redLine are typed as bare View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View blueLine;

  @NonNull
  public final View redLine;

  @NonNull
  public final AppCompatTextView leftNameText;

  @NonNull
  public final PlayScoreHitView playScoreView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * scoreLeftName through scoreRightPercent come with scoreLine from the score_all ids. They are
   * separate views from leftNameText and rightNameText, which come from the name_left and
   * name_right ids.
   */
  @NonNull
  public final TextView scoreLeftName;

  @NonNull
  public final TextView scoreLeftPercent;

  @NonNull
  public final RectLineView scoreLine;

  @NonNull
  public final TextView scoreRightName;

  @NonNull
  public final TextView scoreRightPercent;

  /**
   * The two vertical lines and scoreHorizontalLine are bare Views whose ids extend the
   * score_layout id.
   */
  @NonNull
  public final View scoreVerticalLine1;

  @NonNull
  public final View scoreVerticalLine2;

  @NonNull
  public final AppCompatTextView rightNameText;

  /**
   * The three rings come from the strength_attack, strength_defend and strength_status ids.
   */
  @NonNull
  public final RingScoreView attackRing;

  @NonNull
  public final RingScoreView defendRing;

  @NonNull
  public final RingScoreView statusRing;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The four goals fields map to the ids ending goals_against_away, goals_against_home, goals_away
   * and goals_home. They share the TextView type, so only the ids tell them apart.
   */
  @NonNull
  public final TextView goalsAgainstAway;

  @NonNull
  public final TextView goalsAgainstHome;

  @NonNull
  public final TextView goalsAway;

  @NonNull
  public final TextView goalsHome;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final View scoreHorizontalLine;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order follows the lookup order in bind, not the field order above. Many parameters
   * share a type, so a swapped argument such as goalsAway for goalsHome still compiles but binds
   * the wrong view.
   */
  public ModelHitDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View blueLine, @NonNull View redLine, @NonNull LinearLayoutCompat nameLayout,
      @NonNull AppCompatTextView leftNameText, @NonNull AppCompatTextView rightNameText,
      @NonNull PlayScoreHitView playScoreView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView scoreLeftName, @NonNull TextView scoreLeftPercent,
      @NonNull RectLineView scoreLine, @NonNull TextView scoreRightName,
      @NonNull TextView scoreRightPercent, @NonNull TextView goalsAgainstAway,
      @NonNull TextView goalsAgainstHome, @NonNull TextView goalsAway,
      @NonNull TextView goalsHome, @NonNull ConstraintLayout scoreLayout,
      @NonNull View scoreHorizontalLine, @NonNull View scoreVerticalLine1,
      @NonNull View scoreVerticalLine2, @NonNull NestedScrollView scrollView,
      @NonNull RingScoreView attackRing, @NonNull RingScoreView defendRing,
      @NonNull RingScoreView statusRing, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.blueLine = blueLine;
    this.redLine = redLine;
    this.leftNameText = leftNameText;
    this.playScoreView = playScoreView;
    this.refreshLayout = refreshLayout;
    this.scoreLeftName = scoreLeftName;
    this.scoreLeftPercent = scoreLeftPercent;
    this.scoreLine = scoreLine;
    this.scoreRightName = scoreRightName;
    this.scoreRightPercent = scoreRightPercent;
    this.scoreVerticalLine1 = scoreVerticalLine1;
    this.scoreVerticalLine2 = scoreVerticalLine2;
    this.rightNameText = rightNameText;
    this.attackRing = attackRing;
    this.defendRing = defendRing;
    this.statusRing = statusRing;
    this.nameLayout = nameLayout;
    this.scrollView = scrollView;
    this.goalsAgainstAway = goalsAgainstAway;
    this.goalsAgainstHome = goalsAgainstHome;
    this.goalsAway = goalsAway;
    this.goalsHome = goalsHome;
    this.scoreLayout = scoreLayout;
    this.scoreHorizontalLine = scoreHorizontalLine;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHitDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHitDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added at most once, on the next lines, and that
    // step needs a non-null parent. A given parent still lets the inflater build layout params.
    View root = inflater.inflate(R.layout.model_hit_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHitDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each null check must come before the next id is assigned, because id is what the message
    // reports. If blueLine and redLine resolve but nameLayout does not, the block ends with id set
    // to model_hit_detail_activity_name_layout, and none of the later twenty-two lookups run.
    missingId: {
      id = R.id.model_hit_detail_activity_line_blue;
      // findChildViewById returns null both when no descendant has this id and when the root is
      // not a ViewGroup. A root without children therefore fails here, on the first lookup.
      View blueLine = ViewBindings.findChildViewById(rootView, id);
      if (blueLine == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_line_red;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_name_layout;
      LinearLayoutCompat nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_name_left_tv;
      AppCompatTextView leftNameText = ViewBindings.findChildViewById(rootView, id);
      if (leftNameText == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_name_right_tv;
      AppCompatTextView rightNameText = ViewBindings.findChildViewById(rootView, id);
      if (rightNameText == null) {
        break missingId;
      }

      // The PlayScoreHitView type is only asserted by the assignment. A view with this id but of
      // another class throws ClassCastException rather than breaking out.
      id = R.id.model_hit_detail_activity_play_score_view;
      PlayScoreHitView playScoreView = ViewBindings.findChildViewById(rootView, id);
      if (playScoreView == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findChildViewById searches all descendants, so these views resolve whatever container
      // nests them. The order only decides which missing id gets reported.
      id = R.id.model_hit_detail_activity_score_all_left_name;
      TextView scoreLeftName = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeftName == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_all_left_percent;
      TextView scoreLeftPercent = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeftPercent == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_all_line;
      RectLineView scoreLine = ViewBindings.findChildViewById(rootView, id);
      if (scoreLine == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_all_right_name;
      TextView scoreRightName = ViewBindings.findChildViewById(rootView, id);
      if (scoreRightName == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_all_right_percent;
      TextView scoreRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (scoreRightPercent == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_goals_against_away;
      TextView goalsAgainstAway = ViewBindings.findChildViewById(rootView, id);
      if (goalsAgainstAway == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_goals_against_home;
      TextView goalsAgainstHome = ViewBindings.findChildViewById(rootView, id);
      if (goalsAgainstHome == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_goals_away;
      TextView goalsAway = ViewBindings.findChildViewById(rootView, id);
      if (goalsAway == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_goals_home;
      TextView goalsHome = ViewBindings.findChildViewById(rootView, id);
      if (goalsHome == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_layout;
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_layout_horizontal_line;
      View scoreHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (scoreHorizontalLine == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_layout_vertical_line1;
      View scoreVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreVerticalLine1 == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_score_layout_vertical_line2;
      View scoreVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreVerticalLine2 == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_strength_attack;
      RingScoreView attackRing = ViewBindings.findChildViewById(rootView, id);
      if (attackRing == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_strength_defend;
      RingScoreView defendRing = ViewBindings.findChildViewById(rootView, id);
      if (defendRing == null) {
        break missingId;
      }

      id = R.id.model_hit_detail_activity_strength_status;
      RingScoreView statusRing = ViewBindings.findChildViewById(rootView, id);
      if (statusRing == null) {
        break missingId;
      }

      // The title bar is the last lookup, so it is reported missing only when all twenty-four
      // earlier views were found.
      id = R.id.model_hit_detail_activity_title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ModelHitDetailActivityBinding((LinearLayout) rootView, blueLine, redLine,
          nameLayout, leftNameText, rightNameText, playScoreView, refreshLayout, scoreLeftName,
          scoreLeftPercent, scoreLine, scoreRightName, scoreRightPercent, goalsAgainstAway,
          goalsAgainstHome, goalsAway, goalsHome, scoreLayout, scoreHorizontalLine,
          scoreVerticalLine1, scoreVerticalLine2, scrollView, attackRing, defendRing, statusRing, titleBar);
    }
    // The message joins the fixed prefix with getResourceName's package:type/entry form of the id
    // left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
