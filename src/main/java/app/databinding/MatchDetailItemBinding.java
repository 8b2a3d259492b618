/*
 * Binds the match_detail_item layout, whose root is a ConstraintLayout holding an icon, a divider
 * view and two AppCompatTextViews. inflate creates the tree without attaching it, optionally adds
 * it to the parent, then calls bind. bind checks the four children in a fixed order and builds the
 * binding only when all of them exist. The divider is typed as plain View, so a view of any class
 * with that id satisfies the lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class MatchDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The field is a bare View, so code using it can change only generic properties such as
   * visibility or background without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView timeText;

  public MatchDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull View divider, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.text = text;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand places the view the same way. It
    // also means bind receives the layout root, whereas inflating with attachToRoot true would
    // return the parent.
    View root = inflater.inflate(R.layout.match_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.match_detail_item_football_ic;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.match_detail_item_gray_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.match_detail_item_text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.match_detail_item_time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise a ClassCastException is raised here.
      return new MatchDetailItemBinding((ConstraintLayout) rootView, icon, divider, text, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
