/*
 * Binds the news container fragment layout: a CoordinatorLayout root with a RecyclerView of tabs,
 * a ConstraintLayout title bar and a NestedViewPager. inflate builds the tree from
 * R.layout.home_news_container_fragment. bind resolves the three children by id and either returns
 * all of them or throws for the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

public final class HomeNewsContainerFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final NestedViewPager viewPager;

  public HomeNewsContainerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView tabList, @NonNull ConstraintLayout titleBarLayout,
      @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.titleBarLayout = titleBarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params.
    // Attaching, if asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_news_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsContainerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is tab list, title bar, pager. findChildViewById searches the root's descendants,
    // and a null result leaves the block with id naming the view just tried.
    missingId: {
      id = R.id.rv_home_news_container_fragment_tab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tb_home_news_container_fragment_title_bar;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.vp_home_news_container_fragment_pager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Binding a root that is not a CoordinatorLayout throws ClassCastException here.
      return new HomeNewsContainerFragmentBinding((CoordinatorLayout) rootView, tabList,
          titleBarLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
