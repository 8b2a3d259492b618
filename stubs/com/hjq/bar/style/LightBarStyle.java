// Stands in for the TitleBar library's LightBarStyle (com.hjq.bar.style.LightBarStyle): the look of every
// TitleBar (background, the three text views, sizes, paddings, back icon). The app overrides it in
// other/TitleBarStyle.kt and installs it with TitleBar.setDefaultStyle.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

public class LightBarStyle {

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                context.getResources().getDisplayMetrics());
    }

    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    public TextView createLeftView(Context context) {
        return new TextView(context);
    }

    public TextView createTitleView(Context context) {
        return new TextView(context);
    }

    public TextView createRightView(Context context) {
        return new TextView(context);
    }

    /**
     * Returns null in this stub, so no back arrow is shown, whereas the library's light style
     * supplies a dark back-arrow drawable.
     */
    public Drawable getBackButtonDrawable(Context context) {
        return null;
    }

    public Drawable getLeftTitleBackground(Context context) {
        return null;
    }

    public Drawable getRightTitleBackground(Context context) {
        return null;
    }

    public int getLeftIconPadding(Context context) {
        return dp(context, 2);
    }

    public int getTitleIconPadding(Context context) {
        return dp(context, 2);
    }

    public int getRightIconPadding(Context context) {
        return dp(context, 2);
    }

    public int getChildHorizontalPadding(Context context) {
        return dp(context, 12);
    }

    public int getChildVerticalPadding(Context context) {
        return dp(context, 15);
    }

    public float getTitleSize(Context context) {
        return sp(context, 16);
    }

    public float getLeftTitleSize(Context context) {
        return sp(context, 14);
    }

    public float getRightTitleSize(Context context) {
        return sp(context, 14);
    }
}
