/*
 * Binds the notify_ring_select_dialog layout, whose root is a ShapeLinearLayout, to four typed
 * fields: a close text view, a confirm text view, a LoopView and a title text view. The inflate
 * overloads build the view tree and pass it to bind. bind looks up the four children in order and
 * constructs the binding only if all are found. Otherwise it throws with the resource name of the
 * first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.garbenia.sports.R;
import com.weigan.loopview.LoopView;

public final class NotifyRingSelectDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final LoopView loopView;

  @NonNull
  public final AppCompatTextView titleText;

  public NotifyRingSelectDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView closeButton, @NonNull AppCompatTextView confirmButton,
      @NonNull LoopView loopView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.loopView = loopView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyRingSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRingSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflated root, not the parent, is returned and
    // bound. Passing true for attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.notify_ring_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRingSelectDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.notify_ring_select_close;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.notify_ring_select_confirm;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // If the view with this ID is not a LoopView, the assignment throws a ClassCastException
      // instead of reaching the missing-view error.
      id = R.id.notify_ring_select_confirm_loop;
      LoopView loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      id = R.id.notify_ring_select_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ShapeLinearLayout.
      return new NotifyRingSelectDialogBinding((ShapeLinearLayout) rootView, closeButton,
          confirmButton, loopView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
