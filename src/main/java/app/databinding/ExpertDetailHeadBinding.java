/*
 * Binds the expert detail head layout to typed final fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up seven child views by ID and packs
 * them, with the root, into one holder, so callers read fields instead of repeating lookups. If
 * any child is absent, bind throws an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpertDetailHeadBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to this type, so a layout whose
   * root is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout recordBox;

  @NonNull
  public final HorizontalScrollView recordContainer;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView txtBlack;

  @NonNull
  public final TextView txtBlue;

  @NonNull
  public final TextView txtRed;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views exactly as given, with no checks. Only bind guarantees that each one is
   * non-null.
   */
  public ExpertDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout recordBox, @NonNull HorizontalScrollView recordContainer,
      @NonNull FrameLayout titleLayout, @NonNull TextView txtBlack, @NonNull TextView txtBlue,
      @NonNull TextView txtRed, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.recordBox = recordBox;
    this.recordContainer = recordContainer;
    this.titleLayout = titleLayout;
    this.txtBlack = txtBlack;
    this.txtBlue = txtBlue;
    this.txtRed = txtRed;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so the inflater returns the
    // layout's own root rather than the parent. Passing attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.expert_detail_activity_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDetailHeadBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. When that happens,
    // id still holds the ID that failed. For example, if recordBox is found but recordContainer is
    // not, the throw reports the record container's ID.
    missingId: {
      id = R.id.expert_detail_activity_head_view_record_box;
      LinearLayout recordBox = ViewBindings.findChildViewById(rootView, id);
      if (recordBox == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_record_container;
      HorizontalScrollView recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.expert_detail_activity_head_view_title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recent_black_text;
      TextView txtBlack = ViewBindings.findChildViewById(rootView, id);
      if (txtBlack == null) {
        break missingId;
      }

      id = R.id.recent_blue_text;
      TextView txtBlue = ViewBindings.findChildViewById(rootView, id);
      if (txtBlue == null) {
        break missingId;
      }

      id = R.id.recent_red_text;
      TextView txtRed = ViewBindings.findChildViewById(rootView, id);
      if (txtRed == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ExpertDetailHeadBinding((ConstraintLayout) rootView, recordBox, recordContainer,
          titleLayout, txtBlack, txtBlue, txtRed, txtTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
