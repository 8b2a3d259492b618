/*
 * Holds typed references to the address_dialog layout's root and four child views. Callers either
 * inflate the layout through inflate, which hands the new root to bind, or pass an existing root
 * to bind directly. bind looks up the children in a fixed order. Only when all four are found does
 * it build the binding; otherwise it throws NullPointerException naming the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.garbenia.sports.R;

public final class AddressDialogBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ViewPager2 pager;

    public AddressDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull AppCompatImageView closeIcon,
                                @NonNull RecyclerView tabList, @NonNull AppCompatTextView title,
                                @NonNull ViewPager2 pager) {
        this.root = rootView;
        this.closeIcon = closeIcon;
        this.tabList = tabList;
        this.title = title;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the parent supply the root's layout
        // params. Attaching is then done by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.address_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block, leaving id set to the id that was
        // not found. For example, a layout without rv_address_tab exits with id equal to
        // R.id.rv_address_tab, and title and pager are never looked up.
        missingId:
        {
            id = R.id.iv_address_close;
            // findChildViewById is generic, so assigning its result casts to the declared type. A
            // view of another class under this id throws ClassCastException instead of reaching
            // the null check.
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.rv_address_tab;
            RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vp_address_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root of the layout must be a ShapeLinearLayout, or this cast throws
            // ClassCastException.
            return new AddressDialogBinding((ShapeLinearLayout) rootView, closeIcon, tabList, title, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
