/*
 * Wraps the crash screen layout (R.layout.crash_activity) so callers get typed references to its
 * drawer root, three image views, two linear layouts and three text views instead of looking each
 * one up. Both inflate overloads end in bind, which resolves every child by ID in a fixed order
 * and constructs the object only once all eight lookups succeed. A missing child aborts the whole
 * bind with a NullPointerException naming that child's resource, so a returned instance never
 * holds a null field. Every field is public and final, so the references cannot change after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class CrashActivityBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot hands this out as the top of the inflated hierarchy.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Not found by a lookup: bind passes the cast root view here, so this field and rootView always
   * refer to one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivCrashInfo;

  @NonNull
  public final AppCompatImageView ivCrashRestart;

  @NonNull
  public final AppCompatImageView ivCrashShare;

  @NonNull
  public final LinearLayout llCrashBar;

  @NonNull
  public final LinearLayout llCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashMessage;

  @NonNull
  public final AppCompatTextView tvCrashTitle;

  public CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout rootLayout,
      @NonNull AppCompatImageView ivCrashInfo, @NonNull AppCompatImageView ivCrashRestart,
      @NonNull AppCompatImageView ivCrashShare, @NonNull LinearLayout llCrashBar,
      @NonNull LinearLayout llCrashInfo, @NonNull AppCompatTextView tvCrashInfo,
      @NonNull AppCompatTextView tvCrashMessage, @NonNull AppCompatTextView tvCrashTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivCrashInfo = ivCrashInfo;
    this.ivCrashRestart = ivCrashRestart;
    this.ivCrashShare = ivCrashShare;
    this.llCrashBar = llCrashBar;
    this.llCrashInfo = llCrashInfo;
    this.tvCrashInfo = tvCrashInfo;
    this.tvCrashMessage = tvCrashMessage;
    this.tvCrashTitle = tvCrashTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout parameters against a
    // container, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root itself, with layout
    // params built from parent when one is given; attaching is then done by hand, so bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // Precondition: rootView must be a DrawerLayout, or this cast throws ClassCastException before
    // any child is looked up.
    DrawerLayout rootLayout = (DrawerLayout) rootView;
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_crash_info;
      AppCompatImageView ivCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashInfo == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView ivCrashRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashRestart == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView ivCrashShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashShare == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout llCrashBar = ViewBindings.findChildViewById(rootView, id);
      if (llCrashBar == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout llCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView tvCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView tvCrashMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashMessage == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView tvCrashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashTitle == null) {
        break missingId;
      }

      return new CrashActivityBinding(rootLayout, rootLayout, ivCrashInfo,
          ivCrashRestart, ivCrashShare, llCrashBar, llCrashInfo, tvCrashInfo, tvCrashMessage,
          tvCrashTitle);
    }
    // Turns the ID of the first failed lookup into its package-qualified resource name; for
    // example, when ivCrashShare is absent the message ends in id/iv_crash_share, and the lookups
    // after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
