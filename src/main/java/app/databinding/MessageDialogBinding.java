package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import c.k0_2;
import c.l0_2;

import com.garbenia.sports.R;

import m1.b_2;

public final class MessageDialogBinding implements b_2 {
  @k0_2
  public final AppCompatTextView rootView;

  @k0_2
  public final AppCompatTextView messageText;

  public MessageDialogBinding(@k0_2 AppCompatTextView rootView,
      @k0_2 AppCompatTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @k0_2
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @k0_2
  public static MessageDialogBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static MessageDialogBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static MessageDialogBinding bind(@k0_2 View rootView) {
    // Casting null would succeed, so without this check the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the message view, so both fields refer to the same object; any other root
    // type throws ClassCastException.
    AppCompatTextView messageText = (AppCompatTextView) rootView;

    return new MessageDialogBinding((AppCompatTextView) rootView, messageText);
  }
}
