// Stands in for the PlayButton of the app template's widget module (com.hjq.widget.view.PlayButton):
// the player's play/pause control, drawn as a triangle while paused and as two bars while playing.
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PlayButton extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mPlaying;

    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /**
     * Switches the shape at once on the next draw, while the template's PlayButton animates from
     * one shape to the other.
     */
    public void play() {
        mPlaying = true;
        invalidate();
    }

    public void pause() {
        mPlaying = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (mPlaying) {
            canvas.drawRect(w * 0.3f, h * 0.25f, w * 0.43f, h * 0.75f, mPaint);
            canvas.drawRect(w * 0.57f, h * 0.25f, w * 0.7f, h * 0.75f, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(w * 0.35f, h * 0.25f);
            mPath.lineTo(w * 0.75f, h * 0.5f);
            mPath.lineTo(w * 0.35f, h * 0.75f);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
