/*
 * Binds the sub_tab_item_design layout, a RelativeLayout root with a ShapeTextView and a plain
 * View, through inflate and bind; bind fails with the id of the first child it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.garbenia.sports.R;

public final class SubTabItemDesignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the tv_tab_design_title id; the field name does not follow the id.
   */
  @NonNull
  public final ShapeTextView tabTitle;

  /**
   * Filled from the v_tab_design_line id and typed as a plain View, so any view carrying that id
   * is accepted.
   */
  @NonNull
  public final View vBottomLine;

  public SubTabItemDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tabTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTabItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching happens separately below, and
    // with a null parent and attachToParent true the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.sub_tab_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTabItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_design_title;
      ShapeTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed and throws ClassCastException if the root is not
      // a RelativeLayout.
      return new SubTabItemDesignBinding((RelativeLayout) rootView, tabTitle, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
