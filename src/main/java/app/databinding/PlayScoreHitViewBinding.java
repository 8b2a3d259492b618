/*
 * Gives typed access to the 18 child views of the play_score_hit_view layout under its FrameLayout
 * root: eight AppCompatTextViews, two AppCompatImageViews, three PlayScoreInnerViews with a
 * LinearLayout container, two ConstraintLayouts, a ConstraintLayout Group and a plain View.
 * Callers obtain a binding through inflate or bind; bind checks every child before the constructor
 * runs, so bind either returns a binding with all 18 references or throws. The fields are final,
 * so they never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;
import com.garbenia.sports.ui.view.PlayScoreInnerView;

public final class PlayScoreHitViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so changing this
   * one affects several views at once rather than a container of its own.
   */
  @NonNull
  public final Group playHitPlayListGroup;

  /**
   * The three PlayScoreInnerView fields have distinct IDs; bind resolves each on its own and
   * requires all three.
   */
  @NonNull
  public final PlayScoreInnerView playHitTeamInnerView1;

  @NonNull
  public final PlayScoreInnerView playHitTeamInnerView2;

  @NonNull
  public final PlayScoreInnerView playHitTeamInnerView3;

  @NonNull
  public final LinearLayout playHitTeamInnerViewContainer;

  @NonNull
  public final AppCompatTextView playHitTeamLeft;

  @NonNull
  public final AppCompatImageView playHitTeamLeftIcon;

  /**
   * Declared as a plain View, so bind accepts whatever view type carries this ID in the layout.
   */
  @NonNull
  public final View playHitTeamLine;

  @NonNull
  public final AppCompatTextView playHitTeamRight;

  @NonNull
  public final AppCompatImageView playHitTeamRightIcon;

  @NonNull
  public final AppCompatTextView playScoreHitFinishTv;

  @NonNull
  public final AppCompatTextView playScoreHitFocusTv;

  @NonNull
  public final ConstraintLayout playScoreHitLayout;

  @NonNull
  public final AppCompatTextView playScoreHitLeftLabel;

  @NonNull
  public final AppCompatTextView playScoreHitRightLabel;

  @NonNull
  public final AppCompatTextView playScoreHitTimeTv;

  @NonNull
  public final ConstraintLayout playScoreHitTopContainer;

  @NonNull
  public final AppCompatTextView playScoreHitVsTv;

  /**
   * Arguments are positional and many share a type, so swapping two AppCompatTextView arguments
   * still compiles but wires fields to the wrong views; bind passes them in field order.
   */
  public PlayScoreHitViewBinding(@NonNull FrameLayout rootView,
      @NonNull Group playHitPlayListGroup, @NonNull PlayScoreInnerView playHitTeamInnerView1,
      @NonNull PlayScoreInnerView playHitTeamInnerView2,
      @NonNull PlayScoreInnerView playHitTeamInnerView3,
      @NonNull LinearLayout playHitTeamInnerViewContainer,
      @NonNull AppCompatTextView playHitTeamLeft,
      @NonNull AppCompatImageView playHitTeamLeftIcon, @NonNull View playHitTeamLine,
      @NonNull AppCompatTextView playHitTeamRight,
      @NonNull AppCompatImageView playHitTeamRightIcon,
      @NonNull AppCompatTextView playScoreHitFinishTv,
      @NonNull AppCompatTextView playScoreHitFocusTv,
      @NonNull ConstraintLayout playScoreHitLayout,
      @NonNull AppCompatTextView playScoreHitLeftLabel,
      @NonNull AppCompatTextView playScoreHitRightLabel,
      @NonNull AppCompatTextView playScoreHitTimeTv,
      @NonNull ConstraintLayout playScoreHitTopContainer,
      @NonNull AppCompatTextView playScoreHitVsTv) {
    this.rootView = rootView;
    this.playHitPlayListGroup = playHitPlayListGroup;
    this.playHitTeamInnerView1 = playHitTeamInnerView1;
    this.playHitTeamInnerView2 = playHitTeamInnerView2;
    this.playHitTeamInnerView3 = playHitTeamInnerView3;
    this.playHitTeamInnerViewContainer = playHitTeamInnerViewContainer;
    this.playHitTeamLeft = playHitTeamLeft;
    this.playHitTeamLeftIcon = playHitTeamLeftIcon;
    this.playHitTeamLine = playHitTeamLine;
    this.playHitTeamRight = playHitTeamRight;
    this.playHitTeamRightIcon = playHitTeamRightIcon;
    this.playScoreHitFinishTv = playScoreHitFinishTv;
    this.playScoreHitFocusTv = playScoreHitFocusTv;
    this.playScoreHitLayout = playScoreHitLayout;
    this.playScoreHitLeftLabel = playScoreHitLeftLabel;
    this.playScoreHitRightLabel = playScoreHitRightLabel;
    this.playScoreHitTimeTv = playScoreHitTimeTv;
    this.playScoreHitTopContainer = playScoreHitTopContainer;
    this.playScoreHitVsTv = playScoreHitVsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type narrows ViewBinding's View to FrameLayout, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static PlayScoreHitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayScoreHitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attaching is done
    // separately so the method returns the FrameLayout root instead of the parent.
    View root = inflater.inflate(R.layout.play_score_hit_view, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayScoreHitViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The 18 lookups run in field order and stop at the first failure, so with several views
      // absent the exception reports only the earliest, starting with this group.
      id = R.id.play_hit_play_list_group;
      Group playHitPlayListGroup = ViewBindings.findChildViewById(rootView, id);
      if (playHitPlayListGroup == null) {
        break missingId;
      }

      id = R.id.play_hit_team_inner_view_1;
      // findChildViewById infers its result type from the variable, so a view of another class
      // under this ID throws ClassCastException at this assignment rather than yielding null.
      PlayScoreInnerView playHitTeamInnerView1 = ViewBindings.findChildViewById(rootView, id);
      if (playHitTeamInnerView1 == null) {
        break missingId;
      }

      id = R.id.play_hit_team_inner_view_2;
      PlayScoreInnerView playHitTeamInnerView2 = ViewBindings.findChildViewById(rootView, id);
      if (playHitTeamInnerView2 == null) {
        break missingId;
      }

      id = R.id.play_hit_team_inner_view_3;
      PlayScoreInnerView playHitTeamInnerView3 = ViewBindings.findChildViewById(rootView, id);
      if (playHitTeamInnerView3 == null) {
        break missingId;
      }

      id = R.id.play_hit_team_inner_view_container;
      LinearLayout playHitTeamInnerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (playHitTeamInnerViewContainer == null) {
        break missingId;
      }

      id = R.id.play_hit_team_left;
      AppCompatTextView playHitTeamLeft = ViewBindings.findChildViewById(rootView, id);
      if (playHitTeamLeft == null) {
        break missingId;
      }

      id = R.id.play_hit_team_left_icon;
      AppCompatImageView playHitTeamLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (playHitTeamLeftIcon == null) {
        break missingId;
      }

      id = R.id.play_hit_team_line;
      View playHitTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (playHitTeamLine == null) {
        break missingId;
      }

      id = R.id.play_hit_team_right;
      AppCompatTextView playHitTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (playHitTeamRight == null) {
        break missingId;
      }

      id = R.id.play_hit_team_right_icon;
      AppCompatImageView playHitTeamRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (playHitTeamRightIcon == null) {
        break missingId;
      }

      id = R.id.play_score_hit_finish_tv;
      AppCompatTextView playScoreHitFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (playScoreHitFinishTv == null) {
        break missingId;
      }

      id = R.id.play_score_hit_focus_tv;
      AppCompatTextView playScoreHitFocusTv = ViewBindings.findChildViewById(rootView, id);
      if (playScoreHitFocusTv == null) {
        break missingId;
      }

      id = R.id.play_score_hit_layout;
      ConstraintLayout playScoreHitLayout = ViewBindings.findChildViewById(rootView, id);
      if (playScoreHitLayout == null) {
        break missingId;
      }

      id = R.id.play_score_hit_left_label;
      AppCompatTextView playScoreHitLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (playScoreHitLeftLabel == null) {
        break missingId;
      }

      id = R.id.play_score_hit_right_label;
      AppCompatTextView playScoreHitRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (playScoreHitRightLabel == null) {
        break missingId;
      }

      id = R.id.play_score_hit_time_tv;
      AppCompatTextView playScoreHitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (playScoreHitTimeTv == null) {
        break missingId;
      }

      id = R.id.play_score_hit_top_container;
      ConstraintLayout playScoreHitTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (playScoreHitTopContainer == null) {
        break missingId;
      }

      id = R.id.play_score_hit_vs_tv;
      AppCompatTextView playScoreHitVsTv = ViewBindings.findChildViewById(rootView, id);
      if (playScoreHitVsTv == null) {
        break missingId;
      }

      // Reached only after all 18 checks pass; the root cast requires the layout's top element to
      // be a FrameLayout.
      return new PlayScoreHitViewBinding((FrameLayout) rootView, playHitPlayListGroup,
          playHitTeamInnerView1, playHitTeamInnerView2, playHitTeamInnerView3,
          playHitTeamInnerViewContainer, playHitTeamLeft, playHitTeamLeftIcon, playHitTeamLine,
          playHitTeamRight, playHitTeamRightIcon, playScoreHitFinishTv, playScoreHitFocusTv,
          playScoreHitLayout, playScoreHitLeftLabel, playScoreHitRightLabel, playScoreHitTimeTv,
          playScoreHitTopContainer, playScoreHitVsTv);
    }
    // Only a break reaches this line, so id names the lookup that failed, e.g. if every view
    // before the time text exists but play_score_hit_time_tv does not, the message ends with that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
