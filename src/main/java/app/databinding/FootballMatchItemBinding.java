/*
 * Wraps the football_match_item layout, exposing its ConstraintLayout root and twenty-three child
 * views (text views, images, a score row container, a divider view and a guideline) as final
 * fields. Creation runs through inflate, which inflates the layout detached and optionally adds it
 * to a parent, then through bind, which looks up each child by id in a fixed order. Any absent id
 * stops the lookup chain and raises an exception naming that id, so a binding built by bind has
 * every field set. The binding keeps no other state; it only holds references into the view tree
 * it was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

/**
 * Each instance refers to one inflated tree; binding the same root twice yields two objects
 * pointing at the same views.
 */
public final class FootballMatchItemBinding implements ViewBinding {
  /**
   * Root passed into bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView followImage;

  @NonNull
  public final AppCompatTextView gameLabelLeft;

  @NonNull
  public final AppCompatTextView gameLabelRight;

  /**
   * Container found at the score_2_layout id; the six score_2 text fields below are looked up
   * independently, not through this container, since every lookup starts from rootView.
   */
  @NonNull
  public final LinearLayoutCompat scoreLayout;

  @NonNull
  public final AppCompatTextView scoreLeft;

  @NonNull
  public final AppCompatTextView scoreLeftRed;

  @NonNull
  public final AppCompatTextView scoreLeftYellow;

  @NonNull
  public final AppCompatTextView scoreRight;

  @NonNull
  public final AppCompatTextView scoreRightRed;

  @NonNull
  public final AppCompatTextView scoreRightYellow;

  @NonNull
  public final AppCompatTextView score3Text;

