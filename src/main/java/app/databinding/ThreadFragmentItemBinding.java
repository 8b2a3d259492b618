/*
 * Holds direct references to the 29 child views of the thread_fragment_item layout under its
 * ConstraintLayout root, so callers read fields instead of repeating id lookups. inflate builds
 * the view tree from the layout and passes it to bind; bind resolves every id under the root in a
 * fixed order and only then calls the constructor, which stores the views in final fields. A
 * binding therefore exists only when every child was found, and each instance stays tied to the
 * one tree it was built from. The children are two ImageView, one AppCompatImageView, five
 * LinearLayout and twenty-one TextView views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ThreadFragmentItemBinding implements ViewBinding {
  /**
   * Also what getRoot returns; bind casts the root to ConstraintLayout, so the layout's root
   * element must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The coin and forecast icons are plain ImageView while threadFragmentItemIcon is an
   * AppCompatImageView; each looked-up view is assigned to its declared type, so a layout element
   * of an incompatible class fails in bind with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final ImageView threadFragmentItemCoinIc;

  @NonNull
  public final TextView threadFragmentItemCoinPrice;

  @NonNull
  public final TextView threadFragmentItemContent;

  @NonNull
  public final TextView threadFragmentItemDateText;

  @NonNull
  public final ImageView threadFragmentItemForecastIc;

  @NonNull
  public final TextView threadFragmentItemForecastIcText;

  @NonNull
  public final TextView threadFragmentItemFreeText;

  @NonNull
  public final AppCompatImageView threadFragmentItemIcon;

  /**
   * The three numbered round fields come from ids ending _1, _2 and _3; the digit in each field
   * name is the id's suffix, e.g. thread_fragment_item_jc_round_2 fills
   * threadFragmentItemJcRound2.
   */
  @NonNull
  public final TextView threadFragmentItemJcRound1;

  @NonNull
  public final TextView threadFragmentItemJcRound2;

  @NonNull
  public final TextView threadFragmentItemJcRound3;

  @NonNull
  public final TextView threadFragmentItemLabel;

  /**
   * The three numbered layouts follow the same rule as the round fields:
   * thread_fragment_item_layout_1 to _3 fill Layout1 to Layout3.
   */
  @NonNull
  public final LinearLayout threadFragmentItemLayout1;

  @NonNull
  public final LinearLayout threadFragmentItemLayout2;

  @NonNull
  public final LinearLayout threadFragmentItemLayout3;

  @NonNull
  public final TextView threadFragmentItemNameJob;

  @NonNull
  public final TextView threadFragmentItemPercentText;

  /**
   * Filled from R.id.thread_fragment_item_percent_text_, whose name ends in an underscore; the 1
   * keeps this field distinct from threadFragmentItemPercentText, which comes from the id without
   * the underscore, so renaming either id in the layout changes which field receives which view.
   */
  @NonNull
  public final TextView threadFragmentItemPercentText1;

  @NonNull
  public final TextView threadFragmentItemRecentText;

  @NonNull
  public final LinearLayout threadFragmentItemRefund;

  @NonNull
  public final LinearLayout threadFragmentItemTagBlueLayout;

  @NonNull
  public final TextView threadFragmentItemTagRed;

  /**
   * The six numbered text fields map from ids thread_fragment_item_text_R_C with the two digits
   * joined, e.g. text_2_1 gives threadFragmentItemText21 and text_3_2 gives
   * threadFragmentItemText32.
   */
  @NonNull
  public final TextView threadFragmentItemText11;

  @NonNull
  public final TextView threadFragmentItemText12;

  @NonNull
  public final TextView threadFragmentItemText21;

  @NonNull
  public final TextView threadFragmentItemText22;

  @NonNull
  public final TextView threadFragmentItemText31;

  @NonNull
  public final TextView threadFragmentItemText32;

  @NonNull
  public final TextView threadFragmentItemTitle;

  /**
   * Parameters follow the alphabetical order of the layout id names, the same order bind resolves
   * them in; the views are stored without any null or type check, so bind is what guarantees all
   * 29 children are present.
   */
  public ThreadFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView threadFragmentItemCoinIc, @NonNull TextView threadFragmentItemCoinPrice,
      @NonNull TextView threadFragmentItemContent, @NonNull TextView threadFragmentItemDateText,
      @NonNull ImageView threadFragmentItemForecastIc,
      @NonNull TextView threadFragmentItemForecastIcText,
      @NonNull TextView threadFragmentItemFreeText,
      @NonNull AppCompatImageView threadFragmentItemIcon,
      @NonNull TextView threadFragmentItemJcRound1, @NonNull TextView threadFragmentItemJcRound2,
      @NonNull TextView threadFragmentItemJcRound3, @NonNull TextView threadFragmentItemLabel,
      @NonNull LinearLayout threadFragmentItemLayout1,
      @NonNull LinearLayout threadFragmentItemLayout2,
      @NonNull LinearLayout threadFragmentItemLayout3, @NonNull TextView threadFragmentItemNameJob,
      @NonNull TextView threadFragmentItemPercentText,
      @NonNull TextView threadFragmentItemPercentText1,
      @NonNull TextView threadFragmentItemRecentText,
      @NonNull LinearLayout threadFragmentItemRefund,
      @NonNull LinearLayout threadFragmentItemTagBlueLayout,
      @NonNull TextView threadFragmentItemTagRed, @NonNull TextView threadFragmentItemText11,
      @NonNull TextView threadFragmentItemText12, @NonNull TextView threadFragmentItemText21,
      @NonNull TextView threadFragmentItemText22, @NonNull TextView threadFragmentItemText31,
      @NonNull TextView threadFragmentItemText32, @NonNull TextView threadFragmentItemTitle) {
    this.rootView = rootView;
    this.threadFragmentItemCoinIc = threadFragmentItemCoinIc;
    this.threadFragmentItemCoinPrice = threadFragmentItemCoinPrice;
    this.threadFragmentItemContent = threadFragmentItemContent;
    this.threadFragmentItemDateText = threadFragmentItemDateText;
    this.threadFragmentItemForecastIc = threadFragmentItemForecastIc;
    this.threadFragmentItemForecastIcText = threadFragmentItemForecastIcText;
    this.threadFragmentItemFreeText = threadFragmentItemFreeText;
    this.threadFragmentItemIcon = threadFragmentItemIcon;
    this.threadFragmentItemJcRound1 = threadFragmentItemJcRound1;
    this.threadFragmentItemJcRound2 = threadFragmentItemJcRound2;
    this.threadFragmentItemJcRound3 = threadFragmentItemJcRound3;
    this.threadFragmentItemLabel = threadFragmentItemLabel;
    this.threadFragmentItemLayout1 = threadFragmentItemLayout1;
    this.threadFragmentItemLayout2 = threadFragmentItemLayout2;
    this.threadFragmentItemLayout3 = threadFragmentItemLayout3;
    this.threadFragmentItemNameJob = threadFragmentItemNameJob;
    this.threadFragmentItemPercentText = threadFragmentItemPercentText;
    this.threadFragmentItemPercentText1 = threadFragmentItemPercentText1;
    this.threadFragmentItemRecentText = threadFragmentItemRecentText;
    this.threadFragmentItemRefund = threadFragmentItemRefund;
    this.threadFragmentItemTagBlueLayout = threadFragmentItemTagBlueLayout;
    this.threadFragmentItemTagRed = threadFragmentItemTagRed;
    this.threadFragmentItemText11 = threadFragmentItemText11;
    this.threadFragmentItemText12 = threadFragmentItemText12;
    this.threadFragmentItemText21 = threadFragmentItemText21;
    this.threadFragmentItemText22 = threadFragmentItemText22;
    this.threadFragmentItemText31 = threadFragmentItemText31;
    this.threadFragmentItemText32 = threadFragmentItemText32;
    this.threadFragmentItemTitle = threadFragmentItemTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element have no parent to build
   * params from and the root is left unattached for the caller to add.
   */
  @NonNull
  public static ThreadFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, with attach false; attaching below keeps the result
    // the inflated root rather than parent, and a null parent with attachToParent true reaches
    // addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.thread_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 29 ids one by one under rootView, in the constructor's parameter order; the first
   * id that yields null ends the labelled block, so later ids are never looked up and only that
   * first missing id is reported.
   */
  @NonNull
  public static ThreadFragmentItemBinding bind(@NonNull View rootView) {
    // Kept outside the block and reassigned before every lookup, so after a break it names the
    // view that was not found.
    int id;
    missingId: {
      // For example, a layout without thread_fragment_item_label passes the first eleven lookups,
      // sets id to R.id.thread_fragment_item_label, gets null and breaks; the message then carries
      // that id's resource name and the seventeen later ids are never tried.
      id = R.id.thread_fragment_item_coin_ic;
      ImageView threadFragmentItemCoinIc = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemCoinIc == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_coin_price;
      TextView threadFragmentItemCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemCoinPrice == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_content;
      TextView threadFragmentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemContent == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_date_text;
      TextView threadFragmentItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemDateText == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_forecast_ic;
      ImageView threadFragmentItemForecastIc = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemForecastIc == null) {
        break missingId;
      }

      // A separate id from thread_fragment_item_forecast_ic just above; both must exist, the
      // ImageView under one and the TextView under the other, or bind stops at whichever comes
      // first.
      id = R.id.thread_fragment_item_forecast_ic_text;
      TextView threadFragmentItemForecastIcText = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemForecastIcText == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_free_text;
      TextView threadFragmentItemFreeText = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemFreeText == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_icon;
      AppCompatImageView threadFragmentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemIcon == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_jc_round_1;
      TextView threadFragmentItemJcRound1 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemJcRound1 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_jc_round_2;
      TextView threadFragmentItemJcRound2 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemJcRound2 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_jc_round_3;
      TextView threadFragmentItemJcRound3 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemJcRound3 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_label;
      TextView threadFragmentItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemLabel == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_layout_1;
      LinearLayout threadFragmentItemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemLayout1 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_layout_2;
      LinearLayout threadFragmentItemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemLayout2 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_layout_3;
      LinearLayout threadFragmentItemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemLayout3 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_name_job;
      TextView threadFragmentItemNameJob = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemNameJob == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_percent_text;
      TextView threadFragmentItemPercentText = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemPercentText == null) {
        break missingId;
      }

      // The trailing underscore is the only difference from the id looked up just above; each
      // lookup has its own null check, so the layout must define both ids.
      id = R.id.thread_fragment_item_percent_text_;
      TextView threadFragmentItemPercentText1 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemPercentText1 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_recent_text;
      TextView threadFragmentItemRecentText = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemRecentText == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_refund;
      LinearLayout threadFragmentItemRefund = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemRefund == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_tag_blue_layout;
      LinearLayout threadFragmentItemTagBlueLayout = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemTagBlueLayout == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_tag_red;
      TextView threadFragmentItemTagRed = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemTagRed == null) {
        break missingId;
      }

      // The six numbered text ids are resolved row by row, 1_1 through 3_2, which is also the
      // alphabetical order of their names.
      id = R.id.thread_fragment_item_text_1_1;
      TextView threadFragmentItemText11 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemText11 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_text_1_2;
      TextView threadFragmentItemText12 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemText12 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_text_2_1;
      TextView threadFragmentItemText21 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemText21 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_text_2_2;
      TextView threadFragmentItemText22 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemText22 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_text_3_1;
      TextView threadFragmentItemText31 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemText31 == null) {
        break missingId;
      }

      id = R.id.thread_fragment_item_text_3_2;
      TextView threadFragmentItemText32 = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemText32 == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds are all 29 child views known to be non-null.
      id = R.id.thread_fragment_item_title;
      TextView threadFragmentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentItemTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ThreadFragmentItemBinding((ConstraintLayout) rootView, threadFragmentItemCoinIc,
          threadFragmentItemCoinPrice, threadFragmentItemContent, threadFragmentItemDateText,
          threadFragmentItemForecastIc, threadFragmentItemForecastIcText, threadFragmentItemFreeText,
          threadFragmentItemIcon, threadFragmentItemJcRound1, threadFragmentItemJcRound2,
          threadFragmentItemJcRound3, threadFragmentItemLabel, threadFragmentItemLayout1,
          threadFragmentItemLayout2, threadFragmentItemLayout3, threadFragmentItemNameJob,
          threadFragmentItemPercentText, threadFragmentItemPercentText1, threadFragmentItemRecentText,
          threadFragmentItemRefund, threadFragmentItemTagBlueLayout, threadFragmentItemTagRed,
          threadFragmentItemText11, threadFragmentItemText12, threadFragmentItemText21,
          threadFragmentItemText22, threadFragmentItemText31, threadFragmentItemText32,
          threadFragmentItemTitle);
    }
    // Yields the full "package:type/entry" form, e.g.
    // "com.garbenia.sports:id/thread_fragment_item_title".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: every path either returns a full binding or throws this
    // NullPointerException, whose message is the fixed prefix followed by the resource name of the
    // first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
