/*
 * Binds the home match list item layout, whose root holds an overlay view and a recycler list, to
 * final fields. inflate builds the tree from the layout resource and hands it to bind. bind finds
 * both children by ID and throws, naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMatchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View rankWhiteTransparentView;

  @NonNull
  public final WrapRecyclerView itemThreadList;

  public HomeMatchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rankWhiteTransparentView, @NonNull WrapRecyclerView itemThreadList) {
    this.rootView = rootView;
    this.rankWhiteTransparentView = rankWhiteTransparentView;
    this.itemThreadList = itemThreadList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the layout's own root is returned. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_item_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMatchListItemBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out of this block past the return, leaving id at the failed lookup. If
    // the overlay is found but the list is not, the list's ID is reported.
    missingId: {
      id = R.id.home_fragment_head_rank_white_transparent;
      View rankWhiteTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (rankWhiteTransparentView == null) {
        break missingId;
      }

      id = R.id.home_fragment_item_thread_list;
      WrapRecyclerView itemThreadList = ViewBindings.findChildViewById(rootView, id);
      if (itemThreadList == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given root is not a ConstraintLayout.
      return new HomeMatchListItemBinding((ConstraintLayout) rootView, rankWhiteTransparentView,
          itemThreadList);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
