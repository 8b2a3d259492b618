/*
 * Binds the match_analysis_item_title layout: a LinearLayout root holding four inner LinearLayouts
 * and six TextViews for a count, a name, three scores and a win percentage. inflate creates the
 * view tree and hands it to bind, which resolves all ten children by id in a fixed order and stops
 * at the first one missing. On success every field is set once and stays final, so holders of the
 * binding can read views without further lookups.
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

public final class MatchAnalysisItemTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView matchAnalysisItemTitleCount;

  @NonNull
  public final TextView matchAnalysisItemTitleName;

  @NonNull
  public final LinearLayout matchAnalysisItemTitleRoot1;

  @NonNull
  public final LinearLayout matchAnalysisItemTitleRoot2;

  @NonNull
  public final LinearLayout matchAnalysisItemTitleRoot3;

  @NonNull
  public final LinearLayout matchAnalysisItemTitleRoot4;

  @NonNull
  public final TextView matchAnalysisItemTitleScore_1;

  @NonNull
  public final TextView matchAnalysisItemTitleScore_2;

  @NonNull
  public final TextView matchAnalysisItemTitleScore_3;

  @NonNull
  public final TextView matchAnalysisItemTitleWinPercent;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found in the layout.
   */
  public MatchAnalysisItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchAnalysisItemTitleCount, @NonNull TextView matchAnalysisItemTitleName,
      @NonNull LinearLayout matchAnalysisItemTitleRoot1,
      @NonNull LinearLayout matchAnalysisItemTitleRoot2,
      @NonNull LinearLayout matchAnalysisItemTitleRoot3,
      @NonNull LinearLayout matchAnalysisItemTitleRoot4,
      @NonNull TextView matchAnalysisItemTitleScore_1,
      @NonNull TextView matchAnalysisItemTitleScore_2,
      @NonNull TextView matchAnalysisItemTitleScore_3,
      @NonNull TextView matchAnalysisItemTitleWinPercent) {
    this.rootView = rootView;
    this.matchAnalysisItemTitleCount = matchAnalysisItemTitleCount;
    this.matchAnalysisItemTitleName = matchAnalysisItemTitleName;
    this.matchAnalysisItemTitleRoot1 = matchAnalysisItemTitleRoot1;
    this.matchAnalysisItemTitleRoot2 = matchAnalysisItemTitleRoot2;
    this.matchAnalysisItemTitleRoot3 = matchAnalysisItemTitleRoot3;
    this.matchAnalysisItemTitleRoot4 = matchAnalysisItemTitleRoot4;
    this.matchAnalysisItemTitleScore_1 = matchAnalysisItemTitleScore_1;
    this.matchAnalysisItemTitleScore_2 = matchAnalysisItemTitleScore_2;
    this.matchAnalysisItemTitleScore_3 = matchAnalysisItemTitleScore_3;
    this.matchAnalysisItemTitleWinPercent = matchAnalysisItemTitleWinPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAnalysisItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAnalysisItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater and handled below, so the root is added
    // to the parent only once; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.match_analysis_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchAnalysisItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out with id still naming
    // the view it was looking for, skipping the constructor call.
    missingId: {
      // Lookups run count, name, the four roots, the three scores, then the win percentage; if
      // several are absent, only the first in this order appears in the exception.
      id = R.id.match_analysis_item_title_count;
      TextView matchAnalysisItemTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleCount == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_name;
      TextView matchAnalysisItemTitleName = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleName == null) {
        break missingId;
      }

      // The four root ids end in _1 to _4 while the fields use Root1 to Root4; the feature title
      // binding looks up the same four ids.
      id = R.id.match_analysis_item_title_root_1;
      LinearLayout matchAnalysisItemTitleRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleRoot1 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_root_2;
      LinearLayout matchAnalysisItemTitleRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleRoot2 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_root_3;
      LinearLayout matchAnalysisItemTitleRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleRoot3 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_root_4;
      LinearLayout matchAnalysisItemTitleRoot4 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleRoot4 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_score_1;
      TextView matchAnalysisItemTitleScore_1 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleScore_1 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_score_2;
      TextView matchAnalysisItemTitleScore_2 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleScore_2 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_score_3;
      TextView matchAnalysisItemTitleScore_3 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleScore_3 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_win_percent;
      TextView matchAnalysisItemTitleWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleWinPercent == null) {
        break missingId;
      }

      // Reaching here means all ten lookups returned views; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MatchAnalysisItemTitleBinding((LinearLayout) rootView,
            matchAnalysisItemTitleCount, matchAnalysisItemTitleName, matchAnalysisItemTitleRoot1,
            matchAnalysisItemTitleRoot2, matchAnalysisItemTitleRoot3, matchAnalysisItemTitleRoot4,
            matchAnalysisItemTitleScore_1, matchAnalysisItemTitleScore_2,
            matchAnalysisItemTitleScore_3, matchAnalysisItemTitleWinPercent);
    }
    // Only reached through a break, so id is always one of the ten ids above and names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended, for example
    // ending in match_analysis_item_title_score_2 when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
