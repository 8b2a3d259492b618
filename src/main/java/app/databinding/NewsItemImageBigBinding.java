/*
 * Binds the news_item_image_big layout, a ConstraintLayout holding an author view, avatar, date,
 * large image, read count, read point and title. inflate builds the views and passes the root to
 * bind, which fetches all seven by id. bind returns the binding only when none is missing and
 * otherwise throws, naming the absent id. Callers keep the binding and write text and images into
 * its fields without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garbenia.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsItemImageBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * author and title are AppCompat text views while date, readCount and readPoint are plain
   * TextView; each lookup is cast to its declared type, so a view of another class at one of these
   * ids throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView readPoint;

  @NonNull
  public final AppCompatTextView title;

  public NewsItemImageBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView author, @NonNull AppCompatImageView avatar,
      @NonNull TextView date, @NonNull AppCompatImageView imageView,
      @NonNull TextView readCount, @NonNull TextView readPoint, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.author = author;
    this.avatar = avatar;
    this.date = date;
    this.imageView = imageView;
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
  public static NewsItemImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent, if given, only supplies layout params; true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.news_item_image_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemImageBigBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor and lands on the error code with id set to the
    // view that was not found.
    missingId: {
      id = R.id.news_item_image_big_author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.news_item_image_big_avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.news_item_image_big_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // This id is spelled with a capital V, unlike the snake-case ids around it; a layout
      // renaming it to lowercase would fail this lookup.
      id = R.id.news_item_image_big_imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.news_item_image_big_read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.news_item_image_big_read_point;
      TextView readPoint = ViewBindings.findChildViewById(rootView, id);
      if (readPoint == null) {
        break missingId;
      }

      id = R.id.news_item_image_big_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views were found; the cast needs the root to be a ConstraintLayout.
      return new NewsItemImageBigBinding((ConstraintLayout) rootView, author, avatar, date,
          imageView, readCount, readPoint, title);
    }
    // Example: if author, avatar and date exist but the image view does not, id is
    // R.id.news_item_image_big_imageView and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
