/*
 * Binds the browser_activity layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up four required children by id. bind keeps those children, with the
 * root, in public final fields. Callers then reach each view through a field and the root through
 * getRoot, with no further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;
import com.garbenia.sports.widget.BrowserView;
import com.garbenia.sports.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final SmartRefreshLayout slBrowserRefresh;

  @NonNull
  public final BrowserView wvBrowserView;

  public BrowserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlBrowserHint, @NonNull ProgressBar pbBrowserProgress,
      @NonNull SmartRefreshLayout slBrowserRefresh, @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.hlBrowserHint = hlBrowserHint;
    this.pbBrowserProgress = pbBrowserProgress;
    this.slBrowserRefresh = slBrowserRefresh;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params for the root;
    // attaching is done by hand below, which keeps root pointing at the inflated view that bind
    // receives.
    View root = inflater.inflate(R.layout.browser_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking, so a break leaves id on the first missing child:
    // with the hint and progress views found but sl_browser_refresh absent, the exception names
    // sl_browser_refresh.
    missingId: {
      id = R.id.hl_browser_hint;
      StatusLayout hlBrowserHint = ViewBindings.findChildViewById(rootView, id);
      if (hlBrowserHint == null) {
        break missingId;
      }

      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.sl_browser_refresh;
      SmartRefreshLayout slBrowserRefresh = ViewBindings.findChildViewById(rootView, id);
      if (slBrowserRefresh == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowserView == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed and throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new BrowserActivityBinding((LinearLayout) rootView, hlBrowserHint, pbBrowserProgress,
          slBrowserRefresh, wvBrowserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
