/*
 * Binds the update_dialog layout, a CardView root holding a ProgressBar and four
 * AppCompatTextViews for name, details, update and close. inflate creates the tree detached,
 * attaches it only on request, then delegates to bind. bind checks the five children in a fixed
 * order. A missing child raises NullPointerException with its resource name, so the binding's
 * fields can be used without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The field is a plain ProgressBar. The binding sets neither its range nor its value, so the
   * caller drives any progress shown.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView detailsText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView updateText;

  public UpdateDialogBinding(@NonNull CardView rootView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView detailsText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView updateText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.closeText = closeText;
    this.detailsText = detailsText;
    this.nameText = nameText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the CardView itself, which bind later
    // casts.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.pb_update_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_update_details;
      AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      AppCompatTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Four arguments share the AppCompatTextView type, so their order must match the
      // constructor's parameters, because a swap would compile and bind the wrong views.
      return new UpdateDialogBinding((CardView) rootView, progressBar, closeText, detailsText,
          nameText, updateText);
    }
    // This line is reached only via break, with id set to the lookup that returned null.
    // getResourceName renders that id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
