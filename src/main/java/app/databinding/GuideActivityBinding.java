/*
 * Binds the guide_activity layout: a FrameLayout root holding a ViewPager2 and a CircleIndicator3,
 * both found by bind before the holder is built. Inflating calls bind too, so either route yields
 * both views or throws, naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.garbenia.sports.R;

import me.relex.circleindicator.CircleIndicator3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleIndicator3 cvGuideIndicator;

  @NonNull
  public final ViewPager2 vpGuidePager;

  public GuideActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator3 cvGuideIndicator, @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.cvGuideIndicator = cvGuideIndicator;
    this.vpGuidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects; adding
    // it to parent happens separately, only when asked.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The indicator is looked up before the pager, so if both are missing the error names
      // cv_guide_indicator.
      id = R.id.cv_guide_indicator;
      CircleIndicator3 cvGuideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      ViewPager2 vpGuidePager = ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePager == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new GuideActivityBinding((FrameLayout) rootView, cvGuideIndicator, vpGuidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
