/*
 * Maps the personal_data_activity layout to typed fields: a LinearLayout root, three SettingBar
 * rows, an avatar image and a logout button. inflate builds the layout and passes its root to
 * bind. bind resolves the five children by id in a fixed order. It returns the binding only when
 * all five exist, and otherwise throws NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.garbenia.sports.R;

public final class PersonalDataActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SettingBar avatarBar;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatButton logout;

    @NonNull
    public final SettingBar loginUnregisterBar;

    @NonNull
    public final SettingBar nameBar;

    /**
     * Stores the references unchecked. The parameter order is the order bind passes them.
     */
    public PersonalDataActivityBinding(@NonNull LinearLayout rootView, @NonNull SettingBar avatarBar,
                                       @NonNull AppCompatImageView avatar, @NonNull AppCompatButton logout,
                                       @NonNull SettingBar loginUnregisterBar,
                                       @NonNull SettingBar nameBar) {
        this.root = rootView;
        this.avatarBar = avatarBar;
        this.avatar = avatar;
        this.logout = logout;
        this.loginUnregisterBar = loginUnregisterBar;
        this.nameBar = nameBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDataActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own LinearLayout root. A
        // non-null parent is needed when attachToParent is true, because it is then added by hand.
        View root = inflater.inflate(R.layout.personal_data_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDataActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit. id keeps the value of the
        // failing lookup; for example, without iv_person_data_avatar the exit happens after
        // avatarBar, and logout and the two remaining bars are never searched.
        missingId:
        {
            id = R.id.fl_person_data_avatar;
            // The lookup's generic return type makes this assignment cast to SettingBar. A view of
            // another class under this id throws ClassCastException.
            SettingBar avatarBar = ViewBindings.findChildViewById(rootView, id);
            if (avatarBar == null) {
                break missingId;
            }

            id = R.id.iv_person_data_avatar;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.personal_data_activity_logout;
            AppCompatButton logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.sb_person_data_login_unregister;
            SettingBar loginUnregisterBar = ViewBindings.findChildViewById(rootView, id);
            if (loginUnregisterBar == null) {
                break missingId;
            }

            id = R.id.sb_person_data_name;
            SettingBar nameBar = ViewBindings.findChildViewById(rootView, id);
            if (nameBar == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view. The root must be a LinearLayout for
            // the cast.
            return new PersonalDataActivityBinding((LinearLayout) rootView, avatarBar, avatar, logout, loginUnregisterBar, nameBar);
        }
        // Reports the missing view by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
