/*
 * Wraps the about_activity layout so code can reach its root LinearLayout and its one version
 * TextView without repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * given a view that was inflated elsewhere. bind throws instead of returning a binding with a null
 * field.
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

public final class AboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView versionText;

  public AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params. Attaching happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.contact_us_dialog_app_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AboutBinding((LinearLayout) rootView, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
