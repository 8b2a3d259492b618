/*
 * Binds the schedule_fragment layout: a LinearLayout root holding a tab RecyclerView and a
 * NestedViewPager. inflate builds the tree and passes the root to bind, which finds both views by
 * id and returns the binding, or throws if either is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScheduleFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvScheduleTab;

  @NonNull
  public final NestedViewPager vpSchedulePager;

  public ScheduleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvScheduleTab, @NonNull NestedViewPager vpSchedulePager) {
    this.rootView = rootView;
    this.rvScheduleTab = rvScheduleTab;
    this.vpSchedulePager = vpSchedulePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; when attachToParent is true it must be non-null,
    // because the view is added to it next.
    View root = inflater.inflate(R.layout.schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab list is checked first, so if both views are absent the error names rv_schedule_tab
      // and the pager is never searched.
      id = R.id.rv_schedule_tab;
      RecyclerView rvScheduleTab = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleTab == null) {
        break missingId;
      }

      id = R.id.vp_schedule_pager;
      NestedViewPager vpSchedulePager = ViewBindings.findChildViewById(rootView, id);
      if (vpSchedulePager == null) {
        break missingId;
      }

      // Both views exist; the cast needs the root to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ScheduleFragmentBinding((LinearLayout) rootView, rvScheduleTab, vpSchedulePager);
    }
    // Only the break leads here, so id is the one view that was not found and the message gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
