/*
 * Binds the expert detail list item layout to typed view references, so callers can fill each row
 * without repeated lookups. Either inflate overload inflates R.layout.expert_detail_activity_item
 * and hands the root to bind. bind resolves twenty child views by id and passes them, with the
 * root, to the constructor. The final fields refer to views inside the inflated tree, so setting
 * text or images through them changes what the item shows. A missing id stops construction with a
 * NullPointerException that names that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

//专家详情Activity的列表元素Binding
public final class ExpertDetailActivityItemBinding implements ViewBinding {
  /**
   * Top of the item layout; bind casts the passed view to this type, and getRoot returns it so the
   * caller can put it into a list or container.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinPrice;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView forecastIcon;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView icText;

  /**
   * jcRound1 to jcRound3 and layout1 to layout3 map to ids ending in _1, _2 and _3 in that order.
   */
  @NonNull
  public final TextView jcRound1;

  @NonNull
  public final TextView jcRound2;

  @NonNull
  public final TextView jcRound3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout refund;

  /**
   * The six row fields follow the ids text_1_1 to text_3_2: the first digit picks the row and the
   * second the side, so text_2_2 becomes row2Right.
   */
  @NonNull
  public final TextView row1Left;

  @NonNull
  public final TextView row1Right;

  @NonNull
  public final TextView row2Left;

  @NonNull
  public final TextView row2Right;

  @NonNull
  public final TextView row3Left;

  @NonNull
  public final TextView row3Right;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures every argument
   * was actually found in the layout.
   */
  public ExpertDetailActivityItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView coinIcon, @NonNull TextView coinPrice, @NonNull TextView content,
      @NonNull TextView dateText, @NonNull ImageView forecastIcon, @NonNull TextView freeText,
      @NonNull TextView icText, @NonNull TextView jcRound1, @NonNull TextView jcRound2,
      @NonNull TextView jcRound3, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout refund, @NonNull TextView row1Left,
      @NonNull TextView row1Right, @NonNull TextView row2Left, @NonNull TextView row2Right,
      @NonNull TextView row3Left, @NonNull TextView row3Right) {
    this.root = root;
    this.coinIcon = coinIcon;
    this.coinPrice = coinPrice;
    this.content = content;
    this.dateText = dateText;
    this.forecastIcon = forecastIcon;
    this.freeText = freeText;
    this.icText = icText;
    this.jcRound1 = jcRound1;
    this.jcRound2 = jcRound2;
    this.jcRound3 = jcRound3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.refund = refund;
    this.row1Left = row1Left;
    this.row1Right = row1Right;
    this.row2Left = row2Left;
    this.row2Right = row2Right;
    this.row3Left = row3Left;
    this.row3Right = row3Right;
  }

  /**
   * Returns the same ConstraintLayout the constructor stored; the caller decides where it is
   * attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until one adds it.
   */
  @NonNull
  public static ExpertDetailActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.expert_detail_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailActivityItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null and skips to the throw; reaching the
    // return means all twenty views exist. Lookups run in a fixed order, so only the first missing
    // id is reported.
    missingId: {
      id = R.id.expert_detail_activity_item_coin_ic;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id.
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_coin_price;
      TextView coinPrice = ViewBindings.findChildViewById(rootView, id);
      if (coinPrice == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_forecast_ic;
      ImageView forecastIcon = ViewBindings.findChildViewById(rootView, id);
      if (forecastIcon == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_free_text;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_ic_text;
      TextView icText = ViewBindings.findChildViewById(rootView, id);
      if (icText == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_jc_round_1;
      TextView jcRound1 = ViewBindings.findChildViewById(rootView, id);
      if (jcRound1 == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_jc_round_2;
      TextView jcRound2 = ViewBindings.findChildViewById(rootView, id);
      if (jcRound2 == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_jc_round_3;
      TextView jcRound3 = ViewBindings.findChildViewById(rootView, id);
      if (jcRound3 == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_refund;
      LinearLayout refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_text_1_1;
      TextView row1Left = ViewBindings.findChildViewById(rootView, id);
      if (row1Left == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_text_1_2;
      TextView row1Right = ViewBindings.findChildViewById(rootView, id);
      if (row1Right == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_text_2_1;
      TextView row2Left = ViewBindings.findChildViewById(rootView, id);
      if (row2Left == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_text_2_2;
      TextView row2Right = ViewBindings.findChildViewById(rootView, id);
      if (row2Right == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_text_3_1;
      TextView row3Left = ViewBindings.findChildViewById(rootView, id);
      if (row3Left == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_item_text_3_2;
      TextView row3Right = ViewBindings.findChildViewById(rootView, id);
      if (row3Right == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new ExpertDetailActivityItemBinding((ConstraintLayout) rootView, coinIcon, coinPrice,
          content, dateText, forecastIcon, freeText, icText, jcRound1, jcRound2, jcRound3, layout1,
          layout2, layout3, refund, row1Left, row1Right, row2Left, row2Right, row3Left,
          row3Right);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
