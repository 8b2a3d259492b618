/*
 * Wraps any content view in a full-screen CoordinatorLayout. Its single child is a full-width,
 * wrap-height FrameLayout that carries a BottomSheetBehavior. setContentView swaps only the
 * sheet's child and attaches the coordinator to the dialog once, and onStart stretches the window
 * over the whole screen so the coordinator covers it. Clicks on the coordinator cancel the dialog
 * while the sheet swallows its own clicks, so only taps outside the sheet close it.
 */
package base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A dialog whose content sits in a bottom sheet across the bottom of the screen; a tap above the sheet
 * cancels it when the dialog is cancelable.
 */
public class BottomDialog extends BaseDialog {

    private final CoordinatorLayout mCoordinator;
    private final FrameLayout mSheet;
    /**
     * Created here rather than taken from the view, so getBehavior() works before any content is
     * set or the dialog is shown.
     */
    private final BottomSheetBehavior<FrameLayout> mBehavior = new BottomSheetBehavior<>();
    /**
     * Mirrors the value given to setCancelable, because the coordinator's click handler has to
     * check it itself.
     */
    private boolean mCancelable = true;

    public BottomDialog(Context context, @StyleRes int themeId) {
        super(context, themeId);
        // Requested in the constructor because window features can't be requested once content has
        // been set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mCoordinator = new CoordinatorLayout(getContext());
        mSheet = new FrameLayout(getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setBehavior(mBehavior);
        mCoordinator.addView(mSheet, params);
        mCoordinator.setOnClickListener(v -> {
            if (mCancelable && isShowing()) {
                cancel();
            }
        });
        // An empty listener makes the sheet consume its clicks, so a tap on the content never
        // reaches the coordinator's cancel handler.
        mSheet.setOnClickListener(v -> { });
    }

    @NonNull
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return mBehavior;
    }

    @Override
    public void setContentView(@NonNull View view) {
        // The sheet holds one content view at a time; a second call replaces the first.
        mSheet.removeAllViews();
        // A view still inside another parent would make addView throw, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mSheet.addView(view);
        // The coordinator goes into the dialog on the first call only; later calls reuse it.
        if (mCoordinator.getParent() == null) {
            super.setContentView(mCoordinator, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // A full-screen window lets the coordinator span the screen and catch taps above the
            // sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
