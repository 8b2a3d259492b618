/*
 * Binds the news list header layout (R.layout.news_fragment_head_view), whose only required child
 * is a BGABanner under a LinearLayout root. inflate feeds the tree into bind, which performs the
 * single lookup and either wraps both views or throws with the banner's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garbenia.sports.R;

public final class NewsFragmentHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BGABanner newsFragmentHeadViewBanner;

  public NewsFragmentHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner newsFragmentHeadViewBanner) {
    this.rootView = rootView;
    this.newsFragmentHeadViewBanner = newsFragmentHeadViewBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the header root; it is added to parent by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentHeadViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // With one lookup there is only one possible failure, so any missing-view error from this
      // class names news_fragment_head_view_banner.
      id = R.id.news_fragment_head_view_banner;
      BGABanner newsFragmentHeadViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (newsFragmentHeadViewBanner == null) {
        break missingId;
      }

      // The cast runs after the banner is found; a header whose root is not a LinearLayout fails
      // with ClassCastException instead.
      return new NewsFragmentHeadViewBinding((LinearLayout) rootView, newsFragmentHeadViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
