/*
 * Gives typed access to the day, month and year RecyclerViews of the date_dialog layout and to its
 * LinearLayout root. inflate builds the layout and passes it to bind, which finds each list by id
 * and either returns the binding or throws naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class DateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDateDay;

  @NonNull
  public final RecyclerView rvDateMonth;

  @NonNull
  public final RecyclerView rvDateYear;

  public DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attaching is
    // done separately just below; attachToParent true with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id; with month
    // and year both absent, only rv_date_month is reported.
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView rvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (rvDateYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DateDialogBinding((LinearLayout) rootView, rvDateDay, rvDateMonth, rvDateYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
