/*
 * Binds the football_player_view layout: bind looks up an avatar image and two text views beneath
 * a ConstraintLayout root and hands them to the constructor, while the inflate overloads inflate
 * the layout and then call bind. Lookups run in a fixed order, and the first one that finds
 * nothing ends the chain with a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class FootballPlayerViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView textIndex;

    public FootballPlayerViewBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull TextView textView,
            @NonNull TextView textView2
    ) {
        this.root = root;
        this.avatar = appCompatImageView;
        this.name = textView;
        this.textIndex = textView2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FootballPlayerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FootballPlayerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // attachToRoot stays false so inflate returns this layout's root, not viewGroup; b then
        // decides whether to attach it, and viewGroup must be non-null when b is true.
        View root = layoutInflater.inflate(R.layout.football_player_view, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static FootballPlayerViewBinding bind(@NonNull View view) {
        // id always holds the id last searched for, so when a lookup returns null the exception
        // names that view; for example, if the avatar is found but the name view is missing, id is
        // football_battle_array_fragment_order_name when the throw runs.
        int id;
        missingId:
        {
            id = R.id.football_battle_array_fragment_order_avatar;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.football_battle_array_fragment_order_name;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.football_battle_array_fragment_order_text_index;
                    TextView textView2 = ViewBindings.findChildViewById(view, id);
                    if (textView2 != null)
                        return new FootballPlayerViewBinding((ConstraintLayout) view, appCompatImageView, textView, textView2);
                    break missingId;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
