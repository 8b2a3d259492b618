/*
 * Binds the expert_detail_head_record_item layout, a LinearLayout holding one TextView, so a
 * caller gets both as typed final fields. inflate creates the view tree and passes it to bind.
 * bind also works on a view inflated elsewhere, and it throws if the text view is absent.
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

public final class ExpertRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView recordItemText;

  public ExpertRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordItemText) {
    this.rootView = rootView;
    this.recordItemText = recordItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given. The parent only shapes layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.expert_detail_head_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.expert_detail_head_record_item_text;
      TextView recordItemText = ViewBindings.findChildViewById(rootView, id);
      if (recordItemText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // raised here.
      return new ExpertRecordItemBinding((LinearLayout) rootView, recordItemText);
    }
    // This line is reached only through the break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
