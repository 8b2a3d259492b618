/*
 * Binds the model_detail_list_head_view layout: a LinearLayout root with a FrameLayout hit tip and
 * a TextView. inflate creates the layout and passes it to bind, which finds both children by id
 * and either builds the binding or throws naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ModelDetailListHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by model_detail_list_head_view_hit_tip; it is a FrameLayout container, not a text
   * view.
   */
  @NonNull
  public final FrameLayout hitTip;

  @NonNull
  public final TextView text;

  public ModelDetailListHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout hitTip, @NonNull TextView text) {
    this.rootView = rootView;
    this.hitTip = hitTip;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailListHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without container layout params; the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDetailListHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_detail_list_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDetailListHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched when a lookup fails; if hit_tip is absent, the text view is
    // never looked up.
    missingId: {
      id = R.id.model_detail_list_head_view_hit_tip;
      FrameLayout hitTip = ViewBindings.findChildViewById(rootView, id);
      if (hitTip == null) {
        break missingId;
      }

      id = R.id.model_detail_list_head_view_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ModelDetailListHeadViewBinding((LinearLayout) rootView, hitTip, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
