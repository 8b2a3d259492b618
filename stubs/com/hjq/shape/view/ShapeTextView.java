// Stands in for the ShapeView library's ShapeTextView (com.hjq.shape.view.ShapeTextView): a plain AppCompatTextView under the name the layouts use.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * Ignores the library's shape attributes, so no shaped background is drawn.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
