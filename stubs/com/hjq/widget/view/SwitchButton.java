// Stands in for the SwitchButton of the app template's widget module (com.hjq.widget.view.SwitchButton):
// a two-state switch drawn as a rounded track with a round thumb; a tap toggles it and every change of
// state is told to its listener.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SwitchButton extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    private int mCheckedColor = 0xFF51D367;
    private int mCheckedBorderColor = 0xFF51D367;
    private int mUncheckedColor = Color.WHITE;
    private int mUncheckedBorderColor = 0xFFDDDDDD;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> setChecked(!mChecked));
    }

    public boolean isChecked() {
        return mChecked;
    }

    /** Sets the state; the listener hears of it only when the state changes. */
    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /** Track fill and border when on, then when off. */
    public void setColors(int checkedColor, int checkedBorderColor, int uncheckedColor, int uncheckedBorderColor) {
        mCheckedColor = checkedColor;
        mCheckedBorderColor = checkedBorderColor;
        mUncheckedColor = uncheckedColor;
        mUncheckedBorderColor = uncheckedBorderColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float border = getResources().getDisplayMetrics().density;
        float height = getHeight();
        mRect.set(border, border, getWidth() - border, height - border);
        float radius = mRect.height() / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mChecked ? mCheckedColor : mUncheckedColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(border);
        mPaint.setColor(mChecked ? mCheckedBorderColor : mUncheckedBorderColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        float cx = mChecked ? mRect.right - radius : mRect.left + radius;
        canvas.drawCircle(cx, height / 2, radius - border, mPaint);
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(SwitchButton button, boolean checked);
    }
}
