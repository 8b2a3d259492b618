/*
 * Binds the image_select_item layout, rooted at a RatioFrameLayout, to a check box, the
 * FrameLayout around it and a ScaleImageView. Both inflate overloads end in bind, which resolves
 * cb_image_select_check, fl_image_select_check and iv_image_select_image in that order. For
 * example, if the check box is found but the frame is not, id is left at fl_image_select_check and
 * the thrown NullPointerException names that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox selectCheck;

  @NonNull
  public final FrameLayout selectCheckFrame;

  @NonNull
  public final ScaleImageView selectImage;

  public ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull AppCompatCheckBox selectCheck, @NonNull FrameLayout selectCheckFrame,
      @NonNull ScaleImageView selectImage) {
    this.rootView = rootView;
    this.selectCheck = selectCheck;
    this.selectCheckFrame = selectCheckFrame;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload passes a null parent and attachToParent false, so the root gets
   * no layout params from a parent and stays detached.
   */
  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_image_select_check;
      AppCompatCheckBox selectCheck = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.fl_image_select_check;
      FrameLayout selectCheckFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectCheckFrame == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView selectImage = (ScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ImageSelectItemBinding((RatioFrameLayout) rootView, selectCheck, selectCheckFrame,
          selectImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
