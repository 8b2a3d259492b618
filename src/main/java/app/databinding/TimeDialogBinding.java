/*
 * Binds the time_dialog layout, a LinearLayout root holding three RecyclerViews stored in
 * rvTimeHour, rvTimeMinute and rvTimeSecond. inflate creates the view tree and passes it to bind.
 * bind resolves the three lists by id in that order and builds the binding only when all are
 * present, throwing otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeHour;

  @NonNull
  public final RecyclerView rvTimeMinute;

  @NonNull
  public final RecyclerView rvTimeSecond;

  public TimeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimeHour,
      @NonNull RecyclerView rvTimeMinute, @NonNull RecyclerView rvTimeSecond) {
    this.rootView = rootView;
    this.rvTimeHour = rvTimeHour;
    this.rvTimeMinute = rvTimeMinute;
    this.rvTimeSecond = rvTimeSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the first missing list; if the
    // minute list is missing, the second list is never searched.
    missingId: {
      id = R.id.rv_time_hour;
      RecyclerView rvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeHour == null) {
        break missingId;
      }

      id = R.id.rv_time_minute;
      RecyclerView rvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeMinute == null) {
        break missingId;
      }

      id = R.id.rv_time_second;
      RecyclerView rvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSecond == null) {
        break missingId;
      }

      // All three lists exist; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new TimeDialogBinding((LinearLayout) rootView, rvTimeHour, rvTimeMinute, rvTimeSecond);
    }
    // Example: with rv_time_minute missing, id is R.id.rv_time_minute and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
