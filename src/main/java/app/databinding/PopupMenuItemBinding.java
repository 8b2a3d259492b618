/*
 * Wraps the popup_menu_item layout, exposing its LinearLayout root with an icon ImageView and a
 * title TextView as final fields. Both inflate overloads build the tree and pass it to bind, which
 * looks up the icon and then the title and constructs the binding only if both exist. The first
 * missing id is named in a NullPointerException, and a wrong view class fails at the matching
 * cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  public PopupMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIcon,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so a supplied parent only provides layout params;
   * attachToParent true then calls addView on that parent, which must not be null.
   */
  @NonNull
  public static PopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title, so when both are missing only menu_icon appears in the
    // message.
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws ClassCastException if
      // popup_menu_item does not start with a LinearLayout.
      return new PopupMenuItemBinding((LinearLayout) rootView, menuIcon, menuTitle);
    }
    // Turns the remembered id into its package:type/entry name so the message shows which of
    // menu_icon or menu_title was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
