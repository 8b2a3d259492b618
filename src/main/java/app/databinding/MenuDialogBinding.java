/*
 * Binds the menu_dialog layout: a LinearLayout root with a RecyclerView list and a SmartTextView
 * cancel view. inflate produces the root and hands it to bind, which looks up the list and then
 * the cancel view, and fails with a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SmartTextView;
import com.garbenia.sports.R;

public final class MenuDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartTextView cancel;

    public MenuDialogBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartTextView smartTextView
    ) {
        this.root = root;
        this.list = recyclerView;
        this.cancel = smartTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MenuDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MenuDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // attachToRoot is false so bind receives the layout's root rather than viewGroup; b adds
        // the root afterwards and then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.menu_dialog, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static MenuDialogBinding bind(@NonNull View view) {
        // id holds the id being looked up, so if rv_menu_list is found but tv_menu_cancel is not,
        // the message names tv_menu_cancel.
        int id;
        missingId:
        {
            id = R.id.rv_menu_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tv_menu_cancel;
                SmartTextView smartTextView = ViewBindings.findChildViewById(view, id);
                // Both children exist here; the cast assumes the layout root is a LinearLayout and
                // throws ClassCastException otherwise.
                if (smartTextView != null)
                    return new MenuDialogBinding((LinearLayout) view, recyclerView, smartTextView);
                break missingId;
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
