/*
 * Wraps a layout whose root is a plain View with no children. The holder therefore carries only
 * that root, and bind performs no ID lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbenia.sports.R;

public final class PayPasswordEmptyItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public PayPasswordEmptyItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordEmptyItemBinding bind(@NonNull View rootView) {
    // The explicit check makes bind(null) fail with a NullPointerException whose message is
    // "rootView", instead of returning a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayPasswordEmptyItemBinding(rootView);
  }

  @NonNull
  public static PayPasswordEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind always receives the inflated View rather than the
    // parent.
    View root = inflater.inflate(R.layout.pay_password_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
