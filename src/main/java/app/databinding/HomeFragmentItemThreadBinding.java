/*
 * Binds a list-item layout rooted at a ConstraintLayout and holds 31 required child views as final
 * fields. Both inflate overloads inflate the layout without attaching, optionally add it to the
 * parent, and hand the root to bind. bind resolves every child by id in a fixed order and builds
 * the binding only when all are present. The first absent id ends bind with a NullPointerException
 * naming that id, so callers get either a fully populated binding or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentItemThreadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinPrice;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView desJcRound1;

  @NonNull
  public final TextView desJcRound2;

  @NonNull
  public final TextView desJcRound3;

  /**
   * Three LinearLayouts, each found by its own id; bind checks them in the order 1, 2, 3, after
   * the three desJcRound text views.
   */
  @NonNull
  public final LinearLayout desLayout1;

  @NonNull
  public final LinearLayout desLayout2;

  @NonNull
  public final LinearLayout desLayout3;

  @NonNull
  public final TextView desText11;

  @NonNull
  public final TextView desText12;

  @NonNull
  public final TextView desText21;

  @NonNull
  public final TextView desText22;

  @NonNull
  public final TextView desText31;

  @NonNull
  public final TextView desText32;

  @NonNull
  public final ImageView forecastIcon;

  @NonNull
  public final TextView forecastIconText;

  @NonNull
  public final TextView freeText;

  /**
   * Typed as AppCompatImageView, while coinIcon and forecastIcon are plain ImageView. The lookup
   * in bind only succeeds if the layout's view for this id is an AppCompatImageView or a subclass;
   * otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Held as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameJob;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView percentText2;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references. Changing
   * this field's visibility therefore affects those views together rather than a single widget.
   */
  @NonNull
  public final Group percentTextGroup;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final LinearLayout refund;

  @NonNull
  public final LinearLayout tagBlueLayout;

  @NonNull
  public final TextView tagRed;

  @NonNull
  public final TextView title;

  /**
   * Takes the root plus the 31 child views in field order and assigns them as given. A caller
   * using this constructor directly must supply views that match the layout, since only bind
   * performs the lookups.
   */
  public HomeFragmentItemThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinIcon, @NonNull TextView coinPrice, @NonNull TextView content,
      @NonNull TextView dateText, @NonNull TextView desJcRound1, @NonNull TextView desJcRound2,
      @NonNull TextView desJcRound3, @NonNull LinearLayout desLayout1,
      @NonNull LinearLayout desLayout2, @NonNull LinearLayout desLayout3,
      @NonNull TextView desText11, @NonNull TextView desText12, @NonNull TextView desText21,
      @NonNull TextView desText22, @NonNull TextView desText31, @NonNull TextView desText32,
      @NonNull ImageView forecastIcon, @NonNull TextView forecastIconText,
      @NonNull TextView freeText, @NonNull AppCompatImageView icon, @NonNull TextView label,
      @NonNull View line, @NonNull TextView nameJob, @NonNull TextView percentText,
      @NonNull TextView percentText2, @NonNull Group percentTextGroup,
      @NonNull TextView recentText, @NonNull LinearLayout refund,
      @NonNull LinearLayout tagBlueLayout, @NonNull TextView tagRed, @NonNull TextView title) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.coinPrice = coinPrice;
    this.content = content;
    this.dateText = dateText;
    this.desJcRound1 = desJcRound1;
    this.desJcRound2 = desJcRound2;
    this.desJcRound3 = desJcRound3;
    this.desLayout1 = desLayout1;
    this.desLayout2 = desLayout2;
    this.desLayout3 = desLayout3;
    this.desText11 = desText11;
    this.desText12 = desText12;
    this.desText21 = desText21;
    this.desText22 = desText22;
    this.desText31 = desText31;
    this.desText32 = desText32;
    this.forecastIcon = forecastIcon;
    this.forecastIconText = forecastIconText;
    this.freeText = freeText;
    this.icon = icon;
    this.label = label;
    this.line = line;
    this.nameJob = nameJob;
    this.percentText = percentText;
    this.percentText2 = percentText2;
    this.percentTextGroup = percentTextGroup;
    this.recentText = recentText;
    this.refund = refund;
    this.tagBlueLayout = tagBlueLayout;
    this.tagRed = tagRed;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the inflated root. After the
    // single-argument inflate, the caller must add this view to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static HomeFragmentItemThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to create layout params from. The root's
    // layout attributes from the XML are therefore not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentItemThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attach false
    // keeps the returned view as the layout's own root; attach true would make inflate return the
    // parent instead.
    View root = inflater.inflate(R.layout.home_fragment_item_thread, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is accepted whenever attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentItemThreadBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Each lookup assigns id before searching, so after a break id holds the id that failed and
    // the message names it. Checks run in field order: if both the coin price and title views are
    // missing, only the coin price id is reported.
    missingId: {
      id = R.id.home_fragment_item_coin_ic;
      // ViewBindings.findChildViewById searches the views inside rootView and returns null when
      // the id is absent. A view of the wrong class fails here with ClassCastException rather than
      // a break.
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_coin_price;
      TextView coinPrice = ViewBindings.findChildViewById(rootView, id);
      if (coinPrice == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_jc_round_1;
      TextView desJcRound1 = ViewBindings.findChildViewById(rootView, id);
      if (desJcRound1 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_jc_round_2;
      TextView desJcRound2 = ViewBindings.findChildViewById(rootView, id);
      if (desJcRound2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_jc_round_3;
      TextView desJcRound3 = ViewBindings.findChildViewById(rootView, id);
      if (desJcRound3 == null) {
        break missingId;
      }

      // The same null check guards each of the three layouts, so a layout missing only desLayout3
      // still fails even though desLayout1 and desLayout2 were found.
      id = R.id.home_fragment_item_des_layout_1;
      LinearLayout desLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (desLayout1 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_layout_2;
      LinearLayout desLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (desLayout2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_layout_3;
      LinearLayout desLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (desLayout3 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_text_1_1;
      TextView desText11 = ViewBindings.findChildViewById(rootView, id);
      if (desText11 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_text_1_2;
      TextView desText12 = ViewBindings.findChildViewById(rootView, id);
      if (desText12 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_text_2_1;
      TextView desText21 = ViewBindings.findChildViewById(rootView, id);
      if (desText21 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_text_2_2;
      TextView desText22 = ViewBindings.findChildViewById(rootView, id);
      if (desText22 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_text_3_1;
      TextView desText31 = ViewBindings.findChildViewById(rootView, id);
      if (desText31 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_des_text_3_2;
      TextView desText32 = ViewBindings.findChildViewById(rootView, id);
      if (desText32 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_forecast_ic;
      ImageView forecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (forecastIcon == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_forecast_ic_text;
      TextView forecastIconText = ViewBindings.findChildViewById(rootView, id);
      if (forecastIconText == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_free_text;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_name_job;
      TextView nameJob = ViewBindings.findChildViewById(rootView, id);
      if (nameJob == null) {
        break missingId;
      }

      // percentText and percentText2 are separate ids looked up one after the other, so the group
      // that follows can be found even if neither text view is referenced by it.
      id = R.id.home_fragment_item_percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_percent_text_2;
      TextView percentText2 = ViewBindings.findChildViewById(rootView, id);
      if (percentText2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_percent_text_group;
      // Group is a view subclass placed in the ConstraintLayout, so it is found by id like any
      // other child and a missing one fails the same way.
      Group percentTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (percentTextGroup == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_recent_text;
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_refund;
      LinearLayout refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_tag_blue_layout;
      LinearLayout tagBlueLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagBlueLayout == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_tag_red;
      TextView tagRed = ViewBindings.findChildViewById(rootView, id);
      if (tagRed == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new HomeFragmentItemThreadBinding((ConstraintLayout) rootView, coinIcon, coinPrice,
          content, dateText, desJcRound1, desJcRound2, desJcRound3, desLayout1, desLayout2,
          desLayout3, desText11, desText12, desText21, desText22, desText31, desText32, forecastIcon,
          forecastIconText, freeText, icon, label, line, nameJob, percentText, percentText2,
          percentTextGroup, recentText, refund, tagBlueLayout, tagRed, title);
    }
    // getResourceName turns the failed id into its package:type/entry form. For example, if the
    // last lookup fails, the name ends in :id/home_fragment_item_title. An id unknown to the
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
