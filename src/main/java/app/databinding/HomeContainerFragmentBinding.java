/*
 * Maps the home_container_fragment layout onto a holder whose final fields reference the
 * coordinator root and four children: a RecyclerView, a ConstraintLayout, a TextView and a
 * NestedViewPager. inflate creates the tree, attaches it if asked, and always ends in bind, which
 * finds each child by id in declaration order. Any missing child stops bind with a
 * NullPointerException naming its id, so a returned holder always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

public final class HomeContainerFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvHomeContainerTab;

  @NonNull
  public final ConstraintLayout tbHomeContainerTitleBar;

  @NonNull
  public final TextView tvHomeContainerTitleBarKol;

  @NonNull
  public final NestedViewPager vpHomeContainerPager;

  public HomeContainerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvHomeContainerTab, @NonNull ConstraintLayout tbHomeContainerTitleBar,
      @NonNull TextView tvHomeContainerTitleBarKol,
      @NonNull NestedViewPager vpHomeContainerPager) {
    this.rootView = rootView;
    this.rvHomeContainerTab = rvHomeContainerTab;
    this.tbHomeContainerTitleBar = tbHomeContainerTitleBar;
    this.tvHomeContainerTitleBarKol = tvHomeContainerTitleBarKol;
    this.vpHomeContainerPager = vpHomeContainerPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; a caller
    // that later adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_container_fragment, parent, false);
    // Attaching is done here rather than by the inflater, so root stays the layout's own top view;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContainerFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id then names it.
    int id;
    missingId: {
      // Lookups search only below rootView, so the root itself is never matched. A rootView that
      // is not a ViewGroup fails here, and the message names rv_home_container_tab.
      id = R.id.rv_home_container_tab;
      RecyclerView rvHomeContainerTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeContainerTab == null) {
        break missingId;
      }

      id = R.id.tb_home_container_title_bar;
      ConstraintLayout tbHomeContainerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeContainerTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_home_container_title_bar_kol;
      TextView tvHomeContainerTitleBarKol = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeContainerTitleBarKol == null) {
        break missingId;
      }

      id = R.id.vp_home_container_pager;
      // A view under this id whose class is not NestedViewPager fails at this assignment with
      // ClassCastException, not with the missing-view message.
      NestedViewPager vpHomeContainerPager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeContainerPager == null) {
        break missingId;
      }

      return new HomeContainerFragmentBinding((CoordinatorLayout) rootView, rvHomeContainerTab,
          tbHomeContainerTitleBar, tvHomeContainerTitleBarKol, vpHomeContainerPager);
    }
    // getResourceName gives the id's full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
