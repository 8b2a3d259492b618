/*
 * Binds the home_activity layout: bind finds a RecyclerView and a NoScrollViewPager under a
 * LinearLayout root and keeps all three in final fields. inflate builds the view tree and always
 * routes it through bind, so either entry point yields a fully populated binding or throws.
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

import com.hjq.widget.layout.NoScrollViewPager;
import com.garbenia.sports.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeNavigation;

  @NonNull
  public final NoScrollViewPager vpHomePager;

  public HomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeNavigation, @NonNull NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.rvHomeNavigation = rvHomeNavigation;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the result the inflated root rather
    // than parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view; e.g. if
    // vp_home_pager is absent, rv_home_navigation is found, id becomes R.id.vp_home_pager, that
    // lookup returns null and the exception names that resource.
    missingId: {
      id = R.id.rv_home_navigation;
      RecyclerView rvHomeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNavigation == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      return new HomeActivityBinding((LinearLayout) rootView, rvHomeNavigation, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
