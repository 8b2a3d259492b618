/*
 * Binds the home_fragment_head_item layout, whose ConstraintLayout root holds eight required
 * descendants: seven TextViews and a Guideline. inflate turns the layout into views and passes the
 * root to bind, and bind resolves each descendant by id in a fixed order. The binding is built
 * only when all eight are found; otherwise bind throws. The public final fields then give direct
 * access to the views for as long as the binding is kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentHeadItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView nameRight;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final TextView vs;

  public HomeFragmentHeadItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull Guideline guideline, @NonNull TextView nameLeft, @NonNull TextView nameRight,
      @NonNull TextView tag, @NonNull TextView time, @NonNull TextView tournamentName,
      @NonNull TextView vs) {
    this.rootView = rootView;
    this.date = date;
    this.guideline = guideline;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
    this.tag = tag;
    this.time = time;
    this.tournamentName = tournamentName;
    this.vs = vs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true, parent must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.home_fragment_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHeadItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view that was not
    // found, and the lookups after it never run.
    missingId: {
      id = R.id.home_fragment_head_item_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_item_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_item_name_left;
      TextView nameLeft = ViewBindings.findChildViewById(rootView, id);
      if (nameLeft == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_item_name_right;
      TextView nameRight = ViewBindings.findChildViewById(rootView, id);
      if (nameRight == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_item_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_item_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_item_tournament_name;
      TextView tournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tournamentName == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_item_vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; a root of another type
      // fails here with ClassCastException even when every child exists.
      return new HomeFragmentHeadItemBinding((ConstraintLayout) rootView, date, guideline, nameLeft,
          nameRight, tag, time, tournamentName, vs);
    }
    // Example: if date, guideline, nameLeft and nameRight are found but the tag view is missing,
    // id is R.id.home_fragment_head_item_tag and the message ends with that id's full resource
    // name, in package, type and entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
