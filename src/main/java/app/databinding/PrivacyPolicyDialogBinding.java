/*
 * Binds the privacy_policy_dialog_1 layout, whose root must be a CardView, exposing a cancel text
 * view, an ok button and the policy text view. inflate creates the tree without attaching it
 * unless asked, then defers to bind, which resolves the three children in the order cancel, ok,
 * policy and throws with the resource name of the first missing one. The resulting object only
 * holds those references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatTextView policyText;

  /**
   * Assigns the four references as given; no lookup or null check happens on this path.
   */
  public PrivacyPolicyDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatButton okButton,
      @NonNull AppCompatTextView policyText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.okButton = okButton;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the CardView root's layout parameters here; attachment happens
    // afterwards, and only when requested with a non-null parent.
    View root = inflater.inflate(R.layout.privacy_policy_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView; since the cast comes after the three lookups, a wrong root type
   * still passes the id checks and then fails with ClassCastException.
   */
  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.privacy_policy_dialog_1_cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_dialog_1_ok;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_dialog_1_policy;
      AppCompatTextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      // Reached only when cancel, ok and policy were all found beneath rootView.
      return new PrivacyPolicyDialogBinding((CardView) rootView, cancelText, okButton, policyText);
    }
    // Example: if the ok button is absent, id holds privacy_policy_dialog_1_ok and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
