/*
 * Binds the match_real_time_fragment_head_view layout, a LinearLayout root with sixteen required
 * TextViews, to public final fields. The fields form two mirrored groups of seven, one under
 * headAway names and one under headHome names, plus two under headAll names; each side has four
 * numbered views, an All view, an Ot view and a Team view. Both inflate overloads end in bind,
 * which resolves the sixteen ids in the declared order and throws on the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbenia.sports.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MatchRealTimeFragmentHeadViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires the incoming view to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * headAllOtTitle and headAllScoreTitle have no home or away counterpart and are looked up first.
   */
  @NonNull
  public final TextView headAllOtTitle;

  @NonNull
  public final TextView headAllScoreTitle;

  /**
   * The numbered fields 1 to 4 map to ids ending _1 to _4 on each side, so headAwayScore3 is found
   * under match_real_time_fragment_head_view_away_score_3.
   */
  @NonNull
  public final TextView headAwayScore1;

  @NonNull
  public final TextView headAwayScore2;

  @NonNull
  public final TextView headAwayScore3;

  @NonNull
  public final TextView headAwayScore4;

  @NonNull
  public final TextView headAwayScoreAll;

  @NonNull
  public final TextView headAwayScoreOt;

  @NonNull
  public final TextView headAwayTeam;

  @NonNull
  public final TextView headHomeScore1;

  @NonNull
  public final TextView headHomeScore2;

  @NonNull
  public final TextView headHomeScore3;

  @NonNull
  public final TextView headHomeScore4;

  @NonNull
  public final TextView headHomeScoreAll;

  @NonNull
  public final TextView headHomeScoreOt;

  @NonNull
  public final TextView headHomeTeam;

  /**
   * Takes the sixteen children in the same order bind finds them; swapping two TextView arguments
   * would compile but bind the wrong views.
   */
  public MatchRealTimeFragmentHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headAllOtTitle, @NonNull TextView headAllScoreTitle,
      @NonNull TextView headAwayScore1, @NonNull TextView headAwayScore2,
      @NonNull TextView headAwayScore3, @NonNull TextView headAwayScore4,
      @NonNull TextView headAwayScoreAll, @NonNull TextView headAwayScoreOt,
      @NonNull TextView headAwayTeam, @NonNull TextView headHomeScore1,
      @NonNull TextView headHomeScore2, @NonNull TextView headHomeScore3,
      @NonNull TextView headHomeScore4, @NonNull TextView headHomeScoreAll,
      @NonNull TextView headHomeScoreOt, @NonNull TextView headHomeTeam) {
    this.rootView = rootView;
    this.headAllOtTitle = headAllOtTitle;
    this.headAllScoreTitle = headAllScoreTitle;
    this.headAwayScore1 = headAwayScore1;
    this.headAwayScore2 = headAwayScore2;
    this.headAwayScore3 = headAwayScore3;
    this.headAwayScore4 = headAwayScore4;
    this.headAwayScoreAll = headAwayScoreAll;
    this.headAwayScoreOt = headAwayScoreOt;
    this.headAwayTeam = headAwayTeam;
    this.headHomeScore1 = headHomeScore1;
    this.headHomeScore2 = headHomeScore2;
    this.headHomeScore3 = headHomeScore3;
    this.headHomeScore4 = headHomeScore4;
    this.headHomeScoreAll = headHomeScoreAll;
    this.headHomeScoreOt = headHomeScoreOt;
    this.headHomeTeam = headHomeTeam;
  }

  /**
   * Declared with the LinearLayout return type, narrowing the View type of the ViewBinding
   * interface so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, not attached.
   */
  @NonNull
  public static MatchRealTimeFragmentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchRealTimeFragmentHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; LayoutInflater would return the parent itself if
    // told to attach, so attachment is left to addView below and bind always gets the inflated
    // root.
    View root = inflater.inflate(R.layout.match_real_time_fragment_head_view, parent, false);
    // parent must be non-null here or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchRealTimeFragmentHeadViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out with id holding that lookup's resource id; the constructor call
    // at the end of the block runs only when all sixteen were found.
    missingId: {
      id = R.id.match_real_time_fragment_head_view_all_ot_title;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the id.
      TextView headAllOtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headAllOtTitle == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_all_score_title;
      TextView headAllScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (headAllScoreTitle == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_away_score_1;
      TextView headAwayScore1 = ViewBindings.findChildViewById(rootView, id);
      if (headAwayScore1 == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_away_score_2;
      TextView headAwayScore2 = ViewBindings.findChildViewById(rootView, id);
      if (headAwayScore2 == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_away_score_3;
      TextView headAwayScore3 = ViewBindings.findChildViewById(rootView, id);
      if (headAwayScore3 == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_away_score_4;
      TextView headAwayScore4 = ViewBindings.findChildViewById(rootView, id);
      if (headAwayScore4 == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_away_score_all;
      TextView headAwayScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (headAwayScoreAll == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_away_score_ot;
      TextView headAwayScoreOt = ViewBindings.findChildViewById(rootView, id);
      if (headAwayScoreOt == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_away_team;
      TextView headAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (headAwayTeam == null) {
        break missingId;
      }

      // Home lookups start only after all nine headAll and away lookups passed, so a layout
      // missing both an away and a home view reports the away one.
      id = R.id.match_real_time_fragment_head_view_home_score_1;
      TextView headHomeScore1 = ViewBindings.findChildViewById(rootView, id);
      if (headHomeScore1 == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_home_score_2;
      TextView headHomeScore2 = ViewBindings.findChildViewById(rootView, id);
      if (headHomeScore2 == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_home_score_3;
      TextView headHomeScore3 = ViewBindings.findChildViewById(rootView, id);
      if (headHomeScore3 == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_home_score_4;
      TextView headHomeScore4 = ViewBindings.findChildViewById(rootView, id);
      if (headHomeScore4 == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_home_score_all;
      TextView headHomeScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (headHomeScoreAll == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_home_score_ot;
      TextView headHomeScoreOt = ViewBindings.findChildViewById(rootView, id);
      if (headHomeScoreOt == null) {
        break missingId;
      }

      id = R.id.match_real_time_fragment_head_view_home_team;
      TextView headHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (headHomeTeam == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all lookups
      // have already succeeded.
      return new MatchRealTimeFragmentHeadViewBinding((LinearLayout) rootView, headAllOtTitle,
          headAllScoreTitle, headAwayScore1, headAwayScore2, headAwayScore3, headAwayScore4,
          headAwayScoreAll, headAwayScoreOt, headAwayTeam, headHomeScore1, headHomeScore2,
          headHomeScore3, headHomeScore4, headHomeScoreAll, headHomeScoreOt, headHomeTeam);
    }
    // Names the failed id in full, e.g.
    // "com.garbenia.sports:id/match_real_time_fragment_head_view_home_team".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException carrying the resource name, not a null
    // return, so bind never returns an incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
