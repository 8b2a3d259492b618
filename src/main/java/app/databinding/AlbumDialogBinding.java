/*
 * Wraps the album_dialog layout, whose root view is itself a ShapeRecyclerView, so the binding
 * holds that single view under two fields. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated view to bind; both routes end in bind, which casts
 * the root and builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.garbenia.sports.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AlbumDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeRecyclerView rootView;

  /**
   * The same object as rootView, because bind passes the one cast view for both arguments.
   */
  @NonNull
  public final ShapeRecyclerView recyclerView;

  public AlbumDialogBinding(@NonNull ShapeRecyclerView rootView,
      @NonNull ShapeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeRecyclerView recyclerView = (ShapeRecyclerView) rootView;

    return new AlbumDialogBinding((ShapeRecyclerView) rootView, recyclerView);
  }
}
