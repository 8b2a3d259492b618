/*
 * Binds the my_match_act_item layout, a ConstraintLayout root with two AppCompatTextViews for a
 * time and a title. The inflate overloads create the root and pass it to bind, which finds the
 * time view then the title view and throws a NullPointerException with the missing view's resource
 * name if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class MyMatchActItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The first text view becomes time and the second title, in the same order bind finds them;
     * since both share a type, swapping them would not be caught.
     */
    public MyMatchActItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2
    ) {
        this.root = root;
        this.time = appCompatTextView;
        this.title = appCompatTextView2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyMatchActItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyMatchActItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // With attachToRoot false the inflater returns this layout's root; passing b as true then
        // adds it to viewGroup, which must not be null.
        View root = layoutInflater.inflate(R.layout.my_match_act_item, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static MyMatchActItemBinding bind(@NonNull View view) {
        // id always holds the id last tried, so the throw reports my_match_act_item_title when
        // only the title is missing.
        int id;
        missingId:
        {
            id = R.id.my_match_act_item_time;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.my_match_act_item_title;
                AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null)
                    return new MyMatchActItemBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
                break missingId;
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
