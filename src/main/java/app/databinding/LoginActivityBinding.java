/*
 * Binds the login_activity layout to typed fields: a LinearLayout root plus nine child views,
 * among them input fields, buttons and two inner LinearLayouts. The inflate overloads inflate the
 * layout and pass its root to bind, which looks the children up one after another and builds the
 * binding only once every lookup succeeds. A failed lookup stops the chain and raises a
 * NullPointerException naming the id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.ScaleImageView;
import com.hjq.widget.view.SubmitButton;
import com.garbenia.sports.R;

public final class LoginActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SubmitButton commitButton;

    @NonNull
    public final PasswordEditText passwordEditText;

    @NonNull
    public final ClearEditText phoneEditText;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final ScaleImageView qqButton;

    @NonNull
    public final ScaleImageView wechatButton;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final LinearLayout otherLayout;

    @NonNull
    public final AppCompatTextView forgetText;

    /**
     * Stores the views as given without checks; values map by position in bind's lookup order, so
     * scaleImageView becomes qqButton and scaleImageView2 wechatButton, and bodyLayout and
     * linearLayout2 become bodyLayout and otherLayout, meaning two views of the same type could be
     * swapped without any error.
     */
    public LoginActivityBinding(
            @NonNull LinearLayout root,
            @NonNull SubmitButton submitButton,
            @NonNull PasswordEditText passwordEditText,
            @NonNull ClearEditText clearEditText,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull ScaleImageView scaleImageView,
            @NonNull ScaleImageView scaleImageView2,
            @NonNull LinearLayout bodyLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull AppCompatTextView appCompatTextView
    ) {
        this.root = root;
        this.commitButton = submitButton;
        this.passwordEditText = passwordEditText;
        this.phoneEditText = clearEditText;
        this.logo = appCompatImageView;
        this.qqButton = scaleImageView;
        this.wechatButton = scaleImageView2;
        this.bodyLayout = bodyLayout;
        this.otherLayout = linearLayout2;
        this.forgetText = appCompatTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the root is inflated without layout params from
        // any parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // attachToRoot is false so the returned view is always the layout root that bind expects;
        // with b true the root is added to viewGroup afterwards, so viewGroup must not be null in
        // that case.
        View root = layoutInflater.inflate(R.layout.login_activity, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, on failure, it names the missing view; for
        // example, if the first six lookups succeed and ll_login_body is absent, the throw reports
        // ll_login_body.
        int id;
        missingId:
        {
            id = R.id.btn_login_commit;
            SubmitButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton != null) {
                id = R.id.et_login_password;
                PasswordEditText passwordEditText = ViewBindings.findChildViewById(view, id);
                if (passwordEditText != null) {
                    id = R.id.et_login_phone;
                    ClearEditText clearEditText = ViewBindings.findChildViewById(view, id);
                    if (clearEditText != null) {
                        id = R.id.iv_login_logo;
                        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
                        if (appCompatImageView != null) {
                            id = R.id.iv_login_qq;
                            ScaleImageView scaleImageView = ViewBindings.findChildViewById(view, id);
                            if (scaleImageView != null) {
                                id = R.id.iv_login_wechat;
                                ScaleImageView scaleImageView2 = ViewBindings.findChildViewById(view, id);
                                if (scaleImageView2 != null) {
                                    id = R.id.ll_login_body;
                                    LinearLayout bodyLayout = ViewBindings.findChildViewById(view, id);
                                    if (bodyLayout != null) {
                                        id = R.id.ll_login_other;
                                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.tv_login_forget;
                                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
                                            // All nine children were found; the root itself is
                                            // cast to LinearLayout, which throws
                                            // ClassCastException if the layout root is some other
                                            // type.
                                            if (appCompatTextView != null)
                                                return new LoginActivityBinding(
                                                        (LinearLayout) view,
                                                        submitButton,
                                                        passwordEditText,
                                                        clearEditText,
                                                        appCompatImageView,
                                                        scaleImageView,
                                                        scaleImageView2,
                                                        bodyLayout,
                                                        linearLayout,
                                                        appCompatTextView
                                                );
                                            // Reached only when the last view, tv_login_forget, is
                                            // missing; earlier misses fall out of their if blocks
                                            // to the same throw below.
                                            break missingId;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
