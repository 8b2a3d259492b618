package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c.k0_2;
import c.l0_2;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import m1.b_2;
import m1.c_2;

/**
 * Binds my_follow_expert_fragment. Unlike FollowExpertFragmentBinding, the constructor takes the
 * list before the refresh layout.
 */
public final class MyFollowExpertFragmentBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final WrapRecyclerView list;

  @k0_2
  public final SmartRefreshLayout refreshLayout;

  public MyFollowExpertFragmentBinding(@k0_2 LinearLayout rootView,
      @k0_2 WrapRecyclerView list, @k0_2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static MyFollowExpertFragmentBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static MyFollowExpertFragmentBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // The root is only ever attached by addView after inflation, never by the inflater.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_follow_expert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The list is checked before the refresh layout, so it is named when both are missing. A root
   * that is not a LinearLayout fails at the cast on return.
   */
  @k0_2
  public static MyFollowExpertFragmentBinding bind(@k0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_follow_expert_frag_list;
      WrapRecyclerView list = (WrapRecyclerView) c_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_follow_expert_frag_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new MyFollowExpertFragmentBinding((LinearLayout) rootView, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
