/*
 * Gives every screen one startup order: onCreate calls initActivity, which runs initLayout, then
 * initView, then initData, so a subclass's initView can already find views and the title bar.
 * initLayout uses the layout resource when getLayoutId() is positive and the binding otherwise. It
 * then hooks the first TitleBar found in the content to this activity's title-bar callbacks and,
 * when enabled, applies the lazily built ImmersionBar config. Helpers read intent extras with
 * null-safe defaults, and delayed runnables go through one main-thread Handler that onDestroy
 * empties.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;
import toast.ToastUtils;

/**
 * Base of every screen: lays out getLayoutId() or createViewBinding(), wires the title bar found in the
 * layout, sets up the status bar, then runs initView() and initData(). Written in Java so callers may use
 * property and getter forms alike (context / getContext(), titleBar / getTitleBar()).
 */
public abstract class BaseActivity extends AppCompatActivity
        implements View.OnClickListener, OnTitleBarListener, OnHttpListener<Object> {

    /**
     * Bound to the main looper, so postDelayed runs its work on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private TitleBar mTitleBar;
    private ImmersionBar mStatusBarConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    /** The layout resource; 0 means createViewBinding() gives the content. */
    protected int getLayoutId() {
        return 0;
    }

    /** The content as a view binding, used when getLayoutId() is 0. */
    @Nullable
    protected ViewBinding createViewBinding() {
        return null;
    }

    private void initLayout() {
        // A positive id wins. With 0 and no binding either, no content view is set and the title
        // bar search below finds nothing.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        } else {
            ViewBinding binding = createViewBinding();
            if (binding != null) {
                setContentView(binding.getRoot());
            }
        }
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        // Runs after setContentView because the title bar handed to ImmersionBar must already be
        // in the layout.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    /** Whether the status bar is made immersive (see createStatusBarConfig()). */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /** A look toggle that screens override; the base has no behaviour behind it. */
    protected boolean isTitleBarEnabled() {
        return true;
    }

    /** A look toggle that screens override; there is no swipe-back layer in this app. */
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this).statusBarDarkFont(true);
    }

    @NonNull
    private ImmersionBar getStatusBarConfig() {
        // Built on first use and then reused, so an override of createStatusBarConfig is called at
        // most once per activity.
        if (mStatusBarConfig == null) {
            mStatusBarConfig = createStatusBarConfig();
        }
        return mStatusBarConfig;
    }

    /** The first TitleBar in the content view, or null. */
    @Nullable
    public TitleBar getTitleBar() {
        // Only a found bar is cached. A null result is searched for again on the next call, so
        // calling this before the content is set does not stick.
        if (mTitleBar == null) {
            mTitleBar = findTitleBar(getContentView());
        }
        return mTitleBar;
    }

    /**
     * Searches depth-first with children in index order, so with two title bars the first in
     * layout order is returned. It is package-private so BaseFragment can search its own root.
     */
    static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Keeps the TitleBar's text in step with the window title.
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public void setTitle(@StringRes int id) {
        // Routes through the CharSequence overload so the title bar gets the text too.
        setTitle(getString(id));
    }

    private ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    // Title bar

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button behaves like the system back key.
        onBackPressed();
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

    /**
     * Ids with no matching view are skipped, and matching views report to this activity's onClick.
     */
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

    // Toast, delay, navigation

    public void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    /**
     * Returns the Handler's result, which is false when the runnable could not be queued.
     */
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    // Extras of the starting intent

    @Nullable
    private Bundle getBundle() {
        return getIntent().getExtras();
    }

    @Nullable
    public String getString(String name) {
        Bundle bundle = getBundle();
        // Every extra getter returns its type's default (null, 0 or false) both when the intent
        // has no extras and when the key is missing.
        return bundle == null ? null : bundle.getString(name);
    }

    public int getInt(String name) {
        return getInt(name, 0);
    }

    public int getInt(String name, int defaultValue) {
        Bundle bundle = getBundle();
        // getInt(name) passes 0 as the default, so a missing key and a stored 0 both read as 0.
        return bundle == null ? defaultValue : bundle.getInt(name, defaultValue);
    }

    public long getLong(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? 0L : bundle.getLong(name);
    }

    public boolean getBoolean(String name) {
        Bundle bundle = getBundle();
        return bundle != null && bundle.getBoolean(name);
    }

    @Nullable
    public ArrayList<Integer> getIntegerArrayList(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getIntegerArrayList(name);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <S extends Serializable> S getSerializable(String name) {
        Bundle bundle = getBundle();
        // The cast is unchecked, so a value of another type is only noticed where the caller uses
        // it as S.
        return bundle == null ? null : (S) bundle.getSerializable(name);
    }

    @Nullable
    public <P extends Parcelable> P getParcelable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getParcelable(name);
    }

    // Requests: screens that pass themselves to HttpCallback get these; they do nothing here.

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending postDelayed runnable so none runs after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
