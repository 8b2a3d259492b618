/*
 * Binds the kol_tournament_container_fragment layout: a LinearLayout root holding a FrameLayout
 * and a RecyclerView. Both inflate overloads inflate detached, optionally add the root to a
 * parent, and hand it to bind, which finds the two children by id and throws naming the first one
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class KolTournamentContainerFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * FrameLayout found at kol_tournament_fragment_pager; the binding only holds it and puts nothing
   * inside it.
   */
  @NonNull
  public final FrameLayout pagerLayout;

  @NonNull
  public final RecyclerView tabList;

  public KolTournamentContainerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout pagerLayout, @NonNull RecyclerView tabList) {
    this.rootView = rootView;
    this.pagerLayout = pagerLayout;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KolTournamentContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KolTournamentContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root; if attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.kol_tournament_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KolTournamentContainerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order matters only for the error: with both ids absent, the message names
    // kol_tournament_fragment_pager.
    missingId: {
      id = R.id.kol_tournament_fragment_pager;
      FrameLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.kol_tournament_fragment_tab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new KolTournamentContainerFragmentBinding((LinearLayout) rootView, pagerLayout,
          tabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
