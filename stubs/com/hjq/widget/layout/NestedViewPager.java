// Stands in for the NestedViewPager of the app template's widget module (com.hjq.widget.layout.NestedViewPager): a plain ViewPager under the name the layouts use.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
