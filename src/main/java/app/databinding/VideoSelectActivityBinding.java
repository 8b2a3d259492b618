/*
 * Holds typed references for the video_select_activity layout: a LinearLayout root with a floating
 * action button, a StatusLayout and a RecyclerView. inflate creates the layout and calls bind.
 * bind looks up the three children in order and builds the binding once all are found. A missing
 * child makes bind throw NullPointerException carrying that child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.FloatActionButton;
import com.garbenia.sports.R;
import com.garbenia.sports.widget.StatusLayout;

public final class VideoSelectActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FloatActionButton fab;

    @NonNull
    public final StatusLayout hintLayout;

    @NonNull
    public final RecyclerView videoList;

    public VideoSelectActivityBinding(@NonNull LinearLayout rootView, @NonNull FloatActionButton fab,
                                      @NonNull StatusLayout hintLayout, @NonNull RecyclerView videoList) {
        this.root = rootView;
        this.fab = fab;
        this.hintLayout = hintLayout;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root that bind casts.
        // If attachToParent is true, the root is added by hand, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.video_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSelectActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the child that was missing. For
        // example, without hl_video_select_hint the message names that id, and
        // rv_video_select_list is never searched.
        missingId:
        {
            id = R.id.fab_video_select_floating;
            FloatActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.hl_video_select_hint;
            // The assignment casts the generic result to StatusLayout. A view of a different class
            // under this id throws ClassCastException rather than breaking out.
            StatusLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.rv_video_select_list;
            RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            // Reached only when all three children exist. The root must be a LinearLayout for this
            // cast.
            return new VideoSelectActivityBinding((LinearLayout) rootView, fab, hintLayout, videoList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
