// Stands in for the RatioFrameLayout of the app template's widget module (com.hjq.widget.layout.RatioFrameLayout): a plain FrameLayout under the name the layouts use.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {

    public RatioFrameLayout(Context context) {
        super(context);
    }

    /**
     * Measures as a plain FrameLayout, ignoring the width:height ratio the widget keeps.
     */
    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
