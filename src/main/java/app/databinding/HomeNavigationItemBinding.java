/*
 * Binds a navigation item layout whose LinearLayout root holds an icon image and a shaped title
 * text. inflate builds the views and delegates to bind, which resolves both children by ID and
 * fails with a NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.garbenia.sports.R;

public final class HomeNavigationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView homeNavigationIcon;

  @NonNull
  public final ShapeTextView homeNavigationTitle;

  public HomeNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView homeNavigationIcon,
      @NonNull ShapeTextView homeNavigationTitle) {
    this.rootView = rootView;
    this.homeNavigationIcon = homeNavigationIcon;
    this.homeNavigationTitle = homeNavigationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The icon is looked up before the title. If both are missing, only the icon ID is reported,
   * because break leaves id at the first failing value.
   */
  @NonNull
  public static HomeNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_navigation_icon;
      AppCompatImageView homeNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_navigation_title;
      ShapeTextView homeNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the item layout's root is not a LinearLayout.
      return new HomeNavigationItemBinding((LinearLayout) rootView, homeNavigationIcon,
          homeNavigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that it returns the inflated root rather than the parent,
    // which is what bind must receive. Attaching, when asked, happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
