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
 * Binds follow_expert_fragment: a refresh layout and a WrapRecyclerView list under a LinearLayout
 * root.
 */
public final class FollowExpertFragmentBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final WrapRecyclerView expertList;

  @k0_2
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes refreshLayout before expertList, the opposite of MyFollowExpertFragmentBinding. The two
   * types differ, so a swap fails to compile.
   */
  public FollowExpertFragmentBinding(@k0_2 LinearLayout rootView,
      @k0_2 SmartRefreshLayout refreshLayout, @k0_2 WrapRecyclerView expertList) {
    this.rootView = rootView;
    this.expertList = expertList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static FollowExpertFragmentBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static FollowExpertFragmentBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_expert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The refresh layout is checked first, so it is reported when both are missing. A root that is
   * not a LinearLayout fails at the cast on return.
   */
  @k0_2
  public static FollowExpertFragmentBinding bind(@k0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_follow_expert_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_follow_expert_list;
      WrapRecyclerView expertList = (WrapRecyclerView) c_2.a(rootView, id);
      if (expertList == null) {
        break missingId;
      }

      return new FollowExpertFragmentBinding((LinearLayout) rootView, refreshLayout, expertList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
