/*
 * Binds one tab of the tab_item_app_title layout, a RelativeLayout root holding a ShapeTextView
 * title and a plain View used as a line. bind finds the title first and the line second, and
 * throws naming whichever id is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.shape.view.ShapeTextView;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemAppTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeTextView title;

  /**
   * The constructor takes title before line, while the fields declare line first; callers must
   * follow the parameter order, not the field order.
   */
  public TabItemAppTitleBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView title,
      @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemAppTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemAppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The single-argument inflate passes null and
    // false, leaving the tab detached.
    View root = inflater.inflate(R.layout.tab_item_app_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemAppTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_tab_app_title_title;
      ShapeTextView title = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_tab_app_title_line;
      // No cast is needed because the field is typed as View, so any view type with this id is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new TabItemAppTitleBinding((RelativeLayout) rootView, title, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
