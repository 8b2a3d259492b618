/*
 * Wraps the views of the home_fragment_head_view layout in one object with a final, typed field
 * per view. inflate turns the layout resource into a view tree and passes its root to bind, and
 * bind can also be called alone on a tree inflated elsewhere. bind resolves the 23 required ids
 * one after another and either builds the binding with all of them or throws, naming the first id
 * it could not find. The instance holds no other state, so it stays usable for as long as the
 * views it points to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;

/**
 * Implements ViewBinding, whose getRoot is the only interface method here; all other access goes
 * through public final fields set once in the constructor.
 */
public final class HomeFragmentHeadViewBinding implements ViewBinding {
  /**
   * The layout's root view; bind casts whatever view it is given to LinearLayout, so the root
   * element must be of that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView homeFragmentHeadArticleLabel;

  @NonNull
  public final ConstraintLayout homeFragmentHeadArticleLayout;

  @NonNull
  public final LinearLayout homeFragmentHeadArticleLayoutTitle;

  @NonNull
  public final TextView homeFragmentHeadArticleTag1;

  @NonNull
  public final TextView homeFragmentHeadArticleTag2;

  @NonNull
  public final TextView homeFragmentHeadArticleTag3;

  @NonNull
  public final TextView homeFragmentHeadArticleText1;

  @NonNull
  public final TextView homeFragmentHeadArticleText2;

  @NonNull
  public final TextView homeFragmentHeadArticleText3;

  @NonNull
  public final LinearLayout homeFragmentHeadArticleTextLayout1;

  @NonNull
  public final LinearLayout homeFragmentHeadArticleTextLayout2;

  @NonNull
  public final LinearLayout homeFragmentHeadArticleTextLayout3;

  /**
   * Kept as a BGABanner from an external library; this binding stores the reference and configures
   * nothing on it.
   */
  @NonNull
  public final BGABanner homeFragmentHeadBanner;

  @NonNull
  public final ConstraintLayout homeFragmentHeadRankLayout;

  @NonNull
  public final LinearLayout homeFragmentHeadRankLayoutTitle;

  @NonNull
  public final WrapRecyclerView homeFragmentHeadRankList;

  @NonNull
  public final TextView homeFragmentHeadRankMore;

  @NonNull
  public final TextView homeFragmentHeadRankTitle1;

  @NonNull
  public final TextView homeFragmentHeadRankTitle2;

  @NonNull
  public final TextView homeFragmentHeadRankTitle3;

  @NonNull
  public final View homeFragmentHeadRankWhiteTransparent;

  @NonNull
  public final LinearLayout homeFragmentHeadSortLayout;

  @NonNull
  public final TextView homeFragmentHeadSortText;

