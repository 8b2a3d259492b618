/*
 * Wraps the select dialog layout, whose root view is itself the list, so binding needs no child
 * lookup. inflate inflates R.layout.select_dialog and passes the result to bind, which casts it
 * and stores it twice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garbenia.sports.R;

/**
 * Select dialog binding; the root view is the recyclerView itself
 */
public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView recycler;

  public SelectDialogBinding(@NonNull RecyclerView root, @NonNull RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a RecyclerView; root and
    // recycler end up as the same object.
    RecyclerView recycler = (RecyclerView) rootView;

    return new SelectDialogBinding((RecyclerView) rootView, recycler);
  }
}
