/*
 * Wraps the copy_popup layout, whose root is a LinearLayout and which exposes no child views. Both
 * inflate overloads end in bind. Callers can also pass a root they inflated themselves straight to
 * bind. getRoot then returns that same LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbenia.sports.R;

public final class CopyPopupBinding implements ViewBinding {
@NonNull public final LinearLayout rootLayout;

public CopyPopupBinding(@NonNull LinearLayout rootLayout) {
  this.rootLayout = rootLayout;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootLayout;
}

@NonNull
public static CopyPopupBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static CopyPopupBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.copy_popup, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CopyPopupBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // A root that is not a LinearLayout fails here with a ClassCastException.
  return new CopyPopupBinding((LinearLayout) rootView);
}
}
