/*
 * Gives typed, non-null references to the views of the rank_fragment_head_view layout, whose root
 * must be a ConstraintLayout. The layout repeats one group of six views three times, as kol1, kol2
 * and kol3. Each group has a container LinearLayout, a focus-button text view, an icon, a label, a
 * name and a sub title. Both inflate overloads pass the inflated root to bind, which looks up all
 * eighteen views and calls the constructor only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbenia.sports.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankFragmentHeadViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The kol1 group; bind and the constructor fill its six fields in the same order used for the
   * kol2 and kol3 groups.
   */
  @NonNull
  public final LinearLayout kol1Layout;

  /**
   * Typed as a TextView, so the layout view with this id may be any TextView.
   */
  @NonNull
  public final TextView kol1FocusButton;

  @NonNull
  public final AppCompatImageView kol1Icon;

  @NonNull
  public final TextView kol1Label;

  @NonNull
  public final TextView kol1Name;

  @NonNull
  public final TextView kol1SubTitle;

  /**
   * The kol2 group mirrors kol1 field for field, with ids that differ only in the group number.
   */
  @NonNull
  public final LinearLayout kol2Layout;

  @NonNull
  public final TextView kol2FocusButton;

  @NonNull
  public final AppCompatImageView kol2Icon;

  @NonNull
  public final TextView kol2Label;

  @NonNull
  public final TextView kol2Name;

  @NonNull
  public final TextView kol2SubTitle;

  /**
   * The kol3 group comes last in field, parameter and lookup order.
   */
  @NonNull
  public final LinearLayout kol3Layout;

  @NonNull
  public final TextView kol3FocusButton;

  @NonNull
  public final AppCompatImageView kol3Icon;

  @NonNull
  public final TextView kol3Label;

  @NonNull
  public final TextView kol3Name;

  @NonNull
  public final TextView kol3SubTitle;

  /**
   * Parameters come in group order, six per group, and bind passes them by position; many share
   * the TextView type, so a swapped pair would still compile and must be kept in step with bind.
   */
  public RankFragmentHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout kol1Layout, @NonNull TextView kol1FocusButton,
      @NonNull AppCompatImageView kol1Icon, @NonNull TextView kol1Label,
      @NonNull TextView kol1Name, @NonNull TextView kol1SubTitle,
      @NonNull LinearLayout kol2Layout, @NonNull TextView kol2FocusButton,
      @NonNull AppCompatImageView kol2Icon, @NonNull TextView kol2Label,
      @NonNull TextView kol2Name, @NonNull TextView kol2SubTitle,
      @NonNull LinearLayout kol3Layout, @NonNull TextView kol3FocusButton,
      @NonNull AppCompatImageView kol3Icon, @NonNull TextView kol3Label,
      @NonNull TextView kol3Name, @NonNull TextView kol3SubTitle) {
    this.rootView = rootView;
    this.kol1Layout = kol1Layout;
    this.kol1FocusButton = kol1FocusButton;
    this.kol1Icon = kol1Icon;
    this.kol1Label = kol1Label;
    this.kol1Name = kol1Name;
    this.kol1SubTitle = kol1SubTitle;
    this.kol2Layout = kol2Layout;
    this.kol2FocusButton = kol2FocusButton;
    this.kol2Icon = kol2Icon;
    this.kol2Label = kol2Label;
    this.kol2Name = kol2Name;
    this.kol2SubTitle = kol2SubTitle;
    this.kol3Layout = kol3Layout;
    this.kol3FocusButton = kol3FocusButton;
    this.kol3Icon = kol3Icon;
    this.kol3Label = kol3Label;
    this.kol3Name = kol3Name;
    this.kol3SubTitle = kol3SubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankFragmentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankFragmentHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rank_fragment_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankFragmentHeadViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed.
    missingId: {
      // kol1 views are looked up first, so when views from several groups are missing, the error
      // names a kol1 id.
      id = R.id.rank_fragment_head_view_kol_1;
      LinearLayout kol1Layout = ViewBindings.findChildViewById(rootView, id);
      if (kol1Layout == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_focus_btn;
      TextView kol1FocusButton = ViewBindings.findChildViewById(rootView, id);
      if (kol1FocusButton == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_icon;
      AppCompatImageView kol1Icon = ViewBindings.findChildViewById(rootView, id);
      if (kol1Icon == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_label;
      TextView kol1Label = ViewBindings.findChildViewById(rootView, id);
      if (kol1Label == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_name;
      TextView kol1Name = ViewBindings.findChildViewById(rootView, id);
      if (kol1Name == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_sub_title;
      TextView kol1SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (kol1SubTitle == null) {
        break missingId;
      }

      // kol2 lookups run only after all six kol1 views were found.
      id = R.id.rank_fragment_head_view_kol_2;
      LinearLayout kol2Layout = ViewBindings.findChildViewById(rootView, id);
      if (kol2Layout == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_focus_btn;
      TextView kol2FocusButton = ViewBindings.findChildViewById(rootView, id);
      if (kol2FocusButton == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_icon;
      AppCompatImageView kol2Icon = ViewBindings.findChildViewById(rootView, id);
      if (kol2Icon == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_label;
      TextView kol2Label = ViewBindings.findChildViewById(rootView, id);
      if (kol2Label == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_name;
      TextView kol2Name = ViewBindings.findChildViewById(rootView, id);
      if (kol2Name == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_sub_title;
      TextView kol2SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (kol2SubTitle == null) {
        break missingId;
      }

      // kol3 lookups run only after all twelve kol1 and kol2 views were found.
      id = R.id.rank_fragment_head_view_kol_3;
      LinearLayout kol3Layout = ViewBindings.findChildViewById(rootView, id);
      if (kol3Layout == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_focus_btn;
      TextView kol3FocusButton = ViewBindings.findChildViewById(rootView, id);
      if (kol3FocusButton == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_icon;
      AppCompatImageView kol3Icon = ViewBindings.findChildViewById(rootView, id);
      if (kol3Icon == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_label;
      TextView kol3Label = ViewBindings.findChildViewById(rootView, id);
      if (kol3Label == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_name;
      TextView kol3Name = ViewBindings.findChildViewById(rootView, id);
      if (kol3Name == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_sub_title;
      TextView kol3SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (kol3SubTitle == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new RankFragmentHeadViewBinding((ConstraintLayout) rootView, kol1Layout,
          kol1FocusButton, kol1Icon, kol1Label, kol1Name, kol1SubTitle, kol2Layout,
          kol2FocusButton, kol2Icon, kol2Label, kol2Name, kol2SubTitle, kol3Layout,
          kol3FocusButton, kol3Icon, kol3Label, kol3Name, kol3SubTitle);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
