/*
 * Holds typed references to the sixteen child views of the confirm_order_activity layout plus its
 * LinearLayout root, so callers reach them through fields instead of repeated lookups. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind resolves each child by id in a fixed order
 * and throws on the first one absent, so a binding returned by bind never holds a null field. Once
 * built, each field keeps the same view for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.garbenia.sports.R;

/**
 * Instances come from the public constructor, which does no checking, or from bind, which checks
 * every view first.
 */
public final class ConfirmOrderActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout; getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final SettingBar balanceBar;

  @NonNull
  public final SettingBar couponBar;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final SettingBar needPayBar;

  @NonNull
  public final SettingBar orderPriceBar;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView threadNameText;

  @NonNull
  public final TextView threadTitleText;

  @NonNull
  public final AppCompatCheckBox weixinCheckbox;

  @NonNull
  public final LinearLayout weixinLayout;

  @NonNull
  public final AppCompatCheckBox zhifubaoCheckbox;

  @NonNull
  public final LinearLayout zhifubaoLayout;

  public ConfirmOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull TextView agreementText, @NonNull SettingBar balanceBar,
      @NonNull SettingBar couponBar, @NonNull TextView couponText, @NonNull SettingBar needPayBar,
      @NonNull SettingBar orderPriceBar, @NonNull AppCompatButton payButton,
      @NonNull LinearLayout payLayout, @NonNull TextView threadNameText,
      @NonNull TextView threadTitleText, @NonNull AppCompatCheckBox weixinCheckbox,
      @NonNull LinearLayout weixinLayout, @NonNull AppCompatCheckBox zhifubaoCheckbox,
      @NonNull LinearLayout zhifubaoLayout) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.balanceBar = balanceBar;
    this.couponBar = couponBar;
    this.couponText = couponText;
    this.needPayBar = needPayBar;
    this.orderPriceBar = orderPriceBar;
    this.payButton = payButton;
    this.payLayout = payLayout;
    this.threadNameText = threadNameText;
    this.threadTitleText = threadTitleText;
    this.weixinCheckbox = weixinCheckbox;
    this.weixinLayout = weixinLayout;
    this.zhifubaoCheckbox = zhifubaoCheckbox;
    this.zhifubaoLayout = zhifubaoLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent to derive layout
   * parameters from and is not attached anywhere.
   */
  @NonNull
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's XML layout attributes become layout parameters, but always with
    // false so attachment is done separately below; that way the returned root is the inflated
    // view itself rather than the parent.
    View root = inflater.inflate(R.layout.confirm_order_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from confirm_order_activity; rootView must be a LinearLayout,
   * or the cast at construction throws ClassCastException after all children are found.
   */
  @NonNull
  public static ConfirmOrderActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the id it just searched for.
    missingId: {
      id = R.id.confirm_order_activity_agreement_checkbox;
      // findChildViewById searches beneath rootView; the result is cast to the declared type on
      // assignment, so a view with this id but a different class throws ClassCastException rather
      // than breaking out.
      AppCompatCheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_balance;
      SettingBar balanceBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceBar == null) {
        break missingId;
      }

      // Example: if this lookup returns null, the four views already found are dropped, id stays
      // confirm_order_activity_coupon, and the exception message ends with that id's full resource
      // name.
      id = R.id.confirm_order_activity_coupon;
      SettingBar couponBar = ViewBindings.findChildViewById(rootView, id);
      if (couponBar == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_need_pay;
      SettingBar needPayBar = ViewBindings.findChildViewById(rootView, id);
      if (needPayBar == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_order_price;
      SettingBar orderPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceBar == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_pay_btn;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_thread_name;
      TextView threadNameText = ViewBindings.findChildViewById(rootView, id);
      if (threadNameText == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_thread_title;
      TextView threadTitleText = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleText == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_weixin_checkbox;
      AppCompatCheckBox weixinCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (weixinCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_weixin_layout;
      LinearLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_zhifubao_checkbox;
      AppCompatCheckBox zhifubaoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm_order_activity_zhifubao_layout;
      LinearLayout zhifubaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the arguments follow the constructor's
      // parameter order and must stay in step with it.
      return new ConfirmOrderActivityBinding((LinearLayout) rootView, agreementCheckbox,
          agreementLayout, agreementText, balanceBar, couponBar, couponText, needPayBar,
          orderPriceBar, payButton, payLayout, threadNameText, threadTitleText, weixinCheckbox,
          weixinLayout, zhifubaoCheckbox, zhifubaoLayout);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message
    // identifies the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so a layout missing any listed id fails at bind time rather than
    // later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
