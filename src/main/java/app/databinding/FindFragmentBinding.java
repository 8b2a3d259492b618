/*
 * Holds the four required views of the find_fragment layout under a LinearLayout root. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds each child by id in field
 * order and builds the object, or throws naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SwitchButton;
import com.garbenia.sports.R;

public final class FindFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout only after all four lookups
   * succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * If the layout gives these ids another view class, the CountdownView and SwitchButton lookups
   * in bind throw ClassCastException on assignment.
   */
  @NonNull
  public final CountdownView cvFindCountdown;

  @NonNull
  public final AppCompatImageView ivFindCircle;

  @NonNull
  public final AppCompatImageView ivFindCorner;

  @NonNull
  public final SwitchButton sbFindSwitch;

  public FindFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvFindCountdown, @NonNull AppCompatImageView ivFindCircle,
      @NonNull AppCompatImageView ivFindCorner, @NonNull SwitchButton sbFindSwitch) {
    this.rootView = rootView;
    this.cvFindCountdown = cvFindCountdown;
    this.ivFindCircle = ivFindCircle;
    this.ivFindCorner = ivFindCorner;
    this.sbFindSwitch = sbFindSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent. Attaching,
    // when requested, happens on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.find_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Lookups run countdown, circle, corner, switch; if both image ids are absent, the message
    // names iv_find_circle.
    missingId: {
      id = R.id.cv_find_countdown;
      CountdownView cvFindCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvFindCountdown == null) {
        break missingId;
      }

      id = R.id.iv_find_circle;
      AppCompatImageView ivFindCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCircle == null) {
        break missingId;
      }

      id = R.id.iv_find_corner;
      AppCompatImageView ivFindCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCorner == null) {
        break missingId;
      }

      id = R.id.sb_find_switch;
      SwitchButton sbFindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbFindSwitch == null) {
        break missingId;
      }

      return new FindFragmentBinding((LinearLayout) rootView, cvFindCountdown, ivFindCircle,
          ivFindCorner, sbFindSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
