/*
 * Binds the safe dialog layout (R.layout.safe_dialog), exposing a CountdownView, an
 * AppCompatEditText and an AppCompatTextView under a LinearLayout root. Callers inflate or bind a
 * view and then reach the three children through final fields. bind checks them in the order
 * countdown, code field, phone text, and it does not build a binding if any of them is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.garbenia.sports.R;

public final class SafeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountdownView cvSafeCountdown;

  @NonNull
  public final AppCompatEditText etSafeCode;

  @NonNull
  public final AppCompatTextView tvSafePhone;

  public SafeDialogBinding(@NonNull LinearLayout rootView, @NonNull CountdownView cvSafeCountdown,
      @NonNull AppCompatEditText etSafeCode, @NonNull AppCompatTextView tvSafePhone) {
    this.rootView = rootView;
    this.cvSafeCountdown = cvSafeCountdown;
    this.etSafeCode = etSafeCode;
    this.tvSafePhone = tvSafePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means parent supplies layout params when present,
    // while the returned binding still wraps the dialog's own root.
    View root = inflater.inflate(R.layout.safe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // The countdown's ID is checked first, so a layout missing both the countdown and the edit
      // text reports cv_safe_countdown.
      id = R.id.cv_safe_countdown;
      CountdownView cvSafeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvSafeCountdown == null) {
        break missingId;
      }

      id = R.id.et_safe_code;
      AppCompatEditText etSafeCode = ViewBindings.findChildViewById(rootView, id);
      if (etSafeCode == null) {
        break missingId;
      }

      id = R.id.tv_safe_phone;
      AppCompatTextView tvSafePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSafePhone == null) {
        break missingId;
      }

      // The root cast assumes the dialog layout's top element is a LinearLayout.
      return new SafeDialogBinding((LinearLayout) rootView, cvSafeCountdown, etSafeCode,
          tvSafePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
