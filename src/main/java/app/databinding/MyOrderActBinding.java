/*
 * Gives typed access to the my_order_act layout: a LinearLayout root with a NestedViewPager, a
 * RecyclerView under my_order_act_tab and a TitleBar. Inflating goes through bind, which checks
 * pager, tab and title bar in that order and builds the holder only when all three exist, so its
 * final fields are never null. A missing child ends binding with a NullPointerException that names
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyOrderActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedViewPager myOrderActPager;

  /**
   * Typed as RecyclerView, so tab entries appear only through an adapter that the caller attaches.
   */
  @NonNull
  public final RecyclerView myOrderActTab;

  @NonNull
  public final TitleBar myOrderActTitleBar;

  public MyOrderActBinding(@NonNull LinearLayout rootView, @NonNull NestedViewPager myOrderActPager,
      @NonNull RecyclerView myOrderActTab, @NonNull TitleBar myOrderActTitleBar) {
    this.rootView = rootView;
    this.myOrderActPager = myOrderActPager;
    this.myOrderActTab = myOrderActTab;
    this.myOrderActTitleBar = myOrderActTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderActBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_order_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderActBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order matters for reporting: with pager and title bar both missing, the error names
      // my_order_act_pager.
      id = R.id.my_order_act_pager;
      NestedViewPager myOrderActPager = ViewBindings.findChildViewById(rootView, id);
      if (myOrderActPager == null) {
        break missingId;
      }

      id = R.id.my_order_act_tab;
      RecyclerView myOrderActTab = ViewBindings.findChildViewById(rootView, id);
      if (myOrderActTab == null) {
        break missingId;
      }

      id = R.id.my_order_act_title_bar;
      TitleBar myOrderActTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myOrderActTitleBar == null) {
        break missingId;
      }

      return new MyOrderActBinding((LinearLayout) rootView, myOrderActPager, myOrderActTab,
          myOrderActTitleBar);
    }
    // id here is the one whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
