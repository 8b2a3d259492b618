/*
 * Binds the menu_item layout, a FrameLayout root with a text view and a line view, into a holder
 * whose fields are all non-null. The two inflate overloads and bind share one path: inflate,
 * optionally attach, then bind looks up tv_menu_text before v_menu_line and throws naming
 * whichever is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvMenuText;

  /**
   * Typed as plain View, so whatever widget the layout uses for the line is accepted without a
   * cast failure.
   */
  @NonNull
  public final View vMenuLine;

  public MenuItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvMenuText,
      @NonNull View vMenuLine) {
    this.rootView = rootView;
    this.tvMenuText = tvMenuText;
    this.vMenuLine = vMenuLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; the view joins it only through addView
    // below.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_menu_text;
      AppCompatTextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      id = R.id.v_menu_line;
      View vMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (vMenuLine == null) {
        break missingId;
      }

      // Both lookups succeeded; the FrameLayout cast throws if the root is another type.
      return new MenuItemBinding((FrameLayout) rootView, tvMenuText, vMenuLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
