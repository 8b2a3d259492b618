/*
 * Binds the album_item layout, a LinearLayout holding an image, a check box and two text views, to
 * typed fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all four are found; otherwise it throws, naming the first
 * id that was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.ScaleImageView;
import com.garbenia.sports.R;

public final class AlbumItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ScaleImageView ivAlbumIcon;

  @NonNull public final AppCompatCheckBox rbAlbumCheck;

  @NonNull public final AppCompatTextView tvAlbumName;

  @NonNull public final AppCompatTextView tvAlbumRemark;

  public AlbumItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView ivAlbumIcon,
      @NonNull AppCompatCheckBox rbAlbumCheck, @NonNull AppCompatTextView tvAlbumName,
      @NonNull AppCompatTextView tvAlbumRemark) {
    this.rootView = rootView;
    this.ivAlbumIcon = ivAlbumIcon;
    this.rbAlbumCheck = rbAlbumCheck;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumRemark = tvAlbumRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout parameters. Attaching happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found. If
    // the icon is found but rb_album_check is not, the message reports rb_album_check.
    int id;
    missingId: {
      id = R.id.iv_album_icon;
      ScaleImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.rb_album_check;
      AppCompatCheckBox rbAlbumCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbAlbumCheck == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_remark;
      AppCompatTextView tvAlbumRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumRemark == null) {
        break missingId;
      }

      // The cast is reached only after every child was found; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new AlbumItemBinding((LinearLayout) rootView, ivAlbumIcon, rbAlbumCheck, tvAlbumName,
          tvAlbumRemark);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
