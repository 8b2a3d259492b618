// Stands in for the PressAlphaTextView of the app template's widget module (com.hjq.widget.view.PressAlphaTextView):
// a text view that turns half transparent while pressed (the title bar's side buttons).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class PressAlphaTextView extends AppCompatTextView {

    public PressAlphaTextView(Context context) {
        super(context);
    }

    public PressAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        setAlpha(pressed ? 0.5f : 1f);
    }
}
