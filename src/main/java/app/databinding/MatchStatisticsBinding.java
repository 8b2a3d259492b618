/*
 * Gives typed access to the views of the match_statistics_fragment layout: a FrameLayout root, a
 * SmartRefreshLayout and a WrapRecyclerView. Both inflate overloads end in bind, which finds the
 * two children under the root and either returns a binding holding all three views or throws
 * naming the first absent ID. The fields are final and set once in the constructor, so a binding
 * keeps pointing at the same views for its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MatchStatisticsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlMatchStatisticsRefresh;

  @NonNull
  public final WrapRecyclerView rvMatchStatisticsList;

  public MatchStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout rlMatchStatisticsRefresh,
      @NonNull WrapRecyclerView rvMatchStatisticsList) {
    this.rootView = rootView;
    this.rlMatchStatisticsRefresh = rlMatchStatisticsRefresh;
    this.rvMatchStatisticsList = rvMatchStatisticsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the new FrameLayout rather than the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.match_statistics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rl_match_statistics_refresh;
      SmartRefreshLayout rlMatchStatisticsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchStatisticsRefresh == null) {
        break missingId;
      }

      id = R.id.rv_match_statistics_list;
      WrapRecyclerView rvMatchStatisticsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchStatisticsList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; bind on any other root type throws
      // ClassCastException.
      return new MatchStatisticsBinding((FrameLayout) rootView, rlMatchStatisticsRefresh,
          rvMatchStatisticsList);
    }
    // Reached only by a break, so id still holds the ID that just failed, e.g. a found refresh
    // layout and an absent list leave R.id.rv_match_statistics_list here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
