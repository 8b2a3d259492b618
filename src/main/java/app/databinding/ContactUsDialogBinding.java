/*
 * Wraps the inflated contact_us_dialog layout, whose root must be a CardView, and exposes that
 * root as the only bound view; each inflate overload ends in bind, which wraps whatever view it is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garbenia.sports.R;

public final class ContactUsDialogBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    public ContactUsDialogBinding(@NonNull CardView root) {
        this.root = root;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ContactUsDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContactUsDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // the parent; when b is true the root is then added by hand, which requires a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.contact_us_dialog, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static ContactUsDialogBinding bind(@NonNull View view) {
        if (view != null) return new ContactUsDialogBinding((CardView) view);
        throw new NullPointerException("rootView");
    }
}
