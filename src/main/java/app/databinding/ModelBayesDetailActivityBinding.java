/*
 * Binds the model_bayes_detail_activity layout: a LinearLayout root containing a TitleBar, a
 * SmartRefreshLayout and a WrapRecyclerView. The inflate overloads create the root and hand it to
 * bind. bind looks up the list, then the refresh layout, then the title bar, and builds the
 * binding only when all three exist.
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

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ModelBayesDetailActivityBinding implements ViewBinding {
@NonNull public final LinearLayout rootLayout;

@NonNull public final WrapRecyclerView recyclerView;

@NonNull public final SmartRefreshLayout refreshLayout;

@NonNull public final TitleBar titleBar;

public ModelBayesDetailActivityBinding(@NonNull LinearLayout rootLayout,
    @NonNull WrapRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
    @NonNull TitleBar titleBar) {
  this.rootLayout = rootLayout;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
  this.titleBar = titleBar;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootLayout;
}

@NonNull
public static ModelBayesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ModelBayesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent only lends layout params here. Attaching happens on the next lines, and attachToParent
  // true with a null parent throws at addView.
  View root = inflater.inflate(R.layout.model_bayes_detail_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ModelBayesDetailActivityBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first one missing is reported by its resource name.
  int id;
  // Lookup order decides which id is reported. With both the refresh layout and the title bar
  // missing, the break happens at the refresh layout, so only that id appears in the message.
  missingId: {
    id = R.id.model_bayes_detail_activity_list;
    WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.model_bayes_detail_activity_refresh;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) {
      break missingId;
    }

    id = R.id.model_bayes_detail_activity_title_bar;
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      break missingId;
    }

    // The root itself is not looked up by id; it is cast to LinearLayout, so a different root type
    // fails with a ClassCastException.
    return new ModelBayesDetailActivityBinding((LinearLayout) rootView, recyclerView, refreshLayout,
        titleBar);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
