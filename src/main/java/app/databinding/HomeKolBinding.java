/*
 * Gives typed access to the home_kol_activity layout: a RecyclerView tab list and a
 * NestedViewPager, both inside a LinearLayout root. Both inflate overloads lead into bind, which
 * finds the tab list first and the pager second and returns a binding only when both are present.
 * Code that wires the tab list to the pager can rely on both fields being non-null once a binding
 * exists.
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

import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

public final class HomeKolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final NestedViewPager pager;

  public HomeKolBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tabList,
      @NonNull NestedViewPager pager) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeKolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeKolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_kol_activity, parent, false);
    if (attachToParent) {
      // addView runs only on request, so with attachToParent true the parent argument must not be
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeKolBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.rv_home_kol_fragment_tab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.vp_home_kol_fragment_pager;
      NestedViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new HomeKolBinding((LinearLayout) rootView, tabList, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing as NullPointerException means a layout edit that drops either id shows up as soon
    // as bind runs, not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
