/*
 * Binds one row of the Bayes model detail list, inflated from
 * R.layout.model_bayes_detail_activity_item, whose name has an activity segment that the class
 * name lacks. The row is a LinearLayout root with five TextViews whose IDs end in all, black,
 * date, diff and red. inflate hands the tree to bind, which looks the five up in that order,
 * throws on the first absent one, and otherwise builds a holder whose fields are all final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ModelBayesDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the five text fields is set only by bind, in declaration order, from the child whose
   * ID repeats the field name in snake case; for this one that is
   * model_bayes_detail_activity_item_all.
   */
  @NonNull
  public final TextView modelBayesDetailActivityItemAll;

  @NonNull
  public final TextView modelBayesDetailActivityItemBlack;

  @NonNull
  public final TextView modelBayesDetailActivityItemDate;

  @NonNull
  public final TextView modelBayesDetailActivityItemDiff;

  @NonNull
  public final TextView modelBayesDetailActivityItemRed;

  public ModelBayesDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modelBayesDetailActivityItemAll,
      @NonNull TextView modelBayesDetailActivityItemBlack,
      @NonNull TextView modelBayesDetailActivityItemDate,
      @NonNull TextView modelBayesDetailActivityItemDiff,
      @NonNull TextView modelBayesDetailActivityItemRed) {
    this.rootView = rootView;
    this.modelBayesDetailActivityItemAll = modelBayesDetailActivityItemAll;
    this.modelBayesDetailActivityItemBlack = modelBayesDetailActivityItemBlack;
    this.modelBayesDetailActivityItemDate = modelBayesDetailActivityItemDate;
    this.modelBayesDetailActivityItemDiff = modelBayesDetailActivityItemDiff;
    this.modelBayesDetailActivityItemRed = modelBayesDetailActivityItemRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBayesDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's layout attributes are not resolved against a container,
    // and the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBayesDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root; attaching, when requested,
    // happens on the next lines, and bind always receives the row root.
    View root = inflater.inflate(R.layout.model_bayes_detail_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBayesDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup; for example, if only the date view is missing, the
      // first two lookups pass, the third fails, and the message names
      // model_bayes_detail_activity_item_date.
      id = R.id.model_bayes_detail_activity_item_all;
      TextView modelBayesDetailActivityItemAll = ViewBindings.findChildViewById(rootView, id);
      if (modelBayesDetailActivityItemAll == null) {
        break missingId;
      }

      id = R.id.model_bayes_detail_activity_item_black;
      TextView modelBayesDetailActivityItemBlack = ViewBindings.findChildViewById(rootView, id);
      if (modelBayesDetailActivityItemBlack == null) {
        break missingId;
      }

      id = R.id.model_bayes_detail_activity_item_date;
      TextView modelBayesDetailActivityItemDate = ViewBindings.findChildViewById(rootView, id);
      if (modelBayesDetailActivityItemDate == null) {
        break missingId;
      }

      id = R.id.model_bayes_detail_activity_item_diff;
      TextView modelBayesDetailActivityItemDiff = ViewBindings.findChildViewById(rootView, id);
      if (modelBayesDetailActivityItemDiff == null) {
        break missingId;
      }

      id = R.id.model_bayes_detail_activity_item_red;
      TextView modelBayesDetailActivityItemRed = ViewBindings.findChildViewById(rootView, id);
      if (modelBayesDetailActivityItemRed == null) {
        break missingId;
      }

      // All five lookups have passed; the cast requires the layout's root element to be a
      // LinearLayout.
      return new ModelBayesDetailItemBinding((LinearLayout) rootView,
          modelBayesDetailActivityItemAll, modelBayesDetailActivityItemBlack,
          modelBayesDetailActivityItemDate, modelBayesDetailActivityItemDiff,
          modelBayesDetailActivityItemRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
