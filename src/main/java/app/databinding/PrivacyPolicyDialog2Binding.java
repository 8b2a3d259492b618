/*
 * Binds the privacy_policy_dialog_2 layout, a CardView root holding a SmartTextView cancel view
 * and two AppCompatTextViews, confirm and subtext. inflate creates the root and passes it to bind,
 * which finds cancel, confirm and subtext in that order and fails with a NullPointerException
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SmartTextView;
import com.garbenia.sports.R;

public final class PrivacyPolicyDialog2Binding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final SmartTextView cancel;

    @NonNull
    public final AppCompatTextView confirm;

    @NonNull
    public final AppCompatTextView subtext;

    /**
     * confirm and subtext share a type, so their order here must match bind: the first
     * AppCompatTextView found becomes confirm and the second subtext.
     */
    public PrivacyPolicyDialog2Binding(
            @NonNull CardView root,
            @NonNull SmartTextView smartTextView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2
    ) {
        this.root = root;
        this.cancel = smartTextView;
        this.confirm = appCompatTextView;
        this.subtext = appCompatTextView2;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static PrivacyPolicyDialog2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PrivacyPolicyDialog2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // attachToRoot false makes inflate return the CardView root itself; b then attaches it to
        // viewGroup, which must be non-null in that case.
        View root = layoutInflater.inflate(R.layout.privacy_policy_dialog_2, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static PrivacyPolicyDialog2Binding bind(@NonNull View view) {
        // id always holds the id last searched, so if cancel and confirm are found but subtext is
        // not, the message names privacy_policy_dialog_2_subtext.
        int id;
        missingId:
        {
            id = R.id.privacy_policy_dialog_2_cancel;
            SmartTextView smartTextView = ViewBindings.findChildViewById(view, id);
            if (smartTextView != null) {
                id = R.id.privacy_policy_dialog_2_confirm;
                AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.privacy_policy_dialog_2_subtext;
                    AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, id);
                    // The cast requires the layout root to be a CardView and throws
                    // ClassCastException otherwise.
                    if (appCompatTextView2 != null)
                        return new PrivacyPolicyDialog2Binding((CardView) view, smartTextView, appCompatTextView, appCompatTextView2);
                    break missingId;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
