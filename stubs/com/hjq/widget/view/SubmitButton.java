// Stands in for the SubmitButton of the app template's widget module (com.hjq.widget.view.SubmitButton): a plain AppCompatButton under the name the layouts use.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class SubmitButton extends AppCompatButton {

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