  /**
   * Typed as plain View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final AppCompatTextView gameScoreLeft;

  @NonNull
  public final AppCompatTextView gameScoreRight;

  @NonNull
  public final AppCompatTextView gameTeamLeft;

  @NonNull
  public final AppCompatTextView gameTeamRight;

  /**
   * Found at the id match_item_lineup_text but typed ImageView, so the view at that id must be an
   * ImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView lineupImage;

  @NonNull
  public final AppCompatTextView threadText;

  @NonNull
  public final AppCompatTextView startTimeText;

  @NonNull
  public final AppCompatTextView statusNameText;

  @NonNull
  public final AppCompatTextView tournamentNameText;

  @NonNull
  public final AppCompatTextView vsText;

  /**
   * A Guideline sits in the hierarchy like any view, so it is found and held the same way, and
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline verticalCenterGuideline;

  /**
   * Copies each of the twenty-four arguments into its field in parameter order, with no
   * validation; swapping two arguments of the same type, such as the many AppCompatTextView ones,
   * compiles but binds views to the wrong fields.
   */
  public FootballMatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView followImage, @NonNull AppCompatTextView gameLabelLeft,
      @NonNull AppCompatTextView gameLabelRight, @NonNull LinearLayoutCompat scoreLayout,
      @NonNull AppCompatTextView scoreLeft, @NonNull AppCompatTextView scoreLeftRed,
      @NonNull AppCompatTextView scoreLeftYellow, @NonNull AppCompatTextView scoreRight,
      @NonNull AppCompatTextView scoreRightRed, @NonNull AppCompatTextView scoreRightYellow,
      @NonNull AppCompatTextView score3Text, @NonNull View centerLine,
      @NonNull AppCompatTextView gameScoreLeft, @NonNull AppCompatTextView gameScoreRight,
      @NonNull AppCompatTextView gameTeamLeft, @NonNull AppCompatTextView gameTeamRight,
      @NonNull ImageView lineupImage, @NonNull AppCompatTextView threadText,
      @NonNull AppCompatTextView startTimeText, @NonNull AppCompatTextView statusNameText,
      @NonNull AppCompatTextView tournamentNameText, @NonNull AppCompatTextView vsText,
      @NonNull Guideline verticalCenterGuideline) {
    this.rootView = rootView;
    this.followImage = followImage;
    this.gameLabelLeft = gameLabelLeft;
    this.gameLabelRight = gameLabelRight;
    this.scoreLayout = scoreLayout;
    this.scoreLeft = scoreLeft;
    this.scoreLeftRed = scoreLeftRed;
    this.scoreLeftYellow = scoreLeftYellow;
    this.scoreRight = scoreRight;
    this.scoreRightRed = scoreRightRed;
    this.scoreRightYellow = scoreRightYellow;
    this.score3Text = score3Text;
    this.centerLine = centerLine;
    this.gameScoreLeft = gameScoreLeft;
    this.gameScoreRight = gameScoreRight;
    this.gameTeamLeft = gameTeamLeft;
    this.gameTeamRight = gameTeamRight;
    this.lineupImage = lineupImage;
    this.threadText = threadText;
    this.startTimeText = startTimeText;
    this.statusNameText = statusNameText;
    this.tournamentNameText = tournamentNameText;
    this.vsText = vsText;
    this.verticalCenterGuideline = verticalCenterGuideline;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the item is built with no parent and not attached.
   */
  @NonNull
  public static FootballMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return is the item's own root; parent, when
    // non-null, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.football_match_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing id fails the same way whether the view was
    // inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all twenty-three ids; the
   * root type is checked by the cast only after the last lookup.
   */
  @NonNull
  public static FootballMatchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.match_item_follow_img;
      // Each lookup starts again from rootView, so order does not change which view is found, only
      // which missing id is reported when several are absent.
      AppCompatImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.match_item_game_label_left;
      AppCompatTextView gameLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (gameLabelLeft == null) {
        break missingId;
      }

      id = R.id.match_item_game_label_right;
      AppCompatTextView gameLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (gameLabelRight == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_2_layout;
      LinearLayoutCompat scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_2_left;
      AppCompatTextView scoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeft == null) {
        break missingId;
      }

      // Example: a layout lacking both score_2_left_red and score_3_text reports only
      // score_2_left_red, because it is searched first and the break ends the chain.
      id = R.id.match_item_game_score_2_left_red;
      AppCompatTextView scoreLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeftRed == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_2_left_yellow;
      AppCompatTextView scoreLeftYellow = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeftYellow == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_2_right;
      AppCompatTextView scoreRight = ViewBindings.findChildViewById(rootView, id);
      if (scoreRight == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_2_right_red;
      AppCompatTextView scoreRightRed = ViewBindings.findChildViewById(rootView, id);
      if (scoreRightRed == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_2_right_yellow;
      AppCompatTextView scoreRightYellow = ViewBindings.findChildViewById(rootView, id);
      if (scoreRightYellow == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_3_text;
      AppCompatTextView score3Text = ViewBindings.findChildViewById(rootView, id);
      if (score3Text == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_left;
      AppCompatTextView gameScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreLeft == null) {
        break missingId;
      }

      id = R.id.match_item_game_score_right;
      AppCompatTextView gameScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreRight == null) {
        break missingId;
      }

      id = R.id.match_item_game_team_left;
      AppCompatTextView gameTeamLeft = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamLeft == null) {
        break missingId;
      }

      id = R.id.match_item_game_team_right;
      AppCompatTextView gameTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamRight == null) {
        break missingId;
      }

      id = R.id.match_item_lineup_text;
      // The assignment casts the result to ImageView; a view of another class at this id throws
      // ClassCastException instead of taking the missing-view path.
      ImageView lineupImage = ViewBindings.findChildViewById(rootView, id);
      if (lineupImage == null) {
        break missingId;
      }

      id = R.id.match_item_thread_text;
      AppCompatTextView threadText = ViewBindings.findChildViewById(rootView, id);
      if (threadText == null) {
        break missingId;
      }

      id = R.id.match_item_tv_start_time;
      AppCompatTextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.match_item_tv_status_name;
      AppCompatTextView statusNameText = ViewBindings.findChildViewById(rootView, id);
      if (statusNameText == null) {
        break missingId;
      }

      id = R.id.match_item_tv_tournament_name;
      AppCompatTextView tournamentNameText = ViewBindings.findChildViewById(rootView, id);
      if (tournamentNameText == null) {
        break missingId;
      }

      id = R.id.match_item_tv_vs;
      AppCompatTextView vsText = ViewBindings.findChildViewById(rootView, id);
      if (vsText == null) {
        break missingId;
      }

      id = R.id.match_item_vertical_center;
      Guideline verticalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuideline == null) {
        break missingId;
      }

      // All twenty-three locals are non-null here; the argument list must match the constructor's
      // parameter order exactly.
      return new FootballMatchItemBinding((ConstraintLayout) rootView, followImage, gameLabelLeft,
          gameLabelRight, scoreLayout, scoreLeft, scoreLeftRed, scoreLeftYellow, scoreRight,
          scoreRightRed, scoreRightYellow, score3Text, centerLine, gameScoreLeft, gameScoreRight,
          gameTeamLeft, gameTeamRight, lineupImage, threadText, startTimeText, statusNameText,
          tournamentNameText, vsText, verticalCenterGuideline);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
