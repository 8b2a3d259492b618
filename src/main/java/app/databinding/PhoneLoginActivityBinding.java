/*
 * Binds the phone_login_activity layout, a FrameLayout root with nine required children of mixed
 * widget types, to public final fields. Both inflate overloads end in bind, which resolves ids in
 * a fixed order and throws on the first one not found, so a binding returned by bind has every
 * field set. The fields are final and set once in the constructor, so the binding holds no state
 * beyond these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.garbenia.sports.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhoneLoginActivityBinding implements ViewBinding {
  /**
   * Root view typed as FrameLayout; getRoot returns it and bind casts to it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnPhoneLoginCommit;

  /**
   * Typed as the library's CountdownView; a view with this id of any other class makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final CountdownView cvPhoneLoginCountdown;

  @NonNull
  public final AppCompatEditText etPhoneLoginCode;

  /**
   * Typed as RegexEditText, so the layout must declare that class under et_phone_login_phone, not
   * a plain EditText.
   */
  @NonNull
  public final RegexEditText etPhoneLoginPhone;

  @NonNull
  public final AppCompatCheckBox phoneLoginActAgreementCheckbox;

  @NonNull
  public final AppCompatTextView phoneLoginActAgreementText;

  @NonNull
  public final LinearLayout phoneLoginActivityBody;

  @NonNull
  public final LinearLayout phoneLoginActivityHeader;

  @NonNull
  public final AppCompatTextView phoneLoginActivityTitle;

  /**
   * The constructor performs no lookups or checks; building a binding by hand with views from
   * elsewhere skips bind's guarantees.
   */
  public PhoneLoginActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnPhoneLoginCommit, @NonNull CountdownView cvPhoneLoginCountdown,
      @NonNull AppCompatEditText etPhoneLoginCode, @NonNull RegexEditText etPhoneLoginPhone,
      @NonNull AppCompatCheckBox phoneLoginActAgreementCheckbox,
      @NonNull AppCompatTextView phoneLoginActAgreementText,
      @NonNull LinearLayout phoneLoginActivityBody,
      @NonNull LinearLayout phoneLoginActivityHeader,
      @NonNull AppCompatTextView phoneLoginActivityTitle) {
    this.rootView = rootView;
    this.btnPhoneLoginCommit = btnPhoneLoginCommit;
    this.cvPhoneLoginCountdown = cvPhoneLoginCountdown;
    this.etPhoneLoginCode = etPhoneLoginCode;
    this.etPhoneLoginPhone = etPhoneLoginPhone;
    this.phoneLoginActAgreementCheckbox = phoneLoginActAgreementCheckbox;
    this.phoneLoginActAgreementText = phoneLoginActAgreementText;
    this.phoneLoginActivityBody = phoneLoginActivityBody;
    this.phoneLoginActivityHeader = phoneLoginActivityHeader;
    this.phoneLoginActivityTitle = phoneLoginActivityTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.phone_login_activity, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id at the failed lookup's resource id, which the code after the block
    // turns into a name.
    missingId: {
      id = R.id.btn_phone_login_commit;
      AppCompatButton btnPhoneLoginCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLoginCommit == null) {
        break missingId;
      }

      id = R.id.cv_phone_login_countdown;
      CountdownView cvPhoneLoginCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoneLoginCountdown == null) {
        break missingId;
      }

      id = R.id.et_phone_login_code;
      AppCompatEditText etPhoneLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneLoginCode == null) {
        break missingId;
      }

      id = R.id.et_phone_login_phone;
      RegexEditText etPhoneLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneLoginPhone == null) {
        break missingId;
      }

      id = R.id.phone_login_act_agreement_checkbox;
      AppCompatCheckBox phoneLoginActAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginActAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.phone_login_act_agreement_text;
      AppCompatTextView phoneLoginActAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginActAgreementText == null) {
        break missingId;
      }

      // Container LinearLayouts are looked up like the leaf widgets; findChildViewById searches
      // the whole subtree, so nesting depth does not matter.
      id = R.id.phone_login_activity_body;
      LinearLayout phoneLoginActivityBody = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginActivityBody == null) {
        break missingId;
      }

      id = R.id.phone_login_activity_header;
      LinearLayout phoneLoginActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginActivityHeader == null) {
        break missingId;
      }

      id = R.id.phone_login_activity_title;
      AppCompatTextView phoneLoginActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginActivityTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups; the FrameLayout cast fails if the root is a different
      // type.
      return new PhoneLoginActivityBinding((FrameLayout) rootView, btnPhoneLoginCommit,
          cvPhoneLoginCountdown, etPhoneLoginCode, etPhoneLoginPhone,
          phoneLoginActAgreementCheckbox, phoneLoginActAgreementText, phoneLoginActivityBody,
          phoneLoginActivityHeader, phoneLoginActivityTitle);
    }
    // For example: "Missing required view with ID: com.garbenia.sports:id/et_phone_login_code".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException, not a null return, is how bind signals a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
