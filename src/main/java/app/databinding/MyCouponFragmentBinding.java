/*
 * Gives typed access to the views of the my_coupon_fragment layout: a LinearLayout root with a
 * WrapRecyclerView and a SmartRefreshLayout inside it. inflate produces the view tree and hands it
 * to bind; bind resolves both children and either builds the binding or throws, so a binding
 * returned by bind never holds a null view.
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

public final class MyCouponFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapRecyclerView myCouponFragmentList;

  @NonNull
  public final SmartRefreshLayout myCouponFragmentRefresh;

  public MyCouponFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WrapRecyclerView myCouponFragmentList,
      @NonNull SmartRefreshLayout myCouponFragmentRefresh) {
    this.rootView = rootView;
    this.myCouponFragmentList = myCouponFragmentList;
    this.myCouponFragmentRefresh = myCouponFragmentRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root from
    // its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The list is looked up before the refresh layout, so if both are absent the error names
      // my_coupon_fragment_list.
      id = R.id.my_coupon_fragment_list;
      WrapRecyclerView myCouponFragmentList = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentList == null) {
        break missingId;
      }

      id = R.id.my_coupon_fragment_refresh;
      SmartRefreshLayout myCouponFragmentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentRefresh == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root; any other root type throws
      // ClassCastException before a binding exists.
      return new MyCouponFragmentBinding((LinearLayout) rootView, myCouponFragmentList,
          myCouponFragmentRefresh);
    }
    // getResourceName turns the failing int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
