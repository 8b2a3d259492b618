/*
 * Binds the home screen layout (R.layout.home_fragment), giving typed access to its LinearLayout
 * root, a SmartRefreshLayout and a WrapRecyclerView. Both inflate overloads end in bind, which
 * looks up the two children by ID and either returns a fully populated binding or throws, naming
 * the first one it could not find.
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

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rlHomeRefresh;

  @NonNull
  public final WrapRecyclerView rvHomeList;

  public HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rlHomeRefresh, @NonNull WrapRecyclerView rvHomeList) {
    this.rootView = rootView;
    this.rlHomeRefresh = rlHomeRefresh;
    this.rvHomeList = rvHomeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // The refresh layout is checked first, so if both children are absent the error names
      // rl_home_refresh.
      id = R.id.rl_home_refresh;
      SmartRefreshLayout rlHomeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_home_list;
      WrapRecyclerView rvHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeList == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new HomeFragmentBinding((LinearLayout) rootView, rlHomeRefresh, rvHomeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
