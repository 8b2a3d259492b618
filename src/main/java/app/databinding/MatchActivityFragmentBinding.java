/*
 * Gives typed, non-null references to the views of the match_activity_fragment layout. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up five descendants
 * by id and passes them, with the root, to the constructor. A binding exists only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchActivityFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView createText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WrapRecyclerView recyclerView;

  public MatchActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull BGABanner banner, @NonNull TextView createText,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull WrapRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.banner = banner;
    this.createText = createText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for it, while attaching is done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.match_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the failed id, and falling out of
    // this block always means a required view was missing.
    missingId: {
      id = R.id.match_activity_fragment_address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.match_activity_fragment_banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.match_activity_fragment_create_text;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.rl_match_act_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_match_act_list;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MatchActivityFragmentBinding((LinearLayout) rootView, addressText, banner,
          createText, refreshLayout, recyclerView);
    }
    // The numeric id is turned into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
