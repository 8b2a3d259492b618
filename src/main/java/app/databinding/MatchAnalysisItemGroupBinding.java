/*
 * Binds the group header of the match analysis list (R.layout.match_analysis_item_group): a
 * LinearLayout root holding a title and two TextViews whose IDs mention same home away and same
 * tournament. Inflation always routes through bind, which resolves the three TextViews in order
 * and returns a binding only when all of them exist; otherwise it throws with the missing view's
 * resource name.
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

public final class MatchAnalysisItemGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView matchAnalysisItemGroupSameHomeAway;

  @NonNull
  public final TextView matchAnalysisItemGroupSameTournament;

  @NonNull
  public final TextView matchAnalysisItemGroupTitle;

  public MatchAnalysisItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchAnalysisItemGroupSameHomeAway,
      @NonNull TextView matchAnalysisItemGroupSameTournament,
      @NonNull TextView matchAnalysisItemGroupTitle) {
    this.rootView = rootView;
    this.matchAnalysisItemGroupSameHomeAway = matchAnalysisItemGroupSameHomeAway;
    this.matchAnalysisItemGroupSameTournament = matchAnalysisItemGroupSameTournament;
    this.matchAnalysisItemGroupTitle = matchAnalysisItemGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAnalysisItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAnalysisItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the value passed to bind is
    // always the header's own root and never parent.
    View root = inflater.inflate(R.layout.match_analysis_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchAnalysisItemGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // Checked first of the three; if this view and the title are both missing, the error names
      // same_home_away because the chain stops at the first null.
      id = R.id.match_analysis_item_group_same_home_away;
      TextView matchAnalysisItemGroupSameHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemGroupSameHomeAway == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_group_same_tournament;
      TextView matchAnalysisItemGroupSameTournament = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemGroupSameTournament == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_group_title;
      TextView matchAnalysisItemGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemGroupTitle == null) {
        break missingId;
      }

      // The three TextViews are passed in lookup order, which matches the constructor's parameter
      // order; all three are TextView, so the compiler would not catch a reordering.
      return new MatchAnalysisItemGroupBinding((LinearLayout) rootView,
          matchAnalysisItemGroupSameHomeAway, matchAnalysisItemGroupSameTournament,
          matchAnalysisItemGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
