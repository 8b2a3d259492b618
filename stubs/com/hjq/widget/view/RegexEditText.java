// Stands in for the RegexEditText of the app template's widget module; the app sets no regex, so it filters nothing (com.hjq.widget.view.RegexEditText): a plain AppCompatEditText under the name the layouts use.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class RegexEditText extends AppCompatEditText {

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
