package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.k0_2;
import c.l0_2;

import com.garbenia.sports.R;

import m1.b_2;
import m1.c_2;

public final class RankFragmentHeadViewBinding implements b_2 {
  @k0_2
  public final ConstraintLayout rootView;

  @k0_2
  public final LinearLayout kol1Layout;

  @k0_2
  public final TextView kol1FocusButton;

  @k0_2
  public final AppCompatImageView kol1Icon;

  @k0_2
  public final TextView kol1Label;

  @k0_2
  public final TextView kol1Name;

  @k0_2
  public final TextView kol1SubTitle;

  @k0_2
  public final LinearLayout kol2Layout;

  @k0_2
  public final TextView kol2FocusButton;

  @k0_2
  public final AppCompatImageView kol2Icon;

  @k0_2
  public final TextView kol2Label;

  @k0_2
  public final TextView kol2Name;

  @k0_2
  public final TextView kol2SubTitle;

  @k0_2
  public final LinearLayout kol3Layout;

  @k0_2
  public final TextView kol3FocusButton;

  @k0_2
  public final AppCompatImageView kol3Icon;

  @k0_2
  public final TextView kol3Label;

  @k0_2
  public final TextView kol3Name;

  @k0_2
  public final TextView kol3SubTitle;

  /**
   * Three groups of six views, one per kol index from 1 to 3: layout, focus button, icon, label,
   * name and subtitle, always in that order.
   */
  public RankFragmentHeadViewBinding(@k0_2 ConstraintLayout rootView,
      @k0_2 LinearLayout kol1Layout, @k0_2 TextView kol1FocusButton,
      @k0_2 AppCompatImageView kol1Icon, @k0_2 TextView kol1Label,
      @k0_2 TextView kol1Name, @k0_2 TextView kol1SubTitle,
      @k0_2 LinearLayout kol2Layout, @k0_2 TextView kol2FocusButton,
      @k0_2 AppCompatImageView kol2Icon, @k0_2 TextView kol2Label,
      @k0_2 TextView kol2Name, @k0_2 TextView kol2SubTitle,
      @k0_2 LinearLayout kol3Layout, @k0_2 TextView kol3FocusButton,
      @k0_2 AppCompatImageView kol3Icon, @k0_2 TextView kol3Label,
      @k0_2 TextView kol3Name, @k0_2 TextView kol3SubTitle) {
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
  @k0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static RankFragmentHeadViewBinding inflate(@k0_2 LayoutInflater inflater) {
    // Without a parent, the head view's own layout_ attributes are not applied, so the caller must
    // set layout params before adding it.
    return inflate(inflater, null, false);
  }

  @k0_2
  public static RankFragmentHeadViewBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.rank_fragment_head_view, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static RankFragmentHeadViewBinding bind(@k0_2 View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // There are eighteen lookups. The first null stops the scan, so only one missing view is
    // reported per failure and the later ids are never checked.
    missingId: {
      id = R.id.rank_fragment_head_view_kol_1;
      LinearLayout kol1Layout = c_2.a(rootView, id);
      if (kol1Layout == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_focus_btn;
      TextView kol1FocusButton = c_2.a(rootView, id);
      if (kol1FocusButton == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_icon;
      AppCompatImageView kol1Icon = c_2.a(rootView, id);
      if (kol1Icon == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_label;
      TextView kol1Label = c_2.a(rootView, id);
      if (kol1Label == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_name;
      TextView kol1Name = c_2.a(rootView, id);
      if (kol1Name == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_1_sub_title;
      TextView kol1SubTitle = c_2.a(rootView, id);
      if (kol1SubTitle == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2;
      LinearLayout kol2Layout = c_2.a(rootView, id);
      if (kol2Layout == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_focus_btn;
      TextView kol2FocusButton = c_2.a(rootView, id);
      if (kol2FocusButton == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_icon;
      AppCompatImageView kol2Icon = c_2.a(rootView, id);
      if (kol2Icon == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_label;
      TextView kol2Label = c_2.a(rootView, id);
      if (kol2Label == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_name;
      TextView kol2Name = c_2.a(rootView, id);
      if (kol2Name == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_2_sub_title;
      TextView kol2SubTitle = c_2.a(rootView, id);
      if (kol2SubTitle == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3;
      LinearLayout kol3Layout = c_2.a(rootView, id);
      if (kol3Layout == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_focus_btn;
      TextView kol3FocusButton = c_2.a(rootView, id);
      if (kol3FocusButton == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_icon;
      AppCompatImageView kol3Icon = c_2.a(rootView, id);
      if (kol3Icon == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_label;
      TextView kol3Label = c_2.a(rootView, id);
      if (kol3Label == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_name;
      TextView kol3Name = c_2.a(rootView, id);
      if (kol3Name == null) {
        break missingId;
      }

      id = R.id.rank_fragment_head_view_kol_3_sub_title;
      TextView kol3SubTitle = c_2.a(rootView, id);
      if (kol3SubTitle == null) {
        break missingId;
      }

      // Twelve TextView arguments sit among same-typed neighbours, so swapping two still compiles
      // but binds the wrong view. Keep this order identical to the constructor's.
      return new RankFragmentHeadViewBinding((ConstraintLayout) rootView, kol1Layout,
          kol1FocusButton, kol1Icon, kol1Label, kol1Name, kol1SubTitle, kol2Layout,
          kol2FocusButton, kol2Icon, kol2Label, kol2Name, kol2SubTitle, kol3Layout,
          kol3FocusButton, kol3Icon, kol3Label, kol3Name, kol3SubTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not hold,
    // which replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
