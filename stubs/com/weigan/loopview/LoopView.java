// Stands in for Android-LoopView's LoopView (com.weigan.loopview.LoopView): a vertical picker wheel that
// shows its items around the selected one (drawn larger and darker); dragging moves the selection one
// item per row height, and on release the listener is told the selected index.
package com.weigan.loopview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mItems = new ArrayList<>();
    private final float mItemHeight;
    private int mSelectedItem;
    private float mDownY;
    private int mDownItem;
    private OnItemSelectedListener mListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = 40 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mSelectedItem = Math.max(0, Math.min(mSelectedItem, mItems.size() - 1));
        invalidate();
    }

    public void setInitPosition(int position) {
        mSelectedItem = Math.max(0, Math.min(position, mItems.size() - 1));
        invalidate();
    }

    public int getSelectedItem() {
        return mSelectedItem;
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float centerY = getHeight() / 2f;
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = mSelectedItem + offset;
            if (index < 0 || index >= mItems.size()) {
                continue;
            }
            boolean selected = offset == 0;
            mPaint.setColor(selected ? Color.BLACK : Color.GRAY);
            mPaint.setTextSize((selected ? 18 : 15) * density);
            float y = centerY + offset * mItemHeight - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mItems.get(index), getWidth() / 2f, y, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownItem = mSelectedItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                int moved = Math.round((mDownY - event.getY()) / mItemHeight);
                int item = Math.max(0, Math.min(mDownItem + moved, mItems.size() - 1));
                if (item != mSelectedItem) {
                    mSelectedItem = item;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mListener != null && !mItems.isEmpty()) {
                    mListener.onItemSelected(mSelectedItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
