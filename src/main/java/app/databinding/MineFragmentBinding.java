/*
 * Binds the mine_fragment layout, whose LinearLayout root holds fifteen looked-up child views: one
 * AppCompatImageView, one ConstraintLayout, two TextView, nine LinearLayout and two
 * AppCompatTextView. bind resolves each id in turn and constructs the binding only once all
 * fifteen are found; inflate builds the view tree and defers to bind. The fields are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mineFragmentAvatar;

  @NonNull
  public final ConstraintLayout mineFragmentChargeLayout;

  /**
   * Filled from R.id.mine_fragment_coin_t, so the field name and the id name do not match;
   * searching the layout by this field's name will not find its element.
   */
  @NonNull
  public final TextView mineFragmentCoinTitle;

  @NonNull
  public final TextView mineFragmentCoinText;

  @NonNull
  public final LinearLayout mineFragmentItemAbout;

  @NonNull
  public final LinearLayout mineFragmentItemActivity;

  @NonNull
  public final LinearLayout mineFragmentItemContact;

  @NonNull
  public final LinearLayout mineFragmentItemFollowExpert;

  @NonNull
  public final LinearLayout mineFragmentItemMyCoupon;

  /**
   * Typed AppCompatTextView while the two coin fields are plain TextView; the view found under
   * this id is assigned to that type, so a layout element of another class fails in bind with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AppCompatTextView mineFragmentItemMyCouponCount;

  @NonNull
  public final LinearLayout mineFragmentItemOrder;

  @NonNull
  public final LinearLayout mineFragmentItemPrivacy;

  @NonNull
  public final LinearLayout mineFragmentItemPushSet;

  @NonNull
  public final LinearLayout mineFragmentItemUserAgreement;

  @NonNull
  public final AppCompatTextView mineFragmentUserName;

  /**
   * Stores the views as given with no null or type checks; bind is the path that guarantees all
   * fifteen children and the root are present.
   */
  public MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mineFragmentAvatar,
      @NonNull ConstraintLayout mineFragmentChargeLayout,
      @NonNull TextView mineFragmentCoinTitle, @NonNull TextView mineFragmentCoinText,
      @NonNull LinearLayout mineFragmentItemAbout,
      @NonNull LinearLayout mineFragmentItemActivity,
      @NonNull LinearLayout mineFragmentItemContact,
      @NonNull LinearLayout mineFragmentItemFollowExpert,
      @NonNull LinearLayout mineFragmentItemMyCoupon,
      @NonNull AppCompatTextView mineFragmentItemMyCouponCount,
      @NonNull LinearLayout mineFragmentItemOrder,
      @NonNull LinearLayout mineFragmentItemPrivacy,
      @NonNull LinearLayout mineFragmentItemPushSet,
      @NonNull LinearLayout mineFragmentItemUserAgreement,
      @NonNull AppCompatTextView mineFragmentUserName) {
    this.rootView = rootView;
    this.mineFragmentAvatar = mineFragmentAvatar;
    this.mineFragmentChargeLayout = mineFragmentChargeLayout;
    this.mineFragmentCoinTitle = mineFragmentCoinTitle;
    this.mineFragmentCoinText = mineFragmentCoinText;
    this.mineFragmentItemAbout = mineFragmentItemAbout;
    this.mineFragmentItemActivity = mineFragmentItemActivity;
    this.mineFragmentItemContact = mineFragmentItemContact;
    this.mineFragmentItemFollowExpert = mineFragmentItemFollowExpert;
    this.mineFragmentItemMyCoupon = mineFragmentItemMyCoupon;
    this.mineFragmentItemMyCouponCount = mineFragmentItemMyCouponCount;
    this.mineFragmentItemOrder = mineFragmentItemOrder;
    this.mineFragmentItemPrivacy = mineFragmentItemPrivacy;
    this.mineFragmentItemPushSet = mineFragmentItemPushSet;
    this.mineFragmentItemUserAgreement = mineFragmentItemUserAgreement;
    this.mineFragmentUserName = mineFragmentUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a parent, so layout_ attributes on the root
   * element are not applied, and the root is left unattached.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; attaching below keeps the returned view the inflated root, and a
    // null parent with attachToParent true throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // for the message built below.
    int id;
    missingId: {
      // The fifteen lookups follow the constructor's parameter order; a null at any step skips the
      // rest, e.g. if mine_fragment_item_order is absent the ten earlier views are found, id
      // becomes R.id.mine_fragment_item_order and the block exits before the four later ids are
      // tried.
      id = R.id.mine_fragment_avatar;
      AppCompatImageView mineFragmentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentAvatar == null) {
        break missingId;
      }

      id = R.id.mine_fragment_charge_layout;
      ConstraintLayout mineFragmentChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentChargeLayout == null) {
        break missingId;
      }

      id = R.id.mine_fragment_coin_t;
      TextView mineFragmentCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentCoinTitle == null) {
        break missingId;
      }

      id = R.id.mine_fragment_coin_text;
      TextView mineFragmentCoinText = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentCoinText == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_about;
      LinearLayout mineFragmentItemAbout = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemAbout == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_activity;
      LinearLayout mineFragmentItemActivity = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemActivity == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_contact;
      LinearLayout mineFragmentItemContact = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemContact == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_follow_expert;
      LinearLayout mineFragmentItemFollowExpert = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemFollowExpert == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_my_coupon;
      LinearLayout mineFragmentItemMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemMyCoupon == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_my_coupon_count;
      AppCompatTextView mineFragmentItemMyCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemMyCouponCount == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_order;
      LinearLayout mineFragmentItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemOrder == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_privacy;
      LinearLayout mineFragmentItemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemPrivacy == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_push_set;
      LinearLayout mineFragmentItemPushSet = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemPushSet == null) {
        break missingId;
      }

      id = R.id.mine_fragment_item_user_agreement;
      LinearLayout mineFragmentItemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentItemUserAgreement == null) {
        break missingId;
      }

      id = R.id.mine_fragment_user_name;
      AppCompatTextView mineFragmentUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineFragmentUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if
      // mine_fragment's root element is not a LinearLayout.
      return new MineFragmentBinding((LinearLayout) rootView, mineFragmentAvatar,
          mineFragmentChargeLayout, mineFragmentCoinTitle, mineFragmentCoinText,
          mineFragmentItemAbout, mineFragmentItemActivity, mineFragmentItemContact,
          mineFragmentItemFollowExpert, mineFragmentItemMyCoupon, mineFragmentItemMyCouponCount,
          mineFragmentItemOrder, mineFragmentItemPrivacy, mineFragmentItemPushSet,
          mineFragmentItemUserAgreement, mineFragmentUserName);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable; it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
