/*
 * Collects the nine child views of the model_match_detail_list_head_view layout and its
 * ConstraintLayout root into one object. inflate creates the layout and forwards the root to bind.
 * bind looks up each child by id in declaration order and constructs the binding only when none is
 * missing. The first absent id ends the lookups and is reported in a NullPointerException, so ids
 * and view classes in the layout must stay in step with this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;
import com.garbenia.sports.ui.view.PlayScoreBayesView;

public final class ModelMatchDetailListHeadViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView all;

    @NonNull
    public final TextView black;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView diff;

    @NonNull
    public final TextView red;

    @NonNull
    public final LinearLayout listTitle;

    /**
     * A project view class. bind only requires that the view under this id is assignable to it.
     */
    @NonNull
    public final PlayScoreBayesView playView;

    @NonNull
    public final TextView text;

    /**
     * Typed as a plain View, so any widget class under this id satisfies the lookup.
     */
    @NonNull
    public final View background;

    /**
     * Assigns each reference exactly as passed. bind supplies them in this same order, so
     * reordering parameters requires updating the call in bind as well.
     */
    public ModelMatchDetailListHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
                                               @NonNull TextView black, @NonNull TextView date,
                                               @NonNull TextView diff, @NonNull TextView red,
                                               @NonNull LinearLayout listTitle,
                                               @NonNull PlayScoreBayesView playView,
                                               @NonNull TextView text, @NonNull View background) {
        this.root = rootView;
        this.all = all;
        this.black = black;
        this.date = date;
        this.diff = diff;
        this.red = red;
        this.listTitle = listTitle;
        this.playView = playView;
        this.text = text;
        this.background = background;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ModelMatchDetailListHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelMatchDetailListHeadViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The root is attached below by hand when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.model_match_detail_list_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelMatchDetailListHeadViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing id behind for the message. For
        // example, a missing play view exits after the five header texts and listTitle were found,
        // and text and background are never looked up.
        missingId:
        {
            id = R.id.model_match_detail_activity_item_head_all;
            TextView all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.model_match_detail_activity_item_head_black;
            TextView black = ViewBindings.findChildViewById(rootView, id);
            if (black == null) {
                break missingId;
            }

            id = R.id.model_match_detail_activity_item_head_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.model_match_detail_activity_item_head_diff;
            TextView diff = ViewBindings.findChildViewById(rootView, id);
            if (diff == null) {
                break missingId;
            }

            id = R.id.model_match_detail_activity_item_head_red;
            TextView red = ViewBindings.findChildViewById(rootView, id);
            if (red == null) {
                break missingId;
            }

            id = R.id.model_match_detail_list_head_list_title;
            LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            id = R.id.model_match_detail_list_head_play_view;
            // Assigning the generic lookup result casts it to PlayScoreBayesView. A different view
            // class under this id throws ClassCastException instead of the missing-view error.
            PlayScoreBayesView playView = ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }

            id = R.id.model_match_detail_list_head_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.model_match_detail_list_head_view_bg;
            // No cast can fail here, since every view is a View. Only a missing id stops this
            // step.
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // Reached after all nine lookups succeeded. The layout root must be a
            // ConstraintLayout.
            return new ModelMatchDetailListHeadViewBinding((ConstraintLayout) rootView, all, black, date, diff, red,
                    listTitle, playView, text, background);
        }
        // Turns the id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
