/*
 * Wraps the match_detail_activity layout in typed references to its root LinearLayout and fifteen
 * descendants: an app bar, a title bar, a tab RecyclerView, a NestedViewPager, two team icons and
 * ten text views for team names, labels, score, half score, status, time and the vs marker. Both
 * inflate methods funnel into bind, which resolves every id under the root in one pass. bind
 * returns a new instance only when all fifteen are found and otherwise throws naming the first
 * missing id. The caller owns the returned views; this class only holds them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

public final class MatchDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to LinearLayout by the cast there; getRoot exposes it with
   * that type so callers can use LinearLayout methods without casting.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView headLabelLeft;

  @NonNull
  public final AppCompatTextView headLabelRight;

  @NonNull
  public final AppCompatTextView headTeamLeft;

  @NonNull
  public final AppCompatImageView headTeamLeftIcon;

  @NonNull
  public final AppCompatTextView headTeamRight;

  @NonNull
  public final AppCompatImageView headTeamRightIcon;

  @NonNull
  public final AppCompatTextView headTeamScore;

  @NonNull
  public final AppCompatTextView headViewHalfScoreTv;

  @NonNull
  public final AppCompatTextView headViewStatusTv;

  @NonNull
  public final AppCompatTextView headViewTimeTv;

  @NonNull
  public final AppCompatTextView headViewVsTv;

  /**
   * Declared with the TitleBar class, so the view at this id in the layout must be a TitleBar or a
   * subclass of it, or the typed assignment in bind fails.
   */
  @NonNull
  public final TitleBar matchDetailActivityTitleBar;

  @NonNull
  public final RecyclerView rvMatchDetailTab;

  @NonNull
  public final NestedViewPager vpMatchDetailPager;

  public MatchDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatTextView headLabelLeft, @NonNull AppCompatTextView headLabelRight,
      @NonNull AppCompatTextView headTeamLeft, @NonNull AppCompatImageView headTeamLeftIcon,
      @NonNull AppCompatTextView headTeamRight, @NonNull AppCompatImageView headTeamRightIcon,
      @NonNull AppCompatTextView headTeamScore, @NonNull AppCompatTextView headViewHalfScoreTv,
      @NonNull AppCompatTextView headViewStatusTv, @NonNull AppCompatTextView headViewTimeTv,
      @NonNull AppCompatTextView headViewVsTv, @NonNull TitleBar matchDetailActivityTitleBar,
      @NonNull RecyclerView rvMatchDetailTab, @NonNull NestedViewPager vpMatchDetailPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headLabelLeft = headLabelLeft;
    this.headLabelRight = headLabelRight;
    this.headTeamLeft = headTeamLeft;
    this.headTeamLeftIcon = headTeamLeftIcon;
    this.headTeamRight = headTeamRight;
    this.headTeamRightIcon = headTeamRightIcon;
    this.headTeamScore = headTeamScore;
    this.headViewHalfScoreTv = headViewHalfScoreTv;
    this.headViewStatusTv = headViewStatusTv;
    this.headViewTimeTv = headViewTimeTv;
    this.headViewVsTv = headViewVsTv;
    this.matchDetailActivityTitleBar = matchDetailActivityTitleBar;
    this.rvMatchDetailTab = rvMatchDetailTab;
    this.vpMatchDetailPager = vpMatchDetailPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: nothing is attached and the root gets no
    // parent-derived LayoutParams, which suits a layout passed straight to an activity's
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; with true
    // it would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.match_detail_activity, parent, false);
    // attachToParent true with a null parent ends in NullPointerException from addView, so callers
    // that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same lookups and the same failure message apply however
    // the layout was obtained.
    return bind(root);
  }

  @NonNull
  public static MatchDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Break is the only way out of this block other than the return at its end; each null lookup
    // jumps straight to the resource-name lookup and throw below.
    missingId: {
      // findChildViewById searches the views below rootView rather than rootView itself, so an id
      // on the root element would not be found by these lookups.
      id = R.id.match_detail_activity_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_label_left;
      AppCompatTextView headLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLabelLeft == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_label_right;
      AppCompatTextView headLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (headLabelRight == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_team_left;
      AppCompatTextView headTeamLeft = ViewBindings.findChildViewById(rootView, id);
      if (headTeamLeft == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_team_left_icon;
      AppCompatImageView headTeamLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (headTeamLeftIcon == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_team_right;
      AppCompatTextView headTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (headTeamRight == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_team_right_icon;
      AppCompatImageView headTeamRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (headTeamRightIcon == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_team_score;
      AppCompatTextView headTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (headTeamScore == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_half_score_tv;
      AppCompatTextView headViewHalfScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (headViewHalfScoreTv == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_status_tv;
      AppCompatTextView headViewStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (headViewStatusTv == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_time_tv;
      AppCompatTextView headViewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (headViewTimeTv == null) {
        break missingId;
      }

      id = R.id.match_detail_activity_head_view_vs_tv;
      AppCompatTextView headViewVsTv = ViewBindings.findChildViewById(rootView, id);
      if (headViewVsTv == null) {
        break missingId;
      }

      // Lookups go in this written order and stop at the first miss: if the title bar and the
      // pager are both missing, only match_detail_activity_title_bar appears in the message.
      id = R.id.match_detail_activity_title_bar;
      TitleBar matchDetailActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_match_detail_tab;
      RecyclerView rvMatchDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchDetailTab == null) {
        break missingId;
      }

      id = R.id.vp_match_detail_pager;
      NestedViewPager vpMatchDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (vpMatchDetailPager == null) {
        break missingId;
      }

      // All fifteen references are non-null at this point; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new MatchDetailBinding((LinearLayout) rootView, appBar, headLabelLeft, headLabelRight,
          headTeamLeft, headTeamLeftIcon, headTeamRight, headTeamRightIcon, headTeamScore,
          headViewHalfScoreTv, headViewStatusTv, headViewTimeTv, headViewVsTv,
          matchDetailActivityTitleBar, rvMatchDetailTab, vpMatchDetailPager);
    }
    // id holds the value from the failed step, and getResourceName turns it into package:id/entry
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
