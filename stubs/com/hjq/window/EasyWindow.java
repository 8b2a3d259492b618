// Stands in for com.hjq.window.EasyWindow (getActivity/EasyWindow, JitPack only): a floating window
// over an activity, shown through the activity's WindowManager and closed after a duration. Only the
// members app/matchevent/MatchEventManager.kt calls.
package com.hjq.window;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

public class EasyWindow<X extends EasyWindow<?>> implements Runnable {

    /** Window callbacks; every one is optional. */
    public interface OnWindowLifecycle {
        default void onWindowShow(EasyWindow<?> window) {}

        default void onWindowCancel(EasyWindow<?> window) {}

        default void onWindowRecycle(EasyWindow<?> window) {}
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Activity activity;
    private WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private int duration;
    private boolean showing;
    private OnWindowLifecycle lifecycle;

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity);
    }

    public EasyWindow(Activity activity) {
        this.activity = activity;
        this.windowManager = activity.getWindowManager();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setContentView(int layoutId) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        return self();
    }

    public View getContentView() {
        return contentView;
    }

    /** Milliseconds until the window closes by itself; 0 keeps it open. */
    public X setDuration(int duration) {
        this.duration = duration;
        return self();
    }

    public X setAnimStyle(int id) {
        params.windowAnimations = id;
        return self();
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return self();
    }

    public X setYOffset(int px) {
        params.y = px;
        return self();
    }

    public X addWindowFlags(int flags) {
        params.flags |= flags;
        return self();
    }

    public X setBackground(int viewId, int drawableId) {
        contentView.findViewById(viewId).setBackgroundResource(drawableId);
        return self();
    }

    public X setTextColor(int viewId, int color) {
        ((TextView) contentView.findViewById(viewId)).setTextColor(color);
        return self();
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return self();
    }

    public X setOnWindowLifecycle(OnWindowLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return self();
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (contentView == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (showing) {
            windowManager.updateViewLayout(contentView, params);
        } else {
            windowManager.addView(contentView, params);
            showing = true;
            if (lifecycle != null) {
                lifecycle.onWindowShow(this);
            }
        }
        HANDLER.removeCallbacks(this);
        if (duration > 0) {
            HANDLER.postDelayed(this, duration);
        }
    }

    public void cancel() {
        if (!showing) {
            return;
        }
        HANDLER.removeCallbacks(this);
        windowManager.removeViewImmediate(contentView);
        showing = false;
        if (lifecycle != null) {
            lifecycle.onWindowCancel(this);
        }
    }

    /** Closes the window if it is shown and lets go of the activity. */
    public void recycle() {
        cancel();
        if (lifecycle != null) {
            lifecycle.onWindowRecycle(this);
        }
        lifecycle = null;
        contentView = null;
        windowManager = null;
        activity = null;
    }

    public boolean post(Runnable runnable) {
        return HANDLER.post(runnable);
    }

    /** Runs when the duration is over. */
    @Override
    public void run() {
        cancel();
    }
}
