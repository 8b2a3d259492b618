/*
 * Binds the follow_expert_fragment layout, a LinearLayout root holding a SmartRefreshLayout and a
 * WrapRecyclerView, to typed fields. inflate builds the view tree and hands it to bind. bind looks
 * up rl_follow_expert_refresh first, then rv_follow_expert_list. It either returns a binding with
 * both views or throws naming the first id that was absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowExpertFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapRecyclerView expertList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FollowExpertFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull WrapRecyclerView expertList) {
    this.rootView = rootView;
    this.expertList = expertList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowExpertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowExpertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_expert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowExpertFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is left only by break or by the return, so the code after it runs only
    // when a lookup failed and id still holds that lookup's id.
    missingId: {
      id = R.id.rl_follow_expert_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_follow_expert_list;
      WrapRecyclerView expertList = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (expertList == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new FollowExpertFragmentBinding((LinearLayout) rootView, refreshLayout, expertList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
