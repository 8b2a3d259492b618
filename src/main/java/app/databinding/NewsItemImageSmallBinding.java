/*
 * Binds the news_item_image_small layout: a ConstraintLayout root with author, title, date, read
 * count and read point texts, avatar and image views, and a bottom LinearLayout. inflate creates
 * the layout and passes it to bind, which resolves the eight children by id in field order and
 * throws on the first one missing. The binding exposes each view as a final field, so callers read
 * them without repeated lookups.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class NewsItemImageSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AppCompatTextView rather than plain TextView, like title; date, readCount and readPoint are
   * plain TextViews.
   */
  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView date;

  /**
   * Looked up by news_item_image_small_imageView, the only id here in camel case, so the field
   * name does not follow the id.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView readPoint;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the views in the order bind finds them and stores them without checks.
   */
  public NewsItemImageSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView author, @NonNull AppCompatImageView avatar,
      @NonNull LinearLayout bottomLayout, @NonNull TextView date, @NonNull AppCompatImageView image,
      @NonNull TextView readCount, @NonNull TextView readPoint, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.author = author;
    this.avatar = avatar;
    this.bottomLayout = bottomLayout;
    this.date = date;
    this.image = image;
    this.readCount = readCount;
    this.readPoint = readPoint;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true with a null parent fails on
    // parent.addView below.
    View root = inflater.inflate(R.layout.news_item_image_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemImageSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the eight lookups, so a break leaves it naming the absent view;
    // with date and title both missing, only news_item_image_small_date is reported.
    missingId: {
      id = R.id.news_item_image_small_author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.news_item_image_small_avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.news_item_image_small_bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.news_item_image_small_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.news_item_image_small_imageView;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.news_item_image_small_read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.news_item_image_small_read_point;
      TextView readPoint = ViewBindings.findChildViewById(rootView, id);
      if (readPoint == null) {
        break missingId;
      }

      id = R.id.news_item_image_small_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NewsItemImageSmallBinding((ConstraintLayout) rootView, author, avatar,
          bottomLayout, date, image, readCount, readPoint, title);
    }
    // Turns the id into a full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
