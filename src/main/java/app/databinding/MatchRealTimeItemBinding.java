/*
 * Binds the match_real_time_item layout: a LinearLayout root with two TextViews,
 * matchRealTimeItemContent and matchRealTimeItemText. inflate builds the tree and calls bind,
 * which finds the content view first and the text view second. It returns a binding only if both
 * exist; otherwise it throws with the missing id's resource name.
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

public final class MatchRealTimeItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView matchRealTimeItemContent;

  @NonNull public final TextView matchRealTimeItemText;

  public MatchRealTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchRealTimeItemContent, @NonNull TextView matchRealTimeItemText) {
    this.rootView = rootView;
    this.matchRealTimeItemContent = matchRealTimeItemContent;
    this.matchRealTimeItemText = matchRealTimeItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchRealTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchRealTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added to parent
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.match_real_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchRealTimeItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup. If match_real_time_item_content is present but
    // match_real_time_item_text is not, id holds the latter when the block is left.
    int id;
    missingId: {
      id = R.id.match_real_time_item_content;
      TextView matchRealTimeItemContent = ViewBindings.findChildViewById(rootView, id);
      if (matchRealTimeItemContent == null) {
        break missingId;
      }

      id = R.id.match_real_time_item_text;
      TextView matchRealTimeItemText = ViewBindings.findChildViewById(rootView, id);
      if (matchRealTimeItemText == null) {
        break missingId;
      }

      return new MatchRealTimeItemBinding((LinearLayout) rootView, matchRealTimeItemContent,
          matchRealTimeItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
