// Stands in for the ShapeView library's ShapeRecyclerView (com.hjq.shape.layout.ShapeRecyclerView): a plain RecyclerView under the name the layouts use.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context) {
        super(context);
    }

    /**
     * Ignores the library's shape attributes, so no shaped background is drawn.
     */
    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
