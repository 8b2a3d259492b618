/*
 * Binds the balls_fragment layout: a LinearLayout root with a RecyclerView and a NestedViewPager
 * found by id. Either inflate overload creates the view tree and hands it to bind. bind returns
 * the binding only when both children exist and otherwise throws a NullPointerException naming the
 * missing id.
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

import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

/**
 * 球类的fragment
 */
public final class BallsFragmentBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final RecyclerView rvBallsTab;

  @NonNull public final NestedViewPager vpBallsPager;

  public BallsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBallsTab,
      @NonNull NestedViewPager vpBallsPager) {
    this.rootView = rootView;
    this.rvBallsTab = rvBallsTab;
    this.vpBallsPager = vpBallsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BallsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balls_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set to that lookup. The
    // tab list is checked before the pager, so the first missing one is reported.
    missingId: {
      id = R.id.rv_balls_tab;
      RecyclerView rvBallsTab = ViewBindings.findChildViewById(rootView, id);
      if (rvBallsTab == null) {
        break missingId;
      }

      id = R.id.vp_balls_pager;
      NestedViewPager vpBallsPager = ViewBindings.findChildViewById(rootView, id);
      if (vpBallsPager == null) {
        break missingId;
      }

      return new BallsFragmentBinding((LinearLayout) rootView, rvBallsTab, vpBallsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
