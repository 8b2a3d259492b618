// Stands in for the NestedLinearLayout of the app template's widget module (com.hjq.widget.layout.NestedLinearLayout): a plain LinearLayout under the name the layouts use.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NestedLinearLayout extends LinearLayout {

    public NestedLinearLayout(Context context) {
        super(context);
    }

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
