/*
 * Builds and shows anchored popups. A Builder keeps the content, gravity and animation style, and
 * creates one BasePopupWindow the first time create() or showAsDropDown() is called. From then on,
 * the Builder's content and animation setters write straight through to that window. Gravity, by
 * contrast, is read each time the popup is shown. The window is wrap-content sized, focusable and
 * outside-touchable over a transparent background, so the content view supplies the whole look.
 */
package base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

/**
 * Base of every popup. A popup is put together by a {@link Builder}: content, gravity and animation;
 * showAsDropDown(anchor) creates and shows it. Written in Java so callers may use property and getter
 * forms alike (context / getContext()).
 */
public class BasePopupWindow extends PopupWindow {

    /**
     * Kept so getContext() can hand back the context the popup was built with.
     */
    private final Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Collects the popup's settings; B is the concrete builder so chained setters return it.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private BasePopupWindow mPopupWindow;
        private View mContentView;
        /**
         * ANIM_DEFAULT means the window keeps its own animation; create() and setAnimStyle() leave
         * it alone while this holds that value.
         */
        private int mAnimStyle = BaseDialog.ANIM_DEFAULT;
        private int mGravity = Gravity.NO_GRAVITY;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated against a throwaway FrameLayout with attachToRoot false, so the layout
            // root's layout params are read while the view stays unattached.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            // Once the window exists, a new content view replaces the shown one at once; before
            // that it only waits for create().
            if (mPopupWindow != null) {
                mPopupWindow.setContentView(view);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            // Passing ANIM_DEFAULT after creation leaves the window's current animation in place
            // rather than resetting it.
            if (mPopupWindow != null && id != BaseDialog.ANIM_DEFAULT) {
                mPopupWindow.setAnimationStyle(id);
            }
            return (B) this;
        }

        public BasePopupWindow create() {
            // Only the first call builds the window; later calls return the same instance, so any
            // change made after that has to go through the setters, which forward it themselves.
            if (mPopupWindow == null) {
                mPopupWindow = new BasePopupWindow(mContext);
                mPopupWindow.setContentView(mContentView);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (mAnimStyle != BaseDialog.ANIM_DEFAULT) {
                    mPopupWindow.setAnimationStyle(mAnimStyle);
                }
            }
            return mPopupWindow;
        }

        /** Shows the popup below the anchor, placed by the gravity. */
        public BasePopupWindow showAsDropDown(View anchor) {
            // Creates the window on first use; the gravity goes to the four-argument
            // showAsDropDown with no x or y offset.
            BasePopupWindow popupWindow = create();
            popupWindow.showAsDropDown(anchor, 0, 0, mGravity);
            return popupWindow;
        }

        public void dismiss() {
            // Does nothing when the window was never created.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

        @Nullable
        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }

        public Context getContext() {
            return mContext;
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public int getColor(@ColorRes int id) {
            return ContextCompat.getColor(mContext, id);
        }
    }
}
