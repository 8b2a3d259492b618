/*
 * Holds typed references to the views of the expert_detail_activity layout so callers can reach
 * them without their own id lookups. A binding comes either from inflate, which inflates the
 * layout resource and hands the new root to bind, or from calling bind directly on a view tree
 * inflated elsewhere. bind looks up all 25 child ids in a fixed order, and at the first one it
 * cannot find it throws rather than returning a partly filled binding. Every field is final, so a
 * binding keeps pointing at the same view objects for its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot. Each instance only pairs one inflated root with the views found under it and has no
 * other mutable state.
 */
public final class ExpertDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the view it receives to
   * that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout expertDetailActivityAppbar;

  @NonNull
  public final ConstraintLayout expertDetailActivityHeadView;

  @NonNull
  public final View expertDetailActivityHeadViewBottomLine;

  @NonNull
  public final TextView expertDetailActivityHeadViewDes;

  @NonNull
  public final TextView expertDetailActivityHeadViewFansCount;

  @NonNull
  public final LinearLayout expertDetailActivityHeadViewFansLayout;

  @NonNull
  public final TextView expertDetailActivityHeadViewFocusBtn;

  @NonNull
  public final TextView expertDetailActivityHeadViewGoodAt;

  /**
   * A ConstraintLayout Group is a helper view, not visible content, yet it is looked up by id like
   * the others, so the layout must still declare it or bind fails.
   */
  @NonNull
  public final Group expertDetailActivityHeadViewGoodAtGroup;

  @NonNull
  public final LinearLayout expertDetailActivityHeadViewGoodAtLayout;

  @NonNull
  public final HorizontalScrollView expertDetailActivityHeadViewGoodAtScroll;

  @NonNull
  public final AppCompatImageView expertDetailActivityHeadViewIcon;

  @NonNull
  public final TextView expertDetailActivityHeadViewJob;

  @NonNull
  public final TextView expertDetailActivityHeadViewName;

  @NonNull
  public final LinearLayout expertDetailActivityHeadViewRecentRecord;

  @NonNull
  public final TextView expertDetailActivityHeadViewRecentRecordRed1;

  @NonNull
  public final TextView expertDetailActivityHeadViewRecentRecordRed2;

  @NonNull
  public final TextView expertDetailActivityHeadViewRecentRecordRed3;

  @NonNull
  public final TextView expertDetailActivityHeadViewThreadCount;

  @NonNull
  public final LinearLayout expertDetailActivityHeadViewThreadLayout;

  @NonNull
  public final View expertDetailActivityHeadViewVLine;

  @NonNull
  public final View expertDetailActivityHeadViewWhiteTransparent;

  /**
   * Types from external widget libraries, such as this one and TitleBar, are only stored here; the
   * binding adds no behaviour to them.
   */
  @NonNull
  public final NestedViewPager expertDetailActivityPager;

  @NonNull
  public final RecyclerView expertDetailActivityTab;

  @NonNull
  public final TitleBar expertDetailActivityTitleBar;

  public ExpertDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout expertDetailActivityAppbar,
      @NonNull ConstraintLayout expertDetailActivityHeadView,
      @NonNull View expertDetailActivityHeadViewBottomLine,
      @NonNull TextView expertDetailActivityHeadViewDes,
      @NonNull TextView expertDetailActivityHeadViewFansCount,
      @NonNull LinearLayout expertDetailActivityHeadViewFansLayout,
      @NonNull TextView expertDetailActivityHeadViewFocusBtn,
      @NonNull TextView expertDetailActivityHeadViewGoodAt,
      @NonNull Group expertDetailActivityHeadViewGoodAtGroup,
      @NonNull LinearLayout expertDetailActivityHeadViewGoodAtLayout,
      @NonNull HorizontalScrollView expertDetailActivityHeadViewGoodAtScroll,
      @NonNull AppCompatImageView expertDetailActivityHeadViewIcon,
      @NonNull TextView expertDetailActivityHeadViewJob,
      @NonNull TextView expertDetailActivityHeadViewName,
      @NonNull LinearLayout expertDetailActivityHeadViewRecentRecord,
      @NonNull TextView expertDetailActivityHeadViewRecentRecordRed1,
      @NonNull TextView expertDetailActivityHeadViewRecentRecordRed2,
      @NonNull TextView expertDetailActivityHeadViewRecentRecordRed3,
      @NonNull TextView expertDetailActivityHeadViewThreadCount,
      @NonNull LinearLayout expertDetailActivityHeadViewThreadLayout,
      @NonNull View expertDetailActivityHeadViewVLine,
      @NonNull View expertDetailActivityHeadViewWhiteTransparent,
      @NonNull NestedViewPager expertDetailActivityPager, @NonNull RecyclerView expertDetailActivityTab,
      @NonNull TitleBar expertDetailActivityTitleBar) {
    this.rootView = rootView;
    this.expertDetailActivityAppbar = expertDetailActivityAppbar;
    this.expertDetailActivityHeadView = expertDetailActivityHeadView;
    this.expertDetailActivityHeadViewBottomLine = expertDetailActivityHeadViewBottomLine;
    this.expertDetailActivityHeadViewDes = expertDetailActivityHeadViewDes;
    this.expertDetailActivityHeadViewFansCount = expertDetailActivityHeadViewFansCount;
    this.expertDetailActivityHeadViewFansLayout = expertDetailActivityHeadViewFansLayout;
    this.expertDetailActivityHeadViewFocusBtn = expertDetailActivityHeadViewFocusBtn;
    this.expertDetailActivityHeadViewGoodAt = expertDetailActivityHeadViewGoodAt;
    this.expertDetailActivityHeadViewGoodAtGroup = expertDetailActivityHeadViewGoodAtGroup;
    this.expertDetailActivityHeadViewGoodAtLayout = expertDetailActivityHeadViewGoodAtLayout;
    this.expertDetailActivityHeadViewGoodAtScroll = expertDetailActivityHeadViewGoodAtScroll;
    this.expertDetailActivityHeadViewIcon = expertDetailActivityHeadViewIcon;
    this.expertDetailActivityHeadViewJob = expertDetailActivityHeadViewJob;
    this.expertDetailActivityHeadViewName = expertDetailActivityHeadViewName;
    this.expertDetailActivityHeadViewRecentRecord = expertDetailActivityHeadViewRecentRecord;
    this.expertDetailActivityHeadViewRecentRecordRed1 = expertDetailActivityHeadViewRecentRecordRed1;
    this.expertDetailActivityHeadViewRecentRecordRed2 = expertDetailActivityHeadViewRecentRecordRed2;
    this.expertDetailActivityHeadViewRecentRecordRed3 = expertDetailActivityHeadViewRecentRecordRed3;
    this.expertDetailActivityHeadViewThreadCount = expertDetailActivityHeadViewThreadCount;
    this.expertDetailActivityHeadViewThreadLayout = expertDetailActivityHeadViewThreadLayout;
    this.expertDetailActivityHeadViewVLine = expertDetailActivityHeadViewVLine;
    this.expertDetailActivityHeadViewWhiteTransparent = expertDetailActivityHeadViewWhiteTransparent;
    this.expertDetailActivityPager = expertDetailActivityPager;
    this.expertDetailActivityTab = expertDetailActivityTab;
    this.expertDetailActivityTitleBar = expertDetailActivityTitleBar;
  }

  /**
   * Returns the same LinearLayout given at construction, so changes made through it act on the
   * live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller gets a detached tree to place itself.
   * Because no parent is known during inflation, the root's own layout width and height attributes
   * are not turned into layout params until something adds it to a parent.
   */
  @NonNull
  public static ExpertDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * below throws NullPointerException. Whichever way the flag is set, the result is the binding of
   * the inflated layout, not of parent.
   */
  @NonNull
  public static ExpertDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: parent is still given so LayoutInflater can build layout
    // params of the parent's type from the root's attributes. Passing true would make inflate
    // return parent itself instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.expert_detail_activity, parent, false);
    // Attachment happens before the lookups, so the root is already inside parent when bind runs
    // and stays there if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the layout root, not the parent, to bind, so the id lookups cover only this layout's
    // own views.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all 25 required ids beneath it. A
   * missing id ends in a NullPointerException naming it, and a root of another class gets a
   * ClassCastException at the constructor call. Each result lives in a local until all lookups
   * succeed, so nothing is constructed on the failure path.
   */
  @NonNull
  public static ExpertDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // The labeled block lets each failed lookup jump to the error code after it with one break;
    // the only way to leave the block without breaking is the return at its end.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first in this
      // sequence is reported; reordering the steps changes which name the error shows.
      id = R.id.expert_detail_activity_appbar;
      // findChildViewById returns null when no view with the id is found, and the check below
      // sends that case to the error path. The generic result is cast to the declared type on
      // assignment, so a view of an incompatible class under this id throws ClassCastException
      // instead of being reported as missing.
      AppBarLayout expertDetailActivityAppbar = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityAppbar == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view;
      ConstraintLayout expertDetailActivityHeadView = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadView == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_bottom_line;
      View expertDetailActivityHeadViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewBottomLine == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_des;
      TextView expertDetailActivityHeadViewDes = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewDes == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_fans_count;
      TextView expertDetailActivityHeadViewFansCount = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewFansCount == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_fans_layout;
      LinearLayout expertDetailActivityHeadViewFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewFansLayout == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_focus_btn;
      TextView expertDetailActivityHeadViewFocusBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewFocusBtn == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_good_at;
      TextView expertDetailActivityHeadViewGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewGoodAt == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_good_at_group;
      Group expertDetailActivityHeadViewGoodAtGroup = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewGoodAtGroup == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_good_at_layout;
      LinearLayout expertDetailActivityHeadViewGoodAtLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewGoodAtLayout == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_good_at_scroll;
      HorizontalScrollView expertDetailActivityHeadViewGoodAtScroll = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewGoodAtScroll == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_icon;
      AppCompatImageView expertDetailActivityHeadViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewIcon == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_job;
      TextView expertDetailActivityHeadViewJob = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewJob == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_name;
      TextView expertDetailActivityHeadViewName = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewName == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_recent_record;
      LinearLayout expertDetailActivityHeadViewRecentRecord = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewRecentRecord == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_recent_record_red_1;
      TextView expertDetailActivityHeadViewRecentRecordRed1 = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewRecentRecordRed1 == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_recent_record_red_2;
      TextView expertDetailActivityHeadViewRecentRecordRed2 = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewRecentRecordRed2 == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_recent_record_red_3;
      TextView expertDetailActivityHeadViewRecentRecordRed3 = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewRecentRecordRed3 == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_thread_count;
      TextView expertDetailActivityHeadViewThreadCount = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewThreadCount == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_thread_layout;
      LinearLayout expertDetailActivityHeadViewThreadLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewThreadLayout == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_v_line;
      View expertDetailActivityHeadViewVLine = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewVLine == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_white_transparent;
      View expertDetailActivityHeadViewWhiteTransparent = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityHeadViewWhiteTransparent == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_pager;
      NestedViewPager expertDetailActivityPager = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityPager == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_tab;
      RecyclerView expertDetailActivityTab = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityTab == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_title_bar;
      TitleBar expertDetailActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (expertDetailActivityTitleBar == null) {
        break missingId;
      }

      // Reached only after all 25 checks passed, so every argument here is non-null. The cast
      // assumes the layout's root element is a LinearLayout, matching the return type of getRoot.
      return new ExpertDetailActivityBinding((LinearLayout) rootView, expertDetailActivityAppbar,
          expertDetailActivityHeadView, expertDetailActivityHeadViewBottomLine,
          expertDetailActivityHeadViewDes, expertDetailActivityHeadViewFansCount,
          expertDetailActivityHeadViewFansLayout, expertDetailActivityHeadViewFocusBtn,
          expertDetailActivityHeadViewGoodAt, expertDetailActivityHeadViewGoodAtGroup,
          expertDetailActivityHeadViewGoodAtLayout, expertDetailActivityHeadViewGoodAtScroll,
          expertDetailActivityHeadViewIcon, expertDetailActivityHeadViewJob,
          expertDetailActivityHeadViewName, expertDetailActivityHeadViewRecentRecord,
          expertDetailActivityHeadViewRecentRecordRed1, expertDetailActivityHeadViewRecentRecordRed2,
          expertDetailActivityHeadViewRecentRecordRed3, expertDetailActivityHeadViewThreadCount,
          expertDetailActivityHeadViewThreadLayout, expertDetailActivityHeadViewVLine,
          expertDetailActivityHeadViewWhiteTransparent, expertDetailActivityPager,
          expertDetailActivityTab, expertDetailActivityTitleBar);
    }
    // id still holds the value set just before the failing break, so the name resolved here is
    // that of the first missing view. getResourceName gives the full package:type/entry form, for
    // example a package prefix followed by id/expert_detail_activity_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field; the message ends with
    // the resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
