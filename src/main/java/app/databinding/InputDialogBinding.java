/*
 * Binds the input_dialog layout, whose root view is itself a RegexEditText. There is no child
 * lookup: bind casts the root and stores it twice, once as rootView and once as input.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.widget.view.RegexEditText;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final RegexEditText rootView;

  @NonNull
  public final RegexEditText input;

  public InputDialogBinding(@NonNull RegexEditText rootView, @NonNull RegexEditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public RegexEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would yield a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RegexEditText input = (RegexEditText) rootView;

    return new InputDialogBinding(input, input);
  }
}
