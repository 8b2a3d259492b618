/*
 * Wraps the model_history_activity layout in typed references to its LinearLayout root, a
 * WrapRecyclerView list, a SmartRefreshLayout and a TitleBar. inflate inflates the layout and
 * passes the root to bind. bind looks up the three children by id and builds the object only when
 * all three are present; otherwise it throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelHistoryActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapRecyclerView modelHistoryActivityList;

  @NonNull
  public final SmartRefreshLayout modelHistoryActivityRefresh;

  @NonNull
  public final TitleBar modelHistoryActivityTitleBar;

  public ModelHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapRecyclerView modelHistoryActivityList,
      @NonNull SmartRefreshLayout modelHistoryActivityRefresh,
      @NonNull TitleBar modelHistoryActivityTitleBar) {
    this.rootView = rootView;
    this.modelHistoryActivityList = modelHistoryActivityList;
    this.modelHistoryActivityRefresh = modelHistoryActivityRefresh;
    this.modelHistoryActivityTitleBar = modelHistoryActivityTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by hand below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.model_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHistoryActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order list, refresh, title bar. If both the list and the title bar are
    // missing, the error names the list id, because the first break wins.
    missingId: {
      id = R.id.model_history_activity_list;
      WrapRecyclerView modelHistoryActivityList = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryActivityList == null) {
        break missingId;
      }

      id = R.id.model_history_activity_refresh;
      SmartRefreshLayout modelHistoryActivityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryActivityRefresh == null) {
        break missingId;
      }

      id = R.id.model_history_activity_title_bar;
      TitleBar modelHistoryActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryActivityTitleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all three lookups have succeeded.
      return new ModelHistoryActivityBinding((LinearLayout) rootView, modelHistoryActivityList,
          modelHistoryActivityRefresh, modelHistoryActivityTitleBar);
    }
    // id still holds the id that failed, and getResourceName turns it into a full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
