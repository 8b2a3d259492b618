/*
 * Binds the widget_status_layout layout, a NestedLinearLayout root holding a LottieAnimationView
 * icon, a ShapeButton for retrying and a SmartTextView for the status text. Both inflate overloads
 * end in bind, which looks up iv_status_icon, iv_status_retry and iv_status_text in that order. A
 * binding comes back only when all three exist; otherwise a NullPointerException carries the
 * resource name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.NestedLinearLayout;
import com.hjq.widget.view.SmartTextView;
import com.garbenia.sports.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedLinearLayout rootView;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final ShapeButton retryButton;

  @NonNull
  public final SmartTextView statusText;

  public WidgetStatusLayoutBinding(@NonNull NestedLinearLayout rootView,
      @NonNull LottieAnimationView icon, @NonNull ShapeButton retryButton,
      @NonNull SmartTextView statusText) {
    this.rootView = rootView;
    this.icon = icon;
    this.retryButton = retryButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public NestedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatusLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_status_icon;
      // findChildViewById searches only beneath rootView, so the root itself is never matched even
      // if it carries one of these ids.
      LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_status_retry;
      ShapeButton retryButton = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.iv_status_text;
      SmartTextView statusText = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new WidgetStatusLayoutBinding((NestedLinearLayout) rootView, icon, retryButton,
          statusText);
    }
    // For example, a layout lacking the retry button yields "Missing required view with ID: "
    // followed by the full resource name of iv_status_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
