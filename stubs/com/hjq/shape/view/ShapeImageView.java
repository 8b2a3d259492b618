// Stands in for the ShapeView library's ShapeImageView (com.hjq.shape.view.ShapeImageView): a plain AppCompatImageView under the name the layouts use.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    /**
     * Ignores the library's shape attributes, so no shaped background is drawn.
     */
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
