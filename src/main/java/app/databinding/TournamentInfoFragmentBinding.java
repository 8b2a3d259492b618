/*
 * Binds the tournament_info_fragment layout to a FrameLayout root that holds one WrapRecyclerView.
 * Inflating creates the tree and passes it to bind. bind looks up that single child by ID and
 * either builds the binding or throws with the resource name of rv_tournament_info_list when it is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;

public final class TournamentInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WrapRecyclerView recyclerView;

  public TournamentInfoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull WrapRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the root gets that parent's layout parameters but
    // is still the view returned. Asking to attach with a null parent throws in addView.
    View root = inflater.inflate(R.layout.tournament_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentInfoFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.rv_tournament_info_list;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout.
      return new TournamentInfoFragmentBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
