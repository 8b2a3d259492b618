/*
 * Wraps the image_banner_item layout: a ConstraintLayout root holding one AppCompatImageView.
 * inflate creates the layout and calls bind, and bind finds the image by id. bind either returns
 * the binding or throws NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ImageBannerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    public ImageBannerItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView image) {
        this.root = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. The root is added to it by
        // hand when attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.image_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only way out of this block other than the return is a missing
        // image_banner_item_image.
        missingId:
        {
            id = R.id.image_banner_item_image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout for this cast to succeed.
            return new ImageBannerItemBinding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
