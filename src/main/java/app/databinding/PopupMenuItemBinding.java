package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.k0_2;
import c.l0_2;
import com.garbenia.sports.R;
import m1.b_2;
import m1.c_2;

/**
 * Holds the root and the two child views of R.layout.popup_menu_item. bind creates an instance
 * only after both child views are found.
 */
public final class PopupMenuItemBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final ImageView menuIcon;

  @k0_2
  public final TextView menuTitle;

  public PopupMenuItemBinding(@k0_2 LinearLayout rootView, @k0_2 ImageView menuIcon,
      @k0_2 TextView menuTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static PopupMenuItemBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static PopupMenuItemBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view. The view is
    // added below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static PopupMenuItemBinding bind(@k0_2 View rootView) {
    int id;
    // id keeps the last ID looked up, so a break reports the first missing view by its resource
    // name.
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = (ImageView) c_2.a(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = (TextView) c_2.a(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new PopupMenuItemBinding((LinearLayout) rootView, menuIcon, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
