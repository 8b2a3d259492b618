/*
 * Binds the filter_tournament_item layout: a FrameLayout root with two TextViews, one for the
 * count and one for the name. inflate creates the tree and passes it to bind. bind looks the two
 * up in order and builds the binding only if both are present, otherwise throwing with the missing
 * id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

/**
 * 联赛筛选列表条目布局
 */
public final class FilterTournamentItemBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final TextView tvTournamentCount;

  @NonNull public final TextView tvTournamentName;

  public FilterTournamentItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTournamentCount, @NonNull TextView tvTournamentName) {
    this.rootView = rootView;
    this.tvTournamentCount = tvTournamentCount;
    this.tvTournamentName = tvTournamentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTournamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent only as a source of layout parameters; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.filter_tournament_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTournamentItemBinding bind(@NonNull View rootView) {
    int id;
    // The count is looked up before the name, so if both are missing the exception names
    // tv_tournament_count.
    missingId: {
      id = R.id.tv_tournament_count;
      TextView tvTournamentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentCount == null) {
        break missingId;
      }

      id = R.id.tv_tournament_name;
      TextView tvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentName == null) {
        break missingId;
      }

      return new FilterTournamentItemBinding((FrameLayout) rootView, tvTournamentCount,
          tvTournamentName);
    }
    // Runs only after a break; getResourceName resolves the value left in id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
