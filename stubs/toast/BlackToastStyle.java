// Stand-in for the toast library's default style (com.hjq.toast BlackToastStyle, JitPack only): white text on a
// dark rounded background; subclasses change the sizes and the background.
package toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BlackToastStyle {

    /** The toast's view, showing the given text. */
    public View createView(Context context, CharSequence text) {
        // This stub's createView is handed the text and sets it itself, whereas the library's
        // style builds its view from a context alone and the text is set afterwards.
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        int padding = getHorizontalPadding(context);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setMinHeight(getMinSize(context));
        view.setMinWidth(getMinSize(context));
        view.setBackground(getBackgroundDrawable(context));
        return view;
    }

    /** The smallest width and height of the background, in pixels. */
    protected int getMinSize(Context context) {
        return 0;
    }

    protected Drawable getBackgroundDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xB3000000);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return drawable;
    }

    /** Text size in pixels. */
    protected float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    protected int getHorizontalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }
}
