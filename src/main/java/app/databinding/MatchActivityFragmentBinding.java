package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.k0_2;
import c.l0_2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import m1.b_2;
import m1.c_2;

public final class MatchActivityFragmentBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final TextView addressText;

  @k0_2
  public final BGABanner banner;

  @k0_2
  public final TextView createText;

  @k0_2
  public final SmartRefreshLayout refreshLayout;

  @k0_2
  public final WrapRecyclerView recyclerView;

  public MatchActivityFragmentBinding(@k0_2 LinearLayout rootView,
      @k0_2 TextView addressText, @k0_2 BGABanner banner, @k0_2 TextView createText,
      @k0_2 SmartRefreshLayout refreshLayout, @k0_2 WrapRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.banner = banner;
    this.createText = createText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static MatchActivityFragmentBinding inflate(@k0_2 LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @k0_2
  public static MatchActivityFragmentBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it; false defers
    // attaching so the step below can do it.
    View root = inflater.inflate(R.layout.match_activity_fragment, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static MatchActivityFragmentBinding bind(@k0_2 View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.match_activity_fragment_address_text;
      TextView addressText = c_2.a(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.match_activity_fragment_banner;
      BGABanner banner = c_2.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.match_activity_fragment_create_text;
      TextView createText = c_2.a(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.rl_match_act_refresh;
      SmartRefreshLayout refreshLayout = c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_match_act_list;
      WrapRecyclerView recyclerView = c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only once every child is found; a root of another type throws
      // ClassCastException.
      return new MatchActivityFragmentBinding((LinearLayout) rootView, addressText, banner,
          createText, refreshLayout, recyclerView);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
