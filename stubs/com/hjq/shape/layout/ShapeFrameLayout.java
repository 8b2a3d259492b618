// Stands in for the ShapeView library's ShapeFrameLayout (com.hjq.shape.layout.ShapeFrameLayout): a plain FrameLayout under the name the layouts use.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    /**
     * Ignores the library's shape attributes, so no shaped background is drawn.
     */
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
