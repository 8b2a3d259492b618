/*
 * Gives typed access to the football_substitute_player_view layout: a ConstraintLayout root
 * holding a center line plus a mirrored left and right set of avatar, index and name views.
 * Callers either inflate the layout through the two inflate overloads or hand an existing view to
 * bind, and both routes end in bind. bind looks up all seven children by id in a fixed order and
 * calls the constructor only when every lookup succeeds, so every field of a built instance refers
 * to a real view. The fields are final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FootballSubstitutePlayerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the one child with no left/right counterpart, and it is typed as plain View, so any
   * widget class the layout uses here satisfies it.
   */
  @NonNull
  public final View footballLineupFragmentSubstituteCenterLine;

  @NonNull
  public final AppCompatImageView footballLineupFragmentSubstituteTeamAvatarLeft;

  @NonNull
  public final AppCompatImageView footballLineupFragmentSubstituteTeamAvatarRight;

  @NonNull
  public final TextView footballLineupFragmentSubstituteTeamIndexLeft;

  @NonNull
  public final TextView footballLineupFragmentSubstituteTeamIndexRight;

  @NonNull
  public final TextView footballLineupFragmentSubstituteTeamNameLeft;

  @NonNull
  public final TextView footballLineupFragmentSubstituteTeamNameRight;

  /**
   * Stores the views exactly as given and does no lookup or checking; bind is the path that fills
   * it from a single layout.
   */
  public FootballSubstitutePlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View footballLineupFragmentSubstituteCenterLine,
      @NonNull AppCompatImageView footballLineupFragmentSubstituteTeamAvatarLeft,
      @NonNull AppCompatImageView footballLineupFragmentSubstituteTeamAvatarRight,
      @NonNull TextView footballLineupFragmentSubstituteTeamIndexLeft,
      @NonNull TextView footballLineupFragmentSubstituteTeamIndexRight,
      @NonNull TextView footballLineupFragmentSubstituteTeamNameLeft,
      @NonNull TextView footballLineupFragmentSubstituteTeamNameRight) {
    this.rootView = rootView;
    this.footballLineupFragmentSubstituteCenterLine = footballLineupFragmentSubstituteCenterLine;
    this.footballLineupFragmentSubstituteTeamAvatarLeft = footballLineupFragmentSubstituteTeamAvatarLeft;
    this.footballLineupFragmentSubstituteTeamAvatarRight = footballLineupFragmentSubstituteTeamAvatarRight;
    this.footballLineupFragmentSubstituteTeamIndexLeft = footballLineupFragmentSubstituteTeamIndexLeft;
    this.footballLineupFragmentSubstituteTeamIndexRight = footballLineupFragmentSubstituteTeamIndexRight;
    this.footballLineupFragmentSubstituteTeamNameLeft = footballLineupFragmentSubstituteTeamNameLeft;
    this.footballLineupFragmentSubstituteTeamNameRight = footballLineupFragmentSubstituteTeamNameRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballSubstitutePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to produce layout
    // params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballSubstitutePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching to parent happens separately below.
    View root = inflater.inflate(R.layout.football_substitute_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballSubstitutePlayerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Each lookup first records its id, so when a check breaks out of the labeled block the code
    // after it knows which view was absent; only the first missing id in this order is reported,
    // e.g. with both avatars gone only the left one is named.
    missingId: {
      id = R.id.football_lineup_fragment_substitute_center_line;
      View footballLineupFragmentSubstituteCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (footballLineupFragmentSubstituteCenterLine == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_avatar_left;
      // The generic return of findChildViewById is cast to AppCompatImageView by this assignment,
      // so a view of another class under this id throws ClassCastException instead of counting as
      // missing.
      AppCompatImageView footballLineupFragmentSubstituteTeamAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (footballLineupFragmentSubstituteTeamAvatarLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_avatar_right;
      AppCompatImageView footballLineupFragmentSubstituteTeamAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (footballLineupFragmentSubstituteTeamAvatarRight == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_index_left;
      TextView footballLineupFragmentSubstituteTeamIndexLeft = ViewBindings.findChildViewById(rootView, id);
      if (footballLineupFragmentSubstituteTeamIndexLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_index_right;
      TextView footballLineupFragmentSubstituteTeamIndexRight = ViewBindings.findChildViewById(rootView, id);
      if (footballLineupFragmentSubstituteTeamIndexRight == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_name_left;
      TextView footballLineupFragmentSubstituteTeamNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (footballLineupFragmentSubstituteTeamNameLeft == null) {
        break missingId;
      }

      id = R.id.football_lineup_fragment_substitute_team_name_right;
      TextView footballLineupFragmentSubstituteTeamNameRight = ViewBindings.findChildViewById(rootView, id);
      if (footballLineupFragmentSubstituteTeamNameRight == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the root cast fails if the layout's top view is
      // not a ConstraintLayout.
      return new FootballSubstitutePlayerViewBinding((ConstraintLayout) rootView,
          footballLineupFragmentSubstituteCenterLine, footballLineupFragmentSubstituteTeamAvatarLeft,
          footballLineupFragmentSubstituteTeamAvatarRight,
          footballLineupFragmentSubstituteTeamIndexLeft,
          footballLineupFragmentSubstituteTeamIndexRight,
          footballLineupFragmentSubstituteTeamNameLeft,
          footballLineupFragmentSubstituteTeamNameRight);
    }
    // getResourceName turns the numeric id back into package:id/entry form, e.g. ending in
    // id/football_lineup_fragment_substitute_team_name_right, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
