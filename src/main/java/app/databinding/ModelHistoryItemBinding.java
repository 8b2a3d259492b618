/*
 * Holds the five TextViews of one model_history_activity_item row (black, date, diff, red and
 * session) under its LinearLayout root. inflate produces the view, and bind finds the five
 * children by id. bind stops at the first absent child and throws with its resource name. The
 * fields are public and final, so callers read them directly to fill the row, and a binding never
 * exists with any of them null.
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

public final class ModelHistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView black;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView diff;

  @NonNull
  public final TextView red;

  @NonNull
  public final TextView session;

  public ModelHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView black,
      @NonNull TextView date, @NonNull TextView diff, @NonNull TextView red,
      @NonNull TextView session) {
    this.rootView = rootView;
    this.black = black;
    this.date = date;
    this.diff = diff;
    this.red = red;
    this.session = session;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root produce no LayoutParams. If the row is later
    // placed in a container, the three-argument form with that container as parent keeps those
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_history_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // All five ids are looked up in this order. If date and red were both missing, the message
      // would name the date id.
      id = R.id.model_history_activity_item_black;
      TextView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.model_history_activity_item_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.model_history_activity_item_diff;
      TextView diff = ViewBindings.findChildViewById(rootView, id);
      if (diff == null) {
        break missingId;
      }

      id = R.id.model_history_activity_item_red;
      TextView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.model_history_activity_item_session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      // Five arguments share the TextView type, so their order must match the constructor, because
      // a swap would compile and bind the wrong views.
      return new ModelHistoryItemBinding((LinearLayout) rootView, black, date, diff, red, session);
    }
    // This line runs only after a break, and id still holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
