/*
 * Holds typed, non-null references to the views of the model_poisson_activity layout so a screen
 * can reach them without repeated id lookups. Callers either use one of the inflate methods, which
 * inflate the layout and hand its root to bind, or call bind directly on a root they already
 * inflated. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Otherwise it passes every found view to
 * the constructor, which stores them in public final fields. getRoot returns the LinearLayout at
 * the top of that tree. No state is shared between calls, and each bind returns a new instance
 * tied to the root it was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.hjq.bar.TitleBar;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One instance belongs to one inflated view tree; its fields point into that tree, so keeping the
 * binding longer than the views keeps the whole tree reachable.
 */
public final class PoissonActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the root it receives to LinearLayout, so the layout's
   * outermost element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every field is final and set only in the constructor, so callers can change what the views
   * show but cannot point a field at a different view.
   */
  @NonNull
  public final AppCompatTextView modelPoissonActivityFinishTv;

  @NonNull
  public final AppCompatTextView modelPoissonActivityFocusTv;

  @NonNull
  public final AppCompatTextView modelPoissonActivityLeftLabel;

  /**
   * Typed as plain View, with no cast in bind, so any view class can carry this id in the layout
   * without breaking binding; the same holds for the red line and the three score-layout lines.
   */
  @NonNull
  public final View modelPoissonActivityLineBlue;

  @NonNull
  public final View modelPoissonActivityLineRed;

  /**
   * Held as ConstraintLayout, so the element with this id must be a ConstraintLayout or a
   * subclass; a different class compiles here but fails in bind's cast.
   */
  @NonNull
  public final ConstraintLayout modelPoissonActivityMatchLayout;

  @NonNull
  public final AppCompatTextView modelPoissonActivityMatchTimeTv;

  @NonNull
  public final LinearLayoutCompat modelPoissonActivityNameLayout;

  @NonNull
  public final AppCompatTextView modelPoissonActivityNameLeftTv;

  @NonNull
  public final AppCompatTextView modelPoissonActivityNameRightTv;

  /**
   * Typed as the SmartRefreshLayout class from its library, so the layout must use that exact view
   * or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout modelPoissonActivityRefresh;

  @NonNull
  public final AppCompatTextView modelPoissonActivityRightLabel;

  /**
   * Part of a two-by-two set named 11, 12, 21 and 22; each TextView in the set has a matching
   * ImageView field with the Ic suffix, and bind requires all eight.
   */
  @NonNull
  public final TextView modelPoissonActivityScore11;

  /**
   * ImageView paired with the text field above; bind looks up the text and its Ic view one after
   * the other for each cell of the set.
   */
  @NonNull
  public final ImageView modelPoissonActivityScore11Ic;

  @NonNull
  public final TextView modelPoissonActivityScore12;

  @NonNull
  public final ImageView modelPoissonActivityScore12Ic;

  @NonNull
  public final TextView modelPoissonActivityScore21;

  @NonNull
  public final ImageView modelPoissonActivityScore21Ic;

  @NonNull
  public final TextView modelPoissonActivityScore22;

  @NonNull
  public final ImageView modelPoissonActivityScore22Ic;

  /**
   * First of five numbered center texts; the left texts, right texts and the left and right
   * progress bars use the same numbers 1 to 5, which is how callers can line up one row across the
   * groups.
   */
  @NonNull
  public final TextView modelPoissonActivityScoreAllCenterText1;

  @NonNull
  public final TextView modelPoissonActivityScoreAllCenterText2;

  @NonNull
  public final TextView modelPoissonActivityScoreAllCenterText3;

  @NonNull
  public final TextView modelPoissonActivityScoreAllCenterText4;

  @NonNull
  public final TextView modelPoissonActivityScoreAllCenterText5;

  /**
   * Left-hand text for row 1; together with center text 1 and right text 1 it forms the first row
   * of the five numbered rows.
   */
  @NonNull
  public final TextView modelPoissonActivityScoreAllLeftText1;

  @NonNull
  public final TextView modelPoissonActivityScoreAllLeftText2;

  @NonNull
  public final TextView modelPoissonActivityScoreAllLeftText3;

  @NonNull
  public final TextView modelPoissonActivityScoreAllLeftText4;

  @NonNull
  public final TextView modelPoissonActivityScoreAllLeftText5;

  /**
   * Right-hand text for row 1; its numbers match the left and center fields, so code that fills a
   * row by index has to use the same suffix in each group.
   */
  @NonNull
  public final TextView modelPoissonActivityScoreAllRightText1;

  @NonNull
  public final TextView modelPoissonActivityScoreAllRightText2;

  @NonNull
  public final TextView modelPoissonActivityScoreAllRightText3;

  @NonNull
  public final TextView modelPoissonActivityScoreAllRightText4;

  @NonNull
  public final TextView modelPoissonActivityScoreAllRightText5;

  /**
   * Container named as the score layout; the horizontal and two vertical line views below are
   * looked up in the same root tree, not inside this container specifically.
   */
  @NonNull
  public final ConstraintLayout modelPoissonActivityScoreLayout;

  /**
   * Plain View like the colored lines, so its id can sit on any view type.
   */
  @NonNull
  public final View modelPoissonActivityScoreLayoutHorizontalLine;

  @NonNull
  public final View modelPoissonActivityScoreLayoutVerticalLine1;

  @NonNull
  public final View modelPoissonActivityScoreLayoutVerticalLine2;

  /**
   * First of five left progress bars, numbered to match the five rows of texts; each is cast to
   * ProgressBar in bind, so the layout element must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar modelPoissonActivityScoreLeftProgress1;

  @NonNull
  public final ProgressBar modelPoissonActivityScoreLeftProgress2;

  @NonNull
  public final ProgressBar modelPoissonActivityScoreLeftProgress3;

  @NonNull
  public final ProgressBar modelPoissonActivityScoreLeftProgress4;

  @NonNull
  public final ProgressBar modelPoissonActivityScoreLeftProgress5;

  /**
   * Two name texts numbered 1 and 2, separate from the five-row and two-by-two groups.
   */
  @NonNull
  public final TextView modelPoissonActivityScoreName1;

  @NonNull
  public final TextView modelPoissonActivityScoreName2;

  /**
   * Right-hand progress bar for row 1, the counterpart of left progress 1 in the same numbered
   * row.
   */
  @NonNull
  public final ProgressBar modelPoissonActivityScoreRightProgress1;

  @NonNull
  public final ProgressBar modelPoissonActivityScoreRightProgress2;

  @NonNull
  public final ProgressBar modelPoissonActivityScoreRightProgress3;

  @NonNull
  public final ProgressBar modelPoissonActivityScoreRightProgress4;

  @NonNull
  public final ProgressBar modelPoissonActivityScoreRightProgress5;

  /**
   * Held as NestedScrollView; bind requires the element with this id to be that class or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView modelPoissonActivityScrollView;

  /**
   * Typed as the TitleBar class from its library; a layout using another bar class under this id
   * fails the cast in bind.
   */
  @NonNull
  public final TitleBar modelPoissonActivityTitleBar;

  @NonNull
  public final ConstraintLayout modelPoissonActivityTopContainer;

  @NonNull
  public final AppCompatTextView modelPoissonActivityVsTv;

  /**
   * These four fields come from ids prefixed thread_detail_activity, yet bind finds them in this
   * same root exactly like the others, so they must exist in this layout's tree.
   */
  @NonNull
  public final AppCompatTextView threadDetailActivityHeadTeamLeft;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so the layout element must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatImageView threadDetailActivityHeadTeamLeftIcon;

  @NonNull
  public final AppCompatTextView threadDetailActivityHeadTeamRight;

  @NonNull
  public final AppCompatImageView threadDetailActivityHeadTeamRightIcon;

  /**
   * Stores views it is given without any check; bind is the caller that guarantees they are
   * non-null. Arguments are matched by position, and many share a type such as TextView, so
   * swapping two arguments still compiles while binding the wrong view to a field; bind's call
   * must keep exactly this order.
   */
  public PoissonActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView modelPoissonActivityFinishTv,
      @NonNull AppCompatTextView modelPoissonActivityFocusTv,
      @NonNull AppCompatTextView modelPoissonActivityLeftLabel,
      @NonNull View modelPoissonActivityLineBlue, @NonNull View modelPoissonActivityLineRed,
      @NonNull ConstraintLayout modelPoissonActivityMatchLayout,
      @NonNull AppCompatTextView modelPoissonActivityMatchTimeTv,
      @NonNull LinearLayoutCompat modelPoissonActivityNameLayout,
      @NonNull AppCompatTextView modelPoissonActivityNameLeftTv,
      @NonNull AppCompatTextView modelPoissonActivityNameRightTv,
      @NonNull SmartRefreshLayout modelPoissonActivityRefresh,
      @NonNull AppCompatTextView modelPoissonActivityRightLabel,
      @NonNull TextView modelPoissonActivityScore11, @NonNull ImageView modelPoissonActivityScore11Ic,
      @NonNull TextView modelPoissonActivityScore12, @NonNull ImageView modelPoissonActivityScore12Ic,
      @NonNull TextView modelPoissonActivityScore21, @NonNull ImageView modelPoissonActivityScore21Ic,
      @NonNull TextView modelPoissonActivityScore22, @NonNull ImageView modelPoissonActivityScore22Ic,
      @NonNull TextView modelPoissonActivityScoreAllCenterText1,
      @NonNull TextView modelPoissonActivityScoreAllCenterText2,
      @NonNull TextView modelPoissonActivityScoreAllCenterText3,
      @NonNull TextView modelPoissonActivityScoreAllCenterText4,
      @NonNull TextView modelPoissonActivityScoreAllCenterText5,
      @NonNull TextView modelPoissonActivityScoreAllLeftText1,
      @NonNull TextView modelPoissonActivityScoreAllLeftText2,
      @NonNull TextView modelPoissonActivityScoreAllLeftText3,
      @NonNull TextView modelPoissonActivityScoreAllLeftText4,
      @NonNull TextView modelPoissonActivityScoreAllLeftText5,
      @NonNull TextView modelPoissonActivityScoreAllRightText1,
      @NonNull TextView modelPoissonActivityScoreAllRightText2,
      @NonNull TextView modelPoissonActivityScoreAllRightText3,
      @NonNull TextView modelPoissonActivityScoreAllRightText4,
      @NonNull TextView modelPoissonActivityScoreAllRightText5,
      @NonNull ConstraintLayout modelPoissonActivityScoreLayout,
      @NonNull View modelPoissonActivityScoreLayoutHorizontalLine,
      @NonNull View modelPoissonActivityScoreLayoutVerticalLine1,
      @NonNull View modelPoissonActivityScoreLayoutVerticalLine2,
      @NonNull ProgressBar modelPoissonActivityScoreLeftProgress1,
      @NonNull ProgressBar modelPoissonActivityScoreLeftProgress2,
      @NonNull ProgressBar modelPoissonActivityScoreLeftProgress3,
      @NonNull ProgressBar modelPoissonActivityScoreLeftProgress4,
      @NonNull ProgressBar modelPoissonActivityScoreLeftProgress5,
      @NonNull TextView modelPoissonActivityScoreName1,
      @NonNull TextView modelPoissonActivityScoreName2,
      @NonNull ProgressBar modelPoissonActivityScoreRightProgress1,
      @NonNull ProgressBar modelPoissonActivityScoreRightProgress2,
      @NonNull ProgressBar modelPoissonActivityScoreRightProgress3,
      @NonNull ProgressBar modelPoissonActivityScoreRightProgress4,
      @NonNull ProgressBar modelPoissonActivityScoreRightProgress5,
      @NonNull NestedScrollView modelPoissonActivityScrollView,
      @NonNull TitleBar modelPoissonActivityTitleBar,
      @NonNull ConstraintLayout modelPoissonActivityTopContainer,
      @NonNull AppCompatTextView modelPoissonActivityVsTv,
      @NonNull AppCompatTextView threadDetailActivityHeadTeamLeft,
      @NonNull AppCompatImageView threadDetailActivityHeadTeamLeftIcon,
      @NonNull AppCompatTextView threadDetailActivityHeadTeamRight,
      @NonNull AppCompatImageView threadDetailActivityHeadTeamRightIcon) {
    // Plain assignments in declaration order; since the fields are final, this is the only place
    // each one is ever set.
    this.rootView = rootView;
    this.modelPoissonActivityFinishTv = modelPoissonActivityFinishTv;
    this.modelPoissonActivityFocusTv = modelPoissonActivityFocusTv;
    this.modelPoissonActivityLeftLabel = modelPoissonActivityLeftLabel;
    this.modelPoissonActivityLineBlue = modelPoissonActivityLineBlue;
    this.modelPoissonActivityLineRed = modelPoissonActivityLineRed;
    this.modelPoissonActivityMatchLayout = modelPoissonActivityMatchLayout;
    this.modelPoissonActivityMatchTimeTv = modelPoissonActivityMatchTimeTv;
    this.modelPoissonActivityNameLayout = modelPoissonActivityNameLayout;
    this.modelPoissonActivityNameLeftTv = modelPoissonActivityNameLeftTv;
    this.modelPoissonActivityNameRightTv = modelPoissonActivityNameRightTv;
    this.modelPoissonActivityRefresh = modelPoissonActivityRefresh;
    this.modelPoissonActivityRightLabel = modelPoissonActivityRightLabel;
    this.modelPoissonActivityScore11 = modelPoissonActivityScore11;
    this.modelPoissonActivityScore11Ic = modelPoissonActivityScore11Ic;
    this.modelPoissonActivityScore12 = modelPoissonActivityScore12;
    this.modelPoissonActivityScore12Ic = modelPoissonActivityScore12Ic;
    this.modelPoissonActivityScore21 = modelPoissonActivityScore21;
    this.modelPoissonActivityScore21Ic = modelPoissonActivityScore21Ic;
    this.modelPoissonActivityScore22 = modelPoissonActivityScore22;
    this.modelPoissonActivityScore22Ic = modelPoissonActivityScore22Ic;
    this.modelPoissonActivityScoreAllCenterText1 = modelPoissonActivityScoreAllCenterText1;
    this.modelPoissonActivityScoreAllCenterText2 = modelPoissonActivityScoreAllCenterText2;
    this.modelPoissonActivityScoreAllCenterText3 = modelPoissonActivityScoreAllCenterText3;
    this.modelPoissonActivityScoreAllCenterText4 = modelPoissonActivityScoreAllCenterText4;
    this.modelPoissonActivityScoreAllCenterText5 = modelPoissonActivityScoreAllCenterText5;
    this.modelPoissonActivityScoreAllLeftText1 = modelPoissonActivityScoreAllLeftText1;
    this.modelPoissonActivityScoreAllLeftText2 = modelPoissonActivityScoreAllLeftText2;
    this.modelPoissonActivityScoreAllLeftText3 = modelPoissonActivityScoreAllLeftText3;
    this.modelPoissonActivityScoreAllLeftText4 = modelPoissonActivityScoreAllLeftText4;
    this.modelPoissonActivityScoreAllLeftText5 = modelPoissonActivityScoreAllLeftText5;
    this.modelPoissonActivityScoreAllRightText1 = modelPoissonActivityScoreAllRightText1;
    this.modelPoissonActivityScoreAllRightText2 = modelPoissonActivityScoreAllRightText2;
    this.modelPoissonActivityScoreAllRightText3 = modelPoissonActivityScoreAllRightText3;
    this.modelPoissonActivityScoreAllRightText4 = modelPoissonActivityScoreAllRightText4;
    this.modelPoissonActivityScoreAllRightText5 = modelPoissonActivityScoreAllRightText5;
    this.modelPoissonActivityScoreLayout = modelPoissonActivityScoreLayout;
    this.modelPoissonActivityScoreLayoutHorizontalLine = modelPoissonActivityScoreLayoutHorizontalLine;
    this.modelPoissonActivityScoreLayoutVerticalLine1 = modelPoissonActivityScoreLayoutVerticalLine1;
    this.modelPoissonActivityScoreLayoutVerticalLine2 = modelPoissonActivityScoreLayoutVerticalLine2;
    this.modelPoissonActivityScoreLeftProgress1 = modelPoissonActivityScoreLeftProgress1;
    this.modelPoissonActivityScoreLeftProgress2 = modelPoissonActivityScoreLeftProgress2;
    this.modelPoissonActivityScoreLeftProgress3 = modelPoissonActivityScoreLeftProgress3;
    this.modelPoissonActivityScoreLeftProgress4 = modelPoissonActivityScoreLeftProgress4;
    this.modelPoissonActivityScoreLeftProgress5 = modelPoissonActivityScoreLeftProgress5;
    this.modelPoissonActivityScoreName1 = modelPoissonActivityScoreName1;
    this.modelPoissonActivityScoreName2 = modelPoissonActivityScoreName2;
    this.modelPoissonActivityScoreRightProgress1 = modelPoissonActivityScoreRightProgress1;
    this.modelPoissonActivityScoreRightProgress2 = modelPoissonActivityScoreRightProgress2;
    this.modelPoissonActivityScoreRightProgress3 = modelPoissonActivityScoreRightProgress3;
    this.modelPoissonActivityScoreRightProgress4 = modelPoissonActivityScoreRightProgress4;
    this.modelPoissonActivityScoreRightProgress5 = modelPoissonActivityScoreRightProgress5;
    this.modelPoissonActivityScrollView = modelPoissonActivityScrollView;
    this.modelPoissonActivityTitleBar = modelPoissonActivityTitleBar;
    this.modelPoissonActivityTopContainer = modelPoissonActivityTopContainer;
    this.modelPoissonActivityVsTv = modelPoissonActivityVsTv;
    this.threadDetailActivityHeadTeamLeft = threadDetailActivityHeadTeamLeft;
    this.threadDetailActivityHeadTeamLeftIcon = threadDetailActivityHeadTeamLeftIcon;
    this.threadDetailActivityHeadTeamRight = threadDetailActivityHeadTeamRight;
    this.threadDetailActivityHeadTeamRightIcon = threadDetailActivityHeadTeamRightIcon;
  }

  /**
   * Overrides the ViewBinding method with a narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to the constructor, which is the same root bind received.
    return rootView;
  }

  /**
   * Convenience form that builds a detached tree with no parent.
   */
  @NonNull
  public static PoissonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not create layout params for the root from the
    // layout file, so whoever adds the returned root to a container supplies its sizing.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, optionally adding the root to parent; when attachToParent is
   * true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static PoissonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here: inflating with attach true would return the parent
    // instead of the new root, and bind would then receive the wrong view. Passing parent still
    // lets the inflater build layout params for the root that suit that parent.
    View root = inflater.inflate(R.layout.model_poisson_activity, parent, false);
    // Adding is done manually after inflating so the new root is attached while the variable root
    // still refers to it; with a null parent and attachToParent true, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView; lookups run inside root's own subtree, so
    // attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout: every id below has to be found
   * inside it and the root itself must be a LinearLayout. It returns a new binding or throws; it
   * never returns null.
   */
  @NonNull
  public static PoissonActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for failure: each break jumps past the return to the
    // code after the block, which runs only when a view is missing. The success path returns from
    // inside the block, so that code is never reached once all lookups pass.
    missingId: {
      // Lookups go in this fixed order, and the first null ends the block; views after the missing
      // one are not checked, so the error names only the first absent id in this order.
      id = R.id.model_poisson_activity_finish_tv;
      // The cast is applied to whatever view has this id; if one exists but is a different class,
      // a ClassCastException is thrown here instead of the missing-view message.
      AppCompatTextView modelPoissonActivityFinishTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityFinishTv == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_focus_tv;
      AppCompatTextView modelPoissonActivityFocusTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityFocusTv == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_left_label;
      AppCompatTextView modelPoissonActivityLeftLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityLeftLabel == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_line_blue;
      // No cast is needed for a plain View field, so this id can belong to any view class and only
      // its absence can fail the lookup.
      View modelPoissonActivityLineBlue = ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityLineBlue == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_line_red;
      View modelPoissonActivityLineRed = ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityLineRed == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_match_layout;
      ConstraintLayout modelPoissonActivityMatchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityMatchLayout == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_match_time_tv;
      AppCompatTextView modelPoissonActivityMatchTimeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityMatchTimeTv == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_name_layout;
      LinearLayoutCompat modelPoissonActivityNameLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityNameLayout == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_name_left_tv;
      AppCompatTextView modelPoissonActivityNameLeftTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityNameLeftTv == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_name_right_tv;
      AppCompatTextView modelPoissonActivityNameRightTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityNameRightTv == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_refresh;
      // Cast to the refresh layout class; for example, if this id were missing, the break would
      // leave id set to the refresh id and the error would name model_poisson_activity_refresh.
      SmartRefreshLayout modelPoissonActivityRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityRefresh == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_right_label;
      AppCompatTextView modelPoissonActivityRightLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityRightLabel == null) {
        break missingId;
      }

      // Start of the two-by-two set: for each cell the text id is looked up first and its ic id
      // right after, so cells 1_1, 1_2, 2_1 and 2_2 are checked in that order.
      id = R.id.model_poisson_activity_score_1_1;
      TextView modelPoissonActivityScore11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScore11 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_1_1_ic;
      ImageView modelPoissonActivityScore11Ic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScore11Ic == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_1_2;
      TextView modelPoissonActivityScore12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScore12 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_1_2_ic;
      ImageView modelPoissonActivityScore12Ic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScore12Ic == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_2_1;
      TextView modelPoissonActivityScore21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScore21 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_2_1_ic;
      ImageView modelPoissonActivityScore21Ic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScore21Ic == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_2_2;
      TextView modelPoissonActivityScore22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScore22 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_2_2_ic;
      ImageView modelPoissonActivityScore22Ic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScore22Ic == null) {
        break missingId;
      }

      // Five center texts, then five left, then five right; within each group the numbers run from
      // 1 to 5, which decides which one is reported if several are missing.
      id = R.id.model_poisson_activity_score_all_center_text_1;
      TextView modelPoissonActivityScoreAllCenterText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllCenterText1 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_center_text_2;
      TextView modelPoissonActivityScoreAllCenterText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllCenterText2 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_center_text_3;
      TextView modelPoissonActivityScoreAllCenterText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllCenterText3 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_center_text_4;
      TextView modelPoissonActivityScoreAllCenterText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllCenterText4 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_center_text_5;
      TextView modelPoissonActivityScoreAllCenterText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllCenterText5 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_left_text_1;
      TextView modelPoissonActivityScoreAllLeftText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllLeftText1 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_left_text_2;
      TextView modelPoissonActivityScoreAllLeftText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllLeftText2 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_left_text_3;
      TextView modelPoissonActivityScoreAllLeftText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllLeftText3 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_left_text_4;
      TextView modelPoissonActivityScoreAllLeftText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllLeftText4 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_left_text_5;
      TextView modelPoissonActivityScoreAllLeftText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllLeftText5 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_right_text_1;
      TextView modelPoissonActivityScoreAllRightText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllRightText1 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_right_text_2;
      TextView modelPoissonActivityScoreAllRightText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllRightText2 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_right_text_3;
      TextView modelPoissonActivityScoreAllRightText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllRightText3 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_right_text_4;
      TextView modelPoissonActivityScoreAllRightText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllRightText4 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_all_right_text_5;
      TextView modelPoissonActivityScoreAllRightText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreAllRightText5 == null) {
        break missingId;
      }

      // The score container and its three line views are looked up by id in the whole root tree
      // like every other view, not searched only inside the container.
      id = R.id.model_poisson_activity_score_layout;
      ConstraintLayout modelPoissonActivityScoreLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreLayout == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_layout_horizontal_line;
      View modelPoissonActivityScoreLayoutHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreLayoutHorizontalLine == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_layout_vertical_line1;
      View modelPoissonActivityScoreLayoutVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreLayoutVerticalLine1 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_layout_vertical_line2;
      View modelPoissonActivityScoreLayoutVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreLayoutVerticalLine2 == null) {
        break missingId;
      }

      // Left progress bars 1 to 5 come before the two name texts and the right progress bars,
      // following this fixed order rather than the row grouping.
      id = R.id.model_poisson_activity_score_left_progress_1;
      ProgressBar modelPoissonActivityScoreLeftProgress1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreLeftProgress1 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_left_progress_2;
      ProgressBar modelPoissonActivityScoreLeftProgress2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreLeftProgress2 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_left_progress_3;
      ProgressBar modelPoissonActivityScoreLeftProgress3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreLeftProgress3 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_left_progress_4;
      ProgressBar modelPoissonActivityScoreLeftProgress4 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreLeftProgress4 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_left_progress_5;
      ProgressBar modelPoissonActivityScoreLeftProgress5 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreLeftProgress5 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_name_1;
      TextView modelPoissonActivityScoreName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreName1 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_name_2;
      TextView modelPoissonActivityScoreName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreName2 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_right_progress_1;
      ProgressBar modelPoissonActivityScoreRightProgress1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreRightProgress1 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_right_progress_2;
      ProgressBar modelPoissonActivityScoreRightProgress2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreRightProgress2 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_right_progress_3;
      ProgressBar modelPoissonActivityScoreRightProgress3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreRightProgress3 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_right_progress_4;
      ProgressBar modelPoissonActivityScoreRightProgress4 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreRightProgress4 == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_score_right_progress_5;
      ProgressBar modelPoissonActivityScoreRightProgress5 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScoreRightProgress5 == null) {
        break missingId;
      }

      // Each of these lookups uses the same pattern: set id, find the view, break on null. Adding
      // a new required view means adding a matching block here, a constructor parameter and a
      // field, in the same relative order.
      id = R.id.model_poisson_activity_scroll_view;
      NestedScrollView modelPoissonActivityScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityScrollView == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_title_bar;
      // Cast to TitleBar; a view of another class under this id throws ClassCastException at this
      // line.
      TitleBar modelPoissonActivityTitleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_top_container;
      ConstraintLayout modelPoissonActivityTopContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityTopContainer == null) {
        break missingId;
      }

      id = R.id.model_poisson_activity_vs_tv;
      AppCompatTextView modelPoissonActivityVsTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelPoissonActivityVsTv == null) {
        break missingId;
      }

      // Ids with the thread_detail_activity prefix are found in the same root like the rest; a
      // layout that drops them makes bind fail here with their names.
      id = R.id.thread_detail_activity_head_team_left;
      AppCompatTextView threadDetailActivityHeadTeamLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityHeadTeamLeft == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_left_icon;
      AppCompatImageView threadDetailActivityHeadTeamLeftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityHeadTeamLeftIcon == null) {
        break missingId;
      }

      id = R.id.thread_detail_activity_head_team_right;
      AppCompatTextView threadDetailActivityHeadTeamRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityHeadTeamRight == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every view the constructor needs is non-null and
      // the block can return.
      id = R.id.thread_detail_activity_head_team_right_icon;
      AppCompatImageView threadDetailActivityHeadTeamRightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (threadDetailActivityHeadTeamRightIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a root of
      // another class fails with ClassCastException only when all children were found. Arguments
      // follow the constructor's parameter order exactly.
      return new PoissonActivityBinding((LinearLayout) rootView, modelPoissonActivityFinishTv,
          modelPoissonActivityFocusTv, modelPoissonActivityLeftLabel, modelPoissonActivityLineBlue,
          modelPoissonActivityLineRed, modelPoissonActivityMatchLayout,
          modelPoissonActivityMatchTimeTv, modelPoissonActivityNameLayout,
          modelPoissonActivityNameLeftTv, modelPoissonActivityNameRightTv,
          modelPoissonActivityRefresh, modelPoissonActivityRightLabel, modelPoissonActivityScore11,
          modelPoissonActivityScore11Ic, modelPoissonActivityScore12, modelPoissonActivityScore12Ic,
          modelPoissonActivityScore21, modelPoissonActivityScore21Ic, modelPoissonActivityScore22,
          modelPoissonActivityScore22Ic, modelPoissonActivityScoreAllCenterText1,
          modelPoissonActivityScoreAllCenterText2, modelPoissonActivityScoreAllCenterText3,
          modelPoissonActivityScoreAllCenterText4, modelPoissonActivityScoreAllCenterText5,
          modelPoissonActivityScoreAllLeftText1, modelPoissonActivityScoreAllLeftText2,
          modelPoissonActivityScoreAllLeftText3, modelPoissonActivityScoreAllLeftText4,
          modelPoissonActivityScoreAllLeftText5, modelPoissonActivityScoreAllRightText1,
          modelPoissonActivityScoreAllRightText2, modelPoissonActivityScoreAllRightText3,
          modelPoissonActivityScoreAllRightText4, modelPoissonActivityScoreAllRightText5,
          modelPoissonActivityScoreLayout, modelPoissonActivityScoreLayoutHorizontalLine,
          modelPoissonActivityScoreLayoutVerticalLine1,
          modelPoissonActivityScoreLayoutVerticalLine2, modelPoissonActivityScoreLeftProgress1,
          modelPoissonActivityScoreLeftProgress2, modelPoissonActivityScoreLeftProgress3,
          modelPoissonActivityScoreLeftProgress4, modelPoissonActivityScoreLeftProgress5,
          modelPoissonActivityScoreName1, modelPoissonActivityScoreName2,
          modelPoissonActivityScoreRightProgress1, modelPoissonActivityScoreRightProgress2,
          modelPoissonActivityScoreRightProgress3, modelPoissonActivityScoreRightProgress4,
          modelPoissonActivityScoreRightProgress5, modelPoissonActivityScrollView,
          modelPoissonActivityTitleBar, modelPoissonActivityTopContainer, modelPoissonActivityVsTv,
          threadDetailActivityHeadTeamLeft, threadDetailActivityHeadTeamLeftIcon,
          threadDetailActivityHeadTeamRight, threadDetailActivityHeadTeamRightIcon);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns that int into a readable name whose entry part is, for example,
    // id/model_poisson_activity_vs_tv. An id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null so the method keeps its non-null result; the message ends
    // with the resource name of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
