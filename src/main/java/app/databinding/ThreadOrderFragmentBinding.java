/*
 * Binds the thread_order_fragment layout: a LinearLayout root with a WrapRecyclerView and a
 * SmartRefreshLayout. inflate creates the root and calls bind. bind looks up the list before the
 * refresh layout and builds the binding only if both exist.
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

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ThreadOrderFragmentBinding implements ViewBinding {
@NonNull public final LinearLayout rootLayout;

@NonNull public final WrapRecyclerView recyclerView;

@NonNull public final SmartRefreshLayout refreshLayout;

public ThreadOrderFragmentBinding(@NonNull LinearLayout rootLayout,
    @NonNull WrapRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
  this.rootLayout = rootLayout;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootLayout;
}

@NonNull
public static ThreadOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ThreadOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent supplies layout params only. The root is attached afterwards by addView, which throws
  // if attachToParent is true and parent is null.
  View root = inflater.inflate(R.layout.thread_order_fragment, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ThreadOrderFragmentBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first one missing is reported by its resource name.
  int id;
  // If the list is absent, the refresh layout is never looked up, and the reported id is
  // thread_order_fragment_list even when both views are missing.
  missingId: {
    id = R.id.thread_order_fragment_list;
    WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.thread_order_fragment_refresh;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      break missingId;
    }

    // The cast to LinearLayout means the layout root must be that class or a subclass; otherwise a
    // ClassCastException is thrown here.
    return new ThreadOrderFragmentBinding((LinearLayout) rootView, recyclerView, refreshLayout);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
