// Stands in for the PhotoView library's zoomable image view (no zoom here) (com.github.chrisbanes.photoview.PhotoView): a plain AppCompatImageView under the name the layouts use.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
