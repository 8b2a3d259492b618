/*
 * Binds the message_dialog layout, whose root view is itself the message text view, so no child
 * lookups are needed. inflate inflates the layout, optionally attaches it, and passes the root to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbenia.sports.R;

import androidx.viewbinding.ViewBinding;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView messageText;

  public MessageDialogBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below without error, so it is rejected here to keep both
    // fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the message view, so messageText and rootView are the same object; a root of
    // another type throws ClassCastException.
    AppCompatTextView messageText = (AppCompatTextView) rootView;

    return new MessageDialogBinding((AppCompatTextView) rootView, messageText);
  }
}
