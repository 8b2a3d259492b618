/*
 * Binds the model_detail_activity layout, a LinearLayout root whose descendants include an app
 * bar, a title bar, a buy area, history and recent-item views, a tab RecyclerView and a
 * NestedViewPager. inflate produces the view tree and passes its root to bind. bind resolves
 * twenty-one descendants by id and returns a binding only if every one exists, otherwise it
 * throws. The binding keeps nothing beyond these final references, so screen code reads its fields
 * instead of calling findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A LinearLayout rather than a Button, so any click listener for this control is set on the
   * container itself.
   */
  @NonNull
  public final LinearLayout buyBtn;

  @NonNull
  public final ImageView buyIcon;

  @NonNull
  public final FrameLayout buyLayout;

  @NonNull
  public final TextView buySubText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView modelDesc;

  @NonNull
  public final ImageView modelHistoryArrow1;

  @NonNull
  public final ImageView modelHistoryArrow2;

  @NonNull
  public final LinearLayout modelHistoryLayout;

  @NonNull
  public final LinearLayout modelHistoryLayout2;

  /**
   * Typed as plain View, so bind accepts a view of any class at this id, and only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View modelHistoryLayoutClick;

  @NonNull
  public final ConstraintLayout modelHistoryLayoutContainer;

  @NonNull
  public final TextView modelHistoryText;

  @NonNull
  public final TextView modelHistoryText2;

  @NonNull
  public final TextView modelRecent1;

  @NonNull
  public final TextView modelRecent2;

  @NonNull
  public final LinearLayout modelRecentLayout;

  @NonNull
  public final TitleBar modelTitleBar;

  @NonNull
  public final RecyclerView rvModelDetailTab;

  @NonNull
  public final NestedViewPager vpModelDetailPager;

  /**
   * Arguments are positional and all of one broad family of types, so swapping two TextViews or
   * two LinearLayouts still compiles; keep the order in step with bind's call. Parameter buyIc
   * lands in field buyIcon. Nothing here checks for null; bind is the path that guarantees every
   * reference exists.
   */
  public ModelDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout buyBtn, @NonNull ImageView buyIc,
      @NonNull FrameLayout buyLayout, @NonNull TextView buySubText, @NonNull TextView buyText,
      @NonNull TextView modelDesc, @NonNull ImageView modelHistoryArrow1,
      @NonNull ImageView modelHistoryArrow2, @NonNull LinearLayout modelHistoryLayout,
      @NonNull LinearLayout modelHistoryLayout2, @NonNull View modelHistoryLayoutClick,
      @NonNull ConstraintLayout modelHistoryLayoutContainer, @NonNull TextView modelHistoryText,
      @NonNull TextView modelHistoryText2, @NonNull TextView modelRecent1,
      @NonNull TextView modelRecent2, @NonNull LinearLayout modelRecentLayout,
      @NonNull TitleBar modelTitleBar, @NonNull RecyclerView rvModelDetailTab,
      @NonNull NestedViewPager vpModelDetailPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buyBtn = buyBtn;
    this.buyIcon = buyIc;
    this.buyLayout = buyLayout;
    this.buySubText = buySubText;
    this.buyText = buyText;
    this.modelDesc = modelDesc;
    this.modelHistoryArrow1 = modelHistoryArrow1;
    this.modelHistoryArrow2 = modelHistoryArrow2;
    this.modelHistoryLayout = modelHistoryLayout;
    this.modelHistoryLayout2 = modelHistoryLayout2;
    this.modelHistoryLayoutClick = modelHistoryLayoutClick;
    this.modelHistoryLayoutContainer = modelHistoryLayoutContainer;
    this.modelHistoryText = modelHistoryText;
    this.modelHistoryText2 = modelHistoryText2;
    this.modelRecent1 = modelRecent1;
    this.modelRecent2 = modelRecent2;
    this.modelRecentLayout = modelRecentLayout;
    this.modelTitleBar = modelTitleBar;
    this.rvModelDetailTab = rvModelDetailTab;
    this.vpModelDetailPager = vpModelDetailPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the view is added to it in the next step and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.model_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this labeled block so one failure path serves every view: each break jumps
    // past the constructor call to the code that builds the error.
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first in that order; with no app bar, nothing else is even searched.
      id = R.id.model_detail_activity_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_buy_btn;
      LinearLayout buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_buy_ic;
      ImageView buyIc = ViewBindings.findChildViewById(rootView, id);
      if (buyIc == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_buy_layout;
      FrameLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_buy_sub_text;
      TextView buySubText = ViewBindings.findChildViewById(rootView, id);
      if (buySubText == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_buy_text;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_desc;
      TextView modelDesc = ViewBindings.findChildViewById(rootView, id);
      if (modelDesc == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_history_arrow_1;
      ImageView modelHistoryArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryArrow1 == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_history_arrow_2;
      ImageView modelHistoryArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryArrow2 == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_history_layout;
      LinearLayout modelHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryLayout == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_history_layout_2;
      LinearLayout modelHistoryLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryLayout2 == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_history_layout_click;
      // Declared as View, so this lookup cannot fail on the view's class, only on its absence.
      View modelHistoryLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryLayoutClick == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_history_layout_container;
      // The generic lookup is cast to the declared local type on assignment, so a view of a
      // different class at this id throws ClassCastException rather than the missing-view error.
      ConstraintLayout modelHistoryLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryLayoutContainer == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_history_text;
      TextView modelHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryText == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_history_text_2;
      TextView modelHistoryText2 = ViewBindings.findChildViewById(rootView, id);
      if (modelHistoryText2 == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_recent_1;
      TextView modelRecent1 = ViewBindings.findChildViewById(rootView, id);
      if (modelRecent1 == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_recent_2;
      TextView modelRecent2 = ViewBindings.findChildViewById(rootView, id);
      if (modelRecent2 == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_model_recent_layout;
      LinearLayout modelRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelRecentLayout == null) {
        break missingId;
      }

      id = R.id.model_detail_activity_title_bar;
      TitleBar modelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (modelTitleBar == null) {
        break missingId;
      }

      // These two ids lack the model_detail_activity prefix the others use; like the rest, they
      // are searched only beneath rootView, not across the whole window.
      id = R.id.rv_model_detail_tab;
      RecyclerView rvModelDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (rvModelDetailTab == null) {
        break missingId;
      }

      id = R.id.vp_model_detail_pager;
      NestedViewPager vpModelDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (vpModelDetailPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails here with
      // ClassCastException after all twenty-one lookups succeeded.
      return new ModelDetailActivityBinding((LinearLayout) rootView, appBar, buyBtn, buyIc,
          buyLayout, buySubText, buyText, modelDesc, modelHistoryArrow1, modelHistoryArrow2,
          modelHistoryLayout, modelHistoryLayout2, modelHistoryLayoutClick,
          modelHistoryLayoutContainer, modelHistoryText, modelHistoryText2, modelRecent1,
          modelRecent2, modelRecentLayout, modelTitleBar, rvModelDetailTab, vpModelDetailPager);
    }
    // Example: if every view up to modelRecent2 is found but
    // model_detail_activity_model_recent_layout is missing, id holds that id and the
    // NullPointerException message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
