/*
 * Binds the tips_dialog layout: a CardView root with an AppCompatImageView icon and an
 * AppCompatTextView message. inflate creates the layout and passes it to bind, which finds the
 * icon and then the message by id and throws naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class TipsDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final AppCompatTextView tvTipsMessage;

  public TipsDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivTipsIcon,
      @NonNull AppCompatTextView tvTipsMessage) {
    this.rootView = rootView;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTipsMessage = tvTipsMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if the icon is missing, the message view is not searched and
    // iv_tips_icon is reported.
    missingId: {
      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      AppCompatTextView tvTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new TipsDialogBinding((CardView) rootView, ivTipsIcon, tvTipsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
