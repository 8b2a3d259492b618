/*
 * Binds the thread tips dialog layout (R.layout.thread_tips_dialog): a CardView root holding an OK
 * button and a content text view. inflate produces the view tree, and bind resolves the button and
 * then the text by ID, returning the binding only if both are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ThreadTipsDialogBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is a CardView, so getRoot and the cast in
   * bind both depend on the layout's top element being a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton threadTipsDialogBtnOk;

  @NonNull
  public final AppCompatTextView threadTipsDialogContent;

  public ThreadTipsDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton threadTipsDialogBtnOk,
      @NonNull AppCompatTextView threadTipsDialogContent) {
    this.rootView = rootView;
    this.threadTipsDialogBtnOk = threadTipsDialogBtnOk;
    this.threadTipsDialogContent = threadTipsDialogContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached; when attachToParent is true it is added to parent
    // explicitly, and bind always receives the card itself.
    View root = inflater.inflate(R.layout.thread_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadTipsDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // Button first, content second: if both are missing, the message names
      // thread_tips_dialog_btn_ok.
      id = R.id.thread_tips_dialog_btn_ok;
      AppCompatButton threadTipsDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (threadTipsDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.thread_tips_dialog_content;
      AppCompatTextView threadTipsDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (threadTipsDialogContent == null) {
        break missingId;
      }

      return new ThreadTipsDialogBinding((CardView) rootView, threadTipsDialogBtnOk,
          threadTipsDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
