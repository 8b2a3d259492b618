/*
 * Binds the image_preview_activity layout: a FrameLayout root holding a CircleIndicator3, a text
 * indicator and a ViewPager2. The inflate overloads create the tree and call bind, which resolves
 * the three children by id in order. It returns a binding holding all of them or throws a
 * NullPointerException with the first missing id's name, so bind never returns a binding with a
 * null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garbenia.sports.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * 图片预览页面布局
 */
public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final CircleIndicator3 ciImagePreviewIndicator;

  @NonNull public final AppCompatTextView tvImagePreviewIndicator;

  @NonNull public final ViewPager2 vpImagePreviewPager;

  public ImagePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator3 ciImagePreviewIndicator,
      @NonNull AppCompatTextView tvImagePreviewIndicator, @NonNull ViewPager2 vpImagePreviewPager) {
    this.rootView = rootView;
    this.ciImagePreviewIndicator = ciImagePreviewIndicator;
    this.tvImagePreviewIndicator = tvImagePreviewIndicator;
    this.vpImagePreviewPager = vpImagePreviewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failure branch reports exactly the id that returned null.
    // For example, a layout without vp_image_preview_pager passes the first two checks, and the
    // message names vp_image_preview_pager.
    int id;
    missingId: {
      id = R.id.ci_image_preview_indicator;
      CircleIndicator3 ciImagePreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ciImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.tv_image_preview_indicator;
      AppCompatTextView tvImagePreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePreviewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image_preview_pager;
      ViewPager2 vpImagePreviewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpImagePreviewPager == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root itself must be a FrameLayout or
      // the cast fails.
      return new ImagePreviewActivityBinding((FrameLayout) rootView, ciImagePreviewIndicator,
          tvImagePreviewIndicator, vpImagePreviewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
