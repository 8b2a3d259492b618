/*
 * Binds the wait_dialog layout, a CardView root holding one SmartTextView with id tv_wait_message.
 * inflate creates the tree and calls bind, which returns the binding when that view is found and
 * otherwise throws a NullPointerException with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SmartTextView;
import com.garbenia.sports.R;

/**
 * 等待对话框布局
 */
public final class WaitDialogBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final SmartTextView tvWaitMessage;

  public WaitDialogBinding(@NonNull CardView rootView, @NonNull SmartTextView tvWaitMessage) {
    this.rootView = rootView;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout parameters; attaching,
    // if requested, happens through addView.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_wait_message;
      SmartTextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // Only the message view is looked up. The root is cast to CardView, so a layout whose root
      // is another type fails here.
      return new WaitDialogBinding((CardView) rootView, tvWaitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
