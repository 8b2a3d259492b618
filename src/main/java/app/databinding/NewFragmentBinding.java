package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import c.k0_2;
import c.l0_2;

import m1.b_2;
import m1.c_2;

public final class NewFragmentBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final SmartRefreshLayout refreshLayout;

  @k0_2
  public final WrapRecyclerView recyclerView;

  @k0_2
  public final ConstraintLayout titleBar;

  @k0_2
  public final AppBarLayout appBar;

  @k0_2
  public final AppCompatTextView titleText;

  public NewFragmentBinding(@k0_2 LinearLayout rootView,
      @k0_2 SmartRefreshLayout refreshLayout, @k0_2 WrapRecyclerView recyclerView,
      @k0_2 ConstraintLayout titleBar, @k0_2 AppBarLayout appBar,
      @k0_2 AppCompatTextView titleText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.appBar = appBar;
    this.titleText = titleText;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static NewFragmentBinding inflate(@k0_2 LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @k0_2
  public static NewFragmentBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching waits for the step below.
    View root = inflater.inflate(R.layout.new_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static NewFragmentBinding bind(@k0_2 View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A null result ends the scan at once, so the views after it are never looked up.
    missingId: {
      id = R.id.rl_news_refresh;
      SmartRefreshLayout refreshLayout = c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_news_list;
      WrapRecyclerView recyclerView = c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb_news_title_bar;
      ConstraintLayout titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The field names do not mirror the ids: appBar comes from the title bar root id, and
      // titleBar from the plain title bar id.
      id = R.id.tb_news_title_bar_root;
      AppBarLayout appBar = c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView titleText = c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The constructor arguments are positional, so a new view must keep the fields, the
      // constructor and this call in the same order.
      return new NewFragmentBinding((LinearLayout) rootView, refreshLayout, recyclerView, titleBar,
          appBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
