/*
 * Wraps the views of the match_analysis_item_tournament layout in one object, with a final, typed
 * field for each of its twenty-two named child views plus the root LinearLayout. Either inflate
 * overload builds the view tree and hands it to bind. Callers can also skip inflation and pass an
 * already inflated view straight to bind. bind looks up every child by resource ID in a fixed
 * order and calls the constructor only when every lookup succeeds. Because all fields are final,
 * the same view references stay in place for the binding's whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this concrete layout type.
 */
public final class MatchAnalysisTournamentItemBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind fills it by casting the view it receives to LinearLayout,
   * and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout awayHomeTeam;

  /**
   * The title rows are numbered 1 to 6, like the away and home text views below, and bind requires
   * all six to exist.
   */
  @NonNull
  public final LinearLayout titleRoot1;

  @NonNull
  public final LinearLayout titleRoot2;

  @NonNull
  public final LinearLayout titleRoot3;

  @NonNull
  public final LinearLayout titleRoot4;

  @NonNull
  public final LinearLayout titleRoot5;

  @NonNull
  public final LinearLayout titleRoot6;

  @NonNull
  public final TextView tournamentAwayTeam1;

  @NonNull
  public final TextView tournamentAwayTeam2;

  @NonNull
  public final TextView tournamentAwayTeam3;

  @NonNull
  public final TextView tournamentAwayTeam4;

  @NonNull
  public final TextView tournamentAwayTeam5;

  @NonNull
  public final TextView tournamentAwayTeam6;

  @NonNull
  public final View tournamentDivider;

  @NonNull
  public final LinearLayout tournamentHomeTeam;

  @NonNull
  public final TextView tournamentHomeTeam1;

  @NonNull
  public final TextView tournamentHomeTeam2;

  @NonNull
  public final TextView tournamentHomeTeam3;

  @NonNull
  public final TextView tournamentHomeTeam4;

  @NonNull
  public final TextView tournamentHomeTeam5;

  @NonNull
  public final TextView tournamentHomeTeam6;

  @NonNull
  public final TextView tournamentTitle;

  /**
   * Stores each reference as given without checking it, because the NonNull annotations are only
   * hints for tools. bind calls this only after every child lookup has returned a non-null view.
   */
  public MatchAnalysisTournamentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awayHomeTeam, @NonNull LinearLayout titleRoot1,
      @NonNull LinearLayout titleRoot2, @NonNull LinearLayout titleRoot3,
      @NonNull LinearLayout titleRoot4, @NonNull LinearLayout titleRoot5,
      @NonNull LinearLayout titleRoot6, @NonNull TextView tournamentAwayTeam1,
      @NonNull TextView tournamentAwayTeam2, @NonNull TextView tournamentAwayTeam3,
      @NonNull TextView tournamentAwayTeam4, @NonNull TextView tournamentAwayTeam5,
      @NonNull TextView tournamentAwayTeam6, @NonNull View tournamentDivider,
      @NonNull LinearLayout tournamentHomeTeam, @NonNull TextView tournamentHomeTeam1,
      @NonNull TextView tournamentHomeTeam2, @NonNull TextView tournamentHomeTeam3,
      @NonNull TextView tournamentHomeTeam4, @NonNull TextView tournamentHomeTeam5,
      @NonNull TextView tournamentHomeTeam6, @NonNull TextView tournamentTitle) {
    this.rootView = rootView;
    this.awayHomeTeam = awayHomeTeam;
    this.titleRoot1 = titleRoot1;
    this.titleRoot2 = titleRoot2;
    this.titleRoot3 = titleRoot3;
    this.titleRoot4 = titleRoot4;
    this.titleRoot5 = titleRoot5;
    this.titleRoot6 = titleRoot6;
    this.tournamentAwayTeam1 = tournamentAwayTeam1;
    this.tournamentAwayTeam2 = tournamentAwayTeam2;
    this.tournamentAwayTeam3 = tournamentAwayTeam3;
    this.tournamentAwayTeam4 = tournamentAwayTeam4;
    this.tournamentAwayTeam5 = tournamentAwayTeam5;
    this.tournamentAwayTeam6 = tournamentAwayTeam6;
    this.tournamentDivider = tournamentDivider;
    this.tournamentHomeTeam = tournamentHomeTeam;
    this.tournamentHomeTeam1 = tournamentHomeTeam1;
    this.tournamentHomeTeam2 = tournamentHomeTeam2;
    this.tournamentHomeTeam3 = tournamentHomeTeam3;
    this.tournamentHomeTeam4 = tournamentHomeTeam4;
    this.tournamentHomeTeam5 = tournamentHomeTeam5;
    this.tournamentHomeTeam6 = tournamentHomeTeam6;
    this.tournamentTitle = tournamentTitle;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML are not turned into layout
   * parameters, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static MatchAnalysisTournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAnalysisTournamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent while still returning the inflated root rather than the parent, and bind needs that
    // root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.match_analysis_item_tournament, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several views are missing only the first in this
   * sequence is reported. Reordering them changes which ID the error names, not whether bind
   * fails.
   */
  @NonNull
  public static MatchAnalysisTournamentItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.match_analysis_item_away_home_team;
      LinearLayout awayHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayHomeTeam == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_root_1;
      LinearLayout titleRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot1 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_root_2;
      LinearLayout titleRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot2 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_root_3;
      LinearLayout titleRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot3 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_root_4;
      LinearLayout titleRoot4 = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot4 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_root_5;
      LinearLayout titleRoot5 = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot5 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_root_6;
      LinearLayout titleRoot6 = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot6 == null) {
        break missingId;
      }

      // For typed fields such as this TextView, a view that has the right ID but a different class
      // fails with a ClassCastException at the assignment, not with the missing-view error.
      id = R.id.match_analysis_item_tournament_away_team_1;
      TextView tournamentAwayTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentAwayTeam1 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_away_team_2;
      TextView tournamentAwayTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentAwayTeam2 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_away_team_3;
      TextView tournamentAwayTeam3 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentAwayTeam3 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_away_team_4;
      TextView tournamentAwayTeam4 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentAwayTeam4 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_away_team_5;
      TextView tournamentAwayTeam5 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentAwayTeam5 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_away_team_6;
      TextView tournamentAwayTeam6 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentAwayTeam6 == null) {
        break missingId;
      }

      // The divider is held as a plain View, so any view class with this ID is accepted.
      id = R.id.match_analysis_item_tournament_divider;
      View tournamentDivider = ViewBindings.findChildViewById(rootView, id);
      if (tournamentDivider == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_home_team;
      LinearLayout tournamentHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tournamentHomeTeam == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_home_team_1;
      TextView tournamentHomeTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentHomeTeam1 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_home_team_2;
      TextView tournamentHomeTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentHomeTeam2 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_home_team_3;
      TextView tournamentHomeTeam3 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentHomeTeam3 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_home_team_4;
      TextView tournamentHomeTeam4 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentHomeTeam4 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_home_team_5;
      TextView tournamentHomeTeam5 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentHomeTeam5 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_home_team_6;
      TextView tournamentHomeTeam6 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentHomeTeam6 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_tournament_title;
      TextView tournamentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tournamentTitle == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout's top-level view is not a
      // LinearLayout, and that case is not covered by the missing-view error.
      return new MatchAnalysisTournamentItemBinding((LinearLayout) rootView, awayHomeTeam,
          titleRoot1, titleRoot2, titleRoot3, titleRoot4, titleRoot5, titleRoot6,
          tournamentAwayTeam1, tournamentAwayTeam2, tournamentAwayTeam3, tournamentAwayTeam4,
          tournamentAwayTeam5, tournamentAwayTeam6, tournamentDivider, tournamentHomeTeam,
          tournamentHomeTeam1, tournamentHomeTeam2, tournamentHomeTeam3, tournamentHomeTeam4,
          tournamentHomeTeam5, tournamentHomeTeam6, tournamentTitle);
    }
    // Example: if every lookup up to titleRoot2 succeeds and match_analysis_item_title_root_3 is
    // absent, id still holds that ID here. getResourceName then gives its name in
    // package:type/entry form, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so bind never yields a binding with only
    // some of its fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
