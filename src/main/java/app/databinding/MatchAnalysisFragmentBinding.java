/*
 * Binds the match_analysis_fragment layout: a FrameLayout root holding a SmartRefreshLayout and a
 * WrapRecyclerView, each looked up by id in bind. Either inflate overload builds the tree and
 * defers to bind, so every instance has all three views non-null.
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

public final class MatchAnalysisFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlMatchAnalysisRefresh;

  @NonNull
  public final WrapRecyclerView rvMatchAnalysisList;

  public MatchAnalysisFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout rlMatchAnalysisRefresh,
      @NonNull WrapRecyclerView rvMatchAnalysisList) {
    this.rootView = rootView;
    this.rlMatchAnalysisRefresh = rlMatchAnalysisRefresh;
    this.rvMatchAnalysisList = rvMatchAnalysisList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching afterward keeps the returned view the layout
    // root itself, and a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.match_analysis_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchAnalysisFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing id is
    // reported even when both are absent.
    missingId: {
      id = R.id.rl_match_analysis_refresh;
      SmartRefreshLayout rlMatchAnalysisRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchAnalysisRefresh == null) {
        break missingId;
      }

      id = R.id.rv_match_analysis_list;
      WrapRecyclerView rvMatchAnalysisList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchAnalysisList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout's
      // root element is not a FrameLayout.
      return new MatchAnalysisFragmentBinding((FrameLayout) rootView, rlMatchAnalysisRefresh,
          rvMatchAnalysisList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
