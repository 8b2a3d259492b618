/*
 * Binds one row of the match analysis feature list (R.layout.match_analysis_item_feature),
 * exposing a divider, six text views, a follow image and four LinearLayout title rows under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * performs twelve ID lookups in sequence and constructs the binding only after the last one
 * succeeds. The constructor's parameter order mirrors that lookup order, so bind's single
 * constructor call must list the locals in the same sequence; swapping two arguments of the same
 * type would still compile but would wire the wrong view to a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class MatchAnalysisFeatureItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View matchAnalysisItemDivider;

  @NonNull
  public final TextView matchAnalysisItemFeatureAwayTeam;

  @NonNull
  public final TextView matchAnalysisItemFeatureData;

  @NonNull
  public final TextView matchAnalysisItemFeatureDayText;

  /**
   * The only AppCompatImageView in the row.
   */
  @NonNull
  public final AppCompatImageView matchAnalysisItemFeatureFollowImg;

  @NonNull
  public final TextView matchAnalysisItemFeatureHomeTeam;

  @NonNull
  public final TextView matchAnalysisItemFeatureName;

  /**
   * Title rows 1, 3 and 4 share the feature_title_root ID prefix; row 2 is declared separately
   * below because its ID is spelled title_feature_root_2.
   */
  @NonNull
  public final LinearLayout matchAnalysisItemFeatureTitleRoot1;

  @NonNull
  public final LinearLayout matchAnalysisItemFeatureTitleRoot3;

  @NonNull
  public final LinearLayout matchAnalysisItemFeatureTitleRoot4;

  @NonNull
  public final TextView matchAnalysisItemFeatureVs;

  /**
   * Last field and last lookup: its ID breaks the feature_title_root naming pattern, which places
   * it after the vs view in both the field list and bind.
   */
  @NonNull
  public final LinearLayout matchAnalysisItemTitleFeatureRoot2;

  public MatchAnalysisFeatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull View matchAnalysisItemDivider, @NonNull TextView matchAnalysisItemFeatureAwayTeam,
      @NonNull TextView matchAnalysisItemFeatureData,
      @NonNull TextView matchAnalysisItemFeatureDayText,
      @NonNull AppCompatImageView matchAnalysisItemFeatureFollowImg,
      @NonNull TextView matchAnalysisItemFeatureHomeTeam,
      @NonNull TextView matchAnalysisItemFeatureName,
      @NonNull LinearLayout matchAnalysisItemFeatureTitleRoot1,
      @NonNull LinearLayout matchAnalysisItemFeatureTitleRoot3,
      @NonNull LinearLayout matchAnalysisItemFeatureTitleRoot4,
      @NonNull TextView matchAnalysisItemFeatureVs,
      @NonNull LinearLayout matchAnalysisItemTitleFeatureRoot2) {
    this.rootView = rootView;
    this.matchAnalysisItemDivider = matchAnalysisItemDivider;
    this.matchAnalysisItemFeatureAwayTeam = matchAnalysisItemFeatureAwayTeam;
    this.matchAnalysisItemFeatureData = matchAnalysisItemFeatureData;
    this.matchAnalysisItemFeatureDayText = matchAnalysisItemFeatureDayText;
    this.matchAnalysisItemFeatureFollowImg = matchAnalysisItemFeatureFollowImg;
    this.matchAnalysisItemFeatureHomeTeam = matchAnalysisItemFeatureHomeTeam;
    this.matchAnalysisItemFeatureName = matchAnalysisItemFeatureName;
    this.matchAnalysisItemFeatureTitleRoot1 = matchAnalysisItemFeatureTitleRoot1;
    this.matchAnalysisItemFeatureTitleRoot3 = matchAnalysisItemFeatureTitleRoot3;
    this.matchAnalysisItemFeatureTitleRoot4 = matchAnalysisItemFeatureTitleRoot4;
    this.matchAnalysisItemFeatureVs = matchAnalysisItemFeatureVs;
    this.matchAnalysisItemTitleFeatureRoot2 = matchAnalysisItemTitleFeatureRoot2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAnalysisFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: layout parameters on the row's root are not
    // resolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAnalysisFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the row root rather than
    // parent; parent.addView then attaches it, and bind gets the row root in both cases.
    View root = inflater.inflate(R.layout.match_analysis_item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchAnalysisFeatureItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and each one sets id first, so on failure id names exactly
      // the view that broke the chain; for example, a row lacking both the name and vs views
      // reports match_analysis_item_feature_name, the seventh of the twelve checks.
      id = R.id.match_analysis_item_divider;
      View matchAnalysisItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemDivider == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_away_team;
      TextView matchAnalysisItemFeatureAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureAwayTeam == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_data;
      TextView matchAnalysisItemFeatureData = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureData == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_day_text;
      TextView matchAnalysisItemFeatureDayText = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureDayText == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_follow_img;
      AppCompatImageView matchAnalysisItemFeatureFollowImg = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureFollowImg == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_home_team;
      TextView matchAnalysisItemFeatureHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureHomeTeam == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_name;
      TextView matchAnalysisItemFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureName == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_title_root_1;
      LinearLayout matchAnalysisItemFeatureTitleRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureTitleRoot1 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_title_root_3;
      LinearLayout matchAnalysisItemFeatureTitleRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureTitleRoot3 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_title_root_4;
      LinearLayout matchAnalysisItemFeatureTitleRoot4 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureTitleRoot4 == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_feature_vs;
      TextView matchAnalysisItemFeatureVs = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemFeatureVs == null) {
        break missingId;
      }

      id = R.id.match_analysis_item_title_feature_root_2;
      LinearLayout matchAnalysisItemTitleFeatureRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (matchAnalysisItemTitleFeatureRoot2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views; the root cast requires the
      // inflated layout's top element to be a LinearLayout.
      return new MatchAnalysisFeatureItemBinding((LinearLayout) rootView,
          matchAnalysisItemDivider, matchAnalysisItemFeatureAwayTeam, matchAnalysisItemFeatureData,
          matchAnalysisItemFeatureDayText, matchAnalysisItemFeatureFollowImg,
          matchAnalysisItemFeatureHomeTeam, matchAnalysisItemFeatureName,
          matchAnalysisItemFeatureTitleRoot1, matchAnalysisItemFeatureTitleRoot3,
          matchAnalysisItemFeatureTitleRoot4, matchAnalysisItemFeatureVs,
          matchAnalysisItemTitleFeatureRoot2);
    }
    // getResourceName yields the package-qualified name of id, so the exception message points at
    // the layout entry to check instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
