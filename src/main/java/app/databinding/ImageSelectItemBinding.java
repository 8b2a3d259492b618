package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import c.k0_2;
import c.l0_2;
import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.garbenia.sports.R;
import m1.b_2;
import m1.c_2;

/**
 * Holds the views of the image_select_item layout. Each field is set once in the constructor and
 * never reassigned.
 */
public final class ImageSelectItemBinding implements b_2 {
  @k0_2
  public final RatioFrameLayout rootView;

  @k0_2
  public final AppCompatCheckBox selectCheck;

  @k0_2
  public final FrameLayout selectCheckFrame;

  @k0_2
  public final ScaleImageView selectImage;

  public ImageSelectItemBinding(@k0_2 RatioFrameLayout rootView,
      @k0_2 AppCompatCheckBox selectCheck, @k0_2 FrameLayout selectCheckFrame,
      @k0_2 ScaleImageView selectImage) {
    this.rootView = rootView;
    this.selectCheck = selectCheck;
    this.selectCheckFrame = selectCheckFrame;
    this.selectImage = selectImage;
  }

  @Override
  @k0_2
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static ImageSelectItemBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attaching happens only here, at most once. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @k0_2
  public static ImageSelectItemBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any of the three children is missing and names the first one in check order. The
   * root must be a RatioFrameLayout or the cast on return fails.
   */
  @k0_2
  public static ImageSelectItemBinding bind(@k0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_image_select_check;
      AppCompatCheckBox selectCheck = (AppCompatCheckBox) c_2.a(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.fl_image_select_check;
      FrameLayout selectCheckFrame = (FrameLayout) c_2.a(rootView, id);
      if (selectCheckFrame == null) {
        break missingId;
      }

      id = R.id.iv_image_select_image;
      ScaleImageView selectImage = (ScaleImageView) c_2.a(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ImageSelectItemBinding((RatioFrameLayout) rootView, selectCheck, selectCheckFrame,
          selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
