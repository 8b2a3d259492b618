/*
 * Binds the tab_item_model_title layout: a RelativeLayout root with a ShapeTextView title and a
 * plain View line. The inflate overloads create and optionally attach the tree, then bind locates
 * both children by id, failing with the first missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.garbenia.sports.R;

public final class TabItemModelTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView titleText;

  /**
   * Typed as View, so any view class at v_tab_model_title_line satisfies bind.
   */
  @NonNull
  public final View titleLine;

  public TabItemModelTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView titleText, @NonNull View titleLine) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemModelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemModelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this returns the RelativeLayout root itself; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.tab_item_model_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemModelTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The title is searched first, so if both ids are absent the error names
    // tv_tab_model_title_title.
    missingId: {
      id = R.id.tv_tab_model_title_title;
      ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_tab_model_title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after both children were found.
      return new TabItemModelTitleBinding((RelativeLayout) rootView, titleText, titleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
