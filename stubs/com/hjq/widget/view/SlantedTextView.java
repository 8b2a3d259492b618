// Stands in for the SlantedTextView of the app template's widget module (com.hjq.widget.view.SlantedTextView): a plain AppCompatTextView under the name the layouts use.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class SlantedTextView extends AppCompatTextView {

    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
