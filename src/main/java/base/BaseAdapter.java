/*
 * Keeps a list adapter's items in its own ArrayList and turns each change into the narrowest
 * RecyclerView notification: a whole-set change for replace and clear, and a range or single
 * insert for appends. onBindViewHolder records the bound position in the holder, makes the holder
 * its row's click listener and calls bind(position), so a later tap reports that position to the
 * item listener. The page number and last-page flag are only stored here for callers that load
 * pages. Attaching remembers the RecyclerView, which holders use as their inflation parent and
 * which clicks pass along.
 */
package base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every list adapter: holds the data list, the page number and last-page flag of a paged list,
 * and reports item clicks with the item's position. Holders extend the inner BaseViewHolder and bind one
 * position. Written in Java so callers may use property and getter forms alike (data / getData(), context).
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder> {

    private final Context mContext;
    /**
     * Never null, because setData swaps in a fresh copy and turns null into an empty list.
     */
    private List<T> mData = new ArrayList<>();
    /**
     * Starts at 1 and changes only through setPageNumber.
     */
    private int mPageNumber = 1;
    private boolean mLastPage;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;

    public BaseAdapter(@NonNull Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public String getString(@StringRes int id) {
        return mContext.getString(id);
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(mContext, id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(mContext, id);
    }

    // Data

    @Override
    public int getItemCount() {
        return getCount();
    }

    /** The number of data items. */
    public int getCount() {
        return mData.size();
    }

    /** Never null; written without nullness annotations so Kotlin sees the read-write property "data". */
    public List<T> getData() {
        // Returns the live list, so changes made through it skip the adapter's notifications and
        // the caller must notify on its own.
        return mData;
    }

    public void setData(List<T> data) {
        // Copies the argument, so later edits to the caller's list do not reach the adapter.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addData(@Nullable List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The old size is where the new rows begin: 10 items plus 5 gives
        // notifyItemRangeInserted(10, 5). Null or empty input returns above without notifying.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void addItem(T item) {
        mData.add(item);
        // The new item is last, at index size - 1.
        notifyItemInserted(mData.size() - 1);
    }

    // Paging

    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    public boolean isLastPage() {
        return mLastPage;
    }

    public void setLastPage(boolean lastPage) {
        mLastPage = lastPage;
    }

    // RecyclerView

    @Nullable
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** The layout manager to use when the RecyclerView has none; null keeps it without one. */
    @Nullable
    protected RecyclerView.LayoutManager createLayoutManager(@NonNull Context context) {
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // A layout manager already set on the RecyclerView is kept, and createLayoutManager is
        // asked only when there is none.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(mContext);
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Stored on every bind because a recycled holder moves between positions. The click
        // listener is set here too, so every row's taps go through its holder.
        holder.mPosition = position;
        holder.itemView.setOnClickListener(holder);
        holder.bind(position);
    }

    // Clicks

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {

        /** An item was tapped; position is its data index. */
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    /** A row of the list; bind(position) fills it from getItem(position). */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /** The data index this holder was last bound to (a wrapping adapter may add header rows before it). */
        private int mPosition = RecyclerView.NO_POSITION;

        public BaseViewHolder(@LayoutRes int id) {
            // Inflates against the attached RecyclerView to get layout params without adding the
            // view. Before the adapter is attached, that parent is null.
            this(LayoutInflater.from(mContext).inflate(id, mRecyclerView, false));
        }

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(int position);

        public View getItemView() {
            return itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(@IdRes int id) {
            return (V) itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            // A holder that was never bound still holds NO_POSITION and reports nothing, and a tap
            // also reports nothing when no listener is set.
            if (mItemClickListener != null && mPosition != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(mRecyclerView, view, mPosition);
            }
        }
    }
}
