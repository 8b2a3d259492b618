/*
 * Binds the my_coupon_fragment_item layout, whose root is a ConstraintLayout, to eight typed view
 * fields. The two inflate overloads inflate that layout and pass its root to bind. bind looks up
 * the eight children by id in the order the fields are declared, and only when all are found does
 * it cast the root and call the constructor. No other state is kept, and every field of an
 * instance from bind is non-null. An absent id instead ends in a NullPointerException that names
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class MyCouponItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the same object comes back on every call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView myCouponFragmentItemBackground;

  @NonNull
  public final TextView myCouponFragmentItemDateText;

  @NonNull
  public final ImageView myCouponFragmentItemIc;

  /**
   * Typed as plain View, so any view class under this id is accepted. Each other child must be an
   * ImageView or TextView, or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View myCouponFragmentItemLine;

  @NonNull
  public final TextView myCouponFragmentItemPriceText;

  @NonNull
  public final TextView myCouponFragmentItemSubText;

  @NonNull
  public final TextView myCouponFragmentItemTitleText;

  /**
   * Declared as a TextView, so bind requires only that the view with this id be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView myCouponFragmentItemUseBtn;

  public MyCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myCouponFragmentItemBackground,
      @NonNull TextView myCouponFragmentItemDateText, @NonNull ImageView myCouponFragmentItemIc,
      @NonNull View myCouponFragmentItemLine, @NonNull TextView myCouponFragmentItemPriceText,
      @NonNull TextView myCouponFragmentItemSubText, @NonNull TextView myCouponFragmentItemTitleText,
      @NonNull TextView myCouponFragmentItemUseBtn) {
    this.rootView = rootView;
    this.myCouponFragmentItemBackground = myCouponFragmentItemBackground;
    this.myCouponFragmentItemDateText = myCouponFragmentItemDateText;
    this.myCouponFragmentItemIc = myCouponFragmentItemIc;
    this.myCouponFragmentItemLine = myCouponFragmentItemLine;
    this.myCouponFragmentItemPriceText = myCouponFragmentItemPriceText;
    this.myCouponFragmentItemSubText = myCouponFragmentItemSubText;
    this.myCouponFragmentItemTitleText = myCouponFragmentItemTitleText;
    this.myCouponFragmentItemUseBtn = myCouponFragmentItemUseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_ attributes and is not
    // attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root for bind. When
    // attachToParent is true, the root is added to parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.my_coupon_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.my_coupon_fragment_item_background;
      ImageView myCouponFragmentItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentItemBackground == null) {
        break missingId;
      }

      id = R.id.my_coupon_fragment_item_date_text;
      TextView myCouponFragmentItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentItemDateText == null) {
        break missingId;
      }

      id = R.id.my_coupon_fragment_item_ic;
      ImageView myCouponFragmentItemIc = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentItemIc == null) {
        break missingId;
      }

      id = R.id.my_coupon_fragment_item_line;
      View myCouponFragmentItemLine = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentItemLine == null) {
        break missingId;
      }

      // Worked case: if only price_text is absent, the four lookups before it succeed, id holds
      // price_text at the break, and the last three lookups never run.
      id = R.id.my_coupon_fragment_item_price_text;
      TextView myCouponFragmentItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentItemPriceText == null) {
        break missingId;
      }

      id = R.id.my_coupon_fragment_item_sub_text;
      TextView myCouponFragmentItemSubText = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentItemSubText == null) {
        break missingId;
      }

      id = R.id.my_coupon_fragment_item_title_text;
      TextView myCouponFragmentItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentItemTitleText == null) {
        break missingId;
      }

      id = R.id.my_coupon_fragment_item_use_btn;
      TextView myCouponFragmentItemUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (myCouponFragmentItemUseBtn == null) {
        break missingId;
      }

      return new MyCouponItemBinding((ConstraintLayout) rootView, myCouponFragmentItemBackground,
          myCouponFragmentItemDateText, myCouponFragmentItemIc, myCouponFragmentItemLine,
          myCouponFragmentItemPriceText, myCouponFragmentItemSubText, myCouponFragmentItemTitleText,
          myCouponFragmentItemUseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
