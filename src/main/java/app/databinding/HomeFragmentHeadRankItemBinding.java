/*
 * Binds the home_fragment_head_rank_item layout: a ConstraintLayout root, an AppCompatImageView, a
 * FrameLayout and three TextViews. inflate builds the tree and delegates to bind. bind fetches the
 * five children by id in field order and either constructs the binding or throws, naming the first
 * id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class HomeFragmentHeadRankItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView avatarImage;

   @NonNull
   public final FrameLayout avatarContainer;

   @NonNull
   public final TextView labelText;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView recentText;

   /**
    * Keeps the arguments as they are. Only bind checks that each one exists, so direct callers
    * carry that duty.
    */
   public HomeFragmentHeadRankItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView avatarImage, @NonNull FrameLayout avatarContainer,
       @NonNull TextView labelText, @NonNull TextView nameText, @NonNull TextView recentText) {
     this.rootView = rootView;
     this.avatarImage = avatarImage;
     this.avatarContainer = avatarContainer;
     this.labelText = labelText;
     this.nameText = nameText;
     this.recentText = recentText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static HomeFragmentHeadRankItemBinding inflate(@NonNull LayoutInflater inflater) {
     // With a null parent, nothing is attached and the root gets no parent-derived LayoutParams.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeFragmentHeadRankItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // When parent is given, it only shapes the root's LayoutParams here; attaching happens in the
     // step that follows.
     View root = inflater.inflate(R.layout.home_fragment_head_rank_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HomeFragmentHeadRankItemBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     // id is reassigned just before each lookup, so a break leaves it naming the absent view. If
     // only the label and recent views are missing, the label check comes third and is hit first,
     // so its name appears in the message.
     missingId: {
       id = R.id.home_fragment_head_rank_item_avatar;
       AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
       if (avatarImage == null) {
         break missingId;
       }

       id = R.id.home_fragment_head_rank_item_avatar_container;
       FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
       if (avatarContainer == null) {
         break missingId;
       }

       id = R.id.home_fragment_head_rank_item_label;
       TextView labelText = ViewBindings.findChildViewById(rootView, id);
       if (labelText == null) {
         break missingId;
       }

       id = R.id.home_fragment_head_rank_item_name;
       TextView nameText = ViewBindings.findChildViewById(rootView, id);
       if (nameText == null) {
         break missingId;
       }

       id = R.id.home_fragment_head_rank_item_recent;
       TextView recentText = ViewBindings.findChildViewById(rootView, id);
       if (recentText == null) {
         break missingId;
       }

       // The cast requires the root to be a ConstraintLayout. Any other root type fails with
       // ClassCastException here, after every lookup has passed.
       return new HomeFragmentHeadRankItemBinding((ConstraintLayout) rootView, avatarImage,
           avatarContainer, labelText, nameText, recentText);
     }
     // Resolves the int id to its resource name so the failure message says which view was absent,
     // not just a number.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
