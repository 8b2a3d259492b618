/*
 * Wraps the football_lineup_fragment layout, exposing its root FrameLayout and seventeen child
 * views as typed final fields. Both inflate overloads produce the view tree and hand it to bind,
 * which looks up each child id in a fixed order and builds the binding only after every lookup
 * succeeds. The first id that is not found is turned into its resource name and reported through a
 * NullPointerException, so a layout edit that drops or renames one of these ids surfaces on first
 * bind rather than as a later null dereference. Each result except centerLine is cast to its
 * declared class, so changing a view's type in the layout without changing this class fails with
 * ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FootballLineupFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout awayLineup;

  @NonNull
  public final LinearLayout formationLayout;

  @NonNull
  public final AppCompatImageView avatarLeft;

  @NonNull
  public final AppCompatImageView avatarRight;

  /**
   * Held as a plain View, so the layout may use any view class at this id without breaking bind.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final LinearLayout homeLineup;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout substituteLayout;

  @NonNull
  public final LinearLayout substituteContent;

  @NonNull
  public final LinearLayout substituteTeam;

  @NonNull
  public final TextView substituteTeamNameLeft;

  @NonNull
  public final TextView substituteTeamNameRight;

  @NonNull
  public final TextView teamNameLeft;

  @NonNull
  public final TextView teamNameRight;

  @NonNull
  public final TextView teamScoreLeft;

  @NonNull
  public final TextView teamScoreRight;

  /**
   * Plain assignment of already resolved views with no validation; bind is the path that checks
   * every view exists before calling this.
   */
  public FootballLineupFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout awayLineup, @NonNull LinearLayout formationLayout,
      @NonNull AppCompatImageView avatarLeft, @NonNull AppCompatImageView avatarRight,
      @NonNull View centerLine, @NonNull LinearLayout homeLineup,
      @NonNull ConstraintLayout orderLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout substituteLayout, @NonNull LinearLayout substituteContent,
      @NonNull LinearLayout substituteTeam, @NonNull TextView substituteTeamNameLeft,
      @NonNull TextView substituteTeamNameRight, @NonNull TextView teamNameLeft,
      @NonNull TextView teamNameRight, @NonNull TextView teamScoreLeft,
      @NonNull TextView teamScoreRight) {
    this.rootView = rootView;
    this.awayLineup = awayLineup;
    this.formationLayout = formationLayout;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.centerLine = centerLine;
    this.homeLineup = homeLineup;
    this.orderLayout = orderLayout;
    this.refreshLayout = refreshLayout;
    this.substituteLayout = substituteLayout;
    this.substituteContent = substituteContent;
    this.substituteTeam = substituteTeam;
    this.substituteTeamNameLeft = substituteTeamNameLeft;
    this.substituteTeamNameRight = substituteTeamNameRight;
    this.teamNameLeft = teamNameLeft;
    this.teamNameRight = teamNameRight;
    this.teamScoreLeft = teamScoreLeft;
    this.teamScoreRight = teamScoreRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and stays detached until the
   * caller attaches it.
   */
  @NonNull
  public static FootballLineupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballLineupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater, so a non-null parent
    // only contributes layout params here; attachToParent true requires a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.football_lineup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballLineupFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the exception.
    int id;
    // Every step assigns id before looking it up and breaks on null; with, say, both team name
    // views missing, only football_lineup_fragment_team_name_left is reported because it is
    // checked first.
    missingId: {
      id = R.id.football_lineup_fragment_away_lineup;
      LinearLayout awayLineup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (awayLineup == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_formation;
      LinearLayout formationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formationLayout == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_formation_avatar_left;
      AppCompatImageView avatarLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_formation_avatar_right;
      AppCompatImageView avatarRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_formation_center_line;
      // No cast here, so whatever view carries this id is accepted as long as it exists.
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_home_lineup;
      LinearLayout homeLineup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLineup == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_order;
      ConstraintLayout orderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute;
      LinearLayout substituteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (substituteLayout == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_content;
      LinearLayout substituteContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (substituteContent == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team;
      LinearLayout substituteTeam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (substituteTeam == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_name_left;
      TextView substituteTeamNameLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (substituteTeamNameLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_name_right;
      TextView substituteTeamNameRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (substituteTeamNameRight == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_team_name_left;
      TextView teamNameLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamNameLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_team_name_right;
      TextView teamNameRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamNameRight == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_team_score_left;
      TextView teamScoreLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamScoreLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_team_score_right;
      TextView teamScoreRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamScoreRight == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views; the root cast throws
      // ClassCastException if the inflated root is not a FrameLayout.
      return new FootballLineupFragmentBinding((FrameLayout) rootView, awayLineup, formationLayout,
          avatarLeft, avatarRight, centerLine, homeLineup, orderLayout, refreshLayout,
          substituteLayout, substituteContent, substituteTeam, substituteTeamNameLeft,
          substituteTeamNameRight, teamNameLeft, teamNameRight, teamScoreLeft, teamScoreRight);
    }
    // Converts the stored id to its package:type/entry name, for instance one ending in
    // :id/football_lineup_fragment_order, so the message identifies the layout element rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
