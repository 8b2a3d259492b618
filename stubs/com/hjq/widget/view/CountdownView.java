// Stands in for the CountdownView of the app template's widget module (com.hjq.widget.view.CountdownView):
// the "send code" text button; start() disables it and counts 60 seconds down on its face, then gives
// back the text it had.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence mRecordText;
    private int mCurrentSecond;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(this);
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECONDS;
        run();
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            setText(mRecordText);
            setEnabled(true);
            return;
        }
        setText(mCurrentSecond + " s");
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
