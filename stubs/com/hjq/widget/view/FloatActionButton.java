// Stands in for the FloatActionButton of the app template's widget module (com.hjq.widget.view.FloatActionButton): a plain AppCompatImageView under the name the layouts use.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class FloatActionButton extends AppCompatImageView {

    public FloatActionButton(Context context) {
        super(context);
    }

    public FloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
