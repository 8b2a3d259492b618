/*
 * Binds the follow_expert_act_item layout, whose root is a ConstraintLayout, to nine typed child
 * fields. Either inflate overload creates the views and calls bind. bind resolves every child by
 * id in a fixed order and fails on the first one missing. A caller that already holds an inflated
 * view of this layout can call bind directly.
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

public final class FollowExpertActItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView followExpertActItemDes;

  @NonNull
  public final LinearLayout followExpertActItemFansContainer;

  @NonNull
  public final TextView followExpertActItemFansCount;

  @NonNull
  public final TextView followExpertActItemFocusBtn;

  @NonNull
  public final AppCompatImageView followExpertActItemIcon;

  @NonNull
  public final TextView followExpertActItemLabel;

  /**
   * Declared as a plain View, so any widget type with this id satisfies bind; callers get no
   * narrower type here.
   */
  @NonNull
  public final View followExpertActItemLine;

  @NonNull
  public final TextView followExpertActItemNameJob;

  @NonNull
  public final TextView followExpertActItemTitle;

  /**
   * Stores references only and checks none of them at runtime, so a caller using this constructor
   * directly must pass the matching children of rootView itself.
   */
  public FollowExpertActItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView followExpertActItemDes,
      @NonNull LinearLayout followExpertActItemFansContainer,
      @NonNull TextView followExpertActItemFansCount,
      @NonNull TextView followExpertActItemFocusBtn,
      @NonNull AppCompatImageView followExpertActItemIcon,
      @NonNull TextView followExpertActItemLabel, @NonNull View followExpertActItemLine,
      @NonNull TextView followExpertActItemNameJob, @NonNull TextView followExpertActItemTitle) {
    this.rootView = rootView;
    this.followExpertActItemDes = followExpertActItemDes;
    this.followExpertActItemFansContainer = followExpertActItemFansContainer;
    this.followExpertActItemFansCount = followExpertActItemFansCount;
    this.followExpertActItemFocusBtn = followExpertActItemFocusBtn;
    this.followExpertActItemIcon = followExpertActItemIcon;
    this.followExpertActItemLabel = followExpertActItemLabel;
    this.followExpertActItemLine = followExpertActItemLine;
    this.followExpertActItemNameJob = followExpertActItemNameJob;
    this.followExpertActItemTitle = followExpertActItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowExpertActItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from the root's layout_ attributes, so
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowExpertActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so the inflater only
    // borrows parent for layout params and always returns the inflated root itself.
    View root = inflater.inflate(R.layout.follow_expert_act_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowExpertActItemBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups share this block; the first null breaks out with id still holding that
    // child's id, so the message below names the earliest missing child in this order, never a
    // later one.
    missingId: {
      id = R.id.follow_expert_act_item_des;
      TextView followExpertActItemDes = ViewBindings.findChildViewById(rootView, id);
      if (followExpertActItemDes == null) {
        break missingId;
      }

      id = R.id.follow_expert_act_item_fans_container;
      LinearLayout followExpertActItemFansContainer = ViewBindings.findChildViewById(rootView, id);
      if (followExpertActItemFansContainer == null) {
        break missingId;
      }

      id = R.id.follow_expert_act_item_fans_count;
      TextView followExpertActItemFansCount = ViewBindings.findChildViewById(rootView, id);
      if (followExpertActItemFansCount == null) {
        break missingId;
      }

      id = R.id.follow_expert_act_item_focus_btn;
      TextView followExpertActItemFocusBtn = ViewBindings.findChildViewById(rootView, id);
      if (followExpertActItemFocusBtn == null) {
        break missingId;
      }

      id = R.id.follow_expert_act_item_icon;
      AppCompatImageView followExpertActItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (followExpertActItemIcon == null) {
        break missingId;
      }

      id = R.id.follow_expert_act_item_label;
      TextView followExpertActItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (followExpertActItemLabel == null) {
        break missingId;
      }

      // Checked like the others even though any View type matches, so a layout without this id
      // still fails bind.
      id = R.id.follow_expert_act_item_line;
      View followExpertActItemLine = ViewBindings.findChildViewById(rootView, id);
      if (followExpertActItemLine == null) {
        break missingId;
      }

      id = R.id.follow_expert_act_item_name_job;
      TextView followExpertActItemNameJob = ViewBindings.findChildViewById(rootView, id);
      if (followExpertActItemNameJob == null) {
        break missingId;
      }

      id = R.id.follow_expert_act_item_title;
      TextView followExpertActItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (followExpertActItemTitle == null) {
        break missingId;
      }

      // Runs only when all nine children were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FollowExpertActItemBinding((ConstraintLayout) rootView, followExpertActItemDes,
          followExpertActItemFansContainer, followExpertActItemFansCount,
          followExpertActItemFocusBtn, followExpertActItemIcon, followExpertActItemLabel,
          followExpertActItemLine, followExpertActItemNameJob, followExpertActItemTitle);
    }
    // getResourceName yields the full package:id/entry name, so the NullPointerException message
    // identifies the exact id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
