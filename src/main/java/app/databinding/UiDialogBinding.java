/*
 * Binds a layout rooted at a CardView with a LinearLayout container, two SmartTextViews, an
 * AppCompatTextView and a plain View. The inflate overloads inflate without attaching, add the
 * root to the parent only on request, and pass it to bind. bind resolves the five children by id
 * in order and throws for the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.widget.view.SmartTextView;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UiDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final SmartTextView tvUiCancel;

  /**
   * Typed as AppCompatTextView while tvUiCancel and tvUiTitle are SmartTextView. Each lookup
   * requires the layout's view to match its field's class, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  /**
   * A plain View, so any view class in the layout satisfies this id.
   */
  @NonNull
  public final View vUiLine;

  public UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout llUiContainer,
      @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull SmartTextView tvUiTitle, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the CardView root bind expects; attaching
    // to a non-null parent happens next, only when requested.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run container, cancel, confirm, title, line. If several are missing, the message
      // names the earliest in that order.
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = ViewBindings.findChildViewById(rootView, id);
      if (vUiLine == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new UiDialogBinding((CardView) rootView, llUiContainer, tvUiCancel, tvUiConfirm,
          tvUiTitle, vUiLine);
    }
    // The exception message is the prefix plus the full resource name of the id that failed, for
    // example one ending in :id/v_ui_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
