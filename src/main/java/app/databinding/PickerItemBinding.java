/*
 * Binds the picker_item layout, whose root is a single AppCompatTextView with no children to look
 * up. bind checks the root for null and exposes it twice, as rootView and as text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garbenia.sports.R;

public final class PickerItemBinding implements ViewBinding {
  @NonNull public final AppCompatTextView rootView;

  @NonNull public final AppCompatTextView text;

  public PickerItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No child lookup follows, so bind can fail here only on a null root or a root that is not an
    // AppCompatTextView.
    return bind(root);
  }

  @NonNull
  public static PickerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself, not a child, so both fields refer to the same view and changes
    // through either show in the other.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new PickerItemBinding((AppCompatTextView) rootView, text);
  }
}
