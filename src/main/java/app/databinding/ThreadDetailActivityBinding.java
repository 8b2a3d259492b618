/*
 * Gives typed access to the thread_detail_activity layout: a LinearLayout root holding a TitleBar,
 * a SmartRefreshLayout, a ConstraintLayout bottom area and a group of pay views (button, price
 * text, refund text, a LinearLayout under the refund layout id and a FrameLayout tip). The inflate
 * overloads inflate the layout detached, optionally attach it, and pass the root to bind. bind
 * looks up the eight children by id in a fixed order and calls the constructor only when all are
 * found, so an instance never has a null field. If any child is absent, binding stops at that
 * point and throws a NullPointerException carrying the id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreadDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout threadDetailActivityBottomLayout;

  @NonNull
  public final AppCompatButton threadDetailActivityHeadViewPayBtn;

  /**
   * Paired with threadDetailActivityHeadViewPayPriceRefundLayout: that field is the LinearLayout
   * under the layout id and this one is the TextView, and the two are bound separately.
   */
  @NonNull
  public final TextView threadDetailActivityHeadViewPayPriceRefund;

  @NonNull
  public final LinearLayout threadDetailActivityHeadViewPayPriceRefundLayout;

  @NonNull
  public final TextView threadDetailActivityHeadViewPayPriceText;

  @NonNull
  public final FrameLayout threadDetailActivityHeadViewPayRefundTip;

  /**
   * Typed as SmartRefreshLayout, so the layout must use that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final SmartRefreshLayout threadDetailActivityRefresh;

  @NonNull
  public final TitleBar threadDetailActivityTitleBar;

  /**
   * Stores the root and the eight children without checks; bind is the path that fills it from a
   * single inflated tree.
   */
  public ThreadDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout threadDetailActivityBottomLayout,
      @NonNull AppCompatButton threadDetailActivityHeadViewPayBtn,
      @NonNull TextView threadDetailActivityHeadViewPayPriceRefund,
      @NonNull LinearLayout threadDetailActivityHeadViewPayPriceRefundLayout,
      @NonNull TextView threadDetailActivityHeadViewPayPriceText,
      @NonNull FrameLayout threadDetailActivityHeadViewPayRefundTip,
      @NonNull SmartRefreshLayout threadDetailActivityRefresh,
      @NonNull TitleBar threadDetailActivityTitleBar) {
    this.rootView = rootView;
    this.threadDetailActivityBottomLayout = threadDetailActivityBottomLayout;
    this.threadDetailActivityHeadViewPayBtn = threadDetailActivityHeadViewPayBtn;
    this.threadDetailActivityHeadViewPayPriceRefund = threadDetailActivityHeadViewPayPriceRefund;
    this.threadDetailActivityHeadViewPayPriceRefundLayout = threadDetailActivityHeadViewPayPriceRefundLayout;
    this.threadDetailActivityHeadViewPayPriceText = threadDetailActivityHeadViewPayPriceText;
    this.threadDetailActivityHeadViewPayRefundTip = threadDetailActivityHeadViewPayRefundTip;
    this.threadDetailActivityRefresh = threadDetailActivityRefresh;
    this.threadDetailActivityTitleBar = threadDetailActivityTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true the inflater
    // would return parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.thread_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadDetailActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; e.g. with the title bar and the bottom
      // layout both absent, only thread_detail_activity_bottom_layout is reported because it is
      // checked first.
      id = R.id.thread_detail_activity_bottom_layout;
      ConstraintLayout threadDetailActivityBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityBottomLayout == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_pay_btn;
      // Each typed assignment casts the found view, so a view of the wrong class under this id
      // throws ClassCastException, not the missing-view error.
      AppCompatButton threadDetailActivityHeadViewPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityHeadViewPayBtn == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_pay_price_refund;
      TextView threadDetailActivityHeadViewPayPriceRefund = ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityHeadViewPayPriceRefund == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_pay_price_refund_layout;
      LinearLayout threadDetailActivityHeadViewPayPriceRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityHeadViewPayPriceRefundLayout == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_pay_price_text;
      TextView threadDetailActivityHeadViewPayPriceText = ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityHeadViewPayPriceText == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_view_pay_refund_tip;
      FrameLayout threadDetailActivityHeadViewPayRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityHeadViewPayRefundTip == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_refresh;
      SmartRefreshLayout threadDetailActivityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityRefresh == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_title_bar;
      TitleBar threadDetailActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityTitleBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the root must be a LinearLayout for this cast.
      return new ThreadDetailActivityBinding((LinearLayout) rootView,
          threadDetailActivityBottomLayout, threadDetailActivityHeadViewPayBtn,
          threadDetailActivityHeadViewPayPriceRefund,
          threadDetailActivityHeadViewPayPriceRefundLayout,
          threadDetailActivityHeadViewPayPriceText, threadDetailActivityHeadViewPayRefundTip,
          threadDetailActivityRefresh, threadDetailActivityTitleBar);
    }
    // Builds the message from id as left by the lookup that broke out, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
