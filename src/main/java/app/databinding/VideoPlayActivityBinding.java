/*
 * Binds a layout whose root is itself the player view. There are no child lookups, and both fields
 * refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbenia.sports.R;
import com.garbenia.sports.widget.PlayerView;

public final class VideoPlayActivityBinding implements ViewBinding {
  @NonNull
  public final PlayerView rootView;

  /**
   * The same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Does not check that the two arguments are the same object; bind is what passes the same view
   * for both.
   */
  public VideoPlayActivityBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the player view.
    PlayerView playerView = (PlayerView) rootView;

    // Throws ClassCastException if the inflated layout root is not a PlayerView; a null root
    // already failed above with the message "rootView".
    return new VideoPlayActivityBinding((PlayerView) rootView, playerView);
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind receives the PlayerView root, never the parent.
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
