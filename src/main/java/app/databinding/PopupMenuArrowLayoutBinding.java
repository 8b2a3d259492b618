package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.k0_2;
import c.l0_2;
import com.garbenia.sports.R;
import m1.b_2;
import m1.c_2;

/**
 * Binds popup_menu_arrow_layout, whose only required child is the menu RecyclerView.
 */
public final class PopupMenuArrowLayoutBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final RecyclerView menuList;

  public PopupMenuArrowLayoutBinding(@k0_2 LinearLayout rootView,
      @k0_2 RecyclerView menuList) {
    this.rootView = rootView;
    this.menuList = menuList;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static PopupMenuArrowLayoutBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static PopupMenuArrowLayoutBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_arrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child, the block breaks out only when rv_menu_list gives null. The message then
   * carries that id's full resource name from getResourceName.
   */
  @k0_2
  public static PopupMenuArrowLayoutBinding bind(@k0_2 View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView menuList = (RecyclerView) c_2.a(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast rather than with the missing-view
      // message.
      return new PopupMenuArrowLayoutBinding((LinearLayout) rootView, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
