/*
 * Wraps the password_forget_activity layout in typed references to its root LinearLayout, a commit
 * button, a CountdownView and two input fields: a plain code field and a RegexEditText for the
 * phone number. Both inflate overloads end in bind, which looks up the four ids under the root and
 * either builds the instance or throws naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.garbenia.sports.R;

public final class PasswordForgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPasswordForgetCommit;

  /**
   * Typed as CountdownView, so the layout must place that class or a subclass at this id, or the
   * typed assignment in bind fails.
   */
  @NonNull
  public final CountdownView cvPasswordForgetCountdown;

  @NonNull
  public final AppCompatEditText etPasswordForgetCode;

  @NonNull
  public final RegexEditText etPasswordForgetPhone;

  public PasswordForgetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPasswordForgetCommit,
      @NonNull CountdownView cvPasswordForgetCountdown,
      @NonNull AppCompatEditText etPasswordForgetCode,
      @NonNull RegexEditText etPasswordForgetPhone) {
    this.rootView = rootView;
    this.btnPasswordForgetCommit = btnPasswordForgetCommit;
    this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
    this.etPasswordForgetCode = etPasswordForgetCode;
    this.etPasswordForgetPhone = etPasswordForgetPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent LayoutParams, as an
    // activity's setContentView expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordForgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw after this block; only full success returns from
    // inside it.
    missingId: {
      id = R.id.btn_password_forget_commit;
      AppCompatButton btnPasswordForgetCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordForgetCommit == null) {
        break missingId;
      }

      // Checked second, so when the countdown and the phone field are both missing the message
      // names only cv_password_forget_countdown.
      id = R.id.cv_password_forget_countdown;
      CountdownView cvPasswordForgetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPasswordForgetCountdown == null) {
        break missingId;
      }

      id = R.id.et_password_forget_code;
      AppCompatEditText etPasswordForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordForgetCode == null) {
        break missingId;
      }

      id = R.id.et_password_forget_phone;
      RegexEditText etPasswordForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordForgetPhone == null) {
        break missingId;
      }

      return new PasswordForgetBinding((LinearLayout) rootView, btnPasswordForgetCommit,
          cvPasswordForgetCountdown, etPasswordForgetCode, etPasswordForgetPhone);
    }
    // getResourceName turns the numeric id left by the failed step into package:id/entry text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
