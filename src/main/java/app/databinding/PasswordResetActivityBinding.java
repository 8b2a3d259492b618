/*
 * Wraps the password_reset_activity layout in typed references to its LinearLayout root, one
 * AppCompatButton and two PasswordEditText views. bind finds the three children by id beneath the
 * root, in the order button, first field, second field. It calls the constructor only when all are
 * found. inflate simply inflates the layout and hands the root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.widget.view.PasswordEditText;
import com.garbenia.sports.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordResetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPasswordResetCommit;

  @NonNull
  public final PasswordEditText etPasswordResetPassword1;

  /**
   * This has the same type as the first password field, so the two are told apart only by their
   * ids and their position in the constructor.
   */
  @NonNull
  public final PasswordEditText etPasswordResetPassword2;

  public PasswordResetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPasswordResetCommit,
      @NonNull PasswordEditText etPasswordResetPassword1,
      @NonNull PasswordEditText etPasswordResetPassword2) {
    this.rootView = rootView;
    this.btnPasswordResetCommit = btnPasswordResetCommit;
    this.etPasswordResetPassword1 = etPasswordResetPassword1;
    this.etPasswordResetPassword2 = etPasswordResetPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If the button exists but neither password field does, the first break leaves id at
      // et_password_reset_password1, so that is the id the error names.
      id = R.id.btn_password_reset_commit;
      AppCompatButton btnPasswordResetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordResetCommit == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password1;
      PasswordEditText etPasswordResetPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordResetPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password_reset_password2;
      PasswordEditText etPasswordResetPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordResetPassword2 == null) {
        break missingId;
      }

      // The arguments are positional. Swapping the two PasswordEditText values would still compile
      // but would bind each field to the wrong view.
      return new PasswordResetActivityBinding((LinearLayout) rootView, btnPasswordResetCommit,
          etPasswordResetPassword1, etPasswordResetPassword2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
