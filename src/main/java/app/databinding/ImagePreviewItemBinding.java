/*
 * Binds the image_preview_item layout, whose root view is itself a PhotoView with no child
 * lookups. inflate creates the view and bind wraps it after a null check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.garbenia.sports.R;

public final class ImagePreviewItemBinding implements ViewBinding {
  @NonNull public final PhotoView rootView;

  public ImagePreviewItemBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewItemBinding bind(@NonNull View rootView) {
    // This is the only check here. With no children to find, a null root is the one failure bind
    // reports by message; a root that is not a PhotoView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImagePreviewItemBinding((PhotoView) rootView);
  }
}
