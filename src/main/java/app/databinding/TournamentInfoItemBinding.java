/*
 * Binds a tournament info list row, exposing an avatar image and seven text views found by id
 * inside a LinearLayout root. inflate inflates R.layout.tournament_info_item and passes the root
 * to bind. bind looks up the eight child views in a fixed order and hands them to the constructor.
 * Each field refers to the view in the inflated tree, so writing through it updates the row on
 * screen. If any id is absent, bind throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

//联赛信息列表元素Binding
public final class TournamentInfoItemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the passed view to LinearLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView drawCount;

  @NonNull
  public final AppCompatTextView lossCount;

  @NonNull
  public final AppCompatTextView matchCount;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final AppCompatTextView rankValue;

  @NonNull
  public final AppCompatTextView teamName;

  @NonNull
  public final AppCompatTextView winCount;

  /**
   * Keeps the references exactly as passed; only bind checks that each one was found.
   */
  public TournamentInfoItemBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView drawCount,
      @NonNull AppCompatTextView lossCount, @NonNull AppCompatTextView matchCount,
      @NonNull AppCompatTextView points, @NonNull AppCompatTextView rankValue,
      @NonNull AppCompatTextView teamName, @NonNull AppCompatTextView winCount) {
    this.root = root;
    this.avatar = avatar;
    this.drawCount = drawCount;
    this.lossCount = lossCount;
    this.matchCount = matchCount;
    this.points = points;
    this.rankValue = rankValue;
    this.teamName = teamName;
    this.winCount = winCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TournamentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. When attachToParent is
    // true the view is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tournament_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentInfoItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after a break can name it.
    int id;
    // A null from any lookup breaks to the throw below and skips the constructor; the return is
    // reached only when all eight views were found.
    missingId: {
      id = R.id.tournament_info_item_avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_draw_count;
      AppCompatTextView drawCount = ViewBindings.findChildViewById(rootView, id);
      if (drawCount == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_loss_count;
      AppCompatTextView lossCount = ViewBindings.findChildViewById(rootView, id);
      if (lossCount == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_match_count;
      AppCompatTextView matchCount = ViewBindings.findChildViewById(rootView, id);
      if (matchCount == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_rank_value;
      AppCompatTextView rankValue = ViewBindings.findChildViewById(rootView, id);
      if (rankValue == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_team_name;
      AppCompatTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.tournament_info_item_win_count;
      AppCompatTextView winCount = ViewBindings.findChildViewById(rootView, id);
      if (winCount == null) {
        break missingId;
      }

      return new TournamentInfoItemBinding((LinearLayout) rootView, avatar, drawCount, lossCount,
          matchCount, points, rankValue, teamName, winCount);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
