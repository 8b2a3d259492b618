/*
 * Binds the my_model_order_item layout to a ConstraintLayout root and seven child views, four text
 * views and three images. inflate turns the layout into views and passes the root to bind, which
 * looks the children up in a fixed order and builds the binding only once all seven are found. The
 * first lookup that returns null ends the chain, and a NullPointerException reports that view's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class MyModelOrderItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView expireTimeText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final TextView coinPrice;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final TextView title;

    /**
     * Arguments are positional and unchecked: textView to textView4 become dateText,
     * expireTimeText, coinPrice and title, and imageView to imageView3 become icon, coinIcon and
     * resultIcon, so reordering parameters silently swaps views of the same type.
     */
    public MyModelOrderItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull TextView textView3,
            @NonNull ImageView imageView3,
            @NonNull TextView textView4
    ) {
        this.root = root;
        this.dateText = textView;
        this.expireTimeText = textView2;
        this.icon = imageView;
        this.coinIcon = imageView2;
        this.coinPrice = textView3;
        this.resultIcon = imageView3;
        this.title = textView4;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyModelOrderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyModelOrderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // attachToRoot is false so the root, not viewGroup, reaches bind; when b is true the root
        // is added afterwards and viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.my_model_order_item, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static MyModelOrderItemBinding bind(@NonNull View view) {
        // id is set before every lookup so the exception names the view that was missing; for
        // example, if the first four lookups succeed and the coin price text is absent, id is
        // my_model_order_item_model_item_coin_price.
        int id;
        missingId:
        {
            id = R.id.my_model_order_item_model_date_text;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.my_model_order_item_model_expire_time_text;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.my_model_order_item_model_ic;
                    ImageView imageView = ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.my_model_order_item_model_item_coin_ic;
                        ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.my_model_order_item_model_item_coin_price;
                            TextView textView3 = ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.my_model_order_item_model_item_result_ic;
                                ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.my_model_order_item_model_title;
                                    TextView textView4 = ViewBindings.findChildViewById(view, id);
                                    // All seven children exist here; the root is cast to
                                    // ConstraintLayout, which fails with ClassCastException if the
                                    // layout root has another type.
                                    if (textView4 != null)
                                        return new MyModelOrderItemBinding((ConstraintLayout) view, textView, textView2, imageView, imageView2, textView3, imageView3, textView4);
                                    break missingId;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
