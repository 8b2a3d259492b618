// Stands in for the SmartTextView of the app template's widget module (com.hjq.widget.view.SmartTextView): a plain AppCompatTextView under the name the layouts use.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
