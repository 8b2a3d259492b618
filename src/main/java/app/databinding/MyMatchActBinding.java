/*
 * Wraps the my_macth_act_act layout, exposing its LinearLayout root, a TitleBar, a
 * WrapRecyclerView list and a SmartRefreshLayout through final fields. Both inflate overloads
 * inflate that layout and hand the root to bind, which resolves the three ids in order and builds
 * the binding only when all three are present. The first id not found is reported by resource name
 * in a NullPointerException, and a view of an unexpected class fails at its cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyMatchActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WrapRecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the three resolved children and the root without checks; bind is the path that
   * guarantees they exist and belong to one tree.
   */
  public MyMatchActBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull WrapRecyclerView list, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMatchActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMatchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is passed exactly as defined in resources; the inflater never attaches, so a
    // parent only affects layout params until the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_macth_act_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMatchActBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title bar, list, refresh layout; if the title bar is missing, id stays at
    // act_create_activity_title_bar and the later two are never looked up.
    missingId: {
      // This id is found by searching the views under this layout's root, so it only needs to
      // exist inside my_macth_act_act.
      id = R.id.act_create_activity_title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.my_match_act_list;
      WrapRecyclerView list = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_match_act_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new MyMatchActBinding((LinearLayout) rootView, titleBar, list, refreshLayout);
    }
    // getResourceName gives package:type/entry form, such as a name ending in
    // :id/my_match_act_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
