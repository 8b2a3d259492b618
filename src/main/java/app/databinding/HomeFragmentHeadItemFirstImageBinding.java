/*
 * Wraps the home_fragment_head_item_first_image layout, whose ConstraintLayout root holds one
 * required TextView. inflate creates the layout and passes it to bind, which looks up the text
 * view by id and throws if it is absent; the binding then exposes the root and that view as final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class HomeFragmentHeadItemFirstImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView homeFragmentHeadItemFirstText;

  public HomeFragmentHeadItemFirstImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeFragmentHeadItemFirstText) {
    this.rootView = rootView;
    this.homeFragmentHeadItemFirstText = homeFragmentHeadItemFirstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHeadItemFirstImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHeadItemFirstImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_head_item_first_image, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag with a null parent fails
    // on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHeadItemFirstImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_fragment_head_item_first_text;
      TextView homeFragmentHeadItemFirstText = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadItemFirstText == null) {
        break missingId;
      }

      return new HomeFragmentHeadItemFirstImageBinding((ConstraintLayout) rootView,
          homeFragmentHeadItemFirstText);
    }
    // getResourceName turns the id into its full resource name, in the package:type/entry form,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
