/*
 * Maps the views of the thread_detail_activity_head_view layout onto typed final fields, so
 * callers can reach them without repeated id lookups. Control enters through one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or directly through bind with a
 * view tree inflated elsewhere. bind looks up each required child by id in a fixed order. It
 * throws an exception naming the first id it cannot find, and otherwise hands every view it found
 * to the constructor. The resulting object holds only those view references, and getRoot returns
 * the root ScrollView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

/**
 * Every field is final and is set once by the constructor. After construction the binding neither
 * reads nor changes any view, so all behaviour attached to these views lives in the code that
 * holds the binding.
 */
public final class ThreadDetailHeadViewBinding implements ViewBinding {
    /**
     * Top-level view of the layout, typed as ScrollView. bind casts its argument to this type only
     * after every child lookup succeeds, so a root of another type fails with a ClassCastException
     * rather than with the missing-view error.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Read from the child with id thread_detail_activity_head_team_play_view_list, the first
     * lookup bind performs. If the root holds no such view, bind reports this id and checks
     * nothing further.
     */
    @NonNull
    public final LinearLayout positionContainer;

    /**
     * Bound to thread_detail_activity_head_view_blue_layout, the second id that bind checks.
     */
    @NonNull
    public final LinearLayout blueLayout;

    /**
     * The WebView under thread_detail_activity_head_view_expert_content. bind only locates it and
     * applies no settings, so any loading or configuration is left to the holder of the binding.
     */
    @NonNull
    public final WebView contentWeb;

    /**
     * Bound to the LinearLayout with id thread_detail_activity_head_view_expert_countdown_layout.
     * The field name and the id differ, so search the layout by the id when editing it.
     */
    @NonNull
    public final LinearLayout heardCountDownLayout;

    /**
     * Bound to the id ending in expert_other_content. The fields expertConsult, expertConsult1 and
     * expertConsult2 read from three different ids, and their numbering does not follow the order
     * in which bind checks them.
     */
    @NonNull
    public final AppCompatTextView expertConsult;

    /**
     * Read from the TextView whose id ends in expert_other_date_text.
     */
    @NonNull
    public final TextView thDate;

    /**
     * Bound to the id ending in expert_other_jc_round_1. iptTtimer2 and iptTtimer3 take the ids
     * ending in _2 and _3, and all three must be TextView instances or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView iptTtimer1;

    /**
     * Bound to the id ending in expert_other_jc_round_2.
     */
    @NonNull
    public final TextView iptTtimer2;

    /**
     * Bound to the id ending in expert_other_jc_round_3, the last of the three round views.
     */
    @NonNull
    public final TextView iptTtimer3;

    /**
     * Read from expert_other_layout_1. The matchLayout fields follow the numeric suffix of their
     * ids, from 1 to 3.
     */
    @NonNull
    public final LinearLayout matchLayout1;

    /**
     * Read from the id ending in expert_other_layout_2.
     */
    @NonNull
    public final LinearLayout matchLayout2;

    /**
     * Read from the id ending in expert_other_layout_3.
     */
    @NonNull
    public final LinearLayout matchLayout3;

    /**
     * The ConstraintLayout with id ending in expert_other_layout_root. A LinearLayout or other
     * container under that id would fail the cast in bind.
     */
    @NonNull
    public final ConstraintLayout matchParent;

    /**
     * Bound to expert_other_text_1_1. In these six fields the digit gives the first id number and
     * the suffix s or e maps to the trailing _1 or _2, so text2e reads expert_other_text_2_2.
     */
    @NonNull
    public final TextView text1s;

    /**
     * Bound to the id ending in expert_other_text_1_2.
     */
    @NonNull
    public final TextView text1e;

    /**
     * Bound to the id ending in expert_other_text_2_1.
     */
    @NonNull
    public final TextView text2s;

    /**
     * Bound to the id ending in expert_other_text_2_2.
     */
    @NonNull
    public final TextView text2e;

    /**
     * Bound to the id ending in expert_other_text_3_1.
     */
    @NonNull
    public final TextView text3s;

    /**
     * Bound to expert_other_text_3_2, the last of the six text views checked before
     * expertConsult2.
     */
    @NonNull
    public final TextView text3e;

    /**
     * An AppCompatTextView read from the id ending in expert_other_title. A plain TextView under
     * that id would fail the cast in bind.
     */
    @NonNull
    public final AppCompatTextView expertConsult2;

