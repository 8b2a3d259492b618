/*
 * Turns the coupon_popup_dialog layout into a holder of typed view references. inflate builds the
 * tree and passes its root to bind, which finds the close and image children by id and stores
 * them, with the root, in final fields. bind either returns a complete holder or throws, so
 * callers never see a partly filled one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class CouponPopupDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView dialogImage;

  public CouponPopupDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView dialogImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogImage = dialogImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: a given parent only lends its layout params, and
    // attaching happens below, so bind always gets the layout's own root. If attachToParent is
    // true and parent is null, this throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponPopupDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id then names it.
    int id;
    missingId: {
      // Checks run in this order, so when both children are absent the exception names
      // coupon_popup_dialog_close.
      id = R.id.coupon_popup_dialog_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coupon_popup_dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new CouponPopupDialogBinding((FrameLayout) rootView, closeButton, dialogImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
