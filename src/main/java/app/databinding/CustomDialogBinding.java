/*
 * Holds typed references to the views of the custom_dialog layout: a CardView root and its OK
 * button. inflate builds the view tree from the layout and hands the root to bind, which looks the
 * button up once and throws if it is absent, so callers read the fields directly without further
 * lookups or null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton btnDialogCustomOk;

  public CustomDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDialogCustomOk) {
    this.rootView = rootView;
    this.btnDialogCustomOk = btnDialogCustomOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view; it is added below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_custom_ok;
      AppCompatButton btnDialogCustomOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustomOk == null) {
        break missingId;
      }

      return new CustomDialogBinding((CardView) rootView, btnDialogCustomOk);
    }
    // Reached only through the break, with id still holding the button's id, so the message
    // carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
