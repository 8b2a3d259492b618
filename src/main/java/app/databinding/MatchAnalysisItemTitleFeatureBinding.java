/*
 * Binds the match_analysis_item_title_feature layout: a LinearLayout root with one name TextView
 * and four LinearLayouts. It reuses the match_analysis_item_title_root_1 to root_4 ids also looked
 * up by the match analysis title binding, but has no count, score or win percentage views. inflate
 * builds the layout and passes it to bind, which checks the five children in order and throws on
 * the first absent one.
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

public final class MatchAnalysisItemTitleFeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView matchAnalysisItemFeatureTitleName;

  @NonNull
  public final LinearLayout matchAnalysisItemTitleRoot1;

  @NonNull
  public final LinearLayout matchAnalysisItemTitleRoot2;

  @NonNull
  public final LinearLayout matchAnalysisItemTitleRoot3;

  @NonNull
  public final LinearLayout matchAnalysisItemTitleRoot4;

  /**
   * Assigns the views without checks; only bind verifies they came from the layout.
   */
  public MatchAnalysisItemTitleFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchAnalysisItemFeatureTitleName,
      @NonNull LinearLayout matchAnalysisItemTitleRoot1,
      @NonNull LinearLayout matchAnalysisItemTitleRoot2,
      @NonNull LinearLayout matchAnalysisItemTitleRoot3,
      @NonNull LinearLayout matchAnalysisItemTitleRoot4) {
    this.rootView = rootView;
    this.matchAnalysisItemFeatureTitleName = matchAnalysisItemFeatureTitleName;
    this.matchAnalysisItemTitleRoot1 = matchAnalysisItemTitleRoot1;
    this.matchAnalysisItemTitleRoot2 = matchAnalysisItemTitleRoot2;
    this.matchAnalysisItemTitleRoot3 = matchAnalysisItemTitleRoot3;
    this.matchAnalysisItemTitleRoot4 = matchAnalysisItemTitleRoot4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAnalysisItemTitleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAnalysisItemTitleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching, if asked for, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.match_analysis_item_title_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchAnalysisItemTitleFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.match_analysis_item_feature_title_name;
      TextView matchAnalysisItemFeatureTitleName = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureTitleName == null) {
        break missingId;
      }

      // If the name view is present but root_1 is missing, the lookups stop here and the message
      // names match_analysis_item_title_root_1.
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

      // All five children were found; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new MatchAnalysisItemTitleFeatureBinding((LinearLayout) rootView,
          matchAnalysisItemFeatureTitleName, matchAnalysisItemTitleRoot1,
          matchAnalysisItemTitleRoot2, matchAnalysisItemTitleRoot3, matchAnalysisItemTitleRoot4);
    }
    // Converts the missing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
