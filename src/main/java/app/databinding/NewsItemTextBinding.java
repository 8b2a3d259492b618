/*
 * Binds the news_item_text layout, exposing its ConstraintLayout root and six children. The author
 * and title are AppCompatTextViews, the avatar is an AppCompatImageView, and the date, read count
 * and read point are plain TextViews. A binding is built by inflate, then bind, then the
 * constructor. bind checks the children in field order and fails fast on the first one that is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class NewsItemTextBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatTextView newsItemTextAuthor;

   @NonNull
   public final AppCompatImageView newsItemTextAvatar;

   @NonNull
   public final TextView newsItemTextDate;

   @NonNull
   public final TextView newsItemTextReadCount;

   @NonNull
   public final TextView newsItemTextReadPoint;

   @NonNull
   public final AppCompatTextView newsItemTextTitle;

   /**
    * Assigns each argument to its field unchanged. bind passes its lookup results straight in, so
    * the declared field types must match the view classes used in the layout.
    */
   public NewsItemTextBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatTextView newsItemTextAuthor, @NonNull AppCompatImageView newsItemTextAvatar,
       @NonNull TextView newsItemTextDate, @NonNull TextView newsItemTextReadCount,
       @NonNull TextView newsItemTextReadPoint, @NonNull AppCompatTextView newsItemTextTitle) {
     this.rootView = rootView;
     this.newsItemTextAuthor = newsItemTextAuthor;
     this.newsItemTextAvatar = newsItemTextAvatar;
     this.newsItemTextDate = newsItemTextDate;
     this.newsItemTextReadCount = newsItemTextReadCount;
     this.newsItemTextReadPoint = newsItemTextReadPoint;
     this.newsItemTextTitle = newsItemTextTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     // Returns the ConstraintLayout itself, so callers adding it to a list or container need no
     // cast.
     return rootView;
   }

   @NonNull
   public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static NewsItemTextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent, if any, is used only for LayoutParams, never for attaching. This lets the same
     // path serve both the attached and detached cases.
     View root = inflater.inflate(R.layout.news_item_text, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static NewsItemTextBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first missing view.
     int id;
     // A break from this block leaves id on the lookup that failed. For example, with the read
     // count and title both missing, the read count is checked fourth and the title sixth, so the
     // read count's id is reported.
     missingId: {
       id = R.id.news_item_text_author;
       // The lookup result is cast to the variable's type, so a view with this id but of another
       // class throws ClassCastException rather than counting as missing.
       AppCompatTextView newsItemTextAuthor = ViewBindings.findChildViewById(rootView, id);
       if (newsItemTextAuthor == null) {
         break missingId;
       }

       id = R.id.news_item_text_avatar;
       AppCompatImageView newsItemTextAvatar = ViewBindings.findChildViewById(rootView, id);
       if (newsItemTextAvatar == null) {
         break missingId;
       }

       id = R.id.news_item_text_date;
       TextView newsItemTextDate = ViewBindings.findChildViewById(rootView, id);
       if (newsItemTextDate == null) {
         break missingId;
       }

       id = R.id.news_item_text_read_count;
       TextView newsItemTextReadCount = ViewBindings.findChildViewById(rootView, id);
       if (newsItemTextReadCount == null) {
         break missingId;
       }

       id = R.id.news_item_text_read_point;
       TextView newsItemTextReadPoint = ViewBindings.findChildViewById(rootView, id);
       if (newsItemTextReadPoint == null) {
         break missingId;
       }

       id = R.id.news_item_text_title;
       AppCompatTextView newsItemTextTitle = ViewBindings.findChildViewById(rootView, id);
       if (newsItemTextTitle == null) {
         break missingId;
       }

       // Reached only after all six lookups have returned non-null views. The cast assumes the
       // view given to bind is a ConstraintLayout.
       return new NewsItemTextBinding((ConstraintLayout) rootView, newsItemTextAuthor,
           newsItemTextAvatar, newsItemTextDate, newsItemTextReadCount, newsItemTextReadPoint,
           newsItemTextTitle);
     }
     // getResourceName gives the full package:type/entry form of id for the message, and it throws
     // Resources.NotFoundException if the id cannot be resolved.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
