// Stands in for BGABanner-Android's BGABanner (cn.bingoogolapple.bgabanner.BGABanner): a swipeable row of
// pages, one per model, each inflated from the given item layout and filled by the banner's Adapter.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {

    private final ViewPager mViewPager;
    private final List<Object> mModels = new ArrayList<>();
    private int mItemLayoutId;
    @SuppressWarnings("rawtypes")
    private Adapter mAdapter;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain ViewPager, whose pages never turn by themselves, unlike BGABanner, which by
        // default auto-plays through several pages in a loop.
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new PageAdapter());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <V extends View, M> void setAdapter(Adapter<V, M> adapter) {
        mAdapter = adapter;
    }

    /** Shows one page per model, each inflated from layoutResId; tips are not shown. */
    public void setData(@LayoutRes int layoutResId, @Nullable List<?> models, @Nullable List<String> tips) {
        mItemLayoutId = layoutResId;
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    private final class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mModels.size();
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView = LayoutInflater.from(getContext()).inflate(mItemLayoutId, container, false);
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, itemView, mModels.get(position), position);
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /** Fills one page (itemView, inflated from the item layout) from its model. */
    public interface Adapter<V extends View, M> {

        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }
}
