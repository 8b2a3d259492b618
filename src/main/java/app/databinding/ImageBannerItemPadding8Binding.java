/*
 * Binds the image_banner_item_padding_8 layout, a ConstraintLayout root with one required
 * AppCompatImageView, to final fields. Either inflate overload hands the inflated root to bind,
 * which looks up the image child and builds the binding or throws naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbenia.sports.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageBannerItemPadding8Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.image_banner_item_image; bind guarantees it is non-null.
   */
  @NonNull
  public final AppCompatImageView imageBannerItemImage;

  public ImageBannerItemPadding8Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBannerItemImage) {
    this.rootView = rootView;
    this.imageBannerItemImage = imageBannerItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBannerItemPadding8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBannerItemPadding8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the parent only supplies layout
    // params here and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.image_banner_item_padding_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBannerItemPadding8Binding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // With only one lookup, a failure here always reports id/image_banner_item_image.
    missingId: {
      id = R.id.image_banner_item_image;
      AppCompatImageView imageBannerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerItemImage == null) {
        break missingId;
      }

      return new ImageBannerItemPadding8Binding((ConstraintLayout) rootView, imageBannerItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
