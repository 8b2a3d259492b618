/*
 * Binds the match_real_time_fragment layout: a FrameLayout root holding a SmartRefreshLayout and a
 * WrapRecyclerView. inflate builds the view tree and passes its root to bind. bind looks up the
 * refresh layout first and then the list. Either the binding comes back with both references set,
 * or NullPointerException reports which id was absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MatchRealTimeFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final WrapRecyclerView list;

    public MatchRealTimeFragmentBinding(@NonNull FrameLayout rootView,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull WrapRecyclerView list) {
        this.root = rootView;
        this.refreshLayout = refreshLayout;
        this.list = list;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MatchRealTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchRealTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root, which bind
        // casts. Attaching happens below only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.match_real_time_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchRealTimeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. If the refresh layout is missing, the
        // list is not searched and the message names rl_match_real_time_refresh.
        missingId:
        {
            id = R.id.rl_match_real_time_refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_match_real_time_list;
            // The lookup searches under rootView, not inside refreshLayout alone. The list is
            // found by id wherever it sits beneath the root. Its declared type makes the
            // assignment cast to WrapRecyclerView.
            WrapRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new MatchRealTimeFragmentBinding((FrameLayout) rootView, refreshLayout, list);
        }
        // Converts the failing numeric id into its resource name so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
