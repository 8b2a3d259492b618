/*
 * Binds the ring_score_view layout. inflate builds a ConstraintLayout root, and bind pulls out one
 * name text, one RingView and two score texts by id, keeping them in final fields beside the root.
 * The holder keeps no state beyond these references and sets no text or values itself; callers do
 * that through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;
import com.garbenia.sports.ui.view.RingView;

public final class RingScoreViewBinding implements ViewBinding {
  /**
   * This is the same object passed to bind. getRoot returns it so callers can add the whole layout
   * to a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ringScoreViewName;

  @NonNull
  public final RingView ringScoreViewRing;

  @NonNull
  public final AppCompatTextView ringScoreViewScoreLeft;

  @NonNull
  public final AppCompatTextView ringScoreViewScoreRight;

  public RingScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ringScoreViewName, @NonNull RingView ringScoreViewRing,
      @NonNull AppCompatTextView ringScoreViewScoreLeft,
      @NonNull AppCompatTextView ringScoreViewScoreRight) {
    this.rootView = rootView;
    this.ringScoreViewName = ringScoreViewName;
    this.ringScoreViewRing = ringScoreViewRing;
    this.ringScoreViewScoreLeft = ringScoreViewScoreLeft;
    this.ringScoreViewScoreRight = ringScoreViewScoreRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is a separate
    // step, so a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.ring_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingScoreViewBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ring_score_view_name;
      AppCompatTextView ringScoreViewName = ViewBindings.findChildViewById(rootView, id);
      if (ringScoreViewName == null) {
        break missingId;
      }

      id = R.id.ring_score_view_ring;
      // A view under ring_score_view_ring that is not a RingView fails here with
      // ClassCastException rather than with the missing-view message.
      RingView ringScoreViewRing = ViewBindings.findChildViewById(rootView, id);
      if (ringScoreViewRing == null) {
        break missingId;
      }

      id = R.id.ring_score_view_score_left;
      AppCompatTextView ringScoreViewScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (ringScoreViewScoreLeft == null) {
        break missingId;
      }

      id = R.id.ring_score_view_score_right;
      // The right score is checked last, so if both score texts are missing the exception reports
      // ring_score_view_score_left.
      AppCompatTextView ringScoreViewScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (ringScoreViewScoreRight == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; rootView must be a ConstraintLayout
      // for this cast.
      return new RingScoreViewBinding((ConstraintLayout) rootView, ringScoreViewName,
          ringScoreViewRing, ringScoreViewScoreLeft, ringScoreViewScoreRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
