/*
 * Binds a LinearLayout row containing a required AppCompatCheckBox and AppCompatTextView. The
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, and
 * hand the root to bind. bind finds both children by id, or throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox tvSelectCheckbox;

  @NonNull
  public final AppCompatTextView tvSelectText;

  public SelectItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox tvSelectCheckbox,
      @NonNull AppCompatTextView tvSelectText) {
    this.rootView = rootView;
    this.tvSelectCheckbox = tvSelectCheckbox;
    this.tvSelectText = tvSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root; a true attachToParent then adds
    // it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // The checkbox is looked up first; its view must be an AppCompatCheckBox or a subclass, or
      // the assignment throws ClassCastException.
      id = R.id.tv_select_checkbox;
      AppCompatCheckBox tvSelectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      AppCompatTextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      // Reached only when both views were found; requires the layout root to be a LinearLayout.
      return new SelectItemBinding((LinearLayout) rootView, tvSelectCheckbox, tvSelectText);
    }
    // For example, a missing text view yields a message ending in :id/tv_select_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
