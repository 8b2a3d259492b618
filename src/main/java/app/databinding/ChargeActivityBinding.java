/*
 * Wraps the charge_activity layout so callers reach its root and fifteen child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves the fifteen child ids one after another and constructs the binding
 * only when every one is found. The fields are set once in the constructor, so a binding stays
 * tied to the tree it was made from, and inflating again yields a new binding. A missing id ends
 * bind with a NullPointerException naming that id, and a view of another class at an expected id
 * fails at its cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import com.garbenia.sports.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChargeActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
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
  public final TextView balanceText;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView payTipText;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final GridLayout productLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppCompatCheckBox weixinCheckbox;

  @NonNull
  public final LinearLayout weixinLayout;

  @NonNull
  public final AppCompatCheckBox zhifubaoCheckbox;

  @NonNull
  public final LinearLayout zhifubaoLayout;

  /**
   * Only stores the references it is given and performs no lookups or checks, so callers normally
   * go through bind, which guarantees each argument came from the same tree.
   */
  public ChargeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull TextView agreementText, @NonNull TextView balanceText,
      @NonNull AppCompatButton payButton, @NonNull TextView payPriceText,
      @NonNull TextView payTipText, @NonNull TextView phoneNumText,
      @NonNull GridLayout productLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout, @NonNull AppCompatCheckBox weixinCheckbox,
      @NonNull LinearLayout weixinLayout, @NonNull AppCompatCheckBox zhifubaoCheckbox,
      @NonNull LinearLayout zhifubaoLayout) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is left detached; the
   * caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static ChargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root, and the explicit addView below does the attaching, so the root is always what bind
    // receives; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.charge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message below needs.
    int id;
    // Each lookup sets id first and breaks out on null, so only the first missing view in this
    // order is reported even when several are absent.
    missingId: {
      id = R.id.charge_activity_agreement_checkbox;
      AppCompatCheckBox agreementCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.charge_activity_agreement_layout;
      LinearLayout agreementLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_agreement_text;
      TextView agreementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.charge_activity_balance;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.charge_activity_pay_btn;
      AppCompatButton payButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.charge_activity_pay_price_text;
      TextView payPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payPriceText == null) {
        break missingId;
      }

      id = R.id.charge_activity_pay_tip_text;
      TextView payTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payTipText == null) {
        break missingId;
      }

      id = R.id.charge_activity_phone_num;
      TextView phoneNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumText == null) {
        break missingId;
      }

      id = R.id.charge_activity_product_layout;
      GridLayout productLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_status_hint;
      StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_weixin_checkbox;
      AppCompatCheckBox weixinCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (weixinCheckbox == null) {
        break missingId;
      }

      id = R.id.charge_activity_weixin_layout;
      LinearLayout weixinLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.charge_activity_zhifubao_checkbox;
      AppCompatCheckBox zhifubaoCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoCheckbox == null) {
        break missingId;
      }

      id = R.id.charge_activity_zhifubao_layout;
      LinearLayout zhifubaoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChargeActivityBinding((LinearLayout) rootView, agreementCheckbox, agreementLayout,
          agreementText, balanceText, payButton, payPriceText, payTipText, phoneNumText,
          productLayout, refreshLayout, statusLayout, weixinCheckbox, weixinLayout,
          zhifubaoCheckbox, zhifubaoLayout);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a layout
    // lacking the pay button yields a message ending in :id/charge_activity_pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
