/*
 * Holds a direct reference to every view in the basketball_match_item layout, so callers reach
 * each one through a final field instead of repeated id lookups. Both inflate overloads inflate
 * that layout and hand its root to bind. bind looks up all 27 required children by id in a fixed
 * order, casts the root to ConstraintLayout and passes everything to the constructor. An instance
 * keeps no other state: each field is assigned once, and every field is non-null when the object
 * comes from bind. When a required id is absent under the root, bind throws instead of returning a
 * partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class BasketballMatchItemBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts its argument to ConstraintLayout only after all 27
   * children are found, so a root of another class fails with ClassCastException at that point,
   * not during the lookups.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each view field below is filled only from the constructor and never reassigned, so a reference
   * read once stays the same for the life of this binding.
   */
  @NonNull
  public final AppCompatImageView basketballMatchItemFollowImg;

  /**
   * The left score view is looked up before the right one; when both ids are absent, the exception
   * names the left one and the right lookup never runs.
   */
  @NonNull
  public final AppCompatTextView basketballMatchItemGameScoreLeft;

  @NonNull
  public final AppCompatTextView basketballMatchItemGameScoreRight;

  @NonNull
  public final AppCompatTextView basketballMatchItemGameTeamLeft;

  /**
   * Only the left team has a LinearLayout field beside its text view; there is no matching layout
   * field for the right team.
   */
  @NonNull
  public final LinearLayout basketballMatchItemGameTeamLeftLayout;

  @NonNull
  public final AppCompatTextView basketballMatchItemGameTeamRight;

  /**
   * The grid and the fifteen TextViews after it are bound independently by their own ids. Each
   * search covers the whole tree under the root, so bind does not check that those TextViews sit
   * inside this grid.
   */
  @NonNull
  public final GridLayout basketballMatchItemScoreLayout;

  /**
   * The two digits after Tv in each of the fifteen field names match the last two numbers of its
   * id, so Tv23 comes from score_layout_tv_2_3 and Tv35 from score_layout_tv_3_5. The lookups run
   * Tv11 to Tv15, then Tv21 to Tv25, then Tv31 to Tv35.
   */
  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv11;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv12;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv13;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv14;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv15;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv21;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv22;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv23;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv24;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv25;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv31;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv32;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv33;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv34;

  @NonNull
  public final TextView basketballMatchItemScoreLayoutTv35;

  @NonNull
  public final AppCompatTextView basketballMatchItemThreadText;

  @NonNull
  public final AppCompatTextView basketballMatchItemTvStartTime;

  @NonNull
  public final AppCompatTextView basketballMatchItemTvStatusName;

  @NonNull
  public final AppCompatTextView basketballMatchItemTvTournamentName;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing, yet it is
   * required here like any other view: dropping its id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline basketballMatchItemVerticalCenter;

  public BasketballMatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView basketballMatchItemFollowImg,
      @NonNull AppCompatTextView basketballMatchItemGameScoreLeft,
      @NonNull AppCompatTextView basketballMatchItemGameScoreRight,
      @NonNull AppCompatTextView basketballMatchItemGameTeamLeft,
      @NonNull LinearLayout basketballMatchItemGameTeamLeftLayout,
      @NonNull AppCompatTextView basketballMatchItemGameTeamRight,
      @NonNull GridLayout basketballMatchItemScoreLayout,
      @NonNull TextView basketballMatchItemScoreLayoutTv11,
      @NonNull TextView basketballMatchItemScoreLayoutTv12,
      @NonNull TextView basketballMatchItemScoreLayoutTv13,
      @NonNull TextView basketballMatchItemScoreLayoutTv14,
      @NonNull TextView basketballMatchItemScoreLayoutTv15,
      @NonNull TextView basketballMatchItemScoreLayoutTv21,
      @NonNull TextView basketballMatchItemScoreLayoutTv22,
      @NonNull TextView basketballMatchItemScoreLayoutTv23,
      @NonNull TextView basketballMatchItemScoreLayoutTv24,
      @NonNull TextView basketballMatchItemScoreLayoutTv25,
      @NonNull TextView basketballMatchItemScoreLayoutTv31,
      @NonNull TextView basketballMatchItemScoreLayoutTv32,
      @NonNull TextView basketballMatchItemScoreLayoutTv33,
      @NonNull TextView basketballMatchItemScoreLayoutTv34,
      @NonNull TextView basketballMatchItemScoreLayoutTv35,
      @NonNull AppCompatTextView basketballMatchItemThreadText,
      @NonNull AppCompatTextView basketballMatchItemTvStartTime,
      @NonNull AppCompatTextView basketballMatchItemTvStatusName,
      @NonNull AppCompatTextView basketballMatchItemTvTournamentName,
      @NonNull Guideline basketballMatchItemVerticalCenter) {
    this.rootView = rootView;
    this.basketballMatchItemFollowImg = basketballMatchItemFollowImg;
    this.basketballMatchItemGameScoreLeft = basketballMatchItemGameScoreLeft;
    this.basketballMatchItemGameScoreRight = basketballMatchItemGameScoreRight;
    this.basketballMatchItemGameTeamLeft = basketballMatchItemGameTeamLeft;
    this.basketballMatchItemGameTeamLeftLayout = basketballMatchItemGameTeamLeftLayout;
    this.basketballMatchItemGameTeamRight = basketballMatchItemGameTeamRight;
    this.basketballMatchItemScoreLayout = basketballMatchItemScoreLayout;
    this.basketballMatchItemScoreLayoutTv11 = basketballMatchItemScoreLayoutTv11;
    this.basketballMatchItemScoreLayoutTv12 = basketballMatchItemScoreLayoutTv12;
    this.basketballMatchItemScoreLayoutTv13 = basketballMatchItemScoreLayoutTv13;
    this.basketballMatchItemScoreLayoutTv14 = basketballMatchItemScoreLayoutTv14;
    this.basketballMatchItemScoreLayoutTv15 = basketballMatchItemScoreLayoutTv15;
    this.basketballMatchItemScoreLayoutTv21 = basketballMatchItemScoreLayoutTv21;
    this.basketballMatchItemScoreLayoutTv22 = basketballMatchItemScoreLayoutTv22;
    this.basketballMatchItemScoreLayoutTv23 = basketballMatchItemScoreLayoutTv23;
    this.basketballMatchItemScoreLayoutTv24 = basketballMatchItemScoreLayoutTv24;
    this.basketballMatchItemScoreLayoutTv25 = basketballMatchItemScoreLayoutTv25;
    this.basketballMatchItemScoreLayoutTv31 = basketballMatchItemScoreLayoutTv31;
    this.basketballMatchItemScoreLayoutTv32 = basketballMatchItemScoreLayoutTv32;
    this.basketballMatchItemScoreLayoutTv33 = basketballMatchItemScoreLayoutTv33;
    this.basketballMatchItemScoreLayoutTv34 = basketballMatchItemScoreLayoutTv34;
    this.basketballMatchItemScoreLayoutTv35 = basketballMatchItemScoreLayoutTv35;
    this.basketballMatchItemThreadText = basketballMatchItemThreadText;
    this.basketballMatchItemTvStartTime = basketballMatchItemTvStartTime;
    this.basketballMatchItemTvStatusName = basketballMatchItemTvStatusName;
    this.basketballMatchItemTvTournamentName = basketballMatchItemTvTournamentName;
    this.basketballMatchItemVerticalCenter = basketballMatchItemVerticalCenter;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast; each call returns the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the root get no
   * LayoutParams from a parent, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BasketballMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build the root's LayoutParams and, when attachToParent is true, as the
   * view the root is added to; parent must be non-null in that case.
   */
  @NonNull
  public static BasketballMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, LayoutInflater.inflate returns parent
    // rather than the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.basketball_match_item, parent, false);
    if (attachToParent) {
      // Attaching afterwards with addView puts the root last among parent's children while keeping
      // the root itself for bind.
      parent.addView(root);
    }
    // bind runs after any attach, so when it throws, the new root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view inflated from this layout. ViewBindings.findChildViewById
   * searches each child of rootView and that child's subtree, but not rootView itself. It finds
   * nothing when rootView is not a ViewGroup, so in that case the first id, follow_img, is
   * reported.
   */
  @NonNull
  public static BasketballMatchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // id is set before each lookup, so when a break leaves this block its value is the id that
    // just failed; only a pass with no break reaches the return at the end.
    missingId: {
      id = R.id.basketball_match_item_follow_img;
      // The generic result is cast to the variable's type on assignment, so a view with this id
      // but of another class throws ClassCastException here rather than reaching the missing-view
      // path.
      AppCompatImageView basketballMatchItemFollowImg = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemFollowImg == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_game_score_left;
      AppCompatTextView basketballMatchItemGameScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemGameScoreLeft == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_game_score_right;
      AppCompatTextView basketballMatchItemGameScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemGameScoreRight == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_game_team_left;
      AppCompatTextView basketballMatchItemGameTeamLeft = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemGameTeamLeft == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_game_team_left_layout;
      LinearLayout basketballMatchItemGameTeamLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemGameTeamLeftLayout == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_game_team_right;
      AppCompatTextView basketballMatchItemGameTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemGameTeamRight == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout;
      GridLayout basketballMatchItemScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayout == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_1_1;
      TextView basketballMatchItemScoreLayoutTv11 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv11 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_1_2;
      TextView basketballMatchItemScoreLayoutTv12 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv12 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_1_3;
      TextView basketballMatchItemScoreLayoutTv13 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv13 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_1_4;
      TextView basketballMatchItemScoreLayoutTv14 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv14 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_1_5;
      TextView basketballMatchItemScoreLayoutTv15 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv15 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_2_1;
      TextView basketballMatchItemScoreLayoutTv21 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv21 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_2_2;
      TextView basketballMatchItemScoreLayoutTv22 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv22 == null) {
        break missingId;
      }

      // Worked case: if tv_2_3 is the only absent id, the 14 lookups above succeed, id holds
      // tv_2_3 when this check breaks, and the 12 lookups after it never run.
      id = R.id.basketball_match_item_score_layout_tv_2_3;
      TextView basketballMatchItemScoreLayoutTv23 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv23 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_2_4;
      TextView basketballMatchItemScoreLayoutTv24 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv24 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_2_5;
      TextView basketballMatchItemScoreLayoutTv25 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv25 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_3_1;
      TextView basketballMatchItemScoreLayoutTv31 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv31 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_3_2;
      TextView basketballMatchItemScoreLayoutTv32 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv32 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_3_3;
      TextView basketballMatchItemScoreLayoutTv33 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv33 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_3_4;
      TextView basketballMatchItemScoreLayoutTv34 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv34 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_score_layout_tv_3_5;
      TextView basketballMatchItemScoreLayoutTv35 = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemScoreLayoutTv35 == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_thread_text;
      AppCompatTextView basketballMatchItemThreadText = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemThreadText == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_tv_start_time;
      AppCompatTextView basketballMatchItemTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemTvStartTime == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_tv_status_name;
      AppCompatTextView basketballMatchItemTvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemTvStatusName == null) {
        break missingId;
      }

      id = R.id.basketball_match_item_tv_tournament_name;
      AppCompatTextView basketballMatchItemTvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemTvTournamentName == null) {
        break missingId;
      }

      // This is the last of the 27 lookups; reaching the next statement means every child was
      // found.
      id = R.id.basketball_match_item_vertical_center;
      Guideline basketballMatchItemVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (basketballMatchItemVerticalCenter == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. Adding
      // a view to this binding means changing the field, the constructor and this call together.
      return new BasketballMatchItemBinding((ConstraintLayout) rootView,
          basketballMatchItemFollowImg, basketballMatchItemGameScoreLeft,
          basketballMatchItemGameScoreRight, basketballMatchItemGameTeamLeft,
          basketballMatchItemGameTeamLeftLayout, basketballMatchItemGameTeamRight,
          basketballMatchItemScoreLayout, basketballMatchItemScoreLayoutTv11,
          basketballMatchItemScoreLayoutTv12, basketballMatchItemScoreLayoutTv13,
          basketballMatchItemScoreLayoutTv14, basketballMatchItemScoreLayoutTv15,
          basketballMatchItemScoreLayoutTv21, basketballMatchItemScoreLayoutTv22,
          basketballMatchItemScoreLayoutTv23, basketballMatchItemScoreLayoutTv24,
          basketballMatchItemScoreLayoutTv25, basketballMatchItemScoreLayoutTv31,
          basketballMatchItemScoreLayoutTv32, basketballMatchItemScoreLayoutTv33,
          basketballMatchItemScoreLayoutTv34, basketballMatchItemScoreLayoutTv35,
          basketballMatchItemThreadText, basketballMatchItemTvStartTime,
          basketballMatchItemTvStatusName, basketballMatchItemTvTournamentName,
          basketballMatchItemVerticalCenter);
    }
    // getResourceName turns the failed id into its full package:type/entry name; if id has no
    // resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent id in lookup order, even when several are absent, so
    // fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
