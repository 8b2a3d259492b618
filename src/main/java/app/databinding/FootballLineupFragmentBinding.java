package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.k0_2;
import c.l0_2;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import m1.b_2;
import m1.c_2;

/**
 * Holds the FrameLayout root and seventeen child views of R.layout.football_lineup_fragment. Each
 * field is final and non-null once built by bind.
 */
public final class FootballLineupFragmentBinding implements b_2 {
  @k0_2
  public final FrameLayout rootView;

  @k0_2
  public final LinearLayout awayLineup;

  @k0_2
  public final LinearLayout formationLayout;

  @k0_2
  public final AppCompatImageView avatarLeft;

  @k0_2
  public final AppCompatImageView avatarRight;

  @k0_2
  public final View centerLine;

  @k0_2
  public final LinearLayout homeLineup;

  @k0_2
  public final ConstraintLayout orderLayout;

  @k0_2
  public final SmartRefreshLayout refreshLayout;

  @k0_2
  public final LinearLayout substituteLayout;

  @k0_2
  public final LinearLayout substituteContent;

  @k0_2
  public final LinearLayout substituteTeam;

  @k0_2
  public final TextView substituteTeamNameLeft;

  @k0_2
  public final TextView substituteTeamNameRight;

  @k0_2
  public final TextView teamNameLeft;

  @k0_2
  public final TextView teamNameRight;

  @k0_2
  public final TextView teamScoreLeft;

  @k0_2
  public final TextView teamScoreRight;

  /**
   * The parameter order must match the argument list in bind. There are long runs of the same type
   * here (LinearLayout, TextView), so a swapped pair compiles and silently binds the wrong view.
   */
  public FootballLineupFragmentBinding(@k0_2 FrameLayout rootView,
      @k0_2 LinearLayout awayLineup, @k0_2 LinearLayout formationLayout,
      @k0_2 AppCompatImageView avatarLeft, @k0_2 AppCompatImageView avatarRight,
      @k0_2 View centerLine, @k0_2 LinearLayout homeLineup,
      @k0_2 ConstraintLayout orderLayout, @k0_2 SmartRefreshLayout refreshLayout,
      @k0_2 LinearLayout substituteLayout, @k0_2 LinearLayout substituteContent,
      @k0_2 LinearLayout substituteTeam, @k0_2 TextView substituteTeamNameLeft,
      @k0_2 TextView substituteTeamNameRight, @k0_2 TextView teamNameLeft,
      @k0_2 TextView teamNameRight, @k0_2 TextView teamScoreLeft,
      @k0_2 TextView teamScoreRight) {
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
  @k0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static FootballLineupFragmentBinding inflate(@k0_2 LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @k0_2
  public static FootballLineupFragmentBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view. parent must
    // be non-null when attachToParent is true, since it is then used directly.
    View root = inflater.inflate(R.layout.football_lineup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static FootballLineupFragmentBinding bind(@k0_2 View rootView) {
    int id;
    // Lookups follow field order and stop at the first null. id holds that view's ID for the
    // message below, so when several views are missing only the earliest in this order is named.
    missingId: {
      id = R.id.football_lineup_fragment_away_lineup;
      LinearLayout awayLineup = (LinearLayout) c_2.a(rootView, id);
      if (awayLineup == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_formation;
      LinearLayout formationLayout = (LinearLayout) c_2.a(rootView, id);
      if (formationLayout == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_formation_avatar_left;
      AppCompatImageView avatarLeft = (AppCompatImageView) c_2.a(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_formation_avatar_right;
      AppCompatImageView avatarRight = (AppCompatImageView) c_2.a(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_formation_center_line;
      // centerLine is not cast, so any view type under this ID is accepted.
      View centerLine = c_2.a(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_home_lineup;
      LinearLayout homeLineup = (LinearLayout) c_2.a(rootView, id);
      if (homeLineup == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_order;
      // A view under this ID that is not a ConstraintLayout throws ClassCastException here, not
      // the missing-view exception.
      ConstraintLayout orderLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute;
      LinearLayout substituteLayout = (LinearLayout) c_2.a(rootView, id);
      if (substituteLayout == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_content;
      LinearLayout substituteContent = (LinearLayout) c_2.a(rootView, id);
      if (substituteContent == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team;
      LinearLayout substituteTeam = (LinearLayout) c_2.a(rootView, id);
      if (substituteTeam == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_name_left;
      TextView substituteTeamNameLeft = (TextView) c_2.a(rootView, id);
      if (substituteTeamNameLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_name_right;
      TextView substituteTeamNameRight = (TextView) c_2.a(rootView, id);
      if (substituteTeamNameRight == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_team_name_left;
      TextView teamNameLeft = (TextView) c_2.a(rootView, id);
      if (teamNameLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_team_name_right;
      TextView teamNameRight = (TextView) c_2.a(rootView, id);
      if (teamNameRight == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_team_score_left;
      TextView teamScoreLeft = (TextView) c_2.a(rootView, id);
      if (teamScoreLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_team_score_right;
      TextView teamScoreRight = (TextView) c_2.a(rootView, id);
      if (teamScoreRight == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs only after all seventeen lookups succeed. A root of
      // another type throws ClassCastException at this point.
      return new FootballLineupFragmentBinding((FrameLayout) rootView, awayLineup, formationLayout,
          avatarLeft, avatarRight, centerLine, homeLineup, orderLayout, refreshLayout,
          substituteLayout, substituteContent, substituteTeam, substituteTeamNameLeft,
          substituteTeamNameRight, teamNameLeft, teamNameRight, teamScoreLeft, teamScoreRight);
    }
    // This is reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
