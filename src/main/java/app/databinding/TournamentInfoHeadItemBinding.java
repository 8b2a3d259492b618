/*
 * Wraps the tournament_info_head_item layout in typed references to its root LinearLayout and four
 * AppCompatTextView children for win, draw and loss counts and points. The inflate overloads
 * delegate to bind, which resolves the four ids below the root in draw, loss, points, win order.
 * It returns an instance only when all four are present, and otherwise throws naming the first one
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class TournamentInfoHeadItemBinding implements ViewBinding {
  /**
   * The view bind was given, narrowed to LinearLayout by the cast in bind, so getRoot returns it
   * with that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tournamentInfoItemDrawCount;

  @NonNull
  public final AppCompatTextView tournamentInfoItemLossCount;

  @NonNull
  public final AppCompatTextView tournamentInfoItemPoints;

  @NonNull
  public final AppCompatTextView tournamentInfoItemWinCount;

  public TournamentInfoHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tournamentInfoItemDrawCount,
      @NonNull AppCompatTextView tournamentInfoItemLossCount,
      @NonNull AppCompatTextView tournamentInfoItemPoints,
      @NonNull AppCompatTextView tournamentInfoItemWinCount) {
    this.rootView = rootView;
    this.tournamentInfoItemDrawCount = tournamentInfoItemDrawCount;
    this.tournamentInfoItemLossCount = tournamentInfoItemLossCount;
    this.tournamentInfoItemPoints = tournamentInfoItemPoints;
    this.tournamentInfoItemWinCount = tournamentInfoItemWinCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentInfoHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent LayoutParams and is not attached, so a
    // caller that adds it to a list must set params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentInfoHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this returns the item root; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.tournament_info_head_item, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentInfoHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw below; reaching the return means all four views
    // were found.
    missingId: {
      // Lookups stop at the first miss, so with draw and win counts both missing the message names
      // only tournament_info_item_draw_count.
      id = R.id.tournament_info_item_draw_count;
      AppCompatTextView tournamentInfoItemDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tournamentInfoItemDrawCount == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_loss_count;
      AppCompatTextView tournamentInfoItemLossCount = ViewBindings.findChildViewById(rootView, id);
      if (tournamentInfoItemLossCount == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_points;
      AppCompatTextView tournamentInfoItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tournamentInfoItemPoints == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_win_count;
      AppCompatTextView tournamentInfoItemWinCount = ViewBindings.findChildViewById(rootView, id);
      if (tournamentInfoItemWinCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all four children were found.
      return new TournamentInfoHeadItemBinding((LinearLayout) rootView, tournamentInfoItemDrawCount,
          tournamentInfoItemLossCount, tournamentInfoItemPoints, tournamentInfoItemWinCount);
    }
    // id still holds the failed step's value, and getResourceName expands it to package:id/entry
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
