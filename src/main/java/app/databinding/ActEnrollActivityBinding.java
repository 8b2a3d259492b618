/*
 * Binds the enrollment layout: a LinearLayout root holding a commit button, name and phone
 * RegexEditText fields and a TitleBar. Either inflate overload builds the tree from
 * R.layout.act_enroll_activity and passes its root to bind. bind looks each child up by id and
 * either returns an instance holding all four or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;
import com.garbenia.sports.R;

public final class ActEnrollActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton commitButton;

  @NonNull
  public final RegexEditText nameEdit;

  @NonNull
  public final RegexEditText phoneEdit;

  @NonNull
  public final TitleBar titleBar;

  public ActEnrollActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton commitButton, @NonNull RegexEditText nameEdit,
      @NonNull RegexEditText phoneEdit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEnrollActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEnrollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params for that parent
    // without being added to it. When attachToParent is true the parent must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.act_enroll_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEnrollActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break skips the return, so code after the block runs only when a lookup came back null. If
    // only the phone field is absent, id still holds act_enroll_activity_edit_phone when the block
    // ends.
    missingId: {
      id = R.id.act_enroll_activity_commit;
      AppCompatButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.act_enroll_activity_edit_name;
      RegexEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.act_enroll_activity_edit_phone;
      RegexEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.act_enroll_activity_title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root itself is not a LinearLayout.
      return new ActEnrollActivityBinding((LinearLayout) rootView, commitButton, nameEdit,
          phoneEdit, titleBar);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
