package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c.k0_2;
import c.l0_2;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import m1.b_2;
import m1.c_2;

/**
 * Holds the LinearLayout root, title bar, list and refresh layout inflated from
 * R.layout.my_macth_act_act.
 */
public final class MyMatchActBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final TitleBar titleBar;

  @k0_2
  public final WrapRecyclerView list;

  @k0_2
  public final SmartRefreshLayout refreshLayout;

  public MyMatchActBinding(@k0_2 LinearLayout rootView, @k0_2 TitleBar titleBar,
      @k0_2 WrapRecyclerView list, @k0_2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static MyMatchActBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static MyMatchActBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_macth_act_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static MyMatchActBinding bind(@k0_2 View rootView) {
    int id;
    missingId: {
      // The title bar is bound under act_create_activity_title_bar, so that ID must exist in this
      // layout. Renaming it there makes every bind throw.
      id = R.id.act_create_activity_title_bar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.my_match_act_list;
      WrapRecyclerView list = (WrapRecyclerView) c_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_match_act_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException.
      return new MyMatchActBinding((LinearLayout) rootView, titleBar, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
