/*
 * Binds the match_thread_fragment layout, a FrameLayout root that holds a SmartRefreshLayout and a
 * WrapRecyclerView. The inflate overloads produce the root and pass it to bind, which finds the
 * refresh layout first and the list second and throws a NullPointerException naming whichever id
 * it could not find.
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

public final class MatchThreadFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final WrapRecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes the refresh layout before the recycler view, matching bind's lookup order, though the
     * fields declare them the other way round.
     */
    public MatchThreadFragmentBinding(
            @NonNull FrameLayout root,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull WrapRecyclerView recyclerView
    ) {
        this.root = root;
        this.list = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MatchThreadFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MatchThreadFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // Inflating with attachToRoot false keeps the returned view the layout root; b then
        // attaches it to viewGroup, which must be non-null if b is true.
        View root = layoutInflater.inflate(R.layout.match_thread_fragment, viewGroup, false);
        if (b) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static MatchThreadFragmentBinding bind(@NonNull View view) {
        // id tracks the current lookup so the exception names the missing view, for example
        // rv_match_thread_list when only the list is absent.
        int id;
        missingId:
        {
            id = R.id.rl_match_thread_refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                id = R.id.rv_match_thread_list;
                WrapRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null)
                    return new MatchThreadFragmentBinding((FrameLayout) view, refreshLayout, recyclerView);
                break missingId;
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
