/*
 * Binds a layout with a LinearLayout root and five required TextViews, found by id in bind. Both
 * inflate overloads inflate without attaching and then route through bind. bind checks the five
 * ids in a fixed order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException for the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelHistoryHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headBlack;

  @NonNull
  public final TextView headDate;

  @NonNull
  public final TextView headRed;

  @NonNull
  public final TextView headSession;

  @NonNull
  public final TextView headWine;

  /**
   * Stores the five text views as given. Only bind guarantees they were found in the inflated
   * root, so direct callers must pass matching views themselves.
   */
  public ModelHistoryHeadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView headBlack,
      @NonNull TextView headDate, @NonNull TextView headRed, @NonNull TextView headSession,
      @NonNull TextView headWine) {
    this.rootView = rootView;
    this.headBlack = headBlack;
    this.headDate = headDate;
    this.headRed = headRed;
    this.headSession = headSession;
    this.headWine = headWine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHistoryHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHistoryHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching later keeps the returned root as the layout's own
    // LinearLayout. With parent null and attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.model_history_activity_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHistoryHeadViewBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // The order black, date, red, session, wine decides which id is reported. For example, with
      // both date and wine absent, the message names the date id.
      id = R.id.model_history_activity_item_head_view_black;
      TextView headBlack = ViewBindings.findChildViewById(rootView, id);
      if (headBlack == null) {
        break missingId;
      }

      id = R.id.model_history_activity_item_head_view_date;
      TextView headDate = ViewBindings.findChildViewById(rootView, id);
      if (headDate == null) {
        break missingId;
      }

      id = R.id.model_history_activity_item_head_view_red;
      TextView headRed = ViewBindings.findChildViewById(rootView, id);
      if (headRed == null) {
        break missingId;
      }

      id = R.id.model_history_activity_item_head_view_session;
      TextView headSession = ViewBindings.findChildViewById(rootView, id);
      if (headSession == null) {
        break missingId;
      }

      id = R.id.model_history_activity_item_head_view_wine;
      TextView headWine = ViewBindings.findChildViewById(rootView, id);
      if (headWine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other class throws
      // ClassCastException.
      return new ModelHistoryHeadViewBinding((LinearLayout) rootView, headBlack, headDate, headRed,
          headSession, headWine);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
