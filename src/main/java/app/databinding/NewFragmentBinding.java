/*
 * Gives typed, non-null references to the views of the new_fragment layout, whose root must be a
 * LinearLayout. Inflating goes through bind, which looks up a refresh layout, a recycler list, a
 * title bar, an app bar and a title text by id. It builds the binding only when all five are
 * found. If any is absent, bind throws a NullPointerException naming the first missing id in that
 * lookup order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView titleText;

  public NewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull WrapRecyclerView recyclerView,
      @NonNull ConstraintLayout titleBar, @NonNull AppBarLayout appBar,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.appBar = appBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the id that failed.
    missingId: {
      id = R.id.rl_news_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_news_list;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb_news_title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The appBar field is filled from the tb_news_title_bar_root id, so the field and id names
      // differ; renaming that id in the layout makes this lookup fail.
      id = R.id.tb_news_title_bar_root;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NewFragmentBinding((LinearLayout) rootView, refreshLayout, recyclerView, titleBar,
          appBar, titleText);
    }
    // The full resource name makes the exception say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
