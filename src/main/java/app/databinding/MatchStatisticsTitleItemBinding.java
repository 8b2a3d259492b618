/*
 * Wraps the match_statistics_title_item layout, exposing its LinearLayout root and one TextView
 * through final fields. Both inflate overloads build the tree and pass it to bind, which looks up
 * the single child id and constructs the binding only if it is found. Otherwise the id's resource
 * name is put into a NullPointerException, and a root of another class fails at the LinearLayout
 * cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbenia.sports.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchStatisticsTitleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView teamTitle;

  public MatchStatisticsTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamTitle) {
    this.rootView = rootView;
    this.teamTitle = teamTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatisticsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStatisticsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater so a given parent only supplies layout params; the
    // addView below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_statistics_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatisticsTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block either returns the binding or breaks, leaving id at
    // match_statistics_title_item_team for the message.
    missingId: {
      id = R.id.match_statistics_title_item_team;
      TextView teamTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamTitle == null) {
        break missingId;
      }

      return new MatchStatisticsTitleItemBinding((LinearLayout) rootView, teamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
