package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.k0_2;
import c.l0_2;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;
import m1.b_2;
import m1.c_2;

/**
 * Binds my_follow_expert_act: a title bar, a tab RecyclerView and a NestedViewPager under a
 * LinearLayout root.
 */
public final class MyFollowExpertActBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final NestedViewPager pager;

  @k0_2
  public final RecyclerView tabs;

  @k0_2
  public final TitleBar titleBar;

  public MyFollowExpertActBinding(@k0_2 LinearLayout rootView, @k0_2 NestedViewPager pager,
      @k0_2 RecyclerView tabs, @k0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.titleBar = titleBar;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static MyFollowExpertActBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, so nothing is added. Passing true
   * with a null parent throws at addView.
   */
  @k0_2
  public static MyFollowExpertActBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_follow_expert_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The pager is checked before the tabs and the title bar, so a layout missing both pager and
   * tabs reports only the pager id.
   */
  @k0_2
  public static MyFollowExpertActBinding bind(@k0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_follow_expert_act_pager;
      NestedViewPager pager = (NestedViewPager) c_2.a(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.my_follow_expert_act_tab;
      RecyclerView tabs = (RecyclerView) c_2.a(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.my_follow_expert_act_title_bar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view message.
      return new MyFollowExpertActBinding((LinearLayout) rootView, pager, tabs, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
