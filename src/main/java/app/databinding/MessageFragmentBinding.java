/*
 * Holds typed references to the message_fragment layout: a LinearLayout root, nine
 * AppCompatButtons and one AppCompatImageView. Both inflate overloads pass the inflated root to
 * bind, which resolves all ten children by id in a fixed order and stops with a
 * NullPointerException naming the first absent one. A binding that bind returns therefore has
 * every view field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton messageBlackButton;

  @NonNull
  public final AppCompatButton messageImage1Button;

  @NonNull
  public final AppCompatButton messageImage2Button;

  @NonNull
  public final AppCompatButton messageImage3Button;

  /**
   * messageImage sits among the buttons here but is the last constructor parameter and the last
   * view bind looks up; keep those two orders matched when editing.
   */
  @NonNull
  public final AppCompatImageView messageImage;

  @NonNull
  public final AppCompatButton messagePermissionButton;

  @NonNull
  public final AppCompatButton messageSettingButton;

  @NonNull
  public final AppCompatButton messageTabButton;

  @NonNull
  public final AppCompatButton messageToastButton;

  @NonNull
  public final AppCompatButton messageWhiteButton;

  /**
   * Parameters run root, the nine buttons, then messageImage, matching the argument list at the
   * end of bind rather than the field order above.
   */
  public MessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton messageBlackButton,
      @NonNull AppCompatButton messageImage1Button,
      @NonNull AppCompatButton messageImage2Button,
      @NonNull AppCompatButton messageImage3Button,
      @NonNull AppCompatButton messagePermissionButton,
      @NonNull AppCompatButton messageSettingButton,
      @NonNull AppCompatButton messageTabButton,
      @NonNull AppCompatButton messageToastButton,
      @NonNull AppCompatButton messageWhiteButton,
      @NonNull AppCompatImageView messageImage) {
    this.rootView = rootView;
    this.messageBlackButton = messageBlackButton;
    this.messageImage1Button = messageImage1Button;
    this.messageImage2Button = messageImage2Button;
    this.messageImage3Button = messageImage3Button;
    this.messagePermissionButton = messagePermissionButton;
    this.messageSettingButton = messageSettingButton;
    this.messageTabButton = messageTabButton;
    this.messageToastButton = messageToastButton;
    this.messageWhiteButton = messageWhiteButton;
    this.messageImage = messageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that bind always gets the LinearLayout
    // itself; addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw below can report the id that was being searched when a
    // lookup failed.
    int id;
    // The ids use btn_message_ and iv_message_ prefixes that the fields drop. Each lookup sets id,
    // then breaks out on null; a missing btn_message_tab, for example, leaves id at that value and
    // skips the toast, white and image lookups.
    missingId: {
      id = R.id.btn_message_black;
      AppCompatButton messageBlackButton = ViewBindings.findChildViewById(rootView, id);
      if (messageBlackButton == null) {
        break missingId;
      }

      id = R.id.btn_message_image1;
      AppCompatButton messageImage1Button = ViewBindings.findChildViewById(rootView, id);
      if (messageImage1Button == null) {
        break missingId;
      }

      id = R.id.btn_message_image2;
      AppCompatButton messageImage2Button = ViewBindings.findChildViewById(rootView, id);
      if (messageImage2Button == null) {
        break missingId;
      }

      id = R.id.btn_message_image3;
      AppCompatButton messageImage3Button = ViewBindings.findChildViewById(rootView, id);
      if (messageImage3Button == null) {
        break missingId;
      }

      id = R.id.btn_message_permission;
      AppCompatButton messagePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (messagePermissionButton == null) {
        break missingId;
      }

      id = R.id.btn_message_setting;
      AppCompatButton messageSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingButton == null) {
        break missingId;
      }

      id = R.id.btn_message_tab;
      AppCompatButton messageTabButton = ViewBindings.findChildViewById(rootView, id);
      if (messageTabButton == null) {
        break missingId;
      }

      id = R.id.btn_message_toast;
      AppCompatButton messageToastButton = ViewBindings.findChildViewById(rootView, id);
      if (messageToastButton == null) {
        break missingId;
      }

      id = R.id.btn_message_white;
      AppCompatButton messageWhiteButton = ViewBindings.findChildViewById(rootView, id);
      if (messageWhiteButton == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      AppCompatImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      // Every child was found, but a root that is not a LinearLayout still makes this cast throw
      // ClassCastException.
      return new MessageFragmentBinding((LinearLayout) rootView, messageBlackButton,
          messageImage1Button, messageImage2Button, messageImage3Button, messagePermissionButton,
          messageSettingButton, messageTabButton, messageToastButton, messageWhiteButton,
          messageImage);
    }
    // Reached only through a break; this local reuses the label's name, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
