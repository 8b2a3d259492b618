/*
 * Binds the score_fragment layout: a CoordinatorLayout root holding a tab RecyclerView, a
 * ConstraintLayout title bar, two AppCompatImageViews and a NestedViewPager. inflate creates the
 * layout and passes it to bind, which resolves the five children by id in order and throws naming
 * the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.NestedViewPager;
import com.garbenia.sports.R;

public final class ScoreFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvScoreTab;

  @NonNull
  public final ConstraintLayout tbScoreTitleBar;

  /**
   * An AppCompatImageView found by tv_score_menu; tvScoreSet below is the same type.
   */
  @NonNull
  public final AppCompatImageView tvScoreMenu;

  @NonNull
  public final AppCompatImageView tvScoreSet;

  /**
   * NestedViewPager from the com.hjq.widget.layout package; bind looks it up last.
   */
  @NonNull
  public final NestedViewPager vpScorePager;

  public ScoreFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvScoreTab, @NonNull ConstraintLayout tbScoreTitleBar,
      @NonNull AppCompatImageView tvScoreMenu, @NonNull AppCompatImageView tvScoreSet,
      @NonNull NestedViewPager vpScorePager) {
    this.rootView = rootView;
    this.rvScoreTab = rvScoreTab;
    this.tbScoreTitleBar = tbScoreTitleBar;
    this.tvScoreMenu = tvScoreMenu;
    this.tvScoreSet = tvScoreSet;
    this.vpScorePager = vpScorePager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.score_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing child; if the tab
    // list is absent, the other four are never searched.
    missingId: {
      id = R.id.rv_score_tab;
      RecyclerView rvScoreTab = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreTab == null) {
        break missingId;
      }

      id = R.id.tb_score_title_bar;
      ConstraintLayout tbScoreTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbScoreTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_score_menu;
      AppCompatImageView tvScoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMenu == null) {
        break missingId;
      }

      id = R.id.tv_score_set;
      AppCompatImageView tvScoreSet = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSet == null) {
        break missingId;
      }

      id = R.id.vp_score_pager;
      NestedViewPager vpScorePager = ViewBindings.findChildViewById(rootView, id);
      if (vpScorePager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ScoreFragmentBinding((CoordinatorLayout) rootView, rvScoreTab, tbScoreTitleBar,
          tvScoreMenu, tvScoreSet, vpScorePager);
    }
    // Only reached by a break, so id is one of the five ids above, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
