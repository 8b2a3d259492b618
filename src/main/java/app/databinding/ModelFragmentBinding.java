/*
 * Finds every required child view of R.layout.model_fragment under a LinearLayout root and keeps
 * each one in a final field, so callers reach all of them through one object instead of repeated
 * lookups. Control runs from the one-argument inflate to the three-argument inflate, which
 * inflates the layout, optionally adds it to a parent and hands the root to bind; bind can also be
 * called directly on a hierarchy that already exists. bind looks up 131 ids one after another and
 * passes the found views, in a fixed order, to the constructor, which only stores them. The first
 * absent id stops the process with a NullPointerException naming that id, and no binding is
 * created. Once built, an instance holds no state besides its final fields, so its members can be
 * used in any order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view of R.layout.model_fragment, plus the LinearLayout
 * root. bind and both inflate overloads build an instance only after every view has been found;
 * the public constructor itself checks nothing. Because every field is final, a binding always
 * points at the hierarchy it was built from, and a newly inflated layout needs a new binding.
 */
public final class ModelFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the three header groups has the same set of views: container, title, sub-title, text,
   * and a FrameLayout around the text. A view added to one group is not required for the others
   * unless it is added here too.
   */
  @NonNull
  public final ConstraintLayout modelFragmentHeaderBayes;

  /**
   * Filled from id model_fragment_header_bayes_sub_title. Every field name is its id in camel
   * case, so sub_title becomes SubTitle and rl_model_refresh becomes rlModelRefresh; that rule
   * locates the lookup in bind for any field here.
   */
  @NonNull
  public final TextView modelFragmentHeaderBayesSubTitle;

  /**
   * The TextView type accepts any subclass of TextView at this id, so the layout may hold an
   * AppCompatTextView or another subclass here without a change to this field. Only tvModelTitle
   * demands the narrower AppCompatTextView.
   */
  @NonNull
  public final TextView modelFragmentHeaderBayesText;

  /**
   * The three TextContainer fields are the only FrameLayout fields. bind casts the view at this id
   * to FrameLayout, so a LinearLayout or ConstraintLayout placed here would raise
   * ClassCastException instead of binding.
   */
  @NonNull
  public final FrameLayout modelFragmentHeaderBayesTextContainer;

  @NonNull
  public final TextView modelFragmentHeaderBayesTitle;

  /**
   * Root of the second header group, id model_fragment_header_hit_rate. It is a different view
   * from modelFragmentListHitRate, whose id also carries list_, and both must be present for bind
   * to succeed.
   */
  @NonNull
  public final ConstraintLayout modelFragmentHeaderHitRate;

  @NonNull
  public final TextView modelFragmentHeaderHitRateSubTitle;

  @NonNull
  public final TextView modelFragmentHeaderHitRateText;

  @NonNull
  public final FrameLayout modelFragmentHeaderHitRateTextContainer;

  @NonNull
  public final TextView modelFragmentHeaderHitRateTitle;

  /**
   * Root of the third header group. The header groups fill the first 15 fields and the first 15
   * constructor parameters after the root, five per group, in the order container, sub-title,
   * text, text container, title.
   */
  @NonNull
  public final ConstraintLayout modelFragmentHeaderPoisson;

  @NonNull
  public final TextView modelFragmentHeaderPoissonSubTitle;

  @NonNull
  public final TextView modelFragmentHeaderPoissonText;

  @NonNull
  public final FrameLayout modelFragmentHeaderPoissonTextContainer;

  @NonNull
  public final TextView modelFragmentHeaderPoissonTitle;

  /**
   * Each list group numbers its repeated views from 1 to 3, and every numbered view is its own
   * required id. Removing a numbered view from the layout means removing its field, parameter and
   * lookup here, or bind will throw.
   */
  @NonNull
  public final ConstraintLayout modelFragmentListBayes;

  /**
   * Numbered ids put the digit after an underscore, as in model_fragment_list_bayes_date_1, and
   * the field drops the underscore, Date1. To this class Date1, Date2 and Date3 are three
   * unrelated views; only the shared digit links Date1 with Layout1 or Team1.
   */
  @NonNull
  public final TextView modelFragmentListBayesDate1;

  @NonNull
  public final TextView modelFragmentListBayesDate2;

  @NonNull
  public final TextView modelFragmentListBayesDate3;

  /**
   * Each of the three lists has an Empty field and all three are LinearLayout. Being required, it
   * must exist in the layout even while a caller keeps it hidden, since bind fails on absence, not
   * on visibility.
   */
  @NonNull
  public final LinearLayout modelFragmentListBayesEmpty;

  /**
   * The Bayes list's one unnumbered ImageView. Unlike the hit-rate and Poisson lists, this list
   * has no Ic1 to Ic3; its numbered icons are the ResultIc fields below.
   */
  @NonNull
  public final ImageView modelFragmentListBayesIc;

  /**
   * Row layouts 1 to 3 are ConstraintLayout in all three lists, so the same cast and field type
   * appear nine times; changing the row class in the layout means updating nine casts, fields and
   * parameters.
   */
  @NonNull
  public final ConstraintLayout modelFragmentListBayesLayout1;

  @NonNull
  public final ConstraintLayout modelFragmentListBayesLayout2;

  @NonNull
  public final ConstraintLayout modelFragmentListBayesLayout3;

  /**
   * Typed View, so a caller can change visibility, background or layout parameters directly but
   * needs a cast of its own for anything class-specific.
   */
  @NonNull
  public final View modelFragmentListBayesLine1;

  @NonNull
  public final View modelFragmentListBayesLine2;

  @NonNull
  public final View modelFragmentListBayesLine3;

  /**
   * Record layout of the Bayes list. The hit-rate list's counterpart is
   * modelFragmentListHitRecordLayout, and the Poisson list has no record layout field.
   */
  @NonNull
  public final LinearLayout modelFragmentListBayesRecordLayout;

  /**
   * ResultIc1 to ResultIc3 are the Bayes list's numbered ImageViews; the hit-rate and Poisson
   * lists name theirs Ic1 to Ic3.
   */
  @NonNull
  public final ImageView modelFragmentListBayesResultIc1;

  @NonNull
  public final ImageView modelFragmentListBayesResultIc2;

  @NonNull
  public final ImageView modelFragmentListBayesResultIc3;

  /**
   * Each numbered row of each list has four TextViews, Team, TeamLeft, TeamVs and TeamRight, all
   * required: twelve per list and thirty-six across the three lists.
   */
  @NonNull
  public final TextView modelFragmentListBayesTeam1;

  @NonNull
  public final TextView modelFragmentListBayesTeam2;

  @NonNull
  public final TextView modelFragmentListBayesTeam3;

  /**
   * Only the Bayes list has per-row TeamBuy and TeamLook containers, three of each and all
   * LinearLayout. The hit-rate and Poisson lists instead each have one unnumbered Buy and one
   * unnumbered Look container.
   */
  @NonNull
  public final LinearLayout modelFragmentListBayesTeamBuy1;

  @NonNull
  public final LinearLayout modelFragmentListBayesTeamBuy2;

  @NonNull
  public final LinearLayout modelFragmentListBayesTeamBuy3;

  /**
   * TeamBuyText shares its digit with TeamBuy, but bind only checks that both ids exist under the
   * root; it does not check that the text sits inside the container.
   */
  @NonNull
  public final TextView modelFragmentListBayesTeamBuyText1;

  @NonNull
  public final TextView modelFragmentListBayesTeamBuyText2;

  @NonNull
  public final TextView modelFragmentListBayesTeamBuyText3;

  @NonNull
  public final TextView modelFragmentListBayesTeamLeft1;

  @NonNull
  public final TextView modelFragmentListBayesTeamLeft2;

  @NonNull
  public final TextView modelFragmentListBayesTeamLeft3;

  @NonNull
  public final LinearLayout modelFragmentListBayesTeamLook1;

  @NonNull
  public final LinearLayout modelFragmentListBayesTeamLook2;

  @NonNull
  public final LinearLayout modelFragmentListBayesTeamLook3;

  @NonNull
  public final TextView modelFragmentListBayesTeamRight1;

  @NonNull
  public final TextView modelFragmentListBayesTeamRight2;

  @NonNull
  public final TextView modelFragmentListBayesTeamRight3;

  @NonNull
  public final TextView modelFragmentListBayesTeamVs1;

  @NonNull
  public final TextView modelFragmentListBayesTeamVs2;

  @NonNull
  public final TextView modelFragmentListBayesTeamVs3;

  /**
   * Unnumbered text of the Bayes list, id model_fragment_list_bayes_text. It is a separate view
   * from modelFragmentHeaderBayesText, so setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView modelFragmentListBayesText;

  /**
   * First hit-rate list field. Its id model_fragment_list_hit_buy has no rate_ part, and the
   * hit_buy, hit_empty and hit_look ids sort before hit_rate, so bind checks them before the rate
   * views.
   */
  @NonNull
  public final LinearLayout modelFragmentListHitBuy;

  /**
   * OriginalPrice and Price are two separate required TextViews; the Poisson list has the same
   * pair under its own ids.
   */
  @NonNull
  public final TextView modelFragmentListHitBuyOriginalPrice;

  @NonNull
  public final TextView modelFragmentListHitBuyPrice;

  @NonNull
  public final TextView modelFragmentListHitBuySubLook;

  @NonNull
  public final LinearLayout modelFragmentListHitEmpty;

  /**
   * Look and LookText of the hit-rate list are mirrored by PoissonLook and PoissonLookText; the
   * Bayes list has three per-row TeamLook containers instead and no LookText.
   */
  @NonNull
  public final LinearLayout modelFragmentListHitLook;

  @NonNull
  public final TextView modelFragmentListHitLookText;

  /**
   * Container at id model_fragment_list_hit_rate. It and the header's modelFragmentHeaderHitRate
   * are both ConstraintLayout fields with hit-rate names, and they are distinct views.
   */
  @NonNull
  public final ConstraintLayout modelFragmentListHitRate;

  /**
   * Content exists as a LinearLayout in the hit-rate and Poisson lists only; the Bayes list has no
   * Content field.
   */
  @NonNull
  public final LinearLayout modelFragmentListHitRateContent;

  @NonNull
  public final TextView modelFragmentListHitRateDate1;

  @NonNull
  public final TextView modelFragmentListHitRateDate2;

  @NonNull
  public final TextView modelFragmentListHitRateDate3;

  /**
   * Unnumbered ImageView at id model_fragment_list_hit_rate_ic, required alongside Ic1 to Ic3.
   */
  @NonNull
  public final ImageView modelFragmentListHitRateIc;

  @NonNull
  public final ImageView modelFragmentListHitRateIc1;

  @NonNull
  public final ImageView modelFragmentListHitRateIc2;

  @NonNull
  public final ImageView modelFragmentListHitRateIc3;

  @NonNull
  public final ConstraintLayout modelFragmentListHitRateLayout1;

  @NonNull
  public final ConstraintLayout modelFragmentListHitRateLayout2;

  @NonNull
  public final ConstraintLayout modelFragmentListHitRateLayout3;

  /**
   * Line1 to Line4 give four lines against three numbered rows, so Line4 has no matching Layout4,
   * Date4 or Team4 in this class.
   */
  @NonNull
  public final View modelFragmentListHitRateLine1;

  @NonNull
  public final View modelFragmentListHitRateLine2;

  @NonNull
  public final View modelFragmentListHitRateLine3;

  @NonNull
  public final View modelFragmentListHitRateLine4;

  @NonNull
  public final TextView modelFragmentListHitRateTeam1;

  @NonNull
  public final TextView modelFragmentListHitRateTeam2;

  @NonNull
  public final TextView modelFragmentListHitRateTeam3;

  @NonNull
  public final TextView modelFragmentListHitRateTeamLeft1;

  @NonNull
  public final TextView modelFragmentListHitRateTeamLeft2;

  @NonNull
  public final TextView modelFragmentListHitRateTeamLeft3;

  @NonNull
  public final TextView modelFragmentListHitRateTeamRight1;

  @NonNull
  public final TextView modelFragmentListHitRateTeamRight2;

  @NonNull
  public final TextView modelFragmentListHitRateTeamRight3;

  @NonNull
  public final TextView modelFragmentListHitRateTeamVs1;

  @NonNull
  public final TextView modelFragmentListHitRateTeamVs2;

  @NonNull
  public final TextView modelFragmentListHitRateTeamVs3;

  @NonNull
  public final TextView modelFragmentListHitRateText;

  /**
   * Its id model_fragment_list_hit_record_layout lacks rate_, and record sorts after rate, so it
   * is the last hit-list id checked, right before the Poisson list begins.
   */
  @NonNull
  public final LinearLayout modelFragmentListHitRecordLayout;

  /**
   * First of the 36 Poisson list fields. Buy, BuyOriginalPrice, BuyPrice and BuySubLook mirror the
   * four hit-rate Buy fields one for one.
   */
  @NonNull
  public final LinearLayout modelFragmentListPoissonBuy;

  @NonNull
  public final TextView modelFragmentListPoissonBuyOriginalPrice;

  @NonNull
  public final TextView modelFragmentListPoissonBuyPrice;

  @NonNull
  public final TextView modelFragmentListPoissonBuySubLook;

  @NonNull
  public final LinearLayout modelFragmentListPoissonContent;

  @NonNull
  public final TextView modelFragmentListPoissonDate1;

  @NonNull
  public final TextView modelFragmentListPoissonDate2;

  @NonNull
  public final TextView modelFragmentListPoissonDate3;

  @NonNull
  public final LinearLayout modelFragmentListPoissonEmpty;

  @NonNull
  public final ImageView modelFragmentListPoissonIc;

  @NonNull
  public final ImageView modelFragmentListPoissonIc1;

  @NonNull
  public final ImageView modelFragmentListPoissonIc2;

  @NonNull
  public final ImageView modelFragmentListPoissonIc3;

  /**
   * LinearLayout at id model_fragment_list_poisson_layout. It is separate from the
   * ConstraintLayout rows Layout1 to Layout3 and from modelFragmentPoissonLayout, whose id has no
   * list_.
   */
  @NonNull
  public final LinearLayout modelFragmentListPoissonLayout;

  @NonNull
  public final ConstraintLayout modelFragmentListPoissonLayout1;

  @NonNull
  public final ConstraintLayout modelFragmentListPoissonLayout2;

  @NonNull
  public final ConstraintLayout modelFragmentListPoissonLayout3;

  @NonNull
  public final View modelFragmentListPoissonLine1;

  @NonNull
  public final View modelFragmentListPoissonLine2;

  @NonNull
  public final View modelFragmentListPoissonLine3;

  @NonNull
  public final View modelFragmentListPoissonLine4;

  @NonNull
  public final LinearLayout modelFragmentListPoissonLook;

  @NonNull
  public final TextView modelFragmentListPoissonLookText;

  @NonNull
  public final TextView modelFragmentListPoissonTeam1;

  @NonNull
  public final TextView modelFragmentListPoissonTeam2;

  @NonNull
  public final TextView modelFragmentListPoissonTeam3;

  @NonNull
  public final TextView modelFragmentListPoissonTeamLeft1;

  @NonNull
  public final TextView modelFragmentListPoissonTeamLeft2;

  @NonNull
  public final TextView modelFragmentListPoissonTeamLeft3;

  @NonNull
  public final TextView modelFragmentListPoissonTeamRight1;

  @NonNull
  public final TextView modelFragmentListPoissonTeamRight2;

  @NonNull
  public final TextView modelFragmentListPoissonTeamRight3;

  @NonNull
  public final TextView modelFragmentListPoissonTeamVs1;

  @NonNull
  public final TextView modelFragmentListPoissonTeamVs2;

  @NonNull
  public final TextView modelFragmentListPoissonTeamVs3;

  @NonNull
  public final TextView modelFragmentListPoissonText;

  /**
   * ConstraintLayout at id model_fragment_poisson_layout. Its id sorts after every
   * model_fragment_list_ id and before the rl_ ids, which fixes its place in the lookup order.
   */
  @NonNull
  public final ConstraintLayout modelFragmentPoissonLayout;

  /**
   * The refresh layout is required like every other view; a layout without it cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout rlModelRefresh;

  /**
   * Shares the rl_ prefix with rlModelRefresh but is a NestedScrollView; the type is fixed by the
   * cast in bind, not by the prefix.
   */
  @NonNull
  public final NestedScrollView rlModelScroll;

  /**
   * ConstraintLayout at id tb_model_title_bar; with tvModelTitle it closes both the field list and
   * the lookup order.
   */
  @NonNull
  public final ConstraintLayout tbModelTitleBar;

  /**
   * Typed as AppCompatTextView, not TextView, so callers can use that class's members without
   * casting.
   */
  @NonNull
  public final AppCompatTextView tvModelTitle;

  /**
   * Takes the views in the order bind passes them and stores each one unchanged. Nothing is
   * checked here; all presence checks happen in bind. Long runs of neighbouring parameters share a
   * type, so reordering parameters without reordering the call in bind compiles cleanly and
   * silently crosses the bindings.
   */
  public ModelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout modelFragmentHeaderBayes,
      @NonNull TextView modelFragmentHeaderBayesSubTitle,
      @NonNull TextView modelFragmentHeaderBayesText,
      @NonNull FrameLayout modelFragmentHeaderBayesTextContainer,
      @NonNull TextView modelFragmentHeaderBayesTitle,
      @NonNull ConstraintLayout modelFragmentHeaderHitRate,
      @NonNull TextView modelFragmentHeaderHitRateSubTitle,
      @NonNull TextView modelFragmentHeaderHitRateText,
      @NonNull FrameLayout modelFragmentHeaderHitRateTextContainer,
      @NonNull TextView modelFragmentHeaderHitRateTitle,
      @NonNull ConstraintLayout modelFragmentHeaderPoisson,
      @NonNull TextView modelFragmentHeaderPoissonSubTitle,
      @NonNull TextView modelFragmentHeaderPoissonText,
      @NonNull FrameLayout modelFragmentHeaderPoissonTextContainer,
      @NonNull TextView modelFragmentHeaderPoissonTitle,
      @NonNull ConstraintLayout modelFragmentListBayes, @NonNull TextView modelFragmentListBayesDate1,
      @NonNull TextView modelFragmentListBayesDate2,
      @NonNull TextView modelFragmentListBayesDate3,
      @NonNull LinearLayout modelFragmentListBayesEmpty,
      @NonNull ImageView modelFragmentListBayesIc,
      @NonNull ConstraintLayout modelFragmentListBayesLayout1,
      @NonNull ConstraintLayout modelFragmentListBayesLayout2,
      @NonNull ConstraintLayout modelFragmentListBayesLayout3,
      @NonNull View modelFragmentListBayesLine1, @NonNull View modelFragmentListBayesLine2,
      @NonNull View modelFragmentListBayesLine3,
      @NonNull LinearLayout modelFragmentListBayesRecordLayout,
      @NonNull ImageView modelFragmentListBayesResultIc1,
      @NonNull ImageView modelFragmentListBayesResultIc2,
      @NonNull ImageView modelFragmentListBayesResultIc3,
      @NonNull TextView modelFragmentListBayesTeam1, @NonNull TextView modelFragmentListBayesTeam2,
      @NonNull TextView modelFragmentListBayesTeam3,
      @NonNull LinearLayout modelFragmentListBayesTeamBuy1,
      @NonNull LinearLayout modelFragmentListBayesTeamBuy2,
      @NonNull LinearLayout modelFragmentListBayesTeamBuy3,
      @NonNull TextView modelFragmentListBayesTeamBuyText1,
      @NonNull TextView modelFragmentListBayesTeamBuyText2,
      @NonNull TextView modelFragmentListBayesTeamBuyText3,
      @NonNull TextView modelFragmentListBayesTeamLeft1,
      @NonNull TextView modelFragmentListBayesTeamLeft2,
      @NonNull TextView modelFragmentListBayesTeamLeft3,
      @NonNull LinearLayout modelFragmentListBayesTeamLook1,
      @NonNull LinearLayout modelFragmentListBayesTeamLook2,
      @NonNull LinearLayout modelFragmentListBayesTeamLook3,
      @NonNull TextView modelFragmentListBayesTeamRight1,
      @NonNull TextView modelFragmentListBayesTeamRight2,
      @NonNull TextView modelFragmentListBayesTeamRight3,
      @NonNull TextView modelFragmentListBayesTeamVs1,
      @NonNull TextView modelFragmentListBayesTeamVs2,
      @NonNull TextView modelFragmentListBayesTeamVs3, @NonNull TextView modelFragmentListBayesText,
      @NonNull LinearLayout modelFragmentListHitBuy,
      @NonNull TextView modelFragmentListHitBuyOriginalPrice,
      @NonNull TextView modelFragmentListHitBuyPrice,
      @NonNull TextView modelFragmentListHitBuySubLook,
      @NonNull LinearLayout modelFragmentListHitEmpty,
      @NonNull LinearLayout modelFragmentListHitLook,
      @NonNull TextView modelFragmentListHitLookText,
      @NonNull ConstraintLayout modelFragmentListHitRate,
      @NonNull LinearLayout modelFragmentListHitRateContent,
      @NonNull TextView modelFragmentListHitRateDate1,
      @NonNull TextView modelFragmentListHitRateDate2,
      @NonNull TextView modelFragmentListHitRateDate3, @NonNull ImageView modelFragmentListHitRateIc,
      @NonNull ImageView modelFragmentListHitRateIc1,
      @NonNull ImageView modelFragmentListHitRateIc2,
      @NonNull ImageView modelFragmentListHitRateIc3,
      @NonNull ConstraintLayout modelFragmentListHitRateLayout1,
      @NonNull ConstraintLayout modelFragmentListHitRateLayout2,
      @NonNull ConstraintLayout modelFragmentListHitRateLayout3,
      @NonNull View modelFragmentListHitRateLine1,
      @NonNull View modelFragmentListHitRateLine2,
      @NonNull View modelFragmentListHitRateLine3,
      @NonNull View modelFragmentListHitRateLine4,
      @NonNull TextView modelFragmentListHitRateTeam1,
      @NonNull TextView modelFragmentListHitRateTeam2,
      @NonNull TextView modelFragmentListHitRateTeam3,
      @NonNull TextView modelFragmentListHitRateTeamLeft1,
      @NonNull TextView modelFragmentListHitRateTeamLeft2,
      @NonNull TextView modelFragmentListHitRateTeamLeft3,
      @NonNull TextView modelFragmentListHitRateTeamRight1,
      @NonNull TextView modelFragmentListHitRateTeamRight2,
      @NonNull TextView modelFragmentListHitRateTeamRight3,
      @NonNull TextView modelFragmentListHitRateTeamVs1,
      @NonNull TextView modelFragmentListHitRateTeamVs2,
      @NonNull TextView modelFragmentListHitRateTeamVs3,
      @NonNull TextView modelFragmentListHitRateText,
      @NonNull LinearLayout modelFragmentListHitRecordLayout,
      @NonNull LinearLayout modelFragmentListPoissonBuy,
      @NonNull TextView modelFragmentListPoissonBuyOriginalPrice,
      @NonNull TextView modelFragmentListPoissonBuyPrice,
      @NonNull TextView modelFragmentListPoissonBuySubLook,
      @NonNull LinearLayout modelFragmentListPoissonContent,
      @NonNull TextView modelFragmentListPoissonDate1,
      @NonNull TextView modelFragmentListPoissonDate2,
      @NonNull TextView modelFragmentListPoissonDate3,
      @NonNull LinearLayout modelFragmentListPoissonEmpty,
      @NonNull ImageView modelFragmentListPoissonIc,
      @NonNull ImageView modelFragmentListPoissonIc1,
      @NonNull ImageView modelFragmentListPoissonIc2,
      @NonNull ImageView modelFragmentListPoissonIc3,
      @NonNull LinearLayout modelFragmentListPoissonLayout,
      @NonNull ConstraintLayout modelFragmentListPoissonLayout1,
      @NonNull ConstraintLayout modelFragmentListPoissonLayout2,
      @NonNull ConstraintLayout modelFragmentListPoissonLayout3,
      @NonNull View modelFragmentListPoissonLine1,
      @NonNull View modelFragmentListPoissonLine2,
      @NonNull View modelFragmentListPoissonLine3,
      @NonNull View modelFragmentListPoissonLine4,
      @NonNull LinearLayout modelFragmentListPoissonLook,
      @NonNull TextView modelFragmentListPoissonLookText,
      @NonNull TextView modelFragmentListPoissonTeam1,
      @NonNull TextView modelFragmentListPoissonTeam2,
      @NonNull TextView modelFragmentListPoissonTeam3,
      @NonNull TextView modelFragmentListPoissonTeamLeft1,
      @NonNull TextView modelFragmentListPoissonTeamLeft2,
      @NonNull TextView modelFragmentListPoissonTeamLeft3,
      @NonNull TextView modelFragmentListPoissonTeamRight1,
      @NonNull TextView modelFragmentListPoissonTeamRight2,
      @NonNull TextView modelFragmentListPoissonTeamRight3,
      @NonNull TextView modelFragmentListPoissonTeamVs1,
      @NonNull TextView modelFragmentListPoissonTeamVs2,
      @NonNull TextView modelFragmentListPoissonTeamVs3,
      @NonNull TextView modelFragmentListPoissonText,
      @NonNull ConstraintLayout modelFragmentPoissonLayout,
      @NonNull SmartRefreshLayout rlModelRefresh, @NonNull NestedScrollView rlModelScroll,
      @NonNull ConstraintLayout tbModelTitleBar, @NonNull AppCompatTextView tvModelTitle) {
    // The root is the one stored view not found by id. It is the object bind received, and
    // findChildViewById searches only the root's children and their descendants, so an id set on
    // the root itself would not satisfy any lookup.
    this.rootView = rootView;
    // Every field is final, so the compiler rejects this constructor if any assignment is left
    // out, yet it cannot catch two parameters of the same type stored in each other's fields.
    this.modelFragmentHeaderBayes = modelFragmentHeaderBayes;
    this.modelFragmentHeaderBayesSubTitle = modelFragmentHeaderBayesSubTitle;
    this.modelFragmentHeaderBayesText = modelFragmentHeaderBayesText;
    this.modelFragmentHeaderBayesTextContainer = modelFragmentHeaderBayesTextContainer;
    this.modelFragmentHeaderBayesTitle = modelFragmentHeaderBayesTitle;
    this.modelFragmentHeaderHitRate = modelFragmentHeaderHitRate;
    this.modelFragmentHeaderHitRateSubTitle = modelFragmentHeaderHitRateSubTitle;
    this.modelFragmentHeaderHitRateText = modelFragmentHeaderHitRateText;
    this.modelFragmentHeaderHitRateTextContainer = modelFragmentHeaderHitRateTextContainer;
    this.modelFragmentHeaderHitRateTitle = modelFragmentHeaderHitRateTitle;
    this.modelFragmentHeaderPoisson = modelFragmentHeaderPoisson;
    this.modelFragmentHeaderPoissonSubTitle = modelFragmentHeaderPoissonSubTitle;
    this.modelFragmentHeaderPoissonText = modelFragmentHeaderPoissonText;
    this.modelFragmentHeaderPoissonTextContainer = modelFragmentHeaderPoissonTextContainer;
    this.modelFragmentHeaderPoissonTitle = modelFragmentHeaderPoissonTitle;
    // Bayes list fields begin here, 38 in all, ending with modelFragmentListBayesText.
    this.modelFragmentListBayes = modelFragmentListBayes;
    this.modelFragmentListBayesDate1 = modelFragmentListBayesDate1;
    this.modelFragmentListBayesDate2 = modelFragmentListBayesDate2;
    this.modelFragmentListBayesDate3 = modelFragmentListBayesDate3;
    this.modelFragmentListBayesEmpty = modelFragmentListBayesEmpty;
    this.modelFragmentListBayesIc = modelFragmentListBayesIc;
    this.modelFragmentListBayesLayout1 = modelFragmentListBayesLayout1;
    this.modelFragmentListBayesLayout2 = modelFragmentListBayesLayout2;
    this.modelFragmentListBayesLayout3 = modelFragmentListBayesLayout3;
    this.modelFragmentListBayesLine1 = modelFragmentListBayesLine1;
    this.modelFragmentListBayesLine2 = modelFragmentListBayesLine2;
    this.modelFragmentListBayesLine3 = modelFragmentListBayesLine3;
    this.modelFragmentListBayesRecordLayout = modelFragmentListBayesRecordLayout;
    this.modelFragmentListBayesResultIc1 = modelFragmentListBayesResultIc1;
    this.modelFragmentListBayesResultIc2 = modelFragmentListBayesResultIc2;
    this.modelFragmentListBayesResultIc3 = modelFragmentListBayesResultIc3;
    this.modelFragmentListBayesTeam1 = modelFragmentListBayesTeam1;
    this.modelFragmentListBayesTeam2 = modelFragmentListBayesTeam2;
    this.modelFragmentListBayesTeam3 = modelFragmentListBayesTeam3;
    this.modelFragmentListBayesTeamBuy1 = modelFragmentListBayesTeamBuy1;
    this.modelFragmentListBayesTeamBuy2 = modelFragmentListBayesTeamBuy2;
    this.modelFragmentListBayesTeamBuy3 = modelFragmentListBayesTeamBuy3;
    this.modelFragmentListBayesTeamBuyText1 = modelFragmentListBayesTeamBuyText1;
    this.modelFragmentListBayesTeamBuyText2 = modelFragmentListBayesTeamBuyText2;
    this.modelFragmentListBayesTeamBuyText3 = modelFragmentListBayesTeamBuyText3;
    this.modelFragmentListBayesTeamLeft1 = modelFragmentListBayesTeamLeft1;
    this.modelFragmentListBayesTeamLeft2 = modelFragmentListBayesTeamLeft2;
    this.modelFragmentListBayesTeamLeft3 = modelFragmentListBayesTeamLeft3;
    this.modelFragmentListBayesTeamLook1 = modelFragmentListBayesTeamLook1;
    this.modelFragmentListBayesTeamLook2 = modelFragmentListBayesTeamLook2;
    this.modelFragmentListBayesTeamLook3 = modelFragmentListBayesTeamLook3;
    this.modelFragmentListBayesTeamRight1 = modelFragmentListBayesTeamRight1;
    this.modelFragmentListBayesTeamRight2 = modelFragmentListBayesTeamRight2;
    this.modelFragmentListBayesTeamRight3 = modelFragmentListBayesTeamRight3;
    this.modelFragmentListBayesTeamVs1 = modelFragmentListBayesTeamVs1;
    this.modelFragmentListBayesTeamVs2 = modelFragmentListBayesTeamVs2;
    this.modelFragmentListBayesTeamVs3 = modelFragmentListBayesTeamVs3;
    this.modelFragmentListBayesText = modelFragmentListBayesText;
    // Hit-rate list fields begin here, 37 in all, ending with modelFragmentListHitRecordLayout.
    this.modelFragmentListHitBuy = modelFragmentListHitBuy;
    this.modelFragmentListHitBuyOriginalPrice = modelFragmentListHitBuyOriginalPrice;
    this.modelFragmentListHitBuyPrice = modelFragmentListHitBuyPrice;
    this.modelFragmentListHitBuySubLook = modelFragmentListHitBuySubLook;
    this.modelFragmentListHitEmpty = modelFragmentListHitEmpty;
    this.modelFragmentListHitLook = modelFragmentListHitLook;
    this.modelFragmentListHitLookText = modelFragmentListHitLookText;
    this.modelFragmentListHitRate = modelFragmentListHitRate;
    this.modelFragmentListHitRateContent = modelFragmentListHitRateContent;
    this.modelFragmentListHitRateDate1 = modelFragmentListHitRateDate1;
    this.modelFragmentListHitRateDate2 = modelFragmentListHitRateDate2;
    this.modelFragmentListHitRateDate3 = modelFragmentListHitRateDate3;
    this.modelFragmentListHitRateIc = modelFragmentListHitRateIc;
    this.modelFragmentListHitRateIc1 = modelFragmentListHitRateIc1;
    this.modelFragmentListHitRateIc2 = modelFragmentListHitRateIc2;
    this.modelFragmentListHitRateIc3 = modelFragmentListHitRateIc3;
    this.modelFragmentListHitRateLayout1 = modelFragmentListHitRateLayout1;
    this.modelFragmentListHitRateLayout2 = modelFragmentListHitRateLayout2;
    this.modelFragmentListHitRateLayout3 = modelFragmentListHitRateLayout3;
    this.modelFragmentListHitRateLine1 = modelFragmentListHitRateLine1;
    this.modelFragmentListHitRateLine2 = modelFragmentListHitRateLine2;
    this.modelFragmentListHitRateLine3 = modelFragmentListHitRateLine3;
    this.modelFragmentListHitRateLine4 = modelFragmentListHitRateLine4;
    this.modelFragmentListHitRateTeam1 = modelFragmentListHitRateTeam1;
    this.modelFragmentListHitRateTeam2 = modelFragmentListHitRateTeam2;
    this.modelFragmentListHitRateTeam3 = modelFragmentListHitRateTeam3;
    this.modelFragmentListHitRateTeamLeft1 = modelFragmentListHitRateTeamLeft1;
    this.modelFragmentListHitRateTeamLeft2 = modelFragmentListHitRateTeamLeft2;
    this.modelFragmentListHitRateTeamLeft3 = modelFragmentListHitRateTeamLeft3;
    this.modelFragmentListHitRateTeamRight1 = modelFragmentListHitRateTeamRight1;
    this.modelFragmentListHitRateTeamRight2 = modelFragmentListHitRateTeamRight2;
    this.modelFragmentListHitRateTeamRight3 = modelFragmentListHitRateTeamRight3;
    this.modelFragmentListHitRateTeamVs1 = modelFragmentListHitRateTeamVs1;
    this.modelFragmentListHitRateTeamVs2 = modelFragmentListHitRateTeamVs2;
    this.modelFragmentListHitRateTeamVs3 = modelFragmentListHitRateTeamVs3;
    this.modelFragmentListHitRateText = modelFragmentListHitRateText;
    this.modelFragmentListHitRecordLayout = modelFragmentListHitRecordLayout;
    // Poisson list fields begin here, 36 in all, ending with modelFragmentListPoissonText.
    this.modelFragmentListPoissonBuy = modelFragmentListPoissonBuy;
    this.modelFragmentListPoissonBuyOriginalPrice = modelFragmentListPoissonBuyOriginalPrice;
    this.modelFragmentListPoissonBuyPrice = modelFragmentListPoissonBuyPrice;
    this.modelFragmentListPoissonBuySubLook = modelFragmentListPoissonBuySubLook;
    this.modelFragmentListPoissonContent = modelFragmentListPoissonContent;
    this.modelFragmentListPoissonDate1 = modelFragmentListPoissonDate1;
    this.modelFragmentListPoissonDate2 = modelFragmentListPoissonDate2;
    this.modelFragmentListPoissonDate3 = modelFragmentListPoissonDate3;
    this.modelFragmentListPoissonEmpty = modelFragmentListPoissonEmpty;
    this.modelFragmentListPoissonIc = modelFragmentListPoissonIc;
    this.modelFragmentListPoissonIc1 = modelFragmentListPoissonIc1;
    this.modelFragmentListPoissonIc2 = modelFragmentListPoissonIc2;
    this.modelFragmentListPoissonIc3 = modelFragmentListPoissonIc3;
    this.modelFragmentListPoissonLayout = modelFragmentListPoissonLayout;
    this.modelFragmentListPoissonLayout1 = modelFragmentListPoissonLayout1;
    this.modelFragmentListPoissonLayout2 = modelFragmentListPoissonLayout2;
    this.modelFragmentListPoissonLayout3 = modelFragmentListPoissonLayout3;
    this.modelFragmentListPoissonLine1 = modelFragmentListPoissonLine1;
    this.modelFragmentListPoissonLine2 = modelFragmentListPoissonLine2;
    this.modelFragmentListPoissonLine3 = modelFragmentListPoissonLine3;
    this.modelFragmentListPoissonLine4 = modelFragmentListPoissonLine4;
    this.modelFragmentListPoissonLook = modelFragmentListPoissonLook;
    this.modelFragmentListPoissonLookText = modelFragmentListPoissonLookText;
    this.modelFragmentListPoissonTeam1 = modelFragmentListPoissonTeam1;
    this.modelFragmentListPoissonTeam2 = modelFragmentListPoissonTeam2;
    this.modelFragmentListPoissonTeam3 = modelFragmentListPoissonTeam3;
    this.modelFragmentListPoissonTeamLeft1 = modelFragmentListPoissonTeamLeft1;
    this.modelFragmentListPoissonTeamLeft2 = modelFragmentListPoissonTeamLeft2;
    this.modelFragmentListPoissonTeamLeft3 = modelFragmentListPoissonTeamLeft3;
    this.modelFragmentListPoissonTeamRight1 = modelFragmentListPoissonTeamRight1;
    this.modelFragmentListPoissonTeamRight2 = modelFragmentListPoissonTeamRight2;
    this.modelFragmentListPoissonTeamRight3 = modelFragmentListPoissonTeamRight3;
    this.modelFragmentListPoissonTeamVs1 = modelFragmentListPoissonTeamVs1;
    this.modelFragmentListPoissonTeamVs2 = modelFragmentListPoissonTeamVs2;
    this.modelFragmentListPoissonTeamVs3 = modelFragmentListPoissonTeamVs3;
    this.modelFragmentListPoissonText = modelFragmentListPoissonText;
    // The last five assignments lie outside the three list groups, giving 131 views found by id
    // plus the root, 132 fields in total.
    this.modelFragmentPoissonLayout = modelFragmentPoissonLayout;
    this.rlModelRefresh = rlModelRefresh;
    this.rlModelScroll = rlModelScroll;
    this.tbModelTitleBar = tbModelTitleBar;
    this.tvModelTitle = tvModelTitle;
  }

  /**
   * Returns the root stored at construction, the same instance on every call. When built through
   * bind or inflate it is never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type is a covariant override of ViewBinding.getRoot, which declares
    // View, so callers get LinearLayout methods without casting while code written against
    // ViewBinding still works.
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and its layout_*
   * attributes are dropped. The caller must attach the returned root itself.
   */
  @NonNull
  public static ModelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater's context supplies the theme and resources for the new views; bind later reads
    // the root's resources, which come from that context, to name a missing id.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new copy of the layout on every call, so repeated calls give separate view trees
   * and separate bindings. Callers must pass a non-null parent whenever attachToParent is true;
   * with false, parent may be null. The root returned by getRoot is always the inflated layout
   * root, not the parent.
   */
  @NonNull
  public static ModelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to inflate is always false, even when the caller asks for attachment. With
    // true, inflate returns the parent instead of the layout root, and bind needs the root.
    // Passing the parent still lets the root's layout_* attributes become LayoutParams suited to
    // that parent.
    View root = inflater.inflate(R.layout.model_fragment, parent, false);
    // Attachment is done by hand after inflation. A true flag with a null parent calls addView on
    // null and throws NullPointerException before any binding exists.
    if (attachToParent) {
      // addView(View) appends the root as the parent's last child and keeps the LayoutParams set
      // during inflation, because the same parent was passed to inflate.
      parent.addView(root);
    }
    // Binding runs after the optional addView. If a child is missing, the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of R.layout.model_fragment, or at least a LinearLayout that
   * contains every id looked up below. The lookups run in a fixed order, so when several views are
   * absent only the first in that order is named. A view that is found but is not the class its
   * cast expects throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ModelFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // This labeled block works as a forward jump. Any null lookup breaks out to the throw after
    // the block, while the success path returns from inside it. The code after the block therefore
    // runs only when a required view is absent.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so bind fails
      // right here naming model_fragment_header_bayes, and the LinearLayout cast of the root is
      // never reached.
      id = R.id.model_fragment_header_bayes;
      // The cast runs before the null check; casting null is legal in Java, so an absent view
      // still reaches the check, while a present view of the wrong class throws at the cast.
      ConstraintLayout modelFragmentHeaderBayes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // Every lookup follows the same three steps: set id, look up, break on null. Adding a
      // required view takes those three steps plus a matching field, constructor parameter,
      // assignment and argument in the final call.
      if (modelFragmentHeaderBayes == null) {
        // Breaking abandons every local found so far; nothing is stored, and the views already
        // found stay in the hierarchy untouched.
        break missingId;
      }

      // id is reassigned before every lookup, so at a break it holds exactly the id that failed. A
      // lookup added without this assignment would report the previous id in the error message.
      id = R.id.model_fragment_header_bayes_sub_title;
      TextView modelFragmentHeaderBayesSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderBayesSubTitle == null) {
        break missingId;
      }

      // findChildViewById visits the root's children in index order and returns the first match.
      // If an id appears twice, the copy under the lower-index child is bound and the other copy
      // is ignored.
      id = R.id.model_fragment_header_bayes_text;
      TextView modelFragmentHeaderBayesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderBayesText == null) {
        break missingId;
      }

      // Visibility plays no part: a view that is GONE or INVISIBLE is still found. Only an id
      // absent from the hierarchy triggers the break.
      id = R.id.model_fragment_header_bayes_text_container;
      FrameLayout modelFragmentHeaderBayesTextContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderBayesTextContainer == null) {
        break missingId;
      }

      id = R.id.model_fragment_header_bayes_title;
      TextView modelFragmentHeaderBayesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderBayesTitle == null) {
        break missingId;
      }

      // Second header group; its five lookups repeat the first group's pattern in the same order
      // and with the same classes: ConstraintLayout, TextView, TextView, FrameLayout, TextView.
      id = R.id.model_fragment_header_hit_rate;
      ConstraintLayout modelFragmentHeaderHitRate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderHitRate == null) {
        break missingId;
      }

      // Renaming this id in the layout changes the R.id constant here and, under the naming rule,
      // the field, parameter and argument names; all four must change together.
      id = R.id.model_fragment_header_hit_rate_sub_title;
      TextView modelFragmentHeaderHitRateSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderHitRateSubTitle == null) {
        break missingId;
      }

      id = R.id.model_fragment_header_hit_rate_text;
      TextView modelFragmentHeaderHitRateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderHitRateText == null) {
        break missingId;
      }

      id = R.id.model_fragment_header_hit_rate_text_container;
      FrameLayout modelFragmentHeaderHitRateTextContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderHitRateTextContainer == null) {
        break missingId;
      }

      id = R.id.model_fragment_header_hit_rate_title;
      TextView modelFragmentHeaderHitRateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderHitRateTitle == null) {
        break missingId;
      }

      // Third header group. Once model_fragment_header_poisson_title passes, all 15 header ids
      // have been found.
      id = R.id.model_fragment_header_poisson;
      ConstraintLayout modelFragmentHeaderPoisson = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderPoisson == null) {
        break missingId;
      }

      id = R.id.model_fragment_header_poisson_sub_title;
      TextView modelFragmentHeaderPoissonSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderPoissonSubTitle == null) {
        break missingId;
      }

      id = R.id.model_fragment_header_poisson_text;
      TextView modelFragmentHeaderPoissonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderPoissonText == null) {
        break missingId;
      }

      id = R.id.model_fragment_header_poisson_text_container;
      FrameLayout modelFragmentHeaderPoissonTextContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderPoissonTextContainer == null) {
        break missingId;
      }

      id = R.id.model_fragment_header_poisson_title;
      TextView modelFragmentHeaderPoissonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentHeaderPoissonTitle == null) {
        break missingId;
      }

      // List lookups start here. Across the whole method the ids are visited in alphabetical order
      // of their names, which is why every header_ id comes before every list_ id and the list_
      // ids come before poisson_layout and the rl_, tb_ and tv_ ids.
      id = R.id.model_fragment_list_bayes;
      ConstraintLayout modelFragmentListBayes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayes == null) {
        break missingId;
      }

      // Worked case of the reporting order: with both model_fragment_list_bayes_date_2 and
      // tv_model_title missing, the break happens at date_2, the message names only that id, and
      // tv_model_title is never looked up.
      id = R.id.model_fragment_list_bayes_date_1;
      TextView modelFragmentListBayesDate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesDate1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_date_2;
      TextView modelFragmentListBayesDate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesDate2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_date_3;
      TextView modelFragmentListBayesDate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesDate3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_empty;
      LinearLayout modelFragmentListBayesEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesEmpty == null) {
        break missingId;
      }

      // An ImageButton or any other ImageView subclass at this id passes the cast; a TextView does
      // not and raises ClassCastException.
      id = R.id.model_fragment_list_bayes_ic;
      ImageView modelFragmentListBayesIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesIc == null) {
        break missingId;
      }

      // Three ConstraintLayout row lookups in sequence; the same trio appears in the hit-rate and
      // Poisson lists under their own ids.
      id = R.id.model_fragment_list_bayes_layout_1;
      ConstraintLayout modelFragmentListBayesLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesLayout1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_layout_2;
      ConstraintLayout modelFragmentListBayesLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesLayout2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_layout_3;
      ConstraintLayout modelFragmentListBayesLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesLayout3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_line_1;
      // Line views are kept as plain View with no cast. Any view class at these ids passes, and
      // only absence fails.
      View modelFragmentListBayesLine1 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesLine1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_line_2;
      View modelFragmentListBayesLine2 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesLine2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_line_3;
      View modelFragmentListBayesLine3 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesLine3 == null) {
        break missingId;
      }

      // record sorts before result, so this LinearLayout is checked before ResultIc1. Reordering
      // lookups changes only which missing id is reported first; when every id is present the
      // binding is the same.
      id = R.id.model_fragment_list_bayes_record_layout;
      LinearLayout modelFragmentListBayesRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesRecordLayout == null) {
        break missingId;
      }

      // First of three ResultIc ImageViews, the Bayes list's numbered icons, checked one row after
      // another.
      id = R.id.model_fragment_list_bayes_result_ic_1;
      ImageView modelFragmentListBayesResultIc1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesResultIc1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_result_ic_2;
      ImageView modelFragmentListBayesResultIc2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesResultIc2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_result_ic_3;
      ImageView modelFragmentListBayesResultIc3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesResultIc3 == null) {
        break missingId;
      }

      // team_1 sorts before team_buy_1 because the digit precedes letters, so all three Team views
      // are checked before any TeamBuy view.
      id = R.id.model_fragment_list_bayes_team_1;
      TextView modelFragmentListBayesTeam1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeam1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_2;
      TextView modelFragmentListBayesTeam2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeam2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_3;
      TextView modelFragmentListBayesTeam3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeam3 == null) {
        break missingId;
      }

      // Per-row LinearLayout containers; a ConstraintLayout at any of these three ids would raise
      // ClassCastException.
      id = R.id.model_fragment_list_bayes_team_buy_1;
      LinearLayout modelFragmentListBayesTeamBuy1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamBuy1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_buy_2;
      LinearLayout modelFragmentListBayesTeamBuy2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamBuy2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_buy_3;
      LinearLayout modelFragmentListBayesTeamBuy3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamBuy3 == null) {
        break missingId;
      }

      // The TeamBuyText views are checked after all three TeamBuy containers, not row by row,
      // because buy_3 sorts before buy_text_1.
      id = R.id.model_fragment_list_bayes_team_buy_text_1;
      TextView modelFragmentListBayesTeamBuyText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamBuyText1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_buy_text_2;
      TextView modelFragmentListBayesTeamBuyText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamBuyText2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_buy_text_3;
      TextView modelFragmentListBayesTeamBuyText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamBuyText3 == null) {
        break missingId;
      }

      // TeamLeft, TeamLook, TeamRight and TeamVs follow as four runs of three, each run finishing
      // rows 1 to 3 before the next kind begins.
      id = R.id.model_fragment_list_bayes_team_left_1;
      TextView modelFragmentListBayesTeamLeft1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamLeft1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_left_2;
      TextView modelFragmentListBayesTeamLeft2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamLeft2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_left_3;
      TextView modelFragmentListBayesTeamLeft3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamLeft3 == null) {
        break missingId;
      }

      // TeamLook containers are LinearLayout like TeamBuy; the row's TextViews and these
      // containers are all independent fields with no nesting checked.
      id = R.id.model_fragment_list_bayes_team_look_1;
      LinearLayout modelFragmentListBayesTeamLook1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamLook1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_look_2;
      LinearLayout modelFragmentListBayesTeamLook2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamLook2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_look_3;
      LinearLayout modelFragmentListBayesTeamLook3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamLook3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_right_1;
      TextView modelFragmentListBayesTeamRight1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamRight1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_right_2;
      TextView modelFragmentListBayesTeamRight2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamRight2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_right_3;
      TextView modelFragmentListBayesTeamRight3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamRight3 == null) {
        break missingId;
      }

      // TeamVs is the last numbered kind in the Bayes list; three rows times eleven numbered kinds
      // make 33 of the list's 38 lookups, and the other five are unnumbered.
      id = R.id.model_fragment_list_bayes_team_vs_1;
      TextView modelFragmentListBayesTeamVs1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamVs1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_vs_2;
      TextView modelFragmentListBayesTeamVs2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamVs2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_bayes_team_vs_3;
      TextView modelFragmentListBayesTeamVs3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesTeamVs3 == null) {
        break missingId;
      }

      // Last Bayes list lookup; when it passes, 53 ids have been found, 15 header ids and 38 Bayes
      // list ids.
      id = R.id.model_fragment_list_bayes_text;
      TextView modelFragmentListBayesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListBayesText == null) {
        break missingId;
      }

      // The hit-rate list begins with hit_buy, which sorts before hit_empty, hit_look and
      // hit_rate, so its Buy views are checked first.
      id = R.id.model_fragment_list_hit_buy;
      LinearLayout modelFragmentListHitBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitBuy == null) {
        break missingId;
      }

      // original_price sorts before price, so OriginalPrice is checked before Price even though it
      // is the longer name.
      id = R.id.model_fragment_list_hit_buy_original_price;
      TextView modelFragmentListHitBuyOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitBuyOriginalPrice == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_buy_price;
      TextView modelFragmentListHitBuyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitBuyPrice == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_buy_sub_look;
      TextView modelFragmentListHitBuySubLook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitBuySubLook == null) {
        break missingId;
      }

      // The hit list's Empty LinearLayout; like the Bayes one it must exist whether or not a
      // caller shows it.
      id = R.id.model_fragment_list_hit_empty;
      LinearLayout modelFragmentListHitEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitEmpty == null) {
        break missingId;
      }

      // The Look container and its LookText are checked back to back because look_text directly
      // follows look in name order.
      id = R.id.model_fragment_list_hit_look;
      LinearLayout modelFragmentListHitLook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitLook == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_look_text;
      TextView modelFragmentListHitLookText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitLookText == null) {
        break missingId;
      }

      // Container of the hit-rate rows. Its id differs from model_fragment_header_hit_rate found
      // at the start, and both must exist.
      id = R.id.model_fragment_list_hit_rate;
      ConstraintLayout modelFragmentListHitRate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRate == null) {
        break missingId;
      }

      // Content of the hit-rate list, a LinearLayout; content sorts before date, so it precedes
      // the numbered Date views.
      id = R.id.model_fragment_list_hit_rate_content;
      LinearLayout modelFragmentListHitRateContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateContent == null) {
        break missingId;
      }

      // Dates 1 to 3 of the hit-rate list, all TextViews, matching the Bayes list's Date views
      // under their own ids.
      id = R.id.model_fragment_list_hit_rate_date_1;
      TextView modelFragmentListHitRateDate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateDate1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_date_2;
      TextView modelFragmentListHitRateDate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateDate2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_date_3;
      TextView modelFragmentListHitRateDate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateDate3 == null) {
        break missingId;
      }

      // model_fragment_list_hit_rate_ic is a separate id from the numbered _ic_1 to _ic_3. All
      // four must be present.
      id = R.id.model_fragment_list_hit_rate_ic;
      ImageView modelFragmentListHitRateIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateIc == null) {
        break missingId;
      }

      // The numbered icons follow the unnumbered one because model_fragment_list_hit_rate_ic is a
      // prefix of the numbered ids and so sorts first.
      id = R.id.model_fragment_list_hit_rate_ic_1;
      ImageView modelFragmentListHitRateIc1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateIc1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_ic_2;
      ImageView modelFragmentListHitRateIc2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateIc2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_ic_3;
      ImageView modelFragmentListHitRateIc3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateIc3 == null) {
        break missingId;
      }

      // Three ConstraintLayout rows of the hit-rate list; no Layout4 exists to pair with Line4.
      id = R.id.model_fragment_list_hit_rate_layout_1;
      ConstraintLayout modelFragmentListHitRateLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateLayout1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_layout_2;
      ConstraintLayout modelFragmentListHitRateLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateLayout2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_layout_3;
      ConstraintLayout modelFragmentListHitRateLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateLayout3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_line_1;
      // The hit-rate list has four line views against three in the Bayes list. All four are
      // separate ids and all are required.
      View modelFragmentListHitRateLine1 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateLine1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_line_2;
      View modelFragmentListHitRateLine2 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateLine2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_line_3;
      View modelFragmentListHitRateLine3 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateLine3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_line_4;
      View modelFragmentListHitRateLine4 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateLine4 == null) {
        break missingId;
      }

      // Team, TeamLeft, TeamRight and TeamVs follow as runs of three. This list has no TeamBuy or
      // TeamLook, so its numbered kinds are Date, Ic, Layout, Line, Team, TeamLeft, TeamRight and
      // TeamVs.
      id = R.id.model_fragment_list_hit_rate_team_1;
      TextView modelFragmentListHitRateTeam1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeam1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_2;
      TextView modelFragmentListHitRateTeam2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeam2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_3;
      TextView modelFragmentListHitRateTeam3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeam3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_left_1;
      TextView modelFragmentListHitRateTeamLeft1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeamLeft1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_left_2;
      TextView modelFragmentListHitRateTeamLeft2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeamLeft2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_left_3;
      TextView modelFragmentListHitRateTeamLeft3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeamLeft3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_right_1;
      TextView modelFragmentListHitRateTeamRight1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeamRight1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_right_2;
      TextView modelFragmentListHitRateTeamRight2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeamRight2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_right_3;
      TextView modelFragmentListHitRateTeamRight3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeamRight3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_vs_1;
      TextView modelFragmentListHitRateTeamVs1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeamVs1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_vs_2;
      TextView modelFragmentListHitRateTeamVs2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeamVs2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_hit_rate_team_vs_3;
      TextView modelFragmentListHitRateTeamVs3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateTeamVs3 == null) {
        break missingId;
      }

      // Unnumbered text of the hit-rate list; text sorts after team_vs, so it comes after every
      // row view.
      id = R.id.model_fragment_list_hit_rate_text;
      TextView modelFragmentListHitRateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRateText == null) {
        break missingId;
      }

      // When this passes, 90 ids have been found: 53 before the hit list plus its 37.
      id = R.id.model_fragment_list_hit_record_layout;
      LinearLayout modelFragmentListHitRecordLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListHitRecordLayout == null) {
        break missingId;
      }

      // The Poisson list begins; its first four lookups mirror the hit list's hit_buy group one
      // for one.
      id = R.id.model_fragment_list_poisson_buy;
      LinearLayout modelFragmentListPoissonBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonBuy == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_buy_original_price;
      TextView modelFragmentListPoissonBuyOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonBuyOriginalPrice == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_buy_price;
      TextView modelFragmentListPoissonBuyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonBuyPrice == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_buy_sub_look;
      TextView modelFragmentListPoissonBuySubLook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonBuySubLook == null) {
        break missingId;
      }

      // Content LinearLayout of the Poisson list, checked before its dates for the same name-order
      // reason as in the hit list.
      id = R.id.model_fragment_list_poisson_content;
      LinearLayout modelFragmentListPoissonContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonContent == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_date_1;
      TextView modelFragmentListPoissonDate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonDate1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_date_2;
      TextView modelFragmentListPoissonDate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonDate2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_date_3;
      TextView modelFragmentListPoissonDate3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonDate3 == null) {
        break missingId;
      }

      // Poisson Empty, the third required Empty container, again a LinearLayout.
      id = R.id.model_fragment_list_poisson_empty;
      LinearLayout modelFragmentListPoissonEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonEmpty == null) {
        break missingId;
      }

      // model_fragment_list_poisson_ic is a separate id from the numbered _ic_1 to _ic_3. All four
      // must be present.
      id = R.id.model_fragment_list_poisson_ic;
      ImageView modelFragmentListPoissonIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonIc == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_ic_1;
      ImageView modelFragmentListPoissonIc1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonIc1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_ic_2;
      ImageView modelFragmentListPoissonIc2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonIc2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_ic_3;
      ImageView modelFragmentListPoissonIc3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonIc3 == null) {
        break missingId;
      }

      // This id must be a LinearLayout, while the numbered poisson_layout_1 to _3 must be
      // ConstraintLayout. Changing a view's class in the layout file needs the matching cast,
      // field type and parameter type changed here.
      id = R.id.model_fragment_list_poisson_layout;
      LinearLayout modelFragmentListPoissonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLayout == null) {
        break missingId;
      }

      // Numbered rows 1 to 3, cast to ConstraintLayout, unlike the unnumbered poisson_layout
      // checked just before.
      id = R.id.model_fragment_list_poisson_layout_1;
      ConstraintLayout modelFragmentListPoissonLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLayout1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_layout_2;
      ConstraintLayout modelFragmentListPoissonLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLayout2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_layout_3;
      ConstraintLayout modelFragmentListPoissonLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLayout3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_line_1;
      // The Poisson list also has four line views, each looked up and required on its own.
      View modelFragmentListPoissonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLine1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_line_2;
      View modelFragmentListPoissonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLine2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_line_3;
      View modelFragmentListPoissonLine3 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLine3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_line_4;
      View modelFragmentListPoissonLine4 = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLine4 == null) {
        break missingId;
      }

      // Look and LookText of the Poisson list; look sorts after line, so they come after all four
      // lines.
      id = R.id.model_fragment_list_poisson_look;
      LinearLayout modelFragmentListPoissonLook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLook == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_look_text;
      TextView modelFragmentListPoissonLookText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonLookText == null) {
        break missingId;
      }

      // Row views of the Poisson list in runs of three, with the same kinds and order as the hit
      // list: Team, TeamLeft, TeamRight, TeamVs.
      id = R.id.model_fragment_list_poisson_team_1;
      TextView modelFragmentListPoissonTeam1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeam1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_2;
      TextView modelFragmentListPoissonTeam2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeam2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_3;
      TextView modelFragmentListPoissonTeam3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeam3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_left_1;
      TextView modelFragmentListPoissonTeamLeft1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeamLeft1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_left_2;
      TextView modelFragmentListPoissonTeamLeft2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeamLeft2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_left_3;
      TextView modelFragmentListPoissonTeamLeft3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeamLeft3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_right_1;
      TextView modelFragmentListPoissonTeamRight1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeamRight1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_right_2;
      TextView modelFragmentListPoissonTeamRight2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeamRight2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_right_3;
      TextView modelFragmentListPoissonTeamRight3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeamRight3 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_vs_1;
      TextView modelFragmentListPoissonTeamVs1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeamVs1 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_vs_2;
      TextView modelFragmentListPoissonTeamVs2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeamVs2 == null) {
        break missingId;
      }

      id = R.id.model_fragment_list_poisson_team_vs_3;
      TextView modelFragmentListPoissonTeamVs3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonTeamVs3 == null) {
        break missingId;
      }

      // Last Poisson list lookup; when it passes, 126 ids have been found and five remain.
      id = R.id.model_fragment_list_poisson_text;
      TextView modelFragmentListPoissonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentListPoissonText == null) {
        break missingId;
      }

      // model_fragment_poisson_layout is a different id from model_fragment_list_poisson_layout
      // looked up earlier, and both are required.
      id = R.id.model_fragment_poisson_layout;
      // The 127th of 131 lookups; the four ids left start with rl_, tb_ and tv_, all of which sort
      // after model_fragment_.
      ConstraintLayout modelFragmentPoissonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentPoissonLayout == null) {
        break missingId;
      }

      id = R.id.rl_model_refresh;
      // The view with this id must be a SmartRefreshLayout or a subclass, or the cast throws.
      SmartRefreshLayout rlModelRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlModelRefresh == null) {
        break missingId;
      }

      id = R.id.rl_model_scroll;
      // The view with this id must be a NestedScrollView or a subclass, or the cast throws.
      NestedScrollView rlModelScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rlModelScroll == null) {
        break missingId;
      }

      // The 130th lookup, a ConstraintLayout like the list containers; a failure here names
      // tb_model_title_bar.
      id = R.id.tb_model_title_bar;
      ConstraintLayout tbModelTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tbModelTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      // This is the last lookup; if it passes, every required view exists. The cast needs an
      // AppCompatTextView instance, so a plain TextView with this id throws ClassCastException
      // rather than the missing-view error.
      AppCompatTextView tvModelTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      // A null here leaves id set to R.id.tv_model_title, so the message ends in
      // id/tv_model_title; a non-null result means all 131 lookups passed and only the root cast
      // remains.
      if (tvModelTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed. A missing child
      // is therefore reported by name before a root of the wrong type could raise
      // ClassCastException. The arguments are positional and most of them share the type TextView,
      // so their order must match the constructor's parameter list exactly. A swapped pair still
      // compiles but binds views to the wrong fields.
      return new ModelFragmentBinding((LinearLayout) rootView, modelFragmentHeaderBayes,
          modelFragmentHeaderBayesSubTitle, modelFragmentHeaderBayesText,
          modelFragmentHeaderBayesTextContainer, modelFragmentHeaderBayesTitle,
          modelFragmentHeaderHitRate, modelFragmentHeaderHitRateSubTitle,
          modelFragmentHeaderHitRateText, modelFragmentHeaderHitRateTextContainer,
          modelFragmentHeaderHitRateTitle, modelFragmentHeaderPoisson,
          modelFragmentHeaderPoissonSubTitle, modelFragmentHeaderPoissonText,
          modelFragmentHeaderPoissonTextContainer, modelFragmentHeaderPoissonTitle,
          modelFragmentListBayes, modelFragmentListBayesDate1, modelFragmentListBayesDate2,
          modelFragmentListBayesDate3, modelFragmentListBayesEmpty, modelFragmentListBayesIc,
          modelFragmentListBayesLayout1, modelFragmentListBayesLayout2,
          modelFragmentListBayesLayout3, modelFragmentListBayesLine1, modelFragmentListBayesLine2,
          modelFragmentListBayesLine3, modelFragmentListBayesRecordLayout,
          modelFragmentListBayesResultIc1, modelFragmentListBayesResultIc2,
          modelFragmentListBayesResultIc3, modelFragmentListBayesTeam1,
          modelFragmentListBayesTeam2, modelFragmentListBayesTeam3, modelFragmentListBayesTeamBuy1,
          modelFragmentListBayesTeamBuy2, modelFragmentListBayesTeamBuy3,
          modelFragmentListBayesTeamBuyText1, modelFragmentListBayesTeamBuyText2,
          modelFragmentListBayesTeamBuyText3, modelFragmentListBayesTeamLeft1,
          modelFragmentListBayesTeamLeft2, modelFragmentListBayesTeamLeft3,
          modelFragmentListBayesTeamLook1, modelFragmentListBayesTeamLook2,
          modelFragmentListBayesTeamLook3, modelFragmentListBayesTeamRight1,
          modelFragmentListBayesTeamRight2, modelFragmentListBayesTeamRight3,
          modelFragmentListBayesTeamVs1, modelFragmentListBayesTeamVs2,
          modelFragmentListBayesTeamVs3, modelFragmentListBayesText, modelFragmentListHitBuy,
          modelFragmentListHitBuyOriginalPrice, modelFragmentListHitBuyPrice,
          modelFragmentListHitBuySubLook, modelFragmentListHitEmpty, modelFragmentListHitLook,
          modelFragmentListHitLookText, modelFragmentListHitRate, modelFragmentListHitRateContent,
          modelFragmentListHitRateDate1, modelFragmentListHitRateDate2,
          modelFragmentListHitRateDate3, modelFragmentListHitRateIc, modelFragmentListHitRateIc1,
          modelFragmentListHitRateIc2, modelFragmentListHitRateIc3,
          modelFragmentListHitRateLayout1, modelFragmentListHitRateLayout2,
          modelFragmentListHitRateLayout3, modelFragmentListHitRateLine1,
          modelFragmentListHitRateLine2, modelFragmentListHitRateLine3,
          modelFragmentListHitRateLine4, modelFragmentListHitRateTeam1,
          modelFragmentListHitRateTeam2, modelFragmentListHitRateTeam3,
          modelFragmentListHitRateTeamLeft1, modelFragmentListHitRateTeamLeft2,
          modelFragmentListHitRateTeamLeft3, modelFragmentListHitRateTeamRight1,
          modelFragmentListHitRateTeamRight2, modelFragmentListHitRateTeamRight3,
          modelFragmentListHitRateTeamVs1, modelFragmentListHitRateTeamVs2,
          modelFragmentListHitRateTeamVs3, modelFragmentListHitRateText,
          modelFragmentListHitRecordLayout, modelFragmentListPoissonBuy,
          modelFragmentListPoissonBuyOriginalPrice, modelFragmentListPoissonBuyPrice,
          modelFragmentListPoissonBuySubLook, modelFragmentListPoissonContent,
          modelFragmentListPoissonDate1, modelFragmentListPoissonDate2,
          modelFragmentListPoissonDate3, modelFragmentListPoissonEmpty, modelFragmentListPoissonIc,
          modelFragmentListPoissonIc1, modelFragmentListPoissonIc2, modelFragmentListPoissonIc3,
          modelFragmentListPoissonLayout, modelFragmentListPoissonLayout1,
          modelFragmentListPoissonLayout2, modelFragmentListPoissonLayout3,
          modelFragmentListPoissonLine1, modelFragmentListPoissonLine2,
          modelFragmentListPoissonLine3, modelFragmentListPoissonLine4,
          modelFragmentListPoissonLook, modelFragmentListPoissonLookText,
          modelFragmentListPoissonTeam1, modelFragmentListPoissonTeam2,
          modelFragmentListPoissonTeam3, modelFragmentListPoissonTeamLeft1,
          modelFragmentListPoissonTeamLeft2, modelFragmentListPoissonTeamLeft3,
          modelFragmentListPoissonTeamRight1, modelFragmentListPoissonTeamRight2,
          modelFragmentListPoissonTeamRight3, modelFragmentListPoissonTeamVs1,
          modelFragmentListPoissonTeamVs2, modelFragmentListPoissonTeamVs3,
          modelFragmentListPoissonText, modelFragmentPoissonLayout, rlModelRefresh, rlModelScroll,
          tbModelTitleBar, tvModelTitle);
    }
    // Reached only through a break, with id holding the R.id constant of the failed lookup, so the
    // name lookup has an entry to resolve. The name comes back in package:type/entry form. For
    // example, it ends in id/rl_model_scroll when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name. It is always raised as
    // NullPointerException, whichever view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
