/*
 * Holds the match_activity layout's LinearLayout root and its one required child, a StatusLayout
 * under hl_status_hint; inflate delegates to bind, which throws at once if that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garbenia.sports.R;
import com.garbenia.sports.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  public MatchActivityBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlStatusHint) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_activity, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.hl_status_hint;
      // A view with this id that is not a StatusLayout fails at this assignment with
      // ClassCastException rather than being treated as missing.
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      return new MatchActivityBinding((LinearLayout) rootView, hlStatusHint);
    }
    // Reachable only after the break, so id still holds hl_status_hint and the message reads
    // Missing required view with ID: followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
