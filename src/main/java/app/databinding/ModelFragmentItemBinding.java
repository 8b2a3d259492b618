/*
 * Wraps the model_fragment_item layout in typed references to its root ConstraintLayout and
 * sixteen descendants: home and away icons, texts and scores, a centre label and centre score,
 * date, team name, vs text, a result image, two LinearLayout containers, a buy text and a
 * ConstraintLayout Group. The inflate overloads both delegate to bind, which looks up each id
 * under the root in a fixed order. bind builds the instance only when every lookup succeeds and
 * otherwise throws with the first missing id's resource name. One instance is built per inflated
 * or bound view, and the references are fixed once built.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ModelFragmentItemBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; the Group field below only makes sense
   * inside such a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView modelFragmentItemAwayIcon;

  @NonNull
  public final TextView modelFragmentItemAwayScore;

  @NonNull
  public final TextView modelFragmentItemAwayText;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or
   * subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final LinearLayout modelFragmentItemBtnLayout;

  @NonNull
  public final LinearLayout modelFragmentItemBuyLayout;

  @NonNull
  public final TextView modelFragmentItemBuyText;

  @NonNull
  public final TextView modelFragmentItemCenter;

  @NonNull
  public final TextView modelFragmentItemCenterScore;

  @NonNull
  public final TextView modelFragmentItemDate;

  @NonNull
  public final AppCompatImageView modelFragmentItemHomeIcon;

  @NonNull
  public final TextView modelFragmentItemHomeScore;

  @NonNull
  public final TextView modelFragmentItemHomeText;

  @NonNull
  public final ImageView modelFragmentItemResultIc;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views of the same
   * ConstraintLayout by id, so changing its visibility shows or hides all of them together.
   */
  @NonNull
  public final Group modelFragmentItemScoreGroup;

  @NonNull
  public final TextView modelFragmentItemTeamName;

  @NonNull
  public final TextView modelFragmentItemVs;

  public ModelFragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView modelFragmentItemAwayIcon,
      @NonNull TextView modelFragmentItemAwayScore, @NonNull TextView modelFragmentItemAwayText,
      @NonNull LinearLayout modelFragmentItemBtnLayout,
      @NonNull LinearLayout modelFragmentItemBuyLayout, @NonNull TextView modelFragmentItemBuyText,
      @NonNull TextView modelFragmentItemCenter, @NonNull TextView modelFragmentItemCenterScore,
      @NonNull TextView modelFragmentItemDate,
      @NonNull AppCompatImageView modelFragmentItemHomeIcon,
      @NonNull TextView modelFragmentItemHomeScore, @NonNull TextView modelFragmentItemHomeText,
      @NonNull ImageView modelFragmentItemResultIc, @NonNull Group modelFragmentItemScoreGroup,
      @NonNull TextView modelFragmentItemTeamName, @NonNull TextView modelFragmentItemVs) {
    this.rootView = rootView;
    this.modelFragmentItemAwayIcon = modelFragmentItemAwayIcon;
    this.modelFragmentItemAwayScore = modelFragmentItemAwayScore;
    this.modelFragmentItemAwayText = modelFragmentItemAwayText;
    this.modelFragmentItemBtnLayout = modelFragmentItemBtnLayout;
    this.modelFragmentItemBuyLayout = modelFragmentItemBuyLayout;
    this.modelFragmentItemBuyText = modelFragmentItemBuyText;
    this.modelFragmentItemCenter = modelFragmentItemCenter;
    this.modelFragmentItemCenterScore = modelFragmentItemCenterScore;
    this.modelFragmentItemDate = modelFragmentItemDate;
    this.modelFragmentItemHomeIcon = modelFragmentItemHomeIcon;
    this.modelFragmentItemHomeScore = modelFragmentItemHomeScore;
    this.modelFragmentItemHomeText = modelFragmentItemHomeText;
    this.modelFragmentItemResultIc = modelFragmentItemResultIc;
    this.modelFragmentItemScoreGroup = modelFragmentItemScoreGroup;
    this.modelFragmentItemTeamName = modelFragmentItemTeamName;
    this.modelFragmentItemVs = modelFragmentItemVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes give it no
   * LayoutParams; a list adapter normally uses the three-argument form with its parent for that
   * reason.
   */
  @NonNull
  public static ModelFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build LayoutParams
    // from the parent type yet still return the item root, not the parent.
    View root = inflater.inflate(R.layout.model_fragment_item, parent, false);
    // Adding by hand happens only on request, and then parent must be non-null because addView is
    // called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a missing id fails in the same way whichever overload was
    // used.
    return bind(root);
  }

  @NonNull
  public static ModelFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks to the code after this block; only a run that finds all sixteen
    // reaches the return inside it.
    missingId: {
      // findChildViewById looks among descendants of rootView, not at rootView itself, so these
      // ids must sit on children of the root.
      id = R.id.model_fragment_item_away_icon;
      AppCompatImageView modelFragmentItemAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemAwayIcon == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_away_score;
      TextView modelFragmentItemAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemAwayScore == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_away_text;
      TextView modelFragmentItemAwayText = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemAwayText == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_btn_layout;
      LinearLayout modelFragmentItemBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemBtnLayout == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_buy_layout;
      LinearLayout modelFragmentItemBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemBuyLayout == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_buy_text;
      TextView modelFragmentItemBuyText = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemBuyText == null) {
        break missingId;
      }

      // Order matters only for the message: with both model_fragment_item_center and
      // model_fragment_item_vs absent, the exception names model_fragment_item_center because it
      // is checked first.
      id = R.id.model_fragment_item_center;
      TextView modelFragmentItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemCenter == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_center_score;
      TextView modelFragmentItemCenterScore = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemCenterScore == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_date;
      TextView modelFragmentItemDate = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemDate == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_home_icon;
      AppCompatImageView modelFragmentItemHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemHomeIcon == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_home_score;
      TextView modelFragmentItemHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemHomeScore == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_home_text;
      TextView modelFragmentItemHomeText = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemHomeText == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_result_ic;
      ImageView modelFragmentItemResultIc = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemResultIc == null) {
        break missingId;
      }

      // The Group is looked up like any other child because it is itself a View placed in the
      // hierarchy, even though it draws nothing.
      id = R.id.model_fragment_item_score_group;
      Group modelFragmentItemScoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemScoreGroup == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_team_name;
      TextView modelFragmentItemTeamName = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemTeamName == null) {
        break missingId;
      }

      id = R.id.model_fragment_item_vs;
      TextView modelFragmentItemVs = ViewBindings.findChildViewById(rootView, id);
      if (modelFragmentItemVs == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the cast still throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ModelFragmentItemBinding((ConstraintLayout) rootView, modelFragmentItemAwayIcon,
          modelFragmentItemAwayScore, modelFragmentItemAwayText, modelFragmentItemBtnLayout,
          modelFragmentItemBuyLayout, modelFragmentItemBuyText, modelFragmentItemCenter,
          modelFragmentItemCenterScore, modelFragmentItemDate, modelFragmentItemHomeIcon,
          modelFragmentItemHomeScore, modelFragmentItemHomeText, modelFragmentItemResultIc,
          modelFragmentItemScoreGroup, modelFragmentItemTeamName, modelFragmentItemVs);
    }
    // id still holds the failing step's id; getResourceName expands it to package:id/entry so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
