/*
 * Gives typed access to the views of the stadium_item layout: a ConstraintLayout root with five
 * TextViews, an ImageView and a LinearLayout. inflate creates the tree and passes it to bind,
 * which finds each of the seven children under the root in field order and builds the binding only
 * when all are present; otherwise it throws naming the first absent ID. The references are final,
 * so one binding stays tied to the views it was built with.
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

import com.garbenia.sports.R;

public final class StadiumItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView stadiumItemAddress;

  @NonNull
  public final ImageView stadiumItemCallPhone;

  @NonNull
  public final TextView stadiumItemName;

  @NonNull
  public final TextView stadiumItemOpenHour;

  @NonNull
  public final LinearLayout stadiumItemRatingContainer;

  @NonNull
  public final TextView stadiumItemScore;

  @NonNull
  public final TextView stadiumItemScoreText;

  /**
   * Arguments map to fields by position; the address, name, open-hour, score and score-text fields
   * are all TextViews, so a misordered call compiles and binds the wrong views.
   */
  public StadiumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stadiumItemAddress, @NonNull ImageView stadiumItemCallPhone,
      @NonNull TextView stadiumItemName, @NonNull TextView stadiumItemOpenHour,
      @NonNull LinearLayout stadiumItemRatingContainer, @NonNull TextView stadiumItemScore,
      @NonNull TextView stadiumItemScoreText) {
    this.rootView = rootView;
    this.stadiumItemAddress = stadiumItemAddress;
    this.stadiumItemCallPhone = stadiumItemCallPhone;
    this.stadiumItemName = stadiumItemName;
    this.stadiumItemOpenHour = stadiumItemOpenHour;
    this.stadiumItemRatingContainer = stadiumItemRatingContainer;
    this.stadiumItemScore = stadiumItemScore;
    this.stadiumItemScoreText = stadiumItemScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned type is the concrete ConstraintLayout, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static StadiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StadiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ConstraintLayout as the result even when a parent is given;
    // the parent only supplies layout parameters, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.stadium_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StadiumItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.stadium_item_address;
      TextView stadiumItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (stadiumItemAddress == null) {
        break missingId;
      }

      id = R.id.stadium_item_call_phone;
      ImageView stadiumItemCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (stadiumItemCallPhone == null) {
        break missingId;
      }

      id = R.id.stadium_item_name;
      TextView stadiumItemName = ViewBindings.findChildViewById(rootView, id);
      if (stadiumItemName == null) {
        break missingId;
      }

      id = R.id.stadium_item_open_hour;
      TextView stadiumItemOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (stadiumItemOpenHour == null) {
        break missingId;
      }

      id = R.id.stadium_item_rating_container;
      LinearLayout stadiumItemRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (stadiumItemRatingContainer == null) {
        break missingId;
      }

      id = R.id.stadium_item_score;
      TextView stadiumItemScore = ViewBindings.findChildViewById(rootView, id);
      if (stadiumItemScore == null) {
        break missingId;
      }

      id = R.id.stadium_item_score_text;
      TextView stadiumItemScoreText = ViewBindings.findChildViewById(rootView, id);
      if (stadiumItemScoreText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new StadiumItemBinding((ConstraintLayout) rootView, stadiumItemAddress,
          stadiumItemCallPhone, stadiumItemName, stadiumItemOpenHour, stadiumItemRatingContainer,
          stadiumItemScore, stadiumItemScoreText);
    }
    // id still holds the failing lookup, e.g. if the address, phone and name views exist but
    // stadium_item_open_hour does not, the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
