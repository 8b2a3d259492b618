// Stands in for the PasswordEditText of the app template's widget module (com.hjq.widget.view.PasswordEditText):
// an edit text that hides what is typed.
package com.hjq.widget.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
