/*
 * Binds a layout through its FrameLayout root alone. bind looks up no child views, so it fails
 * only on a null root or on a root that is not a FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;

public final class PayPasswordDeleteItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PayPasswordDeleteItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pay_password_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordDeleteItemBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path. This check makes a null root fail
    // immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    return new PayPasswordDeleteItemBinding((FrameLayout) rootView);
  }
}
