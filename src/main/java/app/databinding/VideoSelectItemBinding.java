/*
 * Binds the video_select_item layout, whose root is the library's RatioFrameLayout, to five
 * required child views held in public final fields. Either inflate overload passes the inflated
 * root to bind; bind finds each child by id in a fixed order, throws naming the first id it cannot
 * find, and otherwise casts the root and builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.garbenia.sports.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoSelectItemBinding implements ViewBinding {
  @NonNull
  public final RatioFrameLayout rootView;

  /**
   * Looked up under fl_video_select_check, separate from the AppCompatCheckBox under
   * iv_video_select_check; both must exist.
   */
  @NonNull
  public final FrameLayout flVideoSelectCheck;

  @NonNull
  public final AppCompatCheckBox ivVideoSelectCheck;

  @NonNull
  public final ScaleImageView ivVideoSelectImage;

  @NonNull
  public final AppCompatTextView tvVideoSelectDuration;

  @NonNull
  public final AppCompatTextView tvVideoSelectSize;

  /**
   * Argument order matches bind's lookups; the two AppCompatTextView parameters share a type, so
   * swapping them would compile silently.
   */
  public VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout flVideoSelectCheck, @NonNull AppCompatCheckBox ivVideoSelectCheck,
      @NonNull ScaleImageView ivVideoSelectImage,
      @NonNull AppCompatTextView tvVideoSelectDuration,
      @NonNull AppCompatTextView tvVideoSelectSize) {
    this.rootView = rootView;
    this.flVideoSelectCheck = flVideoSelectCheck;
    // Declared as AppCompatCheckBox, so the layout's view under iv_video_select_check must be that
    // class or a subclass.
    this.ivVideoSelectCheck = ivVideoSelectCheck;
    this.ivVideoSelectImage = ivVideoSelectImage;
    this.tvVideoSelectDuration = tvVideoSelectDuration;
    this.tvVideoSelectSize = tvVideoSelectSize;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; with true LayoutInflater would
    // return parent and the RatioFrameLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.video_select_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out leaves id at the failed child's resource id, so the message below names exactly
    // that child.
    missingId: {
      id = R.id.fl_video_select_check;
      FrameLayout flVideoSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (flVideoSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_video_select_check;
      AppCompatCheckBox ivVideoSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSelectCheck == null) {
        break missingId;
      }

      id = R.id.iv_video_select_image;
      ScaleImageView ivVideoSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_video_select_duration;
      AppCompatTextView tvVideoSelectDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelectDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_select_size;
      AppCompatTextView tvVideoSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelectSize == null) {
        break missingId;
      }

      // Only reached with all five children found; the RatioFrameLayout cast throws
      // ClassCastException for any other root type.
      return new VideoSelectItemBinding((RatioFrameLayout) rootView, flVideoSelectCheck,
          ivVideoSelectCheck, ivVideoSelectImage, tvVideoSelectDuration, tvVideoSelectSize);
    }
    // id still holds the failed lookup, giving a message like "Missing required view with ID:
    // com.garbenia.sports:id/iv_video_select_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
