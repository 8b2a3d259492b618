// Stands in for the WrapRecyclerView of the app template's widget module (com.hjq.widget.layout.WrapRecyclerView):
// a RecyclerView that shows header views above and footer views below the rows of its adapter. The
// adapter is given the positions of its own data (headers not counted).
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class WrapRecyclerView extends RecyclerView {

    private final WrapAdapter mWrapAdapter = new WrapAdapter();

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mWrapAdapter.setRealAdapter(adapter);
        super.setAdapter(adapter == null ? null : mWrapAdapter);
    }

    /** Inflates the layout into this list and adds it as the next header. */
    @SuppressWarnings("unchecked")
    public <V extends View> V addHeaderView(@LayoutRes int id) {
        View view = LayoutInflater.from(getContext()).inflate(id, this, false);
        addHeaderView(view);
        return (V) view;
    }

    public void addHeaderView(View view) {
        mWrapAdapter.mHeaders.add(view);
        mWrapAdapter.notifyItemInserted(mWrapAdapter.mHeaders.size() - 1);
    }

    /** Inflates the layout into this list and adds it as the next footer. */
    @SuppressWarnings("unchecked")
    public <V extends View> V addFooterView(@LayoutRes int id) {
        View view = LayoutInflater.from(getContext()).inflate(id, this, false);
        addFooterView(view);
        return (V) view;
    }

    public void addFooterView(View view) {
        mWrapAdapter.mFooters.add(view);
        mWrapAdapter.notifyItemInserted(mWrapAdapter.getItemCount() - 1);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class WrapAdapter extends Adapter<ViewHolder> {

        /** View types of headers and footers: far below anything an adapter uses. */
        private static final int HEADER_TYPE = Integer.MIN_VALUE;
        private static final int FOOTER_TYPE = Integer.MIN_VALUE / 2;

        private final List<View> mHeaders = new ArrayList<>();
        private final List<View> mFooters = new ArrayList<>();
        private Adapter mRealAdapter;

        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(mHeaders.size() + start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
                notifyItemRangeChanged(mHeaders.size() + start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(mHeaders.size() + start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(mHeaders.size() + start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        void setRealAdapter(Adapter adapter) {
            if (mRealAdapter != null) {
                mRealAdapter.unregisterAdapterDataObserver(mObserver);
            }
            mRealAdapter = adapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(mObserver);
            }
            notifyDataSetChanged();
        }

        private int realCount() {
            return mRealAdapter == null ? 0 : mRealAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mHeaders.size() + realCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaders.size()) {
                return HEADER_TYPE + position;
            }
            int real = position - mHeaders.size();
            if (real < realCount()) {
                return mRealAdapter.getItemViewType(real);
            }
            return FOOTER_TYPE + real - realCount();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + mHeaders.size()) {
                return new FixedHolder(mHeaders.get(viewType - HEADER_TYPE));
            }
            if (viewType >= FOOTER_TYPE && viewType < FOOTER_TYPE + mFooters.size()) {
                return new FixedHolder(mFooters.get(viewType - FOOTER_TYPE));
            }
            return mRealAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!(holder instanceof FixedHolder)) {
                mRealAdapter.onBindViewHolder(holder, position - mHeaders.size());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!(holder instanceof FixedHolder)) {
                mRealAdapter.onBindViewHolder(holder, position - mHeaders.size(), payloads);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                mRealAdapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            if (mRealAdapter != null) {
                mRealAdapter.onAttachedToRecyclerView(recyclerView);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            if (mRealAdapter != null) {
                mRealAdapter.onDetachedFromRecyclerView(recyclerView);
            }
        }
    }

    private static final class FixedHolder extends ViewHolder {

        FixedHolder(View view) {
            super(view);
        }
    }
}
