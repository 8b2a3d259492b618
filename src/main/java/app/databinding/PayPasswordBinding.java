/*
 * Binds the pay_password_dialog layout: a ShapeLinearLayout root with a close icon, a
 * PasswordView, a RecyclerView list and three SmartTextViews for title, subtitle and amount.
 * Either inflate overload creates the tree and passes it to bind. bind looks up the six children
 * in a fixed order and throws on the first one absent. Because getRoot returns the
 * ShapeLinearLayout type, callers get its own API without a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.garbenia.sports.R;
import com.garbenia.sports.widget.PasswordView;

public final class PayPasswordBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final SmartTextView moneyText;

  @NonNull
  public final SmartTextView subTitleText;

  @NonNull
  public final SmartTextView titleText;

  public PayPasswordBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull PasswordView passwordView,
      @NonNull RecyclerView payList, @NonNull SmartTextView moneyText,
      @NonNull SmartTextView subTitleText, @NonNull SmartTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.passwordView = passwordView;
    this.payList = payList;
    this.moneyText = moneyText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // ViewBinding declares getRoot as returning View, and Java's covariant return types allow
    // returning the narrower root type here.
    return rootView;
  }

  @NonNull
  public static PayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached by hand, so the root passed to bind is the dialog
    // layout and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_pay_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.pw_pay_view;
      // The view under this id must be a PasswordView, otherwise the typed assignment fails with a
      // ClassCastException.
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      SmartTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_pay_sub_title;
      SmartTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout. The three SmartTextView
      // arguments must stay in constructor order, because a swap would compile silently.
      return new PayPasswordBinding((ShapeLinearLayout) rootView, closeIcon, passwordView, payList,
          moneyText, subTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
