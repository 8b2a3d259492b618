/*
 * Runs a page's setup across the fragment lifecycle. onAttach keeps the host activity,
 * onCreateView inflates the root, hooks the title bar and calls initView, and the first onResume
 * after each view creation calls initData. The root is kept in mRootView and returned by the
 * overridden getView, so findViewById, getTitleBar and post work inside initView, before the
 * framework has received the view. onDestroyView and onDetach clear the view and activity
 * references.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;
import toast.ToastUtils;

/**
 * Base of every page: onCreateView lays out getLayoutId() (or createViewBinding()), keeps the root so
 * getView()/findViewById work at once, and runs initView() before it returns; initData() runs on the page's
 * first resume (pages of a pager load when first shown). Written in Java so callers may use property and
 * getter forms alike (attachActivity / getAttachActivity()).
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment
        implements View.OnClickListener, OnTitleBarListener, OnHttpListener<Object> {

    private A mActivity;
    private View mRootView;
    private boolean mLoaded;
    private TitleBar mTitleBar;
    private ImmersionBar mStatusBarConfig;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // At runtime the cast to A checks only the BaseActivity bound, so a host that is not a
        // BaseActivity throws here.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reset for each view, so a page whose view is recreated, as on return from the back
        // stack, loads its data again on the next resume.
        mLoaded = false;
        mTitleBar = null;
        // A positive id wins. Otherwise a null binding leaves the root null, and the title bar and
        // view lookups then return null.
        if (getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            ViewBinding binding = createViewBinding(inflater, container);
            mRootView = binding == null ? null : binding.getRoot();
        }
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        // Called after mRootView is set, so initView may look up views and the title bar.
        initView();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so a page coming back to the front restores its own status bar
        // look. It is off by default, unlike in BaseActivity.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
        // The flag makes initData run once per view, on the first resume rather than at creation.
        if (!mLoaded) {
            mLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets the old view be collected and makes the lookups return null until
        // the next onCreateView.
        mRootView = null;
        mTitleBar = null;
    }

    /** The root view; set as soon as onCreateView has inflated it. */
    @Nullable
    @Override
    public View getView() {
        return mRootView;
    }

    /** The layout resource; 0 means createViewBinding() gives the content. */
    protected int getLayoutId() {
        return 0;
    }

    @Nullable
    protected ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    protected abstract void initView();

    protected abstract void initData();

    /** Whether this page makes the status bar immersive when it is shown. */
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this).statusBarDarkFont(true);
    }

    @NonNull
    private ImmersionBar getStatusBarConfig() {
        if (mStatusBarConfig == null) {
            mStatusBarConfig = createStatusBarConfig();
        }
        return mStatusBarConfig;
    }

    @Nullable
    public A getAttachActivity() {
        return mActivity;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <V extends View> V findViewById(@IdRes int id) {
        return mRootView == null ? null : (V) mRootView.findViewById(id);
    }

    @Nullable
    public TitleBar getTitleBar() {
        // Searches only once a root exists and caches only a found bar. Both are cleared together
        // with the view.
        if (mTitleBar == null && mRootView != null) {
            mTitleBar = BaseActivity.findTitleBar(mRootView);
        }
        return mTitleBar;
    }

    // Title bar

    @Override
    public void onLeftClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }

    // Clicks

    @Override
    public void onClick(@NonNull View view) {
    }

    public void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    // Toast, post, navigation

    public void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public boolean post(Runnable runnable) {
        // Returns false when there is no view, and otherwise the view's post result.
        return mRootView != null && mRootView.post(runnable);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        // requireContext throws when the fragment is not attached.
        startActivity(new Intent(requireContext(), clazz));
    }

    // Arguments

    @Nullable
    public String getString(String key) {
        // Each argument getter returns null or 0 when the fragment has no arguments or the key is
        // missing.
        Bundle bundle = getArguments();
        return bundle == null ? null : bundle.getString(key);
    }

    public int getInt(String key) {
        Bundle bundle = getArguments();
        return bundle == null ? 0 : bundle.getInt(key);
    }

    public long getLong(String key) {
        Bundle bundle = getArguments();
        return bundle == null ? 0L : bundle.getLong(key);
    }

    // Requests: pages that pass themselves to HttpCallback get these; they do nothing here.

    @Override
    public void onStart(Call call) {
    }

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
    }

    @Override
    public void onEnd(Call call) {
    }
}
