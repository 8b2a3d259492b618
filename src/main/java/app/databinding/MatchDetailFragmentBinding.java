/*
 * Binds a layout whose FrameLayout root contains a SmartRefreshLayout and a WrapRecyclerView, both
 * required. Both inflate overloads inflate without attaching and then call bind. bind looks the
 * two views up by id and builds the binding; the first missing view ends bind with a
 * NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final WrapRecyclerView recyclerList;

  public MatchDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull WrapRecyclerView recyclerList) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; with attach
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.match_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // The refresh layout is checked before the list, so when both are missing the error names
      // rl_match_detail_refresh.
      id = R.id.rl_match_detail_refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_match_detail_list;
      WrapRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a different root class throws
      // ClassCastException here.
      return new MatchDetailFragmentBinding((FrameLayout) rootView, refresh, recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
