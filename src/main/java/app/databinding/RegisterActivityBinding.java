/*
 * Binds the register_activity layout: a NestedScrollView root holding a title text, phone and code
 * inputs, a countdown view, two password fields and a submit button. inflate delivers the root to
 * bind. bind finds the seven children in the order button, countdown, code, first password, second
 * password, phone, title, and builds the binding only if all are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.hjq.widget.view.SubmitButton;
import com.garbenia.sports.R;

public final class RegisterActivityBinding implements ViewBinding {
@NonNull public final NestedScrollView rootLayout;

@NonNull public final SubmitButton submitButton;

@NonNull public final CountdownView countdownView;

/**
 * codeEditText and phoneEditText are both RegexEditText, so only the argument order in bind's
 * constructor call keeps each field tied to its own id.
 */
@NonNull public final RegexEditText codeEditText;

/**
 * password1Edit and password2Edit share a type, so the argument order in bind is what ties them to
 * et_register_password1 and et_register_password2 respectively.
 */
@NonNull public final PasswordEditText password1Edit;

@NonNull public final PasswordEditText password2Edit;

@NonNull public final RegexEditText phoneEditText;

@NonNull public final AppCompatTextView titleText;

public RegisterActivityBinding(@NonNull NestedScrollView rootLayout,
    @NonNull SubmitButton submitButton, @NonNull CountdownView countdownView,
    @NonNull RegexEditText codeEditText, @NonNull PasswordEditText password1Edit,
    @NonNull PasswordEditText password2Edit, @NonNull RegexEditText phoneEditText,
    @NonNull AppCompatTextView titleText) {
  this.rootLayout = rootLayout;
  this.submitButton = submitButton;
  this.countdownView = countdownView;
  this.codeEditText = codeEditText;
  this.password1Edit = password1Edit;
  this.password2Edit = password2Edit;
  this.phoneEditText = phoneEditText;
  this.titleText = titleText;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootLayout;
}

@NonNull
public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent lends layout params without the root being added. attachToParent true then calls
  // addView directly, so parent must not be null in that case.
  View root = inflater.inflate(R.layout.register_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RegisterActivityBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first one missing is reported by its resource name.
  int id;
  // Example: a layout with no countdown view breaks right after the submit button lookup. id then
  // equals R.id.cv_register_countdown, and the five later views are never searched.
  missingId: {
    id = R.id.btn_register_commit;
    SubmitButton submitButton = ViewBindings.findChildViewById(rootView, id);
    if (submitButton == null) {
      break missingId;
    }

    id = R.id.cv_register_countdown;
    CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
    if (countdownView == null) {
      break missingId;
    }

    id = R.id.et_register_code;
    RegexEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
    if (codeEditText == null) {
      break missingId;
    }

    id = R.id.et_register_password1;
    PasswordEditText password1Edit = ViewBindings.findChildViewById(rootView, id);
    if (password1Edit == null) {
      break missingId;
    }

    id = R.id.et_register_password2;
    PasswordEditText password2Edit = ViewBindings.findChildViewById(rootView, id);
    if (password2Edit == null) {
      break missingId;
    }

    id = R.id.et_register_phone;
    RegexEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
    if (phoneEditText == null) {
      break missingId;
    }

    id = R.id.tv_register_title;
    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      break missingId;
    }

    // The root cast needs a NestedScrollView. Another root class throws a ClassCastException here
    // instead of the missing-view exception below.
    return new RegisterActivityBinding((NestedScrollView) rootView, submitButton, countdownView,
        codeEditText, password1Edit, password2Edit, phoneEditText, titleText);
  }
  // The message carries the full resource name of the id held at the break only, not of every
  // absent view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
