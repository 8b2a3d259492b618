/*
 * Wraps the home_article_title_item layout, whose whole content is a single TextView that also
 * serves as the root. Both inflate overloads end in bind, which looks up no children and only
 * casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbenia.sports.R;

public final class HomeArticleTitleItemBinding implements ViewBinding {
@NonNull public final TextView rootText;

public HomeArticleTitleItemBinding(@NonNull TextView rootText) {
  this.rootText = rootText;
}

@Override
@NonNull
public TextView getRoot() {
  return rootText;
}

@NonNull
public static HomeArticleTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static HomeArticleTitleItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false lets the parent supply layout params without adding the
  // view. Attaching is done separately below, so attachToParent true needs a non-null parent or
  // addView throws.
  View root = inflater.inflate(R.layout.home_article_title_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static HomeArticleTitleItemBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new HomeArticleTitleItemBinding((TextView) rootView);
}
}
