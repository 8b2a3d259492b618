package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.k0_2;
import c.l0_2;
import com.garbenia.sports.R;
import m1.b_2;
import m1.c_2;

/**
 * Binds the team name statistics row. Its layout file name is longer than the class name, so
 * search by the layout name.
 */
public final class TeamNameStatisticsItemBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final TextView centerText;

  @k0_2
  public final TextView leftText;

  @k0_2
  public final ProgressBar leftProgress;

  @k0_2
  public final ProgressBar rightProgress;

  @k0_2
  public final TextView rightText;

  /**
   * leftText and rightText share a type, as do leftProgress and rightProgress. Swapping two of
   * these arguments still compiles and mislabels the row.
   */
  public TeamNameStatisticsItemBinding(@k0_2 LinearLayout rootView,
      @k0_2 TextView centerText, @k0_2 TextView leftText, @k0_2 ProgressBar leftProgress,
      @k0_2 ProgressBar rightProgress, @k0_2 TextView rightText) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftText = leftText;
    this.leftProgress = leftProgress;
    this.rightProgress = rightProgress;
    this.rightText = rightText;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static TeamNameStatisticsItemBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static TeamNameStatisticsItemBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it.
    View root = inflater.inflate(R.layout.match_statistics_fragment_head_view_team_name_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run centre text, left text, left bar, right bar, right text. The exception names
   * the first missing id in that order.
   */
  @k0_2
  public static TeamNameStatisticsItemBinding bind(@k0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.statistics_item_center_tv;
      TextView centerText = (TextView) c_2.a(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.statistics_item_left_tv;
      TextView leftText = (TextView) c_2.a(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.statistics_item_pb_left;
      ProgressBar leftProgress = (ProgressBar) c_2.a(rootView, id);
      if (leftProgress == null) {
        break missingId;
      }

      id = R.id.statistics_item_pb_right;
      ProgressBar rightProgress = (ProgressBar) c_2.a(rootView, id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.statistics_item_right_tv;
      TextView rightText = (TextView) c_2.a(rootView, id);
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
