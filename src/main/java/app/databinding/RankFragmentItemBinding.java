/*
 * Holds typed references to the rank_fragment_item layout: a ConstraintLayout root, six TextViews
 * and one AppCompatImageView. Either inflate overload hands its inflated root to bind, which finds
 * the seven children by id in field order and only then calls the constructor. The first absent id
 * ends bind with a NullPointerException naming it, so a binding from bind has every view set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankFragmentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rankFragmentItemFocusBtn;

  @NonNull
  public final AppCompatImageView rankFragmentItemIcon;

  @NonNull
  public final TextView rankFragmentItemIndexText;

  @NonNull
  public final TextView rankFragmentItemLabel;

  @NonNull
  public final TextView rankFragmentItemNameJob;

  @NonNull
  public final TextView rankFragmentItemRecent;

  @NonNull
  public final TextView rankFragmentItemTitle;

  /**
   * Parameters follow the field order, which is also the lookup order in bind; no null checks
   * happen here, so direct callers must supply every view.
   */
  public RankFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankFragmentItemFocusBtn,
      @NonNull AppCompatImageView rankFragmentItemIcon,
      @NonNull TextView rankFragmentItemIndexText, @NonNull TextView rankFragmentItemLabel,
      @NonNull TextView rankFragmentItemNameJob, @NonNull TextView rankFragmentItemRecent,
      @NonNull TextView rankFragmentItemTitle) {
    this.rootView = rootView;
    this.rankFragmentItemFocusBtn = rankFragmentItemFocusBtn;
    this.rankFragmentItemIcon = rankFragmentItemIcon;
    this.rankFragmentItemIndexText = rankFragmentItemIndexText;
    this.rankFragmentItemLabel = rankFragmentItemLabel;
    this.rankFragmentItemNameJob = rankFragmentItemNameJob;
    this.rankFragmentItemRecent = rankFragmentItemRecent;
    this.rankFragmentItemTitle = rankFragmentItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that bind receives the ConstraintLayout itself,
    // not the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.rank_fragment_item, parent, false);
    // True here requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankFragmentItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still holds the failing id when a break jumps to the throw
    // below.
    int id;
    // Each lookup assigns id first and breaks on null; if focus_btn and icon are found but
    // index_text is absent, id stays at index_text and label, name_job, recent and title are never
    // searched.
    missingId: {
      id = R.id.rank_fragment_item_focus_btn;
      // Returns null rather than throwing when the id is not under rootView; a view of another
      // class under this id throws ClassCastException on assignment.
      TextView rankFragmentItemFocusBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankFragmentItemFocusBtn == null) {
        break missingId;
      }

      id = R.id.rank_fragment_item_icon;
      AppCompatImageView rankFragmentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankFragmentItemIcon == null) {
        break missingId;
      }

      id = R.id.rank_fragment_item_index_text;
      TextView rankFragmentItemIndexText = ViewBindings.findChildViewById(rootView, id);
      if (rankFragmentItemIndexText == null) {
        break missingId;
      }

      id = R.id.rank_fragment_item_label;
      TextView rankFragmentItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankFragmentItemLabel == null) {
        break missingId;
      }

      id = R.id.rank_fragment_item_name_job;
      TextView rankFragmentItemNameJob = ViewBindings.findChildViewById(rootView, id);
      if (rankFragmentItemNameJob == null) {
        break missingId;
      }

      id = R.id.rank_fragment_item_recent;
      TextView rankFragmentItemRecent = ViewBindings.findChildViewById(rootView, id);
      if (rankFragmentItemRecent == null) {
        break missingId;
      }

      id = R.id.rank_fragment_item_title;
      TextView rankFragmentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankFragmentItemTitle == null) {
        break missingId;
      }

      // Reached only when all seven children were found; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new RankFragmentItemBinding((ConstraintLayout) rootView, rankFragmentItemFocusBtn,
          rankFragmentItemIcon, rankFragmentItemIndexText, rankFragmentItemLabel,
          rankFragmentItemNameJob, rankFragmentItemRecent, rankFragmentItemTitle);
    }
    // Converts the numeric id into its package:id/entry resource name; an id unknown to these
    // resources throws Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
