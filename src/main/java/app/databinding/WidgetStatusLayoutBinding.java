package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.garbenia.sports.R;
import c.k0_2;
import c.l0_2;
import m1.b_2;
import m1.c_2;

/**
 * Binds widget_status_layout: a Lottie icon, a retry ShapeButton and a status text inside a
 * NestedLinearLayout root.
 */
public final class WidgetStatusLayoutBinding implements b_2 {
  @k0_2
  public final NestedLinearLayout rootView;

  @k0_2
  public final LottieAnimationView icon;

  @k0_2
  public final ShapeButton retryButton;

  @k0_2
  public final SmartTextView statusText;

  public WidgetStatusLayoutBinding(@k0_2 NestedLinearLayout rootView,
      @k0_2 LottieAnimationView icon, @k0_2 ShapeButton retryButton,
      @k0_2 SmartTextView statusText) {
    this.rootView = rootView;
    this.icon = icon;
    this.retryButton = retryButton;
    this.statusText = statusText;
  }

  @Override
  @k0_2
  public NestedLinearLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static WidgetStatusLayoutBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static WidgetStatusLayoutBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three ids share the iv_status_ prefix, even for the button and the text, so the message
   * alone does not tell the view type. Checks run icon, retry, text, and the first null ends the
   * search.
   */
  @k0_2
  public static WidgetStatusLayoutBinding bind(@k0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_status_icon;
      LottieAnimationView icon = (LottieAnimationView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_status_retry;
      ShapeButton retryButton = (ShapeButton) c_2.a(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.iv_status_text;
      SmartTextView statusText = (SmartTextView) c_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Every child is non-null here. A root of another type fails at this cast instead.
      return new WidgetStatusLayoutBinding((NestedLinearLayout) rootView, icon, retryButton,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
