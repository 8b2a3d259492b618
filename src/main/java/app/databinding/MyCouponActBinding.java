/*
 * Binds the my_coupon_act layout: a LinearLayout root holding a NestedViewPager, a RecyclerView
 * and a TitleBar. The inflate overloads create the tree and pass it to bind, which looks the three
 * children up in the order pager, tab list, title bar. A binding is returned only when all three
 * are found; otherwise a NullPointerException names the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

/**
 * 我的优惠券页面
 */
public final class MyCouponActBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final NestedViewPager myCouponActPager;

  @NonNull public final RecyclerView myCouponActTab;

  @NonNull public final TitleBar myCouponActTitleBar;

  public MyCouponActBinding(@NonNull LinearLayout rootView,
      @NonNull NestedViewPager myCouponActPager, @NonNull RecyclerView myCouponActTab,
      @NonNull TitleBar myCouponActTitleBar) {
    this.rootView = rootView;
    this.myCouponActPager = myCouponActPager;
    this.myCouponActTab = myCouponActTab;
    this.myCouponActTitleBar = myCouponActTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout parameters
    // without adding the root; addView below adds it when asked.
    View root = inflater.inflate(R.layout.my_coupon_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponActBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to that lookup. When both the tab
    // list and the title bar are absent, only my_coupon_act_tab is reported because it is checked
    // first.
    missingId: {
      id = R.id.my_coupon_act_pager;
      NestedViewPager myCouponActPager = ViewBindings.findChildViewById(rootView, id);
      if (myCouponActPager == null) {
        break missingId;
      }

      id = R.id.my_coupon_act_tab;
      RecyclerView myCouponActTab = ViewBindings.findChildViewById(rootView, id);
      if (myCouponActTab == null) {
        break missingId;
      }

      id = R.id.my_coupon_act_title_bar;
      TitleBar myCouponActTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myCouponActTitleBar == null) {
        break missingId;
      }

      return new MyCouponActBinding((LinearLayout) rootView, myCouponActPager, myCouponActTab,
          myCouponActTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
