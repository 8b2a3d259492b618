// Stands in for the ShapeView library's ShapeButton (com.hjq.shape.view.ShapeButton): a plain AppCompatButton under the name the layouts use.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        super(context);
    }

    /**
     * Ignores the library's shape attributes, so no shaped background is drawn.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
