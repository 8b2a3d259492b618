/*
 * Binds a layout whose root is a single AppCompatTextView and exposes it both as rootView and as
 * text. inflate builds it from R.layout.pay_password_normal_item, and bind wraps it without any id
 * lookup.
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

public final class PayPasswordNormalItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  public PayPasswordNormalItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_password_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordNormalItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check is what gives a null root a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the text view.
    AppCompatTextView text = (AppCompatTextView) rootView;

    // Both fields refer to the same object, so any change made through text is a change to the
    // root, and a root of another class fails at the cast above.
    return new PayPasswordNormalItemBinding(text, text);
  }
}
