package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.k0_2;
import c.l0_2;
import com.hjq.widget.view.RegexEditText;
import com.garbenia.sports.R;
import m1.b_2;

/**
 * The layout's root is the edit text itself, so rootView and input are the same object.
 */
public final class InputDialogBinding implements b_2 {
  @k0_2
  public final RegexEditText rootView;

  @k0_2
  public final RegexEditText input;

  public InputDialogBinding(@k0_2 RegexEditText rootView, @k0_2 RegexEditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @k0_2
  public RegexEditText getRoot() {
    return rootView;
  }

  @k0_2
  public static InputDialogBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static InputDialogBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens here. The only failures are a null rootView, reported as "rootView",
   * or a root that is not a RegexEditText, which fails at the cast.
   */
  @k0_2
  public static InputDialogBinding bind(@k0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RegexEditText input = (RegexEditText) rootView;

    return new InputDialogBinding(input, input);
  }
}
