/*
 * Binds the popup_menu_arrow_layout layout, a LinearLayout root with a single RecyclerView for the
 * menu entries. inflate builds the views, and bind finds rv_menu_list. bind returns a binding
 * holding the root and the list, or throws a NullPointerException with the resource name of
 * rv_menu_list when that view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMenuArrowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  public PopupMenuArrowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_arrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuArrowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With one lookup, the labeled block has a single exit by break, so the code after it is
    // reached only when rv_menu_list is not found.
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // The root is cast without a type check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupMenuArrowLayoutBinding((LinearLayout) rootView, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
