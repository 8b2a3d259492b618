/*
 * Gives typed access to the expert_tournament_item layout: its ConstraintLayout root and fourteen
 * children. The children are one ImageView, three LinearLayouts and ten TextViews. inflate creates
 * the layout and passes its root to bind; bind can also take a root that was inflated elsewhere.
 * bind resolves each child by id in the same order the fields are declared. It builds the binding
 * only if every lookup succeeds, and otherwise throws NullPointerException with the resource name
 * of the first missing id. A change to the layout's ids or view types therefore has to be matched
 * here, or bind fails at runtime.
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

public final class ExpertTournamentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView forecastIcon;

    @NonNull
    public final TextView icText;

    @NonNull
    public final TextView jcRound1;

    @NonNull
    public final TextView jcRound2;

    @NonNull
    public final TextView jcRound3;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final TextView text11;

    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text21;

    @NonNull
    public final TextView text22;

    @NonNull
    public final TextView text31;

    @NonNull
    public final TextView text32;

    /**
     * Stores each argument as given, without checking it. The argument order must match the order
     * bind passes its fifteen views: root first, then forecastIcon, icText, the three rounds, the
     * three layouts and the six texts.
     */
    public ExpertTournamentItemBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView forecastIcon, @NonNull TextView icText,
                                       @NonNull TextView jcRound1, @NonNull TextView jcRound2,
                                       @NonNull TextView jcRound3, @NonNull LinearLayout layout1,
                                       @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
                                       @NonNull TextView text11, @NonNull TextView text12,
                                       @NonNull TextView text21, @NonNull TextView text22,
                                       @NonNull TextView text31, @NonNull TextView text32) {
        this.root = rootView;
        this.forecastIcon = forecastIcon;
        this.icText = icText;
        this.jcRound1 = jcRound1;
        this.jcRound2 = jcRound2;
        this.jcRound3 = jcRound3;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.text11 = text11;
        this.text12 = text12;
        this.text21 = text21;
        this.text22 = text22;
        this.text31 = text31;
        this.text32 = text32;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExpertTournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent. The root then gets no layout params from a
        // container until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpertTournamentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent. bind then receives the view it expects to cast. When attachToParent is
        // true, the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.expert_tournament_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpertTournamentItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. Whichever lookup fails breaks with id still holding
        // its value, so the message names exactly that view. For instance, if only
        // expert_tournament_item_layout_2 is absent, forecastIcon through layout1 are found,
        // layout2 is null, and the error names layout_2 while layout3 and the six texts are never
        // searched.
        missingId:
        {
            id = R.id.expert_tournament_item_forecast_ic;
            // The generic lookup casts its result to the declared type on assignment. A child with
            // this id but the wrong class throws ClassCastException rather than the missing-view
            // error below.
            ImageView forecastIcon = ViewBindings.findChildViewById(rootView, id);
            if (forecastIcon == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_ic_text;
            TextView icText = ViewBindings.findChildViewById(rootView, id);
            if (icText == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_jc_round_1;
            TextView jcRound1 = ViewBindings.findChildViewById(rootView, id);
            if (jcRound1 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_jc_round_2;
            TextView jcRound2 = ViewBindings.findChildViewById(rootView, id);
            if (jcRound2 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_jc_round_3;
            TextView jcRound3 = ViewBindings.findChildViewById(rootView, id);
            if (jcRound3 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_layout_1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_layout_2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_layout_3;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_text_1_1;
            TextView text11 = ViewBindings.findChildViewById(rootView, id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_text_1_2;
            TextView text12 = ViewBindings.findChildViewById(rootView, id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_text_2_1;
            TextView text21 = ViewBindings.findChildViewById(rootView, id);
            if (text21 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_text_2_2;
            TextView text22 = ViewBindings.findChildViewById(rootView, id);
            if (text22 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_text_3_1;
            TextView text31 = ViewBindings.findChildViewById(rootView, id);
            if (text31 == null) {
                break missingId;
            }

            id = R.id.expert_tournament_item_text_3_2;
            TextView text32 = ViewBindings.findChildViewById(rootView, id);
            if (text32 == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null views. The cast requires
            // the inflated root to be a ConstraintLayout.
            return new ExpertTournamentItemBinding((ConstraintLayout) rootView, forecastIcon, icText, jcRound1,
                    jcRound2, jcRound3, layout1, layout2, layout3, text11, text12, text21, text22, text31, text32);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
