/*
 * Binds the thread_play_view layout, a FrameLayout root holding thirty-two required children:
 * text, image and layout views, two children typed only as View, and one ConstraintLayout Group.
 * inflate creates the tree and always hands the root to bind. bind finds every child by id in a
 * fixed order and passes them to the constructor in that same order. If any child is absent, bind
 * stops with a NullPointerException naming that id, so a returned holder has all fields set. The
 * holder only stores references; callers set any text, visibility or images through the public
 * fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ThreadPlayViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound to match_detail_activity_head_team_layout, unlike most children, which use
   * thread_detail_activity_head ids. When tracing a view in the layout, search by its id, not by
   * the field name.
   */
  @NonNull
  public final LinearLayout headTeamLayout;

  @NonNull
  public final AppCompatTextView headTeamLayout1Score;

  /**
   * Typed only as View, so callers get just the base View methods on it; the same holds for
   * teamLine.
   */
  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group playListGroup;

  /**
   * Unlike teamLayout2 to teamLayout4, this is a LinearLayout and has no matching Name, Score or
   * Win fields in this binding.
   */
  @NonNull
  public final LinearLayout teamLayout1;

  /**
   * teamLayout2, 3 and 4 share one pattern: a FrameLayout plus its own Name and Score texts and a
   * Win image, each bound to ids that share the team_layout_N prefix.
   */
  @NonNull
  public final FrameLayout teamLayout2;

  @NonNull
  public final AppCompatTextView teamLayout2Name;

  @NonNull
  public final AppCompatTextView teamLayout2Score;

  @NonNull
  public final ImageView teamLayout2Win;

  @NonNull
  public final FrameLayout teamLayout3;

  @NonNull
  public final AppCompatTextView teamLayout3Name;

  @NonNull
  public final AppCompatTextView teamLayout3Score;

  @NonNull
  public final ImageView teamLayout3Win;

  @NonNull
  public final FrameLayout teamLayout4;

  @NonNull
  public final AppCompatTextView teamLayout4Name;

  @NonNull
  public final AppCompatTextView teamLayout4Score;

  @NonNull
  public final ImageView teamLayout4Win;

  @NonNull
  public final AppCompatTextView teamLeft;

  @NonNull
  public final AppCompatImageView teamLeftIcon;

  @NonNull
  public final View teamLine;

  @NonNull
  public final AppCompatTextView teamRight;

  @NonNull
  public final AppCompatImageView teamRightIcon;

  @NonNull
  public final AppCompatTextView teamTitle;

  @NonNull
  public final AppCompatTextView finishTv;

  @NonNull
  public final AppCompatTextView focusTv;

  /**
   * Bound to thread_detail_activity_head_view_item_forecast_ic, whose id carries an item segment
   * that its neighbours lack.
   */
  @NonNull
  public final ImageView forecastIcon;

  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final ConstraintLayout matchLayout;

  @NonNull
  public final AppCompatTextView matchTimeTv;

  @NonNull
  public final AppCompatTextView rightLabel;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final AppCompatTextView vsTv;

  /**
   * Parameters are positional and many share the type AppCompatTextView. Swapping two of them in
   * the call from bind still compiles but wires the wrong views to the fields, so the call must
   * list them in exactly this order.
   */
  public ThreadPlayViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout headTeamLayout, @NonNull AppCompatTextView headTeamLayout1Score,
      @NonNull View bottomLine, @NonNull Group playListGroup, @NonNull LinearLayout teamLayout1,
      @NonNull FrameLayout teamLayout2, @NonNull AppCompatTextView teamLayout2Name,
      @NonNull AppCompatTextView teamLayout2Score, @NonNull ImageView teamLayout2Win,
      @NonNull FrameLayout teamLayout3, @NonNull AppCompatTextView teamLayout3Name,
      @NonNull AppCompatTextView teamLayout3Score, @NonNull ImageView teamLayout3Win,
      @NonNull FrameLayout teamLayout4, @NonNull AppCompatTextView teamLayout4Name,
      @NonNull AppCompatTextView teamLayout4Score, @NonNull ImageView teamLayout4Win,
      @NonNull AppCompatTextView teamLeft, @NonNull AppCompatImageView teamLeftIcon,
      @NonNull View teamLine, @NonNull AppCompatTextView teamRight,
      @NonNull AppCompatImageView teamRightIcon, @NonNull AppCompatTextView teamTitle,
      @NonNull AppCompatTextView finishTv, @NonNull AppCompatTextView focusTv,
      @NonNull ImageView forecastIcon, @NonNull AppCompatTextView leftLabel,
      @NonNull ConstraintLayout matchLayout, @NonNull AppCompatTextView matchTimeTv,
      @NonNull AppCompatTextView rightLabel, @NonNull ConstraintLayout topContainer,
      @NonNull AppCompatTextView vsTv) {
    // Only references are stored and the views are left unchanged; all fields are final, so a
    // holder never points at different views later.
    this.rootView = rootView;
    this.headTeamLayout = headTeamLayout;
    this.headTeamLayout1Score = headTeamLayout1Score;
    this.bottomLine = bottomLine;
    this.playListGroup = playListGroup;
    this.teamLayout1 = teamLayout1;
    this.teamLayout2 = teamLayout2;
    this.teamLayout2Name = teamLayout2Name;
    this.teamLayout2Score = teamLayout2Score;
    this.teamLayout2Win = teamLayout2Win;
    this.teamLayout3 = teamLayout3;
    this.teamLayout3Name = teamLayout3Name;
    this.teamLayout3Score = teamLayout3Score;
    this.teamLayout3Win = teamLayout3Win;
    this.teamLayout4 = teamLayout4;
    this.teamLayout4Name = teamLayout4Name;
    this.teamLayout4Score = teamLayout4Score;
    this.teamLayout4Win = teamLayout4Win;
    this.teamLeft = teamLeft;
    this.teamLeftIcon = teamLeftIcon;
    this.teamLine = teamLine;
    this.teamRight = teamRight;
    this.teamRightIcon = teamRightIcon;
    this.teamTitle = teamTitle;
    this.finishTv = finishTv;
    this.focusTv = focusTv;
    this.forecastIcon = forecastIcon;
    this.leftLabel = leftLabel;
    this.matchLayout = matchLayout;
    this.matchTimeTv = matchTimeTv;
    this.rightLabel = rightLabel;
    this.topContainer = topContainer;
    this.vsTv = vsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here, if any, is used only to build the root's layout params. The inflater
    // never attaches, so the view returned is the layout's FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.thread_play_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadPlayViewBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id then names it.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // rootView is not a ViewGroup. In that case this first check fails, and the message names
      // match_detail_activity_head_team_layout.
      id = R.id.match_detail_activity_head_team_layout;
      LinearLayout headTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (headTeamLayout == null) {
        break missingId;
      }

      // This is the only score text outside the team_layout_2 to 4 sets, and its id keeps the
      // match_detail prefix, like headTeamLayout.
      id = R.id.match_detail_activity_head_team_layout_1_score;
      AppCompatTextView headTeamLayout1Score = ViewBindings.findChildViewById(rootView, id);
      if (headTeamLayout1Score == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Group extends View, so it is found by id like any other child even though it draws
      // nothing.
      id = R.id.thread_detail_activity_head_play_list_group;
      Group playListGroup = ViewBindings.findChildViewById(rootView, id);
      if (playListGroup == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_1;
      LinearLayout teamLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout1 == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_2;
      FrameLayout teamLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout2 == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_2_name;
      AppCompatTextView teamLayout2Name = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout2Name == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_2_score;
      AppCompatTextView teamLayout2Score = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout2Score == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_2_win;
      ImageView teamLayout2Win = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout2Win == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_3;
      FrameLayout teamLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout3 == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_3_name;
      AppCompatTextView teamLayout3Name = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout3Name == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_3_score;
      AppCompatTextView teamLayout3Score = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout3Score == null) {
        break missingId;
      }

      // Example: if only thread_detail_activity_head_team_layout_3_win is absent, the first twelve
      // lookups succeed and the thirteenth breaks out. The message names that id, and the views
      // already found are simply dropped.
      id = R.id.thread_detail_activity_head_team_layout_3_win;
      ImageView teamLayout3Win = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout3Win == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_4;
      FrameLayout teamLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout4 == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_4_name;
      AppCompatTextView teamLayout4Name = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout4Name == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_4_score;
      AppCompatTextView teamLayout4Score = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout4Score == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_layout_4_win;
      ImageView teamLayout4Win = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout4Win == null) {
        break missingId;
      }

      // The left and right sets mirror each other: each has one text and one AppCompatImageView,
      // with teamLine looked up between them.
      id = R.id.thread_detail_activity_head_team_left;
      AppCompatTextView teamLeft = ViewBindings.findChildViewById(rootView, id);
      if (teamLeft == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_left_icon;
      AppCompatImageView teamLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamLeftIcon == null) {
        break missingId;
      }

      // teamLine is matched by id only, so any concrete view class the layout gives it is
      // accepted.
      id = R.id.thread_detail_activity_head_team_line;
      View teamLine = ViewBindings.findChildViewById(rootView, id);
      if (teamLine == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_right;
      AppCompatTextView teamRight = ViewBindings.findChildViewById(rootView, id);
      if (teamRight == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_right_icon;
      AppCompatImageView teamRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamRightIcon == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_title;
      AppCompatTextView teamTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamTitle == null) {
        break missingId;
      }

      // The remaining ids carry a head_view segment. Their order here decides which id is reported
      // when several are missing, the earliest first.
      id = R.id.thread_detail_activity_head_view_finish_tv;
      AppCompatTextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_focus_tv;
      AppCompatTextView focusTv = ViewBindings.findChildViewById(rootView, id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_item_forecast_ic;
      ImageView forecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (forecastIcon == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_left_label;
      AppCompatTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      // matchLayout and topContainer are the two ConstraintLayout children; the root itself is a
      // FrameLayout.
      id = R.id.thread_detail_activity_head_view_match_layout;
      ConstraintLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_match_time_tv;
      AppCompatTextView matchTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeTv == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_right_label;
      AppCompatTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all thirty-two children exist, so the
      // constructor call below never receives null.
      id = R.id.thread_detail_activity_head_view_vs_tv;
      AppCompatTextView vsTv = ViewBindings.findChildViewById(rootView, id);
      if (vsTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; otherwise ClassCastException is thrown
      // even after every child was found.
      return new ThreadPlayViewBinding((FrameLayout) rootView, headTeamLayout,
          headTeamLayout1Score, bottomLine, playListGroup, teamLayout1, teamLayout2,
          teamLayout2Name, teamLayout2Score, teamLayout2Win, teamLayout3, teamLayout3Name,
          teamLayout3Score, teamLayout3Win, teamLayout4, teamLayout4Name, teamLayout4Score,
          teamLayout4Win, teamLeft, teamLeftIcon, teamLine, teamRight, teamRightIcon, teamTitle,
          finishTv, focusTv, forecastIcon, leftLabel, matchLayout, matchTimeTv, rightLabel,
          topContainer, vsTv);
    }
    // Runs only after a break; getResourceName turns the failing numeric id into its
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
