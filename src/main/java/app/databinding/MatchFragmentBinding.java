/*
 * Binds the match list fragment layout: a FrameLayout root containing a SmartRefreshLayout and a
 * WrapRecyclerView list. inflate builds the tree from R.layout.match_fragment. bind finds both
 * children by id and either returns them or throws for the first one missing.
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

public final class MatchFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WrapRecyclerView matchList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes the refresh layout before the list, which differs from the field order, so callers must
   * pass arguments in exactly this order.
   */
  public MatchFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull WrapRecyclerView matchList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.matchList = matchList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The refresh layout is checked first, so if both children are absent the message names only
    // the refresh layout's id.
    missingId: {
      id = R.id.rl_match_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_match_list;
      WrapRecyclerView matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new MatchFragmentBinding((FrameLayout) rootView, refreshLayout, matchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
