/*
 * Binds one row of the match_statistics_item layout: a LinearLayout root holding six TextViews,
 * namely a player, a position and four score cells. inflate produces the row and passes it to
 * bind, which looks the six ids up in the order player, position, then scores 1 to 4. Each lookup
 * sets id before it runs, so when one comes back null the block exits with exactly that lookup's
 * id and the rest are skipped. For example, a layout lacking only match_statistics_item_score_3
 * fails after four successful lookups, and the message names score_3.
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

public final class MatchStatisticsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  /**
   * Arguments are stored as given with no null checks, so the non-null guarantee holds only for
   * instances built through bind.
   */
  public MatchStatisticsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView player,
      @NonNull TextView position, @NonNull TextView score1, @NonNull TextView score2,
      @NonNull TextView score3, @NonNull TextView score4) {
    this.rootView = rootView;
    this.player = player;
    this.position = position;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent lets the inflater create layout params matching that parent.
   * Adding the row to the parent is done separately, and only when attachToParent is true.
   */
  @NonNull
  public static MatchStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatisticsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.match_statistics_item_player;
      TextView player = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.match_statistics_item_position;
      TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.match_statistics_item_score_1;
      TextView score1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.match_statistics_item_score_2;
      TextView score2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.match_statistics_item_score_3;
      TextView score3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.match_statistics_item_score_4;
      TextView score4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six children have been found.
      return new MatchStatisticsItemBinding((LinearLayout) rootView, player, position, score1,
          score2, score3, score4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
