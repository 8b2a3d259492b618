// Stands in for the SettingBar of the app template's widget module (com.hjq.widget.layout.SettingBar):
// a settings row with a label on the left and a value on the right.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No padding of their own: the layouts pad the bar, and the text needs all of its height.
        mLeftView = new TextView(context);
        mRightView = new TextView(context);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public SettingBar setLeftText(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }
}
