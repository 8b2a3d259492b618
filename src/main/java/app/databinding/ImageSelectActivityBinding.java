/*
 * Holds the three required views of the image_select_activity layout under a LinearLayout root: a
 * FloatActionButton, a StatusLayout and a RecyclerView. inflate produces the layout and passes its
 * root to bind. bind looks the three up by id in that order and constructs the binding, or throws
 * naming the first id it could not find.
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

import com.hjq.widget.view.FloatActionButton;
import com.garbenia.sports.R;
import com.garbenia.sports.widget.StatusLayout;

public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatActionButton fabImageSelectFloating;

  /**
   * bind accepts this field only if the view with its id is a StatusLayout or a subclass; any
   * other class throws ClassCastException on assignment.
   */
  @NonNull
  public final StatusLayout hlImageSelectHint;

  @NonNull
  public final RecyclerView rvImageSelectList;

  public ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabImageSelectFloating, @NonNull StatusLayout hlImageSelectHint,
      @NonNull RecyclerView rvImageSelectList) {
    this.rootView = rootView;
    this.fabImageSelectFloating = fabImageSelectFloating;
    this.hlImageSelectHint = hlImageSelectHint;
    this.rvImageSelectList = rvImageSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself for bind. With attachToParent
    // true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fab_image_select_floating;
      FloatActionButton fabImageSelectFloating = ViewBindings.findChildViewById(rootView, id);
      if (fabImageSelectFloating == null) {
        break missingId;
      }

      id = R.id.hl_image_select_hint;
      StatusLayout hlImageSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (hlImageSelectHint == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView rvImageSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSelectList == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast here fails if the layout root is
      // not a LinearLayout.
      return new ImageSelectActivityBinding((LinearLayout) rootView, fabImageSelectFloating,
          hlImageSelectHint, rvImageSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
