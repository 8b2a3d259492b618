/*
 * Binds the my_follow_expert_act layout, a LinearLayout root holding a TitleBar, a RecyclerView
 * used as tabs and a NestedViewPager. bind resolves the pager, then the tab list, then the title
 * bar, and returns a binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first absent id. Callers reach bind from either inflate overload
 * or by passing a root they inflated themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyFollowExpertActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedViewPager pager;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final TitleBar titleBar;

  public MyFollowExpertActBinding(@NonNull LinearLayout rootView, @NonNull NestedViewPager pager,
      @NonNull RecyclerView tabs, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy, such as by passing it to setContentView.
   */
  @NonNull
  public static MyFollowExpertActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowExpertActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_follow_expert_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowExpertActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_follow_expert_act_pager;
      NestedViewPager pager = (NestedViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.my_follow_expert_act_tab;
      // The tabs view is typed only as RecyclerView, so any RecyclerView subclass with this id
      // satisfies the cast.
      RecyclerView tabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.my_follow_expert_act_title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new MyFollowExpertActBinding((LinearLayout) rootView, pager, tabs, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
