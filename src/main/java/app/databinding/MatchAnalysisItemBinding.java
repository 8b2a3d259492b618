/*
 * Binds the match_analysis_item layout: a ConstraintLayout root holding team, name, data and two
 * score texts, a divider and four LinearLayout containers. inflate produces the root and passes it
 * to bind, which finds the eleven children by id in a fixed order and builds the binding only once
 * each one is found. The fields are final, so a binding stays tied to the views of the one root it
 * was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class MatchAnalysisItemBinding implements ViewBinding {
/**
 * This is the object getRoot returns, and the cast in bind requires the layout root to be a
 * ConstraintLayout.
 */
@NonNull public final ConstraintLayout rootLayout;

@NonNull public final TextView awayTeamText;

@NonNull public final TextView dataText;

/**
 * Typed as a plain View, so any widget class carrying this id satisfies the lookup.
 */
@NonNull public final View divider;

@NonNull public final TextView homeTeamText;

@NonNull public final TextView nameText;

/**
 * rootLayout1 to rootLayout4 are children found under the ids match_analysis_item_root_1 to
 * match_analysis_item_root_4, not the root itself.
 */
@NonNull public final LinearLayout rootLayout1;

@NonNull public final LinearLayout rootLayout2;

@NonNull public final LinearLayout rootLayout3;

@NonNull public final LinearLayout rootLayout4;

@NonNull public final TextView scoreBottomText;

@NonNull public final TextView scoreTopText;

public MatchAnalysisItemBinding(@NonNull ConstraintLayout rootLayout,
    @NonNull TextView awayTeamText, @NonNull TextView dataText, @NonNull View divider,
    @NonNull TextView homeTeamText, @NonNull TextView nameText, @NonNull LinearLayout rootLayout1,
    @NonNull LinearLayout rootLayout2, @NonNull LinearLayout rootLayout3,
    @NonNull LinearLayout rootLayout4, @NonNull TextView scoreBottomText,
    @NonNull TextView scoreTopText) {
  this.rootLayout = rootLayout;
  this.awayTeamText = awayTeamText;
  this.dataText = dataText;
  this.divider = divider;
  this.homeTeamText = homeTeamText;
  this.nameText = nameText;
  this.rootLayout1 = rootLayout1;
  this.rootLayout2 = rootLayout2;
  this.rootLayout3 = rootLayout3;
  this.rootLayout4 = rootLayout4;
  this.scoreBottomText = scoreBottomText;
  this.scoreTopText = scoreTopText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootLayout;
}

@NonNull
public static MatchAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static MatchAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent without attaching gives the root the parent's layout params. The
  // explicit addView then attaches it, so attachToParent true with a null parent throws.
  View root = inflater.inflate(R.layout.match_analysis_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static MatchAnalysisItemBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first one missing is reported by its resource name.
  int id;
  // id is reassigned before every lookup, so at a break it holds the id that just failed. For
  // example, if the divider is absent, id is R.id.match_analysis_item_divider and the lookups stop
  // before the home team text.
  missingId: {
    id = R.id.match_analysis_item_away_team;
    TextView awayTeamText = ViewBindings.findChildViewById(rootView, id);
    if (awayTeamText == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_data;
    TextView dataText = ViewBindings.findChildViewById(rootView, id);
    if (dataText == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_home_team;
    TextView homeTeamText = ViewBindings.findChildViewById(rootView, id);
    if (homeTeamText == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_name;
    TextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_root_1;
    LinearLayout rootLayout1 = ViewBindings.findChildViewById(rootView, id);
    if (rootLayout1 == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_root_2;
    LinearLayout rootLayout2 = ViewBindings.findChildViewById(rootView, id);
    if (rootLayout2 == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_root_3;
    LinearLayout rootLayout3 = ViewBindings.findChildViewById(rootView, id);
    if (rootLayout3 == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_root_4;
    LinearLayout rootLayout4 = ViewBindings.findChildViewById(rootView, id);
    if (rootLayout4 == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_score_bottom;
    TextView scoreBottomText = ViewBindings.findChildViewById(rootView, id);
    if (scoreBottomText == null) {
      break missingId;
    }

    id = R.id.match_analysis_item_score_top;
    TextView scoreTopText = ViewBindings.findChildViewById(rootView, id);
    if (scoreTopText == null) {
      break missingId;
    }

    // Reached only when all eleven lookups succeed. The root cast throws a ClassCastException if
    // the layout root is not a ConstraintLayout.
    return new MatchAnalysisItemBinding((ConstraintLayout) rootView, awayTeamText, dataText, divider,
        homeTeamText, nameText, rootLayout1, rootLayout2, rootLayout3, rootLayout4, scoreBottomText,
        scoreTopText);
  }
  // Reached only through a break. getResourceName yields the qualified package:type/entry form, so
  // the message names the exact view that was absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
