/*
 * Binds the my_follow_expert_fragment layout, a LinearLayout root with a WrapRecyclerView list and
 * a SmartRefreshLayout, to typed fields. FollowExpertFragmentBinding checks the refresh layout
 * first, but bind here checks my_follow_expert_frag_list before my_follow_expert_frag_refresh. So
 * when both are absent, the error names the list id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyFollowExpertFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapRecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor takes the list before the refresh layout, matching the order bind finds them
   * in; positional callers must keep this order.
   */
  public MyFollowExpertFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WrapRecyclerView list, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFollowExpertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowExpertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_follow_expert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowExpertFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_follow_expert_frag_list;
      // findChildViewById searches beneath rootView, and the cast assumes the view with this id is
      // a WrapRecyclerView. A view of a different type fails with ClassCastException, not the
      // missing-view error.
      WrapRecyclerView list = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_follow_expert_frag_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new MyFollowExpertFragmentBinding((LinearLayout) rootView, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
