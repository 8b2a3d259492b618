// Stands in for the ScaleImageView of the app template's widget module (com.hjq.widget.view.ScaleImageView): a plain AppCompatImageView under the name the layouts use.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
