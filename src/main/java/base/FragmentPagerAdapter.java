package base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a ViewPager, each a fragment with a title. Only the current page is resumed, so a page's
 * lazy initData() runs when it is first shown.
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<F> mFragments = new ArrayList<>();
    private final List<CharSequence> mTitles = new ArrayList<>();
    private F mCurrentFragment;

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (mCurrentFragment != object) {
            mCurrentFragment = (F) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    /** A kept page is not laid out while out of the pager's range, so a page that comes back asks for a layout. */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        View view = ((Fragment) page).getView();
        if (view != null) {
            view.requestLayout();
        }
        return page;
    }

    /**
     * Pages stay attached when the pager lets them go, so a page that comes back keeps its view and rows
     * and does not load again.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    public void addFragment(F fragment) {
        addFragment(fragment, null);
    }

    /** Adds a page at the end and tells the pager. */
    public void addFragment(F fragment, @Nullable CharSequence title) {
        mFragments.add(fragment);
        mTitles.add(title);
        notifyDataSetChanged();
    }

    /** The page shown now, or null before the pager has shown one. */
    @Nullable
    public F getCurrentFragment() {
        return mCurrentFragment;
    }

    /** The position of the first page of this class, or -1. */
    public int getPosition(Class<? extends Fragment> clazz) {
        for (int i = 0; i < mFragments.size(); i++) {
            if (clazz == mFragments.get(i).getClass()) {
                return i;
            }
        }
        return -1;
    }
}
