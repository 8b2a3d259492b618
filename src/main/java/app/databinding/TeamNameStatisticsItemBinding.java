/*
 * Binds one statistics row, the match_statistics_fragment_head_view_team_name_statistics_item
 * layout: a LinearLayout root with a center label, plus a text and a ProgressBar for each side.
 * The class name does not follow the layout name, so the layout is reached only through the
 * explicit R.layout reference in inflate. bind resolves the center text, left text, left bar,
 * right bar and right text in that order and stops at the first absent one. For example, if only
 * statistics_item_pb_right is missing, three lookups succeed and the exception names that progress
 * bar's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeamNameStatisticsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ProgressBar leftProgress;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final TextView rightText;

  /**
   * Arguments are stored without checks, and they are passed in bind's lookup order: center, left
   * text, left bar, right bar, right text.
   */
  public TeamNameStatisticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerText, @NonNull TextView leftText, @NonNull ProgressBar leftProgress,
      @NonNull ProgressBar rightProgress, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftText = leftText;
    this.leftProgress = leftProgress;
    this.rightProgress = rightProgress;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamNameStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamNameStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToParent false, so attaching happens only
    // through the addView below. Passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.match_statistics_fragment_head_view_team_name_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamNameStatisticsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.statistics_item_center_tv;
      TextView centerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.statistics_item_left_tv;
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.statistics_item_pb_left;
      ProgressBar leftProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (leftProgress == null) {
        break missingId;
      }

      id = R.id.statistics_item_pb_right;
      ProgressBar rightProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.statistics_item_right_tv;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new TeamNameStatisticsItemBinding((LinearLayout) rootView, centerText, leftText,
          leftProgress, rightProgress, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
