/*
 * Binds the tab_item_model_vertical layout, a FrameLayout root holding a plain View line and a
 * ShapeTextView title. The inflate overloads create the root and hand it to bind, which finds the
 * line first and the title second and throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.garbenia.sports.R;

public final class TabItemModelVerticalBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Typed only as View, so any view type with that id satisfies the lookup.
     */
    @NonNull
    public final View verticalLine;

    @NonNull
    public final ShapeTextView title;

    public TabItemModelVerticalBinding(
            @NonNull FrameLayout root,
            @NonNull View line,
            @NonNull ShapeTextView shapeTextView
    ) {
        this.root = root;
        this.verticalLine = line;
        this.title = shapeTextView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabItemModelVerticalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TabItemModelVerticalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // Inflating with attachToRoot false returns this layout's root; b then adds it to
        // viewGroup, which must not be null when b is true.
        View root = layoutInflater.inflate(R.layout.tab_item_model_vertical, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static TabItemModelVerticalBinding bind(@NonNull View view) {
        // id holds the id being searched, so a missing title is reported as
        // tab_item_model_vertical_title.
        int id;
        missingId:
        {
            id = R.id.tab_item_model_vertical_line;
            View line = ViewBindings.findChildViewById(view, id);
            if (line != null) {
                id = R.id.tab_item_model_vertical_title;
                ShapeTextView shapeTextView = ViewBindings.findChildViewById(view, id);
                if (shapeTextView != null)
                    return new TabItemModelVerticalBinding((FrameLayout) view, line, shapeTextView);
                break missingId;
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
