/*
 * Binds the browser_fragment layout, whose root is a StatusLayout, to typed fields for that root,
 * a SmartRefreshLayout found by sl_browser_refresh and a BrowserView found by wv_browser_view.
 * Both inflate overloads end in bind, and a caller can also hand an already inflated root straight
 * to bind. bind checks the required children in a fixed order and throws on the first one it
 * cannot find. A binding returned by bind or inflate therefore holds non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import com.garbenia.sports.widget.BrowserView;
import com.garbenia.sports.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrowserFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final BrowserView browser;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  public BrowserFragmentBinding(@NonNull StatusLayout rootView, @NonNull StatusLayout statusLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BrowserView browser) {
    this.rootView = rootView;
    this.browser = browser;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, and passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    // The root view itself is the status layout.
    StatusLayout statusLayout = (StatusLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sl_browser_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView browser = (BrowserView) ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      // The same StatusLayout is passed as both rootView and statusLayout, so the two fields refer
      // to one object.
      return new BrowserFragmentBinding(statusLayout, statusLayout, refreshLayout, browser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
