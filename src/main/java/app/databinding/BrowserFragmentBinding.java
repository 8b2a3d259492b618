package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.k0_2;
import c.l0_2;
import com.garbenia.sports.R;
import com.garbenia.sports.widget.BrowserView;
import com.garbenia.sports.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import m1.b_2;
import m1.c_2;

/**
 * rootView and statusLayout always refer to the same StatusLayout object, so a state change
 * through either one shows in both.
 */
public final class BrowserFragmentBinding implements b_2 {
  @k0_2
  public final StatusLayout rootView;

  @k0_2
  public final BrowserView browser;

  @k0_2
  public final SmartRefreshLayout refreshLayout;

  @k0_2
  public final StatusLayout statusLayout;

  /**
   * The argument order is statusLayout, refreshLayout, browser, which differs from the field
   * order. bind passes the root twice.
   */
  public BrowserFragmentBinding(@k0_2 StatusLayout rootView, @k0_2 StatusLayout statusLayout,
      @k0_2 SmartRefreshLayout refreshLayout, @k0_2 BrowserView browser) {
    this.rootView = rootView;
    this.browser = browser;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @k0_2
  public StatusLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static BrowserFragmentBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static BrowserFragmentBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a StatusLayout throws
   * ClassCastException even when the children are present.
   */
  @k0_2
  public static BrowserFragmentBinding bind(@k0_2 View rootView) {
    // The root view itself is the status layout.
    StatusLayout statusLayout = (StatusLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only the refresh layout and the browser are looked up. The status layout is the root and
      // needs no id.
      id = R.id.sl_browser_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView browser = (BrowserView) c_2.a(rootView, id);
      if (browser == null) {
        break missingId;
      }

      return new BrowserFragmentBinding(statusLayout, statusLayout, refreshLayout, browser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
