/*
 * Holds typed references to the views of the expert tournament screen: a LinearLayout root with a
 * title bar, a pull-to-refresh container and a recycler list. Both inflate methods build the view
 * tree and pass its root to bind. bind finds each child by ID and either builds the holder or
 * throws a NullPointerException naming the first ID it could not find. getRoot() hands back the
 * same LinearLayout that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExpertTournamentActivityBinding implements ViewBinding {
  /**
   * The LinearLayout root of the layout; every other field is a descendant found under it by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapRecyclerView expertTournamentActivityList;

  @NonNull
  public final SmartRefreshLayout expertTournamentActivityRefresh;

  @NonNull
  public final TitleBar expertTournamentActivityTitle;

  public ExpertTournamentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapRecyclerView expertTournamentActivityList,
      @NonNull SmartRefreshLayout expertTournamentActivityRefresh,
      @NonNull TitleBar expertTournamentActivityTitle) {
    this.rootView = rootView;
    this.expertTournamentActivityList = expertTournamentActivityList;
    this.expertTournamentActivityRefresh = expertTournamentActivityRefresh;
    this.expertTournamentActivityTitle = expertTournamentActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in a fixed order: list, refresh, title. The labelled block is left with
   * break as soon as one lookup returns null, so id still holds the failing ID and only that first
   * missing view is reported.
   */
  @NonNull
  public static ExpertTournamentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expert_tournament_activity_list;
      WrapRecyclerView expertTournamentActivityList = ViewBindings.findChildViewById(rootView, id);
      if (expertTournamentActivityList == null) {
        break missingId;
      }

      id = R.id.expert_tournament_activity_refresh;
      SmartRefreshLayout expertTournamentActivityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (expertTournamentActivityRefresh == null) {
        break missingId;
      }

      id = R.id.expert_tournament_activity_title;
      TitleBar expertTournamentActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (expertTournamentActivityTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ExpertTournamentActivityBinding((LinearLayout) rootView,
          expertTournamentActivityList, expertTournamentActivityRefresh,
          expertTournamentActivityTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form; a missing refresh view
    // gives a message ending in id/expert_tournament_activity_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExpertTournamentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertTournamentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies the root's layout params, but attaching is done by addView
    // below instead. With attachToParent true, the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.expert_tournament_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
