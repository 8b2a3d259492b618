/*
 * Holds typed references to the match_activity_item layout: a ConstraintLayout root, four
 * LinearLayout info rows, seven TextViews and one ImageView. Callers inflate through either
 * overload or pass an existing root to bind, which looks up every child by id and only then calls
 * the constructor. An absent id stops bind with a NullPointerException naming that id, so a
 * binding returned by bind has all twelve child fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchActivityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView matchActivityItemEnroll;

  @NonNull
  public final LinearLayout matchActivityItemInfo1;

  @NonNull
  public final LinearLayout matchActivityItemInfo2;

  @NonNull
  public final LinearLayout matchActivityItemInfo3;

  @NonNull
  public final LinearLayout matchActivityItemInfo4;

  @NonNull
  public final TextView matchActivityItemLeftName;

  @NonNull
  public final TextView matchActivityItemMatchAddress;

  @NonNull
  public final TextView matchActivityItemMatchClaim;

  @NonNull
  public final TextView matchActivityItemMatchTime;

  @NonNull
  public final TextView matchActivityItemPeopleCount;

  @NonNull
  public final TextView matchActivityItemRightName;

  @NonNull
  public final ImageView matchActivityItemVs;

  /**
   * Takes the root first, then the children in the order bind finds them; it does no null checks,
   * so direct callers must supply every view themselves.
   */
  public MatchActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchActivityItemEnroll, @NonNull LinearLayout matchActivityItemInfo1,
      @NonNull LinearLayout matchActivityItemInfo2, @NonNull LinearLayout matchActivityItemInfo3,
      @NonNull LinearLayout matchActivityItemInfo4, @NonNull TextView matchActivityItemLeftName,
      @NonNull TextView matchActivityItemMatchAddress,
      @NonNull TextView matchActivityItemMatchClaim, @NonNull TextView matchActivityItemMatchTime,
      @NonNull TextView matchActivityItemPeopleCount, @NonNull TextView matchActivityItemRightName,
      @NonNull ImageView matchActivityItemVs) {
    this.rootView = rootView;
    this.matchActivityItemEnroll = matchActivityItemEnroll;
    this.matchActivityItemInfo1 = matchActivityItemInfo1;
    this.matchActivityItemInfo2 = matchActivityItemInfo2;
    this.matchActivityItemInfo3 = matchActivityItemInfo3;
    this.matchActivityItemInfo4 = matchActivityItemInfo4;
    this.matchActivityItemLeftName = matchActivityItemLeftName;
    this.matchActivityItemMatchAddress = matchActivityItemMatchAddress;
    this.matchActivityItemMatchClaim = matchActivityItemMatchClaim;
    this.matchActivityItemMatchTime = matchActivityItemMatchTime;
    this.matchActivityItemPeopleCount = matchActivityItemPeopleCount;
    this.matchActivityItemRightName = matchActivityItemRightName;
    this.matchActivityItemVs = matchActivityItemVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView below means bind always receives the inflated
    // ConstraintLayout; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.match_activity_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into the message.
    int id;
    // Each lookup sets id, searches, and breaks out of this block on null, in field order. For
    // example, if enroll, info_1 and info_2 are found but info_3 is absent, id stays at info_3,
    // the message names it, and the later views are never searched.
    missingId: {
      id = R.id.match_activity_item_enroll;
      // findChildViewById searches the children of rootView and returns null when the id is
      // absent; the result is cast to the assigned type, so a view of another class under this id
      // throws ClassCastException.
      TextView matchActivityItemEnroll = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemEnroll == null) {
        break missingId;
      }

      id = R.id.match_activity_item_info_1;
      LinearLayout matchActivityItemInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemInfo1 == null) {
        break missingId;
      }

      id = R.id.match_activity_item_info_2;
      LinearLayout matchActivityItemInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemInfo2 == null) {
        break missingId;
      }

      id = R.id.match_activity_item_info_3;
      LinearLayout matchActivityItemInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemInfo3 == null) {
        break missingId;
      }

      id = R.id.match_activity_item_info_4;
      LinearLayout matchActivityItemInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemInfo4 == null) {
        break missingId;
      }

      id = R.id.match_activity_item_left_name;
      TextView matchActivityItemLeftName = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemLeftName == null) {
        break missingId;
      }

      id = R.id.match_activity_item_match_address;
      TextView matchActivityItemMatchAddress = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemMatchAddress == null) {
        break missingId;
      }

      id = R.id.match_activity_item_match_claim;
      TextView matchActivityItemMatchClaim = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemMatchClaim == null) {
        break missingId;
      }

      id = R.id.match_activity_item_match_time;
      TextView matchActivityItemMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemMatchTime == null) {
        break missingId;
      }

      id = R.id.match_activity_item_people_count;
      TextView matchActivityItemPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemPeopleCount == null) {
        break missingId;
      }

      id = R.id.match_activity_item_right_name;
      TextView matchActivityItemRightName = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemRightName == null) {
        break missingId;
      }

      id = R.id.match_activity_item_vs;
      ImageView matchActivityItemVs = ViewBindings.findChildViewById(rootView, id);
      if (matchActivityItemVs == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root cast still requires the layout
      // root to be a ConstraintLayout.
      return new MatchActivityItemBinding((ConstraintLayout) rootView, matchActivityItemEnroll,
          matchActivityItemInfo1, matchActivityItemInfo2, matchActivityItemInfo3,
          matchActivityItemInfo4, matchActivityItemLeftName, matchActivityItemMatchAddress,
          matchActivityItemMatchClaim, matchActivityItemMatchTime, matchActivityItemPeopleCount,
          matchActivityItemRightName, matchActivityItemVs);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
