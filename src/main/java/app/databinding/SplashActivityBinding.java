/*
 * Binds the splash_activity layout, a FrameLayout root with four required children, to public
 * final fields. Both inflate overloads pass the inflated root to bind, which finds the children in
 * a fixed order, throws on the first missing id, and otherwise casts the root and builds the
 * binding in one step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.widget.view.SlantedTextView;
import com.garbenia.sports.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the library's SlantedTextView; bind's lookup fails with ClassCastException if the
   * view under iv_splash_debug has another class.
   */
  @NonNull
  public final SlantedTextView ivSplashDebug;

  /**
   * Held as a plain TextView, unlike ivSplashName, so any TextView subclass in the layout
   * satisfies it.
   */
  @NonNull
  public final TextView ivSplashJumpText;

  @NonNull
  public final AppCompatTextView ivSplashName;

  @NonNull
  public final ImageView splashActivityImage;

  public SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SlantedTextView ivSplashDebug, @NonNull TextView ivSplashJumpText,
      @NonNull AppCompatTextView ivSplashName, @NonNull ImageView splashActivityImage) {
    this.rootView = rootView;
    this.ivSplashDebug = ivSplashDebug;
    this.ivSplashJumpText = ivSplashJumpText;
    this.ivSplashName = ivSplashName;
    this.splashActivityImage = splashActivityImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes get no params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id set to that child's resource id; the four lookups run in
    // field order.
    missingId: {
      id = R.id.iv_splash_debug;
      SlantedTextView ivSplashDebug = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashDebug == null) {
        break missingId;
      }

      id = R.id.iv_splash_jump_text;
      TextView ivSplashJumpText = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashJumpText == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatTextView ivSplashName = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashName == null) {
        break missingId;
      }

      id = R.id.splash_activity_image;
      ImageView splashActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityImage == null) {
        break missingId;
      }

      return new SplashActivityBinding((FrameLayout) rootView, ivSplashDebug, ivSplashJumpText,
          ivSplashName, splashActivityImage);
    }
    // Reports the first missing child, e.g. "com.garbenia.sports:id/iv_splash_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
