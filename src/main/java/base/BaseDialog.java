/*
 * Builds and shows dialogs in two layers. Builder records the content, click bindings, gravity,
 * size, animation, cancelable flag and listeners. create() makes the dialog once through
 * onCreateDialog and copies all of that across, and each later setter also writes straight to the
 * existing dialog, so settings may change before or after creation. The dialog registers itself as
 * the single framework show and dismiss listener and passes each event on to its own lists, so any
 * number of listeners can be attached.
 */
package base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every dialog. A dialog is put together by a {@link Builder}: content layout, gravity, window
 * animation, cancelable flag and click listeners; show() creates and shows it. Written in Java so callers
 * may use property and getter forms alike (dialog / getDialog(), context / getContext()).
 */
public class BaseDialog extends AppCompatDialog
        implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    /** Keeps the theme's window animation. */
    public static final int ANIM_DEFAULT = -1;

    /**
     * Filled by the Builder. The framework sees only this dialog as its one listener.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, @StyleRes int themeId) {
        super(context, themeId);
        // From here on, show and dismiss events reach every listener added through
        // addOnShowListener and addOnDismissListener.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
    }

    public void addOnShowListener(@Nullable OnShowListener listener) {
        if (listener != null) {
            mShowListeners.add(listener);
        }
    }

    public void addOnDismissListener(@Nullable OnDismissListener listener) {
        if (listener != null) {
            mDismissListeners.add(listener);
        }
    }

    public void removeOnDismissListener(@Nullable OnDismissListener listener) {
        mDismissListeners.remove(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterates a copy so a listener may add or remove listeners during the callback without a
        // ConcurrentModificationException.
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    /**
     * Collects the dialog's settings; B is the concrete builder so chained setters return it.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final SparseArray<OnClickListener> mClickListeners = new SparseArray<>();
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        /**
         * Null until create(), and the setters check it to decide whether to apply a change at
         * once.
         */
        private BaseDialog mDialog;
        private View mContentView;
        private int mThemeId;
        private int mAnimStyle = ANIM_DEFAULT;
        private int mGravity = Gravity.CENTER;
        /**
         * Both start at WRAP_CONTENT, and setContentView only ever raises them to MATCH_PARENT. A
         * later content view with wrap sizes therefore keeps a full size set earlier.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // The throwaway FrameLayout parent makes the inflater build the root's layout params
            // from its XML without attaching it. setContentView(View) then reads those params for
            // MATCH_PARENT sizes.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            // Click bindings made before the content existed are applied now, by id. Ids missing
            // from this view are skipped but stay registered.
            for (int i = 0; i < mClickListeners.size(); i++) {
                View child = view.findViewById(mClickListeners.keyAt(i));
                OnClickListener listener = mClickListeners.valueAt(i);
                if (child != null) {
                    // mDialog is read when the click happens, so the listener gets the dialog even
                    // if it was created after this binding.
                    child.setOnClickListener(v -> listener.onClick(mDialog, v));
                }
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // For example, a root declared match_parent wide makes applyWindow stretch the
                // dialog window across the width.
                if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
            // When a dialog already exists, the new content replaces what it shows.
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        @Nullable
        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView == null ? null : (V) mContentView.findViewById(id);
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            // Reapplies every window setting, not just gravity, once the dialog exists.
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /** These views report their clicks to this builder's onClick. */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
            return (B) this;
        }

        public B setOnClickListener(@IdRes int id, OnClickListener listener) {
            // Kept by id so that a content view set later still gets this listener. A second
            // listener for the same id replaces the first.
            mClickListeners.put(id, listener);
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> listener.onClick(mDialog, v));
            }
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            // Stored for create() and, once the dialog exists, also added to it directly, so each
            // listener lands exactly once either way.
            mShowListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnShowListener(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            }
            return (B) this;
        }

        /**
         * Receives clicks from the views passed to setOnClickListener(View...). It is empty here
         * so subclasses can override it.
         */
        @Override
        public void onClick(@NonNull View view) {
        }

        /** The dialog this builder makes; subclasses may give another BaseDialog (e.g. a BottomDialog). */
        @NonNull
        protected BaseDialog onCreateDialog(@NonNull Context context, @StyleRes int themeId) {
            return new BaseDialog(context, themeId);
        }

        public BaseDialog create() {
            // Later calls return the same dialog without reapplying anything, so create() and
            // show() can be called repeatedly.
            if (mDialog == null) {
                mDialog = onCreateDialog(mContext, mThemeId);
                if (mContentView != null) {
                    mDialog.setContentView(mContentView);
                }
                mDialog.setCancelable(mCancelable);
                for (OnShowListener listener : mShowListeners) {
                    mDialog.addOnShowListener(listener);
                }
                for (OnDismissListener listener : mDismissListeners) {
                    mDialog.addOnDismissListener(listener);
                }
                applyWindow();
            }
            return mDialog;
        }

        private void applyWindow() {
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            // A transparent window background leaves only the content view's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mAnimStyle != ANIM_DEFAULT) {
                window.setWindowAnimations(mAnimStyle);
            }
            // Edits the window's current attributes and writes them back, so width, height and
            // gravity take effect together.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            params.gravity = mGravity;
            window.setAttributes(params);
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * Does nothing before create().
         */
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        @Nullable
        public BaseDialog getDialog() {
            return mDialog;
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

        /**
         * Runs on the main thread through the builder's own Handler, whether or not the dialog
         * exists.
         */
        public boolean post(Runnable runnable) {
            return mHandler.post(runnable);
        }

        public boolean postDelayed(Runnable runnable, long delayMillis) {
            return mHandler.postDelayed(runnable, delayMillis);
        }
    }
}
