/*
 * Binds the match_statistics_fragment_head_view layout; all its ids carry that layout name as a
 * prefix, while the field names here drop it. inflate produces the layout and hands its root to
 * bind. bind looks up five children by id in field order, casts the root to LinearLayout and
 * builds the object. The first absent id ends the lookups with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class MatchStatisticsHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both line fields are typed as plain View, so any view class under those ids is accepted
   * without a ClassCastException.
   */
  @NonNull
  public final View lineBlue;

  @NonNull
  public final View lineRed;

  @NonNull
  public final AppCompatTextView teamNameLeftTv;

  @NonNull
  public final AppCompatTextView teamNameRightTv;

  /**
   * This LinearLayout child is separate from rootView, which is also a LinearLayout. The search
   * starts at the root's children, so this id must not belong to the root itself.
   */
  @NonNull
  public final LinearLayout teamNameStatisticsLl;

  public MatchStatisticsHeadViewBinding(@NonNull LinearLayout rootView, @NonNull View lineBlue,
      @NonNull View lineRed, @NonNull AppCompatTextView teamNameLeftTv,
      @NonNull AppCompatTextView teamNameRightTv, @NonNull LinearLayout teamNameStatisticsLl) {
    this.rootView = rootView;
    this.lineBlue = lineBlue;
    this.lineRed = lineRed;
    this.teamNameLeftTv = teamNameLeftTv;
    this.teamNameRightTv = teamNameRightTv;
    this.teamNameStatisticsLl = teamNameStatisticsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatisticsHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStatisticsHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name. attachToRoot stays false so bind receives the
    // new root, not parent; attaching, when asked, happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.match_statistics_fragment_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatisticsHeadViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.match_statistics_fragment_head_view_line_blue;
      View lineBlue = ViewBindings.findChildViewById(rootView, id);
      if (lineBlue == null) {
        break missingId;
      }

      id = R.id.match_statistics_fragment_head_view_line_red;
      View lineRed = ViewBindings.findChildViewById(rootView, id);
      if (lineRed == null) {
        break missingId;
      }

      id = R.id.match_statistics_fragment_head_view_team_name_left_tv;
      AppCompatTextView teamNameLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameLeftTv == null) {
        break missingId;
      }

      id = R.id.match_statistics_fragment_head_view_team_name_right_tv;
      AppCompatTextView teamNameRightTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameRightTv == null) {
        break missingId;
      }

      id = R.id.match_statistics_fragment_head_view_team_name_statistics_ll;
      LinearLayout teamNameStatisticsLl = ViewBindings.findChildViewById(rootView, id);
      if (teamNameStatisticsLl == null) {
        break missingId;
      }

      return new MatchStatisticsHeadViewBinding((LinearLayout) rootView, lineBlue, lineRed,
          teamNameLeftTv, teamNameRightTv, teamNameStatisticsLl);
    }
    // Gives the failed id's full package:type/entry name, so a missing left team name view is
    // reported with its long prefixed id, not the short field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