  /**
   * Assigns every view it is handed without checking any of them, so the non-null guarantee of the
   * fields rests on bind having found each one first.
   */
  public HomeFragmentHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeFragmentHeadArticleLabel,
      @NonNull ConstraintLayout homeFragmentHeadArticleLayout,
      @NonNull LinearLayout homeFragmentHeadArticleLayoutTitle,
      @NonNull TextView homeFragmentHeadArticleTag1, @NonNull TextView homeFragmentHeadArticleTag2,
      @NonNull TextView homeFragmentHeadArticleTag3, @NonNull TextView homeFragmentHeadArticleText1,
      @NonNull TextView homeFragmentHeadArticleText2, @NonNull TextView homeFragmentHeadArticleText3,
      @NonNull LinearLayout homeFragmentHeadArticleTextLayout1,
      @NonNull LinearLayout homeFragmentHeadArticleTextLayout2,
      @NonNull LinearLayout homeFragmentHeadArticleTextLayout3, @NonNull BGABanner homeFragmentHeadBanner,
      @NonNull ConstraintLayout homeFragmentHeadRankLayout,
      @NonNull LinearLayout homeFragmentHeadRankLayoutTitle,
      @NonNull WrapRecyclerView homeFragmentHeadRankList, @NonNull TextView homeFragmentHeadRankMore,
      @NonNull TextView homeFragmentHeadRankTitle1, @NonNull TextView homeFragmentHeadRankTitle2,
      @NonNull TextView homeFragmentHeadRankTitle3, @NonNull View homeFragmentHeadRankWhiteTransparent,
      @NonNull LinearLayout homeFragmentHeadSortLayout, @NonNull TextView homeFragmentHeadSortText) {
    this.rootView = rootView;
    this.homeFragmentHeadArticleLabel = homeFragmentHeadArticleLabel;
    this.homeFragmentHeadArticleLayout = homeFragmentHeadArticleLayout;
    this.homeFragmentHeadArticleLayoutTitle = homeFragmentHeadArticleLayoutTitle;
    this.homeFragmentHeadArticleTag1 = homeFragmentHeadArticleTag1;
    this.homeFragmentHeadArticleTag2 = homeFragmentHeadArticleTag2;
    this.homeFragmentHeadArticleTag3 = homeFragmentHeadArticleTag3;
    this.homeFragmentHeadArticleText1 = homeFragmentHeadArticleText1;
    this.homeFragmentHeadArticleText2 = homeFragmentHeadArticleText2;
    this.homeFragmentHeadArticleText3 = homeFragmentHeadArticleText3;
    this.homeFragmentHeadArticleTextLayout1 = homeFragmentHeadArticleTextLayout1;
    this.homeFragmentHeadArticleTextLayout2 = homeFragmentHeadArticleTextLayout2;
    this.homeFragmentHeadArticleTextLayout3 = homeFragmentHeadArticleTextLayout3;
    this.homeFragmentHeadBanner = homeFragmentHeadBanner;
    this.homeFragmentHeadRankLayout = homeFragmentHeadRankLayout;
    this.homeFragmentHeadRankLayoutTitle = homeFragmentHeadRankLayoutTitle;
    this.homeFragmentHeadRankList = homeFragmentHeadRankList;
    this.homeFragmentHeadRankMore = homeFragmentHeadRankMore;
    this.homeFragmentHeadRankTitle1 = homeFragmentHeadRankTitle1;
    this.homeFragmentHeadRankTitle2 = homeFragmentHeadRankTitle2;
    this.homeFragmentHeadRankTitle3 = homeFragmentHeadRankTitle3;
    this.homeFragmentHeadRankWhiteTransparent = homeFragmentHeadRankWhiteTransparent;
    this.homeFragmentHeadSortLayout = homeFragmentHeadSortLayout;
    this.homeFragmentHeadSortText = homeFragmentHeadSortText;
  }

  /**
   * Returns the stored root field directly, which is what code that only knows the ViewBinding
   * interface can reach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the returned root is detached, and because no parent was known during
   * inflation its own layout width and height attributes take effect only once something adds it
   * to a parent.
   */
  @NonNull
  public static HomeFragmentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent argument is required; a null parent then fails with
   * NullPointerException at addView. The value returned is always the binding of the inflated
   * layout, whichever way the flag is set.
   */
  @NonNull
  public static HomeFragmentHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even if the caller asked to attach: giving parent lets the inflater create
    // matching layout params, while passing true would make LayoutInflater return parent itself
    // instead of the new root.
    View root = inflater.inflate(R.layout.home_fragment_head_view, parent, false);
    // The root is added by hand before bind runs, so it is already in parent when the lookups
    // start and remains there if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the fresh root, so its searches cover only the views of this layout.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all 23 ids beneath it. On success no field of the
   * result is null; a missing id throws NullPointerException, and a root of another class makes
   * the final cast throw ClassCastException.
   */
  @NonNull
  public static HomeFragmentHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Each break below leaves this block and falls into the exception code after it; the block
    // completes normally only through the return at its end.
    missingId: {
      // The order of these steps decides which id is named when more than one is absent: if both
      // tag_2 and sort_text are missing, tag_2 is checked first, so it is the one reported.
      id = R.id.home_fragment_head_article_label;
      // A null result means no matching view was found, which sends control to the error path. The
      // assignment casts to ImageView, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView homeFragmentHeadArticleLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleLabel == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_layout;
      ConstraintLayout homeFragmentHeadArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleLayout == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_layout_title;
      LinearLayout homeFragmentHeadArticleLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleLayoutTitle == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_tag_1;
      TextView homeFragmentHeadArticleTag1 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleTag1 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_tag_2;
      TextView homeFragmentHeadArticleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleTag2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_tag_3;
      TextView homeFragmentHeadArticleTag3 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleTag3 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_text_1;
      TextView homeFragmentHeadArticleText1 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleText1 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_text_2;
      TextView homeFragmentHeadArticleText2 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleText2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_text_3;
      TextView homeFragmentHeadArticleText3 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleText3 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_text_layout_1;
      LinearLayout homeFragmentHeadArticleTextLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleTextLayout1 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_text_layout_2;
      LinearLayout homeFragmentHeadArticleTextLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleTextLayout2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_article_text_layout_3;
      LinearLayout homeFragmentHeadArticleTextLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadArticleTextLayout3 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_banner;
      BGABanner homeFragmentHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadBanner == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_rank_layout;
      ConstraintLayout homeFragmentHeadRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadRankLayout == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_rank_layout_title;
      LinearLayout homeFragmentHeadRankLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadRankLayoutTitle == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_rank_list;
      WrapRecyclerView homeFragmentHeadRankList = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadRankList == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_rank_more;
      TextView homeFragmentHeadRankMore = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadRankMore == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_rank_title_1;
      TextView homeFragmentHeadRankTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadRankTitle1 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_rank_title_2;
      TextView homeFragmentHeadRankTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadRankTitle2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_rank_title_3;
      TextView homeFragmentHeadRankTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadRankTitle3 == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_rank_white_transparent;
      View homeFragmentHeadRankWhiteTransparent = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadRankWhiteTransparent == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_sort_layout;
      LinearLayout homeFragmentHeadSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadSortLayout == null) {
        break missingId;
      }

      id = R.id.home_fragment_head_sort_text;
      TextView homeFragmentHeadSortText = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHeadSortText == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, and the single cast of rootView is what
      // fixes the root type to LinearLayout.
      return new HomeFragmentHeadViewBinding((LinearLayout) rootView, homeFragmentHeadArticleLabel,
          homeFragmentHeadArticleLayout, homeFragmentHeadArticleLayoutTitle,
          homeFragmentHeadArticleTag1, homeFragmentHeadArticleTag2, homeFragmentHeadArticleTag3,
          homeFragmentHeadArticleText1, homeFragmentHeadArticleText2, homeFragmentHeadArticleText3,
          homeFragmentHeadArticleTextLayout1, homeFragmentHeadArticleTextLayout2,
          homeFragmentHeadArticleTextLayout3, homeFragmentHeadBanner, homeFragmentHeadRankLayout,
          homeFragmentHeadRankLayoutTitle, homeFragmentHeadRankList, homeFragmentHeadRankMore,
          homeFragmentHeadRankTitle1, homeFragmentHeadRankTitle2, homeFragmentHeadRankTitle3,
          homeFragmentHeadRankWhiteTransparent, homeFragmentHeadSortLayout, homeFragmentHeadSortText);
    }
    // Uses the id left by the last assignment before the failing break: if the rank_list lookup
    // fails, id equals R.id.home_fragment_head_rank_list and its full resource name is resolved
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind and both inflate overloads yield either a
    // complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
