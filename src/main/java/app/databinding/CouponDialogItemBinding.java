/*
 * Wraps the select_coupon_dialog_item layout in typed references to its root ConstraintLayout and
 * eight children: background and icon images, a checkbox, a divider view, and title, sub, date and
 * price texts. Both inflate methods end in bind, and bind can also be called on a view that is
 * already inflated. bind either returns an instance built from children it actually found or
 * throws, so a caller never gets a partly filled object from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class CouponDialogItemBinding implements ViewBinding {
  /**
   * The exact view that bind received, narrowed to ConstraintLayout by the cast in bind; getRoot
   * returns it with that narrower type instead of plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponDialogItemBackground;

  @NonNull
  public final AppCompatCheckBox couponDialogItemCheckbox;

  @NonNull
  public final TextView couponDialogItemDateText;

  @NonNull
  public final ImageView couponDialogItemIc;

  @NonNull
  public final View couponDialogItemLine;

  @NonNull
  public final TextView couponDialogItemPriceText;

  @NonNull
  public final TextView couponDialogItemSubText;

  @NonNull
  public final TextView couponDialogItemTitleText;

  public CouponDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponDialogItemBackground,
      @NonNull AppCompatCheckBox couponDialogItemCheckbox,
      @NonNull TextView couponDialogItemDateText, @NonNull ImageView couponDialogItemIc,
      @NonNull View couponDialogItemLine, @NonNull TextView couponDialogItemPriceText,
      @NonNull TextView couponDialogItemSubText, @NonNull TextView couponDialogItemTitleText) {
    this.rootView = rootView;
    this.couponDialogItemBackground = couponDialogItemBackground;
    this.couponDialogItemCheckbox = couponDialogItemCheckbox;
    this.couponDialogItemDateText = couponDialogItemDateText;
    this.couponDialogItemIc = couponDialogItemIc;
    this.couponDialogItemLine = couponDialogItemLine;
    this.couponDialogItemPriceText = couponDialogItemPriceText;
    this.couponDialogItemSubText = couponDialogItemSubText;
    this.couponDialogItemTitleText = couponDialogItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to build LayoutParams from,
    // and the view is returned unattached; whoever adds it later supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, because attaching would make it return the
    // parent rather than the layout root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.select_coupon_dialog_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves this block by break and reaches the throw below; a run that finds
    // everything returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.coupon_dialog_item_background;
      ImageView couponDialogItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogItemBackground == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so if the checkbox and the
      // title text are both absent the message names only coupon_dialog_item_checkbox.
      id = R.id.coupon_dialog_item_checkbox;
      AppCompatCheckBox couponDialogItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogItemCheckbox == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_item_date_text;
      TextView couponDialogItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogItemDateText == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_item_ic;
      ImageView couponDialogItemIc = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogItemIc == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_item_line;
      View couponDialogItemLine = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogItemLine == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_item_price_text;
      TextView couponDialogItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogItemPriceText == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_item_sub_text;
      TextView couponDialogItemSubText = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogItemSubText == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_item_title_text;
      TextView couponDialogItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogItemTitleText == null) {
        break missingId;
      }

      // The bound view itself must be a ConstraintLayout; any other root type passes every lookup
      // and then fails here with ClassCastException.
      return new CouponDialogItemBinding((ConstraintLayout) rootView, couponDialogItemBackground,
          couponDialogItemCheckbox, couponDialogItemDateText, couponDialogItemIc,
          couponDialogItemLine, couponDialogItemPriceText, couponDialogItemSubText,
          couponDialogItemTitleText);
    }
    // id still holds the id of the lookup that failed, and getResourceName expands it to the
    // package:id/entry form so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
