/*
 * Binds the news_expert_detail_activity layout: a LinearLayout root with a SmartRefreshLayout, a
 * TitleBar and a WrapRecyclerView. inflate only produces the root before calling bind. bind checks
 * the refresh layout, the title bar and the list in that order and stops at the first one that is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsExpertDetailActivityBinding implements ViewBinding {
@NonNull public final LinearLayout rootLayout;

@NonNull public final SmartRefreshLayout refreshLayout;

@NonNull public final TitleBar titleBar;

/**
 * Looked up last, under rv_news_expert_detail_act_list. A layout lacking it reports that id only
 * when the refresh layout and the title bar are both present.
 */
@NonNull public final WrapRecyclerView recyclerView;

public NewsExpertDetailActivityBinding(@NonNull LinearLayout rootLayout,
    @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
    @NonNull WrapRecyclerView recyclerView) {
  this.rootLayout = rootLayout;
  this.refreshLayout = refreshLayout;
  this.titleBar = titleBar;
  this.recyclerView = recyclerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootLayout;
}

@NonNull
public static NewsExpertDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static NewsExpertDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout params during inflation. attachToParent true then adds the
  // root by hand, which throws if parent is null.
  View root = inflater.inflate(R.layout.news_expert_detail_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static NewsExpertDetailActivityBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first one missing is reported by its resource name.
  int id;
  missingId: {
    id = R.id.news_expert_detail_activity_refresh;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_title_bar;
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      break missingId;
    }

    id = R.id.rv_news_expert_detail_act_list;
    WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    return new NewsExpertDetailActivityBinding((LinearLayout) rootView, refreshLayout, titleBar,
        recyclerView);
  }
  // Reached only by a break, so id holds the id that was just searched for. Its resource name lets
  // the message name the missing view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
