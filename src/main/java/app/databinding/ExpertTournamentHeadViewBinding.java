/*
 * Binds the expert tournament header layout: a LinearLayout root with an AppCompatImageView avatar
 * and name and recent TextViews. inflate builds the tree from
 * R.layout.expert_tournament_head_view. bind then resolves the three children by id and either
 * returns them together or throws for the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ExpertTournamentHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView recentText;

  public ExpertTournamentHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull TextView nameText,
      @NonNull TextView recentText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.recentText = recentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertTournamentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertTournamentHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expert_tournament_head_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertTournamentHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order avatar, name, recent. The first null one breaks out with id set to
    // that view's id, so a header missing both name and recent reports only the name id.
    missingId: {
      id = R.id.expert_tournament_head_view_avatar;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.expert_tournament_head_view_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.expert_tournament_head_view_recent;
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ExpertTournamentHeadViewBinding((LinearLayout) rootView, avatarImage, nameText,
          recentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
