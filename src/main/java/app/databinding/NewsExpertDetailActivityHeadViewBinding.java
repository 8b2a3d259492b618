/*
 * Binds the news_expert_detail_activity_head_view layout: a ConstraintLayout root holding an
 * avatar image, name, job, description and focus texts, fans and thread count blocks, and two line
 * views. inflate creates the root and calls bind, which finds eleven children in a fixed order and
 * throws on the first absent one, naming it. Every field is final and non-null once built, so code
 * holding the binding can use any child without checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class NewsExpertDetailActivityHeadViewBinding implements ViewBinding {
@NonNull public final ConstraintLayout rootLayout;

/**
 * bottomLine and vLine are plain Views, so the lookup accepts any widget type carrying these ids.
 */
@NonNull public final View bottomLine;

@NonNull public final TextView descText;

@NonNull public final TextView fansCountText;

@NonNull public final LinearLayout fansLayout;

/**
 * Declared as a TextView, so whatever the layout puts under the focus_btn id must be a TextView or
 * a subclass of one, or the assignment in bind throws a ClassCastException.
 */
@NonNull public final TextView focusButton;

/**
 * Assigned from the id ending in head_view_icon, so the view under that id must be an
 * AppCompatImageView or a subclass of it.
 */
@NonNull public final AppCompatImageView avatarIcon;

@NonNull public final TextView jobText;

@NonNull public final TextView nameText;

@NonNull public final TextView threadCountText;

@NonNull public final LinearLayout threadLayout;

@NonNull public final View vLine;

public NewsExpertDetailActivityHeadViewBinding(@NonNull ConstraintLayout rootLayout,
    @NonNull View bottomLine, @NonNull TextView descText, @NonNull TextView fansCountText,
    @NonNull LinearLayout fansLayout, @NonNull TextView focusButton,
    @NonNull AppCompatImageView avatarIcon, @NonNull TextView jobText, @NonNull TextView nameText,
    @NonNull TextView threadCountText, @NonNull LinearLayout threadLayout, @NonNull View vLine) {
  this.rootLayout = rootLayout;
  this.bottomLine = bottomLine;
  this.descText = descText;
  this.fansCountText = fansCountText;
  this.fansLayout = fansLayout;
  this.focusButton = focusButton;
  this.avatarIcon = avatarIcon;
  this.jobText = jobText;
  this.nameText = nameText;
  this.threadCountText = threadCountText;
  this.threadLayout = threadLayout;
  this.vLine = vLine;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootLayout;
}

@NonNull
public static NewsExpertDetailActivityHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static NewsExpertDetailActivityHeadViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false uses parent only for layout params. Attaching is done below
  // by addView, which needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.news_expert_detail_activity_head_view, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static NewsExpertDetailActivityHeadViewBinding bind(@NonNull View rootView) {
  // Looks up each required child; the first one missing is reported by its resource name.
  int id;
  // Because id is overwritten before each lookup, take a missing name view with every earlier view
  // present: the break leaves id set to R.id.news_expert_detail_activity_head_view_name, and the
  // thread and line lookups never run.
  missingId: {
    id = R.id.news_expert_detail_activity_head_view_bottom_line;
    View bottomLine = ViewBindings.findChildViewById(rootView, id);
    if (bottomLine == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_des;
    TextView descText = ViewBindings.findChildViewById(rootView, id);
    if (descText == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_fans_count;
    TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
    if (fansCountText == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_fans_layout;
    LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
    if (fansLayout == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_focus_btn;
    TextView focusButton = ViewBindings.findChildViewById(rootView, id);
    if (focusButton == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_icon;
    AppCompatImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
    if (avatarIcon == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_job;
    TextView jobText = ViewBindings.findChildViewById(rootView, id);
    if (jobText == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_name;
    TextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_thread_count;
    TextView threadCountText = ViewBindings.findChildViewById(rootView, id);
    if (threadCountText == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_thread_layout;
    LinearLayout threadLayout = ViewBindings.findChildViewById(rootView, id);
    if (threadLayout == null) {
      break missingId;
    }

    id = R.id.news_expert_detail_activity_head_view_v_line;
    View vLine = ViewBindings.findChildViewById(rootView, id);
    if (vLine == null) {
      break missingId;
    }

    // Argument order must match the constructor's parameter list exactly, since several neighbours
    // share a type. Swapping descText and fansCountText would compile yet bind each field to the
    // other view.
    return new NewsExpertDetailActivityHeadViewBinding((ConstraintLayout) rootView, bottomLine,
        descText, fansCountText, fansLayout, focusButton, avatarIcon, jobText, nameText,
        threadCountText, threadLayout, vLine);
  }
  // getResourceName returns the package:type/entry form of the id left at the break, so the
  // message names exactly one missing view even if several are absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