    /**
     * Bound to expert_sale_hour1. The six lbl fields map one to one onto the expert_sale ids with
     * the same unit and digit, for example lblMinute2 onto expert_sale_minute2.
     */
    @NonNull
    public final TextView lblHour1;

    /**
     * Bound to the id ending in expert_sale_hour2.
     */
    @NonNull
    public final TextView lblHour2;

    /**
     * Bound to the id ending in expert_sale_minute1.
     */
    @NonNull
    public final TextView lblMinute1;

    /**
     * Bound to the id ending in expert_sale_minute2.
     */
    @NonNull
    public final TextView lblMinute2;

    /**
     * Bound to the id ending in expert_sale_second1.
     */
    @NonNull
    public final TextView lblSecond1;

    /**
     * Bound to expert_sale_second2, the last of the six sale views.
     */
    @NonNull
    public final TextView lblSecond2;

    /**
     * Bound to the id ending in expert_state_cancel, not to an id containing the field's name.
     */
    @NonNull
    public final LinearLayout wait;

    /**
     * Bound to the LinearLayout whose id ends in expert_state_end.
     */
    @NonNull
    public final LinearLayout over;

    /**
     * Bound to the LinearLayout whose id ends in expert_state_ing.
     */
    @NonNull
    public final LinearLayout onSale;

    /**
     * The AppCompatTextView under expert_title, checked after the three expert_state layouts.
     */
    @NonNull
    public final AppCompatTextView expertConsult1;

    /**
     * Bound to thread_detail_activity_head_view_interest_count, typed as AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView interestCount;

    /**
     * Bound to the TextView whose id ends in item_content.
     */
    @NonNull
    public final TextView itemContent;

    /**
     * Must be an AppCompatImageView under item_icon. A plain ImageView with that id would pass the
     * lookup but fail the cast in bind.
     */
    @NonNull
    public final AppCompatImageView itemIcon;

    /**
     * Bound to the TextView whose id ends in item_name_job.
     */
    @NonNull
    public final TextView itemNameJob;

    /**
     * Bound to item_percent_text, although the field is named itemTextFree.
     */
    @NonNull
    public final TextView itemTextFree;

    /**
     * Bound to the id ending in item_percent_text_2.
     */
    @NonNull
    public final TextView itemTextRed;

    /**
     * Bound to item_tag_red. itemTextRed and itemRedText are separate fields tied to separate ids.
     */
    @NonNull
    public final TextView itemRedText;

    /**
     * A ConstraintLayout Group taken from item_text_group. It is found by the same child search as
     * every other field, so the layout must contain it.
     */
    @NonNull
    public final Group itemTimeGroup;

    /**
     * Bound to the id ending in item_title, not to an id containing time or day.
     */
    @NonNull
    public final TextView itemTimeDay;

    /**
     * The LinearLayout under the id ending in item_title_layout.
     */
    @NonNull
    public final LinearLayout llTopics;

    /**
     * Bound to the TextView whose id ends in item_unit_text.
     */
    @NonNull
    public final TextView itemLblDay2;

    /**
     * Bound to thread_detail_activity_head_view_publish_time_tv, typed as AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView publishTimeTv;

    /**
     * A plain ImageView from refund_bg, so either ImageView or its AppCompat subclass satisfies
     * the cast here.
     */
    @NonNull
    public final ImageView refundBg;

    /**
     * The ConstraintLayout under the id ending in refund_layout.
     */
    @NonNull
    public final ConstraintLayout refundLayout;

    /**
     * Bound to the TextView whose id ends in refund_text.
     */
    @NonNull
    public final TextView refundText;

    /**
     * A LinearLayout bound to refund_tip, despite the field name payRefund.
     */
    @NonNull
    public final LinearLayout payRefund;

    /**
     * Bound to the TextView with id thread_detail_activity_head_view_tips.
     */
    @NonNull
    public final TextView tips;

    /**
     * Bound to thread_detail_activity_head_view_title_tv, typed as AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * Bound to warning_text, the final id bind checks before building the binding.
     */
    @NonNull
    public final AppCompatTextView jigou;

