/*
 * Binds the share dialog layout, a ShapeLinearLayout root holding a RecyclerView list. inflate
 * builds it from R.layout.share_dialog, and bind either resolves the list by id or throws naming
 * rv_share_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.garbenia.sports.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView shareList;

  public ShareDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView shareList) {
    this.rootView = rootView;
    this.shareList = shareList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for it without
    // adding it. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the lines after this block always means rv_share_list was not
    // found.
    missingId: {
      id = R.id.rv_share_list;
      RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      // A root of any type other than ShapeLinearLayout makes this cast throw ClassCastException.
      return new ShareDialogBinding((ShapeLinearLayout) rootView, shareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
