/*
 * Binds the select_coupon_dialog_empty_item layout to a ConstraintLayout root, an
 * AppCompatCheckBox and a TextView. The inflate overloads create the view tree and pass it to
 * bind. bind looks up the check box first and the text view second, and builds the binding only
 * when both exist. Otherwise it throws an exception naming the first ID it did not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class SelectCouponEmptyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView textView;

  /**
   * Stores the references without checking them; only bind confirms that the children are non-null
   * before calling this.
   */
  public SelectCouponEmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCouponEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCouponEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that
    // container while still returning the root itself. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.select_coupon_dialog_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCouponEmptyItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.select_coupon_dialog_empty_item_checkbox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.select_coupon_dialog_empty_item_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new SelectCouponEmptyItemBinding((ConstraintLayout) rootView, checkBox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