    /**
     * Takes a view tree already inflated from this layout and returns a binding over it, or
     * throws. Each id is searched for among the root's children in a fixed order, and each success
     * leads into the next nested check. The constructor is called only when the innermost check
     * passes. Any miss skips every remaining lookup, falls out of all the nested blocks and
     * reaches the throw at the end. The method therefore never returns null and never returns a
     * partly filled binding.
     */
    @NonNull
    public static ThreadDetailHeadViewBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup rather than each lookup using its own
        // constant. When a lookup fails and control drops out of the nest, id still holds the id
        // that was not found, and the error message then names it.
        int id = R.id.thread_detail_activity_head_team_play_view_list;
        // findChildViewById searches each direct child of rootView and that child's subtree,
        // returns the first match, and returns null when rootView is not a ViewGroup. The root
        // view's own id is never matched, and because a ScrollView holds one direct child, every
        // lookup here runs through that single subtree. The result is cast on assignment, so a
        // view of another class under this id throws ClassCastException instead of failing the
        // null check.
        LinearLayout positionContainer = ViewBindings.findChildViewById(rootView, id);
        // A null here means the tree lacks this id. There is no else branch, so control runs past
        // all the closing braces to the exception below, with id still set to the
        // team_play_view_list id.
        if (positionContainer != null) {
            // Every later step repeats the pattern of setting id, looking up and testing for null.
            // When several views are missing, only the first in this order is reported; a layout
            // lacking both blue_layout and title_tv reports blue_layout.
            id = R.id.thread_detail_activity_head_view_blue_layout;
            LinearLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
            if (blueLayout != null) {
                id = R.id.thread_detail_activity_head_view_expert_content;
                // Assigned as a WebView. Only the presence and class of the view are checked, not
                // its state.
                WebView contentWeb = ViewBindings.findChildViewById(rootView, id);
                if (contentWeb != null) {
                    id = R.id.thread_detail_activity_head_view_expert_countdown_layout;
                    LinearLayout heardCountDownLayout = ViewBindings.findChildViewById(rootView, id);
                    if (heardCountDownLayout != null) {
                        id = R.id.thread_detail_activity_head_view_expert_other_content;
                        AppCompatTextView expertConsult = ViewBindings.findChildViewById(rootView, id);
                        if (expertConsult != null) {
                            id = R.id.thread_detail_activity_head_view_expert_other_date_text;
                            TextView thDate = ViewBindings.findChildViewById(rootView, id);
                            if (thDate != null) {
                                id = R.id.thread_detail_activity_head_view_expert_other_jc_round_1;
                                TextView iptTtimer1 = ViewBindings.findChildViewById(rootView, id);
                                if (iptTtimer1 != null) {
                                    id = R.id.thread_detail_activity_head_view_expert_other_jc_round_2;
                                    TextView iptTtimer2 = ViewBindings.findChildViewById(rootView, id);
                                    if (iptTtimer2 != null) {
                                        id = R.id.thread_detail_activity_head_view_expert_other_jc_round_3;
                                        TextView iptTtimer3 = ViewBindings.findChildViewById(rootView, id);
                                        if (iptTtimer3 != null) {
                                            id = R.id.thread_detail_activity_head_view_expert_other_layout_1;
                                            LinearLayout matchLayout1 = ViewBindings.findChildViewById(rootView, id);
                                            if (matchLayout1 != null) {
                                                id = R.id.thread_detail_activity_head_view_expert_other_layout_2;
                                                LinearLayout matchLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                if (matchLayout2 != null) {
                                                    id = R.id.thread_detail_activity_head_view_expert_other_layout_3;
                                                    LinearLayout matchLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (matchLayout3 != null) {
                                                        id = R.id.thread_detail_activity_head_view_expert_other_layout_root;
                                                        // The root of the expert_other group is fetched
                                                        // after its three child layouts. The lookups do not
                                                        // depend on each other, so this order only decides
                                                        // which id is reported when several are missing.
                                                        ConstraintLayout matchParent = ViewBindings.findChildViewById(rootView, id);
                                                        if (matchParent != null) {
                                                            id = R.id.thread_detail_activity_head_view_expert_other_text_1_1;
                                                            TextView text1s = ViewBindings.findChildViewById(rootView, id);
                                                            if (text1s != null) {
                                                                id = R.id.thread_detail_activity_head_view_expert_other_text_1_2;
                                                                TextView text1e = ViewBindings.findChildViewById(rootView, id);
                                                                if (text1e != null) {
                                                                    id = R.id.thread_detail_activity_head_view_expert_other_text_2_1;
                                                                    TextView text2s = ViewBindings.findChildViewById(rootView, id);
                                                                    if (text2s != null) {
                                                                        id = R.id.thread_detail_activity_head_view_expert_other_text_2_2;
                                                                        TextView text2e = ViewBindings.findChildViewById(rootView, id);
                                                                        if (text2e != null) {
                                                                            id = R.id.thread_detail_activity_head_view_expert_other_text_3_1;
                                                                            TextView text3s = ViewBindings.findChildViewById(rootView, id);
                                                                            if (text3s != null) {
                                                                                id = R.id.thread_detail_activity_head_view_expert_other_text_3_2;
                                                                                TextView text3e = ViewBindings.findChildViewById(rootView, id);
                                                                                if (text3e != null) {
                                                                                    id = R.id.thread_detail_activity_head_view_expert_other_title;
                                                                                    AppCompatTextView expertConsult2 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (expertConsult2 != null) {
                                                                                        id = R.id.thread_detail_activity_head_view_expert_sale_hour1;
                                                                                        TextView lblHour1 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (lblHour1 != null) {
                                                                                            id = R.id.thread_detail_activity_head_view_expert_sale_hour2;
                                                                                            TextView lblHour2 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (lblHour2 != null) {
                                                                                                id = R.id.thread_detail_activity_head_view_expert_sale_minute1;
                                                                                                TextView lblMinute1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (lblMinute1 != null) {
                                                                                                    id = R.id.thread_detail_activity_head_view_expert_sale_minute2;
                                                                                                    TextView lblMinute2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (lblMinute2 != null) {
                                                                                                        id = R.id.thread_detail_activity_head_view_expert_sale_second1;
                                                                                                        TextView lblSecond1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (lblSecond1 != null) {
                                                                                                            id = R.id.thread_detail_activity_head_view_expert_sale_second2;
                                                                                                            TextView lblSecond2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (lblSecond2 != null) {
                                                                                                                id = R.id.thread_detail_activity_head_view_expert_state_cancel;
                                                                                                                LinearLayout wait = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (wait != null) {
                                                                                                                    id = R.id.thread_detail_activity_head_view_expert_state_end;
                                                                                                                    LinearLayout over = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (over != null) {
                                                                                                                        id = R.id.thread_detail_activity_head_view_expert_state_ing;
                                                                                                                        LinearLayout onSale = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (onSale != null) {
                                                                                                                            id = R.id.thread_detail_activity_head_view_expert_title;
                                                                                                                            AppCompatTextView expertConsult1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (expertConsult1 != null) {
                                                                                                                                id = R.id.thread_detail_activity_head_view_interest_count;
                                                                                                                                AppCompatTextView interestCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (interestCount != null) {
                                                                                                                                    id = R.id.thread_detail_activity_head_view_item_content;
                                                                                                                                    TextView itemContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (itemContent != null) {
                                                                                                                                        id = R.id.thread_detail_activity_head_view_item_icon;
                                                                                                                                        AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (itemIcon != null) {
                                                                                                                                            id = R.id.thread_detail_activity_head_view_item_name_job;
                                                                                                                                            TextView itemNameJob = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (itemNameJob != null) {
                                                                                                                                                id = R.id.thread_detail_activity_head_view_item_percent_text;
                                                                                                                                                TextView itemTextFree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (itemTextFree != null) {
                                                                                                                                                    id = R.id.thread_detail_activity_head_view_item_percent_text_2;
                                                                                                                                                    TextView itemTextRed = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (itemTextRed != null) {
                                                                                                                                                        id = R.id.thread_detail_activity_head_view_item_tag_red;
                                                                                                                                                        TextView itemRedText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (itemRedText != null) {
                                                                                                                                                            id = R.id.thread_detail_activity_head_view_item_text_group;
                                                                                                                                                            // Group is looked up like any other view. A Group
                                                                                                                                                            // under this id satisfies the cast, while an
                                                                                                                                                            // ordinary View would not.
                                                                                                                                                            Group itemTimeGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (itemTimeGroup != null) {
                                                                                                                                                                id = R.id.thread_detail_activity_head_view_item_title;
                                                                                                                                                                TextView itemTimeDay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (itemTimeDay != null) {
                                                                                                                                                                    id = R.id.thread_detail_activity_head_view_item_title_layout;
                                                                                                                                                                    LinearLayout llTopics = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (llTopics != null) {
                                                                                                                                                                        id = R.id.thread_detail_activity_head_view_item_unit_text;
                                                                                                                                                                        TextView itemLblDay2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (itemLblDay2 != null) {
                                                                                                                                                                            id = R.id.thread_detail_activity_head_view_publish_time_tv;
                                                                                                                                                                            AppCompatTextView publishTimeTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (publishTimeTv != null) {
                                                                                                                                                                                id = R.id.thread_detail_activity_head_view_refund_bg;
                                                                                                                                                                                ImageView refundBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (refundBg != null) {
                                                                                                                                                                                    id = R.id.thread_detail_activity_head_view_refund_layout;
                                                                                                                                                                                    ConstraintLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (refundLayout != null) {
                                                                                                                                                                                        id = R.id.thread_detail_activity_head_view_refund_text;
                                                                                                                                                                                        TextView refundText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (refundText != null) {
                                                                                                                                                                                            id = R.id.thread_detail_activity_head_view_refund_tip;
                                                                                                                                                                                            LinearLayout payRefund = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (payRefund != null) {
                                                                                                                                                                                                id = R.id.thread_detail_activity_head_view_tips;
                                                                                                                                                                                                TextView tips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tips != null) {
                                                                                                                                                                                                    id = R.id.thread_detail_activity_head_view_title_tv;
                                                                                                                                                                                                    AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (titleTv != null) {
                                                                                                                                                                                                        id = R.id.thread_detail_activity_head_view_warning_text;
                                                                                                                                                                                                        // Last lookup. Reaching its body means every earlier
                                                                                                                                                                                                        // view was found with the expected class.
                                                                                                                                                                                                        AppCompatTextView jigou = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (jigou != null) {
                                                                                                                                                                                                            // The cast of rootView to ScrollView happens only
                                                                                                                                                                                                            // here, after all lookups. The arguments must stay
                                                                                                                                                                                                            // in the constructor's parameter order, because many
                                                                                                                                                                                                            // neighbouring parameters share a type and a swap
                                                                                                                                                                                                            // would still compile while storing views in the
                                                                                                                                                                                                            // wrong fields.
                                                                                                                                                                                                            return new ThreadDetailHeadViewBinding((ScrollView) rootView, positionContainer,
                                                                                                                                                                                                                    blueLayout, contentWeb, heardCountDownLayout, expertConsult, thDate,
                                                                                                                                                                                                                    iptTtimer1, iptTtimer2, iptTtimer3, matchLayout1, matchLayout2,
                                                                                                                                                                                                                    matchLayout3, matchParent, text1s, text1e, text2s, text2e, text3s,
                                                                                                                                                                                                                    text3e, expertConsult2, lblHour1, lblHour2, lblMinute1, lblMinute2,
                                                                                                                                                                                                                    lblSecond1, lblSecond2, wait, over, onSale, expertConsult1,
                                                                                                                                                                                                                    interestCount, itemContent, itemIcon, itemNameJob, itemTextFree,
                                                                                                                                                                                                                    itemTextRed, itemRedText, itemTimeGroup, itemTimeDay, llTopics,
                                                                                                                                                                                                                    itemLblDay2, publishTimeTv, refundBg, refundLayout, refundText,
                                                                                                                                                                                                                    payRefund, tips, titleTv, jigou);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer id into a
        // package:type/entry string. For example, if every view up to item_icon is found but
        // item_icon is missing, id holds the item_icon id and the message ends with
        // "<package>:id/thread_detail_activity_head_view_item_icon".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with a message that names the id means a binding never holds a null field.
        // The exception propagates out of bind and out of either inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout with no parent and without attaching it, then binds it. Because no
     * parent is given, layout attributes declared on the root tag are not turned into
     * LayoutParams, so the caller supplies them when it adds the root somewhere.
     */
    @NonNull
    public static ThreadDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, the one combination in which the
        // parent is never touched.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds the inflated root. When
     * attachToParent is true the caller must pass a non-null parent, since the method calls
     * addView on it.
     */
    @NonNull
    public static ThreadDetailHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Otherwise
        // LayoutInflater would return the parent instead of the inflated root, and bind needs the
        // root ScrollView. Passing parent still lets the inflater build LayoutParams suited to
        // that parent.
        View root = inflater.inflate(R.layout.thread_detail_activity_head_view, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if bind then throws for a missing view, the root has
            // already been added to parent.
            parent.addView(root);
        }
        // Binding runs on the freshly inflated root, so any exception from bind reaches the caller
        // of inflate.
        return bind(root);
    }

    public ThreadDetailHeadViewBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout positionContainer, @NonNull LinearLayout blueLayout,
            @NonNull WebView contentWeb, @NonNull LinearLayout heardCountDownLayout,
            @NonNull AppCompatTextView expertConsult, @NonNull TextView thDate,
            @NonNull TextView iptTtimer1, @NonNull TextView iptTtimer2,
            @NonNull TextView iptTtimer3, @NonNull LinearLayout matchLayout1,
            @NonNull LinearLayout matchLayout2, @NonNull LinearLayout matchLayout3,
            @NonNull ConstraintLayout matchParent, @NonNull TextView text1s,
            @NonNull TextView text1e, @NonNull TextView text2s, @NonNull TextView text2e,
            @NonNull TextView text3s, @NonNull TextView text3e,
            @NonNull AppCompatTextView expertConsult2, @NonNull TextView lblHour1,
            @NonNull TextView lblHour2, @NonNull TextView lblMinute1,
            @NonNull TextView lblMinute2, @NonNull TextView lblSecond1,
            @NonNull TextView lblSecond2, @NonNull LinearLayout wait,
            @NonNull LinearLayout over, @NonNull LinearLayout onSale,
            @NonNull AppCompatTextView expertConsult1,
            @NonNull AppCompatTextView interestCount, @NonNull TextView itemContent,
            @NonNull AppCompatImageView itemIcon, @NonNull TextView itemNameJob,
            @NonNull TextView itemTextFree, @NonNull TextView itemTextRed,
            @NonNull TextView itemRedText, @NonNull Group itemTimeGroup,
            @NonNull TextView itemTimeDay, @NonNull LinearLayout llTopics,
            @NonNull TextView itemLblDay2, @NonNull AppCompatTextView publishTimeTv,
            @NonNull ImageView refundBg, @NonNull ConstraintLayout refundLayout,
            @NonNull TextView refundText, @NonNull LinearLayout payRefund,
            @NonNull TextView tips, @NonNull AppCompatTextView titleTv,
            @NonNull AppCompatTextView jigou) {
        // Each argument is assigned to the field of the same name. The fields are final, so these
        // assignments are the only place they are ever set.
        this.rootView = rootView;
        this.positionContainer = positionContainer;
        this.blueLayout = blueLayout;
        this.contentWeb = contentWeb;
        this.heardCountDownLayout = heardCountDownLayout;
        this.expertConsult = expertConsult;
        this.thDate = thDate;
        this.iptTtimer1 = iptTtimer1;
        this.iptTtimer2 = iptTtimer2;
        this.iptTtimer3 = iptTtimer3;
        this.matchLayout1 = matchLayout1;
        this.matchLayout2 = matchLayout2;
        this.matchLayout3 = matchLayout3;
        this.matchParent = matchParent;
        this.text1s = text1s;
        this.text1e = text1e;
        this.text2s = text2s;
        this.text2e = text2e;
        this.text3s = text3s;
        this.text3e = text3e;
        this.expertConsult2 = expertConsult2;
        this.lblHour1 = lblHour1;
        this.lblHour2 = lblHour2;
        this.lblMinute1 = lblMinute1;
        this.lblMinute2 = lblMinute2;
        this.lblSecond1 = lblSecond1;
        this.lblSecond2 = lblSecond2;
        // The three LinearLayouts from the expert_state ids are stored as independent fields, and
        // nothing in the binding keeps them in step.
        this.wait = wait;
        this.over = over;
        this.onSale = onSale;
        this.expertConsult1 = expertConsult1;
        this.interestCount = interestCount;
        this.itemContent = itemContent;
        this.itemIcon = itemIcon;
        this.itemNameJob = itemNameJob;
        this.itemTextFree = itemTextFree;
        this.itemTextRed = itemTextRed;
        this.itemRedText = itemRedText;
        this.itemTimeGroup = itemTimeGroup;
        this.itemTimeDay = itemTimeDay;
        this.llTopics = llTopics;
        this.itemLblDay2 = itemLblDay2;
        this.publishTimeTv = publishTimeTv;
        this.refundBg = refundBg;
        this.refundLayout = refundLayout;
        this.refundText = refundText;
        this.payRefund = payRefund;
        this.tips = tips;
        this.titleTv = titleTv;
        this.jigou = jigou;
    }

    /**
     * Implements ViewBinding by returning the stored root. It is typed as ScrollView rather than
     * View, so callers need no cast, and it is the same object that bind received.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
