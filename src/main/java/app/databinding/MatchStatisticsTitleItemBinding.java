package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.k0_2;
import c.l0_2;
import com.garbenia.sports.R;
import m1.b_2;
import m1.c_2;

/**
 * Holds the LinearLayout root and the single title TextView of
 * R.layout.match_statistics_title_item.
 */
public final class MatchStatisticsTitleItemBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final TextView teamTitle;

  public MatchStatisticsTitleItemBinding(@k0_2 LinearLayout rootView,
      @k0_2 TextView teamTitle) {
    this.rootView = rootView;
    this.teamTitle = teamTitle;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static MatchStatisticsTitleItemBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static MatchStatisticsTitleItemBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.match_statistics_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static MatchStatisticsTitleItemBinding bind(@k0_2 View rootView) {
    int id;
    // There is only one lookup. A null result skips the constructor, and the message names
    // match_statistics_title_item_team by its resource name.
    missingId: {
      id = R.id.match_statistics_title_item_team;
      TextView teamTitle = (TextView) c_2.a(rootView, id);
      if (teamTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new MatchStatisticsTitleItemBinding((LinearLayout) rootView, teamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
