/*
 * Binds the header of the model history detail list: a LinearLayout root with two label TextViews
 * and one text TextView. inflate creates the header view, and bind resolves the three TextViews by
 * ID, throwing a NullPointerException that names the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ModelHistoryDetailListHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headViewLabel1;

  @NonNull
  public final TextView headViewLabel2;

  @NonNull
  public final TextView headViewText;

  /**
   * Stores the references without null checks; the non-null guarantee comes from bind, so any
   * direct caller must pass real views.
   */
  public ModelHistoryDetailListHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headViewLabel1, @NonNull TextView headViewLabel2,
      @NonNull TextView headViewText) {
    this.rootView = rootView;
    this.headViewLabel1 = headViewLabel1;
    this.headViewLabel2 = headViewLabel2;
    this.headViewText = headViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go label 1, label 2, text. id is reassigned before each one, so after break it
   * identifies exactly the view that was not found.
   */
  @NonNull
  public static ModelHistoryDetailListHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.model_history_detail_list_head_view_label_1;
      TextView headViewLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (headViewLabel1 == null) {
        break missingId;
      }

      id = R.id.model_history_detail_list_head_view_label_2;
      TextView headViewLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (headViewLabel2 == null) {
        break missingId;
      }

      id = R.id.model_history_detail_list_head_view_text;
      TextView headViewText = ViewBindings.findChildViewById(rootView, id);
      if (headViewText == null) {
        break missingId;
      }

      // A ClassCastException here means the header layout's root is not a LinearLayout.
      return new ModelHistoryDetailListHeadViewBinding((LinearLayout) rootView, headViewLabel1,
          headViewLabel2, headViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModelHistoryDetailListHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHistoryDetailListHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the header root itself, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.model_history_detail_list_head_view, parent, false);
    if (attachToParent) {
      // Passing true with a null parent reaches this call and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
