/*
 * Binds the share_item layout: a LinearLayout root with a ScaleImageView and an AppCompatTextView.
 * inflate creates the layout and hands the root to bind, which finds the image and then the text
 * by id. bind returns the binding when both exist and otherwise throws NullPointerException naming
 * the absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.ScaleImageView;
import com.garbenia.sports.R;

public final class ShareItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ScaleImageView image;

    @NonNull
    public final AppCompatTextView text;

    public ShareItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView image,
                            @NonNull AppCompatTextView text) {
        this.root = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.share_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareItemBinding bind(@NonNull View rootView) {
        int id;
        // The image is looked up before the text. If both are absent, the message names
        // iv_share_image, because the block is left before the text is searched.
        missingId:
        {
            id = R.id.iv_share_image;
            ScaleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_share_text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Both children were found to get here. The layout root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ShareItemBinding((LinearLayout) rootView, image, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
