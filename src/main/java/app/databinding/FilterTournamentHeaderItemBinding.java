/*
 * Binds the filter_tournament_header_item layout, whose LinearLayout root holds a single TextView
 * with id tv_letter. inflate creates the views and calls bind, which either wraps the root and
 * that text view or throws a NullPointerException carrying the resource name of tv_letter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

/**
 * 联赛筛选列表头部条目布局
 */
public final class FilterTournamentHeaderItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView tvLetter;

  public FilterTournamentHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTournamentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTournamentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true it is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.filter_tournament_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTournamentHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Reached only when tv_letter was found; the root must be a LinearLayout for the cast to
      // succeed.
      return new FilterTournamentHeaderItemBinding((LinearLayout) rootView, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
