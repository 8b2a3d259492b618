/*
 * Binds the produce_item_view layout: a ConstraintLayout root with a coin image, three text views
 * for a coin count, a coin unit and a price, and a LinearLayout. The inflate overloads create the
 * root and pass it to bind, which looks the five children up in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class ProduceItemViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView coinImage;

    @NonNull
    public final TextView coinNum;

    @NonNull
    public final LinearLayout coinNumRoot;

    @NonNull
    public final TextView coinUnit;

    @NonNull
    public final TextView price;

    /**
     * Values map by position, so textView2, textView3 and textView4 become coinNum, coinUnit and
     * price, and swapping any two of these text views would not be caught.
     */
    public ProduceItemViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView imageView,
            @NonNull TextView textView2,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView3,
            @NonNull TextView textView4
    ) {
        this.root = root;
        this.coinImage = imageView;
        this.coinNum = textView2;
        this.coinNumRoot = linearLayout;
        this.coinUnit = textView3;
        this.price = textView4;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProduceItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProduceItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // attachToRoot is false so bind gets the layout root rather than viewGroup; b then adds
        // the root to viewGroup, which has to be non-null.
        View root = layoutInflater.inflate(R.layout.produce_item_view, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static ProduceItemViewBinding bind(@NonNull View view) {
        // id is updated before each lookup so the exception names the missing view; for example,
        // if the image and coin count are found but the LinearLayout is absent, id is
        // produce_item_view_coin_num_root.
        int id;
        missingId:
        {
            id = R.id.produce_item_view_coin_image;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.produce_item_view_coin_num;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.produce_item_view_coin_num_root;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.produce_item_view_coin_unit;
                        TextView textView3 = ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.produce_item_view_price;
                            TextView textView4 = ViewBindings.findChildViewById(view, id);
                            if (textView4 != null)
                                return new ProduceItemViewBinding((ConstraintLayout) view, imageView, textView2, linearLayout, textView3, textView4);
                            break missingId;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
