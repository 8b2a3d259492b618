/*
 * Wraps the goal event row: a FrameLayout root containing a ConstraintLayout, home and away team
 * names and values, a time text and a vertical divider. bind checks that all seven children exist
 * before it constructs the holder, so a binding it returns has no null field. inflate creates the
 * views first and then runs the same bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class MatchEventViewGoalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayValue;

  /**
   * A descendant of the FrameLayout root, not the root itself; getRoot() returns the FrameLayout.
   */
  @NonNull
  public final ConstraintLayout goalRoot;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeValue;

  @NonNull
  public final TextView paiTimeText;

  /**
   * Typed only as View, so the divider matches whatever widget class the layout uses for it.
   */
  @NonNull
  public final View verticalLine;

  public MatchEventViewGoalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView awayTeamName, @NonNull TextView awayValue,
      @NonNull ConstraintLayout goalRoot, @NonNull TextView homeTeamName,
      @NonNull TextView homeValue, @NonNull TextView paiTimeText, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.awayTeamName = awayTeamName;
    this.awayValue = awayValue;
    this.goalRoot = goalRoot;
    this.homeTeamName = homeTeamName;
    this.homeValue = homeValue;
    this.paiTimeText = paiTimeText;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Seven lookups run in field order: away name, away value, goal root, home name, home value,
   * time, line. If only the time text is absent, the first five succeed, id is set to the time ID,
   * and break exits. The exception then names that ID, and the line lookup never runs.
   */
  @NonNull
  public static MatchEventViewGoalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.match_event_view_away_team_name;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.match_event_view_away_value;
      TextView awayValue = ViewBindings.findChildViewById(rootView, id);
      if (awayValue == null) {
        break missingId;
      }

      id = R.id.match_event_view_goal_root;
      ConstraintLayout goalRoot = ViewBindings.findChildViewById(rootView, id);
      if (goalRoot == null) {
        break missingId;
      }

      id = R.id.match_event_view_home_team_name;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.match_event_view_home_value;
      TextView homeValue = ViewBindings.findChildViewById(rootView, id);
      if (homeValue == null) {
        break missingId;
      }

      id = R.id.match_event_view_pai_time_tv;
      TextView paiTimeText = ViewBindings.findChildViewById(rootView, id);
      if (paiTimeText == null) {
        break missingId;
      }

      id = R.id.match_event_view_vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new MatchEventViewGoalBinding((FrameLayout) rootView, awayTeamName, awayValue,
          goalRoot, homeTeamName, homeValue, paiTimeText, verticalLine);
    }
    // Resolved only after a break, so the resource-name lookup costs nothing when every view is
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MatchEventViewGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchEventViewGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root. Attaching is left to addView, so
    // bind sees the FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.match_event_view_goal, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
