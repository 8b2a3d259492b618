/*
 * Holds typed references to the views of the act_create_activity form: a title bar, four
 * RegexEditText inputs, a time text and a commit button, all under a LinearLayout root. inflate
 * builds the layout and hands it to bind, which finds all seven children by id in a fixed order
 * and either builds the binding or throws. Fields are final and set once in the constructor, so a
 * binding always points at the views of the one layout it was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;
import com.garbenia.sports.R;

public final class CreateActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton commitButton;

  @NonNull
  public final RegexEditText addressEdit;

  @NonNull
  public final RegexEditText awayTeamEdit;

  @NonNull
  public final RegexEditText claimEdit;

  @NonNull
  public final RegexEditText homeTeamEdit;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TitleBar titleBar;

  public CreateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton commitButton, @NonNull RegexEditText addressEdit,
      @NonNull RegexEditText awayTeamEdit, @NonNull RegexEditText claimEdit,
      @NonNull RegexEditText homeTeamEdit, @NonNull TextView timeText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.addressEdit = addressEdit;
    this.awayTeamEdit = awayTeamEdit;
    this.claimEdit = claimEdit;
    this.homeTeamEdit = homeTeamEdit;
    this.timeText = timeText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root from its layout_
    // attributes until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent, for example both commit and
      // address, the exception names the commit button's id.
      id = R.id.act_create_activity_commit;
      AppCompatButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.act_create_activity_edit_address;
      RegexEditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.act_create_activity_edit_away_team_name;
      RegexEditText awayTeamEdit = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamEdit == null) {
        break missingId;
      }

      id = R.id.act_create_activity_edit_claim;
      RegexEditText claimEdit = ViewBindings.findChildViewById(rootView, id);
      if (claimEdit == null) {
        break missingId;
      }

      id = R.id.act_create_activity_edit_home_team_name;
      RegexEditText homeTeamEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamEdit == null) {
        break missingId;
      }

      id = R.id.act_create_activity_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.act_create_activity_title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Four arguments share the RegexEditText type, so
      // their order must match the constructor, because a swap would compile and bind the wrong
      // inputs.
      return new CreateActivityBinding((LinearLayout) rootView, commitButton, addressEdit,
          awayTeamEdit, claimEdit, homeTeamEdit, timeText, titleBar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
