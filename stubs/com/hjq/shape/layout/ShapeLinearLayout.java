// Stands in for the ShapeView library's ShapeLinearLayout (com.hjq.shape.layout.ShapeLinearLayout): a plain LinearLayout under the name the layouts use.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    /**
     * Ignores the library's shape attributes, so no shaped background is drawn.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
