package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import c.k0_2;
import c.l0_2;
import com.garbenia.sports.R;
import com.garbenia.sports.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import m1.b_2;
import m1.c_2;

/**
 * Holds the root and fifteen child views of R.layout.charge_activity. Every field is final and set
 * once by the constructor.
 */
public final class ChargeActivityBinding implements b_2 {
  @k0_2
  public final LinearLayout rootView;

  @k0_2
  public final AppCompatCheckBox agreementCheckbox;

  @k0_2
  public final LinearLayout agreementLayout;

  @k0_2
  public final TextView agreementText;

  @k0_2
  public final TextView balanceText;

  @k0_2
  public final AppCompatButton payButton;

  @k0_2
  public final TextView payPriceText;

  @k0_2
  public final TextView payTipText;

  @k0_2
  public final TextView phoneNumText;

  @k0_2
  public final GridLayout productLayout;

  @k0_2
  public final SmartRefreshLayout refreshLayout;

  @k0_2
  public final StatusLayout statusLayout;

  @k0_2
  public final AppCompatCheckBox weixinCheckbox;

  @k0_2
  public final LinearLayout weixinLayout;

  @k0_2
  public final AppCompatCheckBox zhifubaoCheckbox;

  @k0_2
  public final LinearLayout zhifubaoLayout;

  /**
   * The parameter order must match the argument list in bind. Several neighbours share a type
   * (TextView, AppCompatCheckBox, LinearLayout), so a swapped pair still compiles.
   */
  public ChargeActivityBinding(@k0_2 LinearLayout rootView,
      @k0_2 AppCompatCheckBox agreementCheckbox, @k0_2 LinearLayout agreementLayout,
      @k0_2 TextView agreementText, @k0_2 TextView balanceText,
      @k0_2 AppCompatButton payButton, @k0_2 TextView payPriceText,
      @k0_2 TextView payTipText, @k0_2 TextView phoneNumText,
      @k0_2 GridLayout productLayout, @k0_2 SmartRefreshLayout refreshLayout,
      @k0_2 StatusLayout statusLayout, @k0_2 AppCompatCheckBox weixinCheckbox,
      @k0_2 LinearLayout weixinLayout, @k0_2 AppCompatCheckBox zhifubaoCheckbox,
      @k0_2 LinearLayout zhifubaoLayout) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.balanceText = balanceText;
    this.payButton = payButton;
    this.payPriceText = payPriceText;
    this.payTipText = payTipText;
    this.phoneNumText = phoneNumText;
    this.productLayout = productLayout;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.weixinCheckbox = weixinCheckbox;
    this.weixinLayout = weixinLayout;
    this.zhifubaoCheckbox = zhifubaoCheckbox;
    this.zhifubaoLayout = zhifubaoLayout;
  }

  @Override
  @k0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static ChargeActivityBinding inflate(@k0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @k0_2
  public static ChargeActivityBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. The add happens
    // below only when asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.charge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static ChargeActivityBinding bind(@k0_2 View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out past the constructor. If
    // several views are absent, only the first in this order is reported, so reordering the steps
    // changes the message.
    missingId: {
      id = R.id.charge_activity_agreement_checkbox;
      // If a view with this ID exists but has another type, the cast throws ClassCastException
      // rather than the NullPointerException below.
      AppCompatCheckBox agreementCheckbox = (AppCompatCheckBox) c_2.a(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.charge_activity_agreement_layout;
      LinearLayout agreementLayout = (LinearLayout) c_2.a(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_agreement_text;
      TextView agreementText = (TextView) c_2.a(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.charge_activity_balance;
      TextView balanceText = (TextView) c_2.a(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.charge_activity_pay_btn;
      AppCompatButton payButton = (AppCompatButton) c_2.a(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.charge_activity_pay_price_text;
      TextView payPriceText = (TextView) c_2.a(rootView, id);
      if (payPriceText == null) {
        break missingId;
      }

      id = R.id.charge_activity_pay_tip_text;
      TextView payTipText = (TextView) c_2.a(rootView, id);
      if (payTipText == null) {
        break missingId;
      }

      id = R.id.charge_activity_phone_num;
      TextView phoneNumText = (TextView) c_2.a(rootView, id);
      if (phoneNumText == null) {
        break missingId;
      }

      id = R.id.charge_activity_product_layout;
      GridLayout productLayout = (GridLayout) c_2.a(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) c_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_status_hint;
      StatusLayout statusLayout = (StatusLayout) c_2.a(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_weixin_checkbox;
      AppCompatCheckBox weixinCheckbox = (AppCompatCheckBox) c_2.a(rootView, id);
      if (weixinCheckbox == null) {
        break missingId;
      }

      id = R.id.charge_activity_weixin_layout;
      LinearLayout weixinLayout = (LinearLayout) c_2.a(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_zhifubao_checkbox;
      AppCompatCheckBox zhifubaoCheckbox = (AppCompatCheckBox) c_2.a(rootView, id);
      if (zhifubaoCheckbox == null) {
        break missingId;
      }

      id = R.id.charge_activity_zhifubao_layout;
      LinearLayout zhifubaoLayout = (LinearLayout) c_2.a(rootView, id);
      if (zhifubaoLayout == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a LinearLayout fails only after all fifteen
      // lookups succeed.
      return new ChargeActivityBinding((LinearLayout) rootView, agreementCheckbox, agreementLayout,
          agreementText, balanceText, payButton, payPriceText, payTipText, phoneNumText,
          productLayout, refreshLayout, statusLayout, weixinCheckbox, weixinLayout,
          zhifubaoCheckbox, zhifubaoLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
