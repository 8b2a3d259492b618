/*
 * Binds the play_score_inner_view layout to eighteen typed child fields under a ConstraintLayout
 * root. The children are a LinearLayout with the match_detail_activity_head_team_layout id, two
 * ImageView icons, a title, a rec icon and four numbered blocks. Block 1 is a LinearLayout with
 * one score text. Blocks 2 to 4 are FrameLayouts, each paired with a name text, a score text and a
 * win image. inflate builds the tree and calls bind, which resolves every child in a fixed order
 * and throws on the first one absent, so bind never returns a partly bound object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class PlayScoreInnerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its id is match_detail_activity_head_team_layout, so this layout must declare that id even
   * though the other ids here start with play_score.
   */
  @NonNull
  public final LinearLayout matchDetailActivityHeadTeamLayout;

  /**
   * Resolved from play_score_hit_item_forecast_ic; that id does not follow the inner_view pattern
   * of its neighbours, so search by that name when editing the layout.
   */
  @NonNull
  public final ImageView playScoreHitItemForecastIc;

  /**
   * Block 1 differs from blocks 2 to 4: it is a LinearLayout and has a score field but no name or
   * win field.
   */
  @NonNull
  public final LinearLayout playScoreInnerViewLayout1;

  @NonNull
  public final AppCompatTextView playScoreInnerViewLayout1Score;

  /**
   * Blocks 2, 3 and 4 share one shape: a FrameLayout plus name, score and win views, with ids
   * built as play_score_inner_view_layout_N plus _name, _score or _win.
   */
  @NonNull
  public final FrameLayout playScoreInnerViewLayout2;

  @NonNull
  public final AppCompatTextView playScoreInnerViewLayout2Name;

  @NonNull
  public final AppCompatTextView playScoreInnerViewLayout2Score;

  @NonNull
  public final ImageView playScoreInnerViewLayout2Win;

  @NonNull
  public final FrameLayout playScoreInnerViewLayout3;

  @NonNull
  public final AppCompatTextView playScoreInnerViewLayout3Name;

  @NonNull
  public final AppCompatTextView playScoreInnerViewLayout3Score;

  @NonNull
  public final ImageView playScoreInnerViewLayout3Win;

  @NonNull
  public final FrameLayout playScoreInnerViewLayout4;

  @NonNull
  public final AppCompatTextView playScoreInnerViewLayout4Name;

  @NonNull
  public final AppCompatTextView playScoreInnerViewLayout4Score;

  @NonNull
  public final ImageView playScoreInnerViewLayout4Win;

  @NonNull
  public final ImageView playScoreInnerViewRecIc;

  @NonNull
  public final AppCompatTextView playScoreInnerViewTitle;

  /**
   * Takes the eighteen children in the same order as the fields and as bind passes them; several
   * adjacent parameters share a type, so swapping two of them compiles but binds the wrong view.
   */
  public PlayScoreInnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout matchDetailActivityHeadTeamLayout,
      @NonNull ImageView playScoreHitItemForecastIc,
      @NonNull LinearLayout playScoreInnerViewLayout1,
      @NonNull AppCompatTextView playScoreInnerViewLayout1Score,
      @NonNull FrameLayout playScoreInnerViewLayout2,
      @NonNull AppCompatTextView playScoreInnerViewLayout2Name,
      @NonNull AppCompatTextView playScoreInnerViewLayout2Score,
      @NonNull ImageView playScoreInnerViewLayout2Win,
      @NonNull FrameLayout playScoreInnerViewLayout3,
      @NonNull AppCompatTextView playScoreInnerViewLayout3Name,
      @NonNull AppCompatTextView playScoreInnerViewLayout3Score,
      @NonNull ImageView playScoreInnerViewLayout3Win,
      @NonNull FrameLayout playScoreInnerViewLayout4,
      @NonNull AppCompatTextView playScoreInnerViewLayout4Name,
      @NonNull AppCompatTextView playScoreInnerViewLayout4Score,
      @NonNull ImageView playScoreInnerViewLayout4Win, @NonNull ImageView playScoreInnerViewRecIc,
      @NonNull AppCompatTextView playScoreInnerViewTitle) {
    this.rootView = rootView;
    this.matchDetailActivityHeadTeamLayout = matchDetailActivityHeadTeamLayout;
    this.playScoreHitItemForecastIc = playScoreHitItemForecastIc;
    this.playScoreInnerViewLayout1 = playScoreInnerViewLayout1;
    this.playScoreInnerViewLayout1Score = playScoreInnerViewLayout1Score;
    this.playScoreInnerViewLayout2 = playScoreInnerViewLayout2;
    this.playScoreInnerViewLayout2Name = playScoreInnerViewLayout2Name;
    this.playScoreInnerViewLayout2Score = playScoreInnerViewLayout2Score;
    this.playScoreInnerViewLayout2Win = playScoreInnerViewLayout2Win;
    this.playScoreInnerViewLayout3 = playScoreInnerViewLayout3;
    this.playScoreInnerViewLayout3Name = playScoreInnerViewLayout3Name;
    this.playScoreInnerViewLayout3Score = playScoreInnerViewLayout3Score;
    this.playScoreInnerViewLayout3Win = playScoreInnerViewLayout3Win;
    this.playScoreInnerViewLayout4 = playScoreInnerViewLayout4;
    this.playScoreInnerViewLayout4Name = playScoreInnerViewLayout4Name;
    this.playScoreInnerViewLayout4Score = playScoreInnerViewLayout4Score;
    this.playScoreInnerViewLayout4Win = playScoreInnerViewLayout4Win;
    this.playScoreInnerViewRecIc = playScoreInnerViewRecIc;
    this.playScoreInnerViewTitle = playScoreInnerViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayScoreInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout params from the root's layout_
    // attributes; the caller that adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayScoreInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params, and the
    // manual addView below keeps root as the inflated view that bind reads.
    View root = inflater.inflate(R.layout.play_score_inner_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayScoreInnerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed; for example, with every child up to the block 2 score found but
    // play_score_inner_view_layout_2_win missing, the message names that win id and the ten
    // lookups after it never run.
    missingId: {
      id = R.id.match_detail_activity_head_team_layout;
      LinearLayout matchDetailActivityHeadTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityHeadTeamLayout == null) {
        break missingId;
      }

      id = R.id.play_score_hit_item_forecast_ic;
      ImageView playScoreHitItemForecastIc = ViewBindings.findChildViewById(rootView, id);
      if (playScoreHitItemForecastIc == null) {
        break missingId;
      }

      // The numbered ids put an underscore before the digit, as in play_score_inner_view_layout_1,
      // while the field name has none.
      id = R.id.play_score_inner_view_layout_1;
      LinearLayout playScoreInnerViewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout1 == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_1_score;
      AppCompatTextView playScoreInnerViewLayout1Score = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout1Score == null) {
        break missingId;
      }

      // From here each block is looked up container first, then name, score and win, so a missing
      // container is reported before any of its inner views.
      id = R.id.play_score_inner_view_layout_2;
      FrameLayout playScoreInnerViewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout2 == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_2_name;
      AppCompatTextView playScoreInnerViewLayout2Name = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout2Name == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_2_score;
      AppCompatTextView playScoreInnerViewLayout2Score = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout2Score == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_2_win;
      ImageView playScoreInnerViewLayout2Win = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout2Win == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_3;
      FrameLayout playScoreInnerViewLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout3 == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_3_name;
      AppCompatTextView playScoreInnerViewLayout3Name = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout3Name == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_3_score;
      AppCompatTextView playScoreInnerViewLayout3Score = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout3Score == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_3_win;
      ImageView playScoreInnerViewLayout3Win = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout3Win == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_4;
      FrameLayout playScoreInnerViewLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout4 == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_4_name;
      AppCompatTextView playScoreInnerViewLayout4Name = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout4Name == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_4_score;
      AppCompatTextView playScoreInnerViewLayout4Score = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout4Score == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_layout_4_win;
      ImageView playScoreInnerViewLayout4Win = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewLayout4Win == null) {
        break missingId;
      }

      // The rec icon and the title come after the numbered blocks, so a missing rec icon is
      // reported ahead of a missing title.
      id = R.id.play_score_inner_view_rec_ic;
      ImageView playScoreInnerViewRecIc = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewRecIc == null) {
        break missingId;
      }

      id = R.id.play_score_inner_view_title;
      AppCompatTextView playScoreInnerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (playScoreInnerViewTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast throws ClassCastException
      // if the bound root is not a ConstraintLayout, after all the searching is done.
      return new PlayScoreInnerViewBinding((ConstraintLayout) rootView,
          matchDetailActivityHeadTeamLayout, playScoreHitItemForecastIc, playScoreInnerViewLayout1,
          playScoreInnerViewLayout1Score, playScoreInnerViewLayout2, playScoreInnerViewLayout2Name,
          playScoreInnerViewLayout2Score, playScoreInnerViewLayout2Win,
          playScoreInnerViewLayout3, playScoreInnerViewLayout3Name, playScoreInnerViewLayout3Score,
          playScoreInnerViewLayout3Win, playScoreInnerViewLayout4, playScoreInnerViewLayout4Name,
          playScoreInnerViewLayout4Score, playScoreInnerViewLayout4Win, playScoreInnerViewRecIc,
          playScoreInnerViewTitle);
    }
    // getResourceName returns the full package:id/entry name for the failed id, and this method
    // reports it as a NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
