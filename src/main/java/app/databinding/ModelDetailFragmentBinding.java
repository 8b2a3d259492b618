/*
 * Binds the model_detail_fragment layout, a FrameLayout root containing a SmartRefreshLayout and a
 * WrapRecyclerView. inflate creates the layout and passes it to bind, which finds the refresh
 * layout and then the list by id and throws naming whichever is absent first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModelDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by the id rl_model_detail_fragment_refresh, so the field name differs from the layout
   * id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Found by rv_model_detail_fragment_list; bind looks it up only after the refresh layout was
   * found.
   */
  @NonNull
  public final WrapRecyclerView list;

  public ModelDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull WrapRecyclerView list) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the parent only supplies layout params; a true flag
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.model_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_model_detail_fragment_refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_model_detail_fragment_list;
      WrapRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ModelDetailFragmentBinding((FrameLayout) rootView, refresh, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
