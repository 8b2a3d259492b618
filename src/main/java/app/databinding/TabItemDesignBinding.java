/*
 * Wraps the tab_item_design layout, exposing its RelativeLayout root, a badge TextView, a
 * ShapeTextView title and a divider View as final fields. Both inflate overloads inflate the
 * layout and hand the root to bind, which resolves the three ids in a fixed order and constructs
 * the binding only when each one is found. The first absent id is reported by name in a
 * NullPointerException; the divider is kept as a plain View, so only the badge, title and root
 * carry type requirements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.shape.view.ShapeTextView;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemDesignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView redCount;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final View divider;

  /**
   * Assigns the views it is given without checking them; bind performs the existence checks before
   * calling this.
   */
  public TabItemDesignBinding(@NonNull RelativeLayout rootView, @NonNull TextView redCount,
      @NonNull ShapeTextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.redCount = redCount;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView below rather than the inflater, so a parent only
    // supplies layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDesignBinding bind(@NonNull View rootView) {
    int id;
    // Order is badge, title, divider; a layout without the title stops at tv_tab_design_title and
    // the divider is not looked up.
    missingId: {
      id = R.id.tv_tab_design_red_count;
      TextView redCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_design_title;
      ShapeTextView title = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      // Not cast, so the element with this id may be of any view class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the inflated root is of another
      // class, even when all three children were found.
      return new TabItemDesignBinding((RelativeLayout) rootView, redCount, title, divider);
    }
    // Yields package:type/entry text, for example ending in :id/v_tab_design_line when the divider
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
