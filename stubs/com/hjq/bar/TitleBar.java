// Stands in for the TitleBar library's TitleBar (com.hjq.bar.TitleBar): a bar with a back button on the
// left, a centred title and an optional right button (text from `app:rightTitle`), drawn after the default style; clicks on the three
// parts go to its OnTitleBarListener.
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.hjq.bar.style.LightBarStyle;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static LightBarStyle sDefaultStyle = new LightBarStyle();

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    /** The style every TitleBar made afterwards takes. */
    public static void setDefaultStyle(LightBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LightBarStyle style = sDefaultStyle;
        setBackground(style.getTitleBarBackground(context));
        int horizontal = style.getChildHorizontalPadding(context);
        int vertical = style.getChildVerticalPadding(context);

        mLeftView = style.createLeftView(context);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getLeftTitleSize(context));
        mLeftView.setBackground(style.getLeftTitleBackground(context));
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(style.getBackButtonDrawable(context), null, null, null);
        mLeftView.setCompoundDrawablePadding(style.getLeftIconPadding(context));

        mTitleView = style.createTitleView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize(context));
        mTitleView.setCompoundDrawablePadding(style.getTitleIconPadding(context));
        mTitleView.setSingleLine(true);

        mRightView = style.createRightView(context);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getRightTitleSize(context));
        mRightView.setBackground(style.getRightTitleBackground(context));
        mRightView.setCompoundDrawablePadding(style.getRightIconPadding(context));

        for (TextView view : new TextView[] {mLeftView, mTitleView, mRightView}) {
            view.setGravity(Gravity.CENTER);
            view.setPadding(horizontal, vertical, horizontal, vertical);
            view.setOnClickListener(this);
        }
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        // Only rightTitle is read here; the library's TitleBar also takes title, leftTitle and
        // icons from XML.
        TypedArray array = context.obtainStyledAttributes(attrs, com.garbenia.sports.R.styleable.TitleBar);
        mRightView.setText(array.getString(com.garbenia.sports.R.styleable.TitleBar_rightTitle));
        array.recycle();
        // A bar in a screen shows that screen's manifest label, unless the label is only the app's name.
        if (context instanceof Activity) {
            CharSequence label = ((Activity) context).getTitle();
            if (label != null && !label.equals(context.getApplicationInfo().loadLabel(context.getPackageManager()))) {
                mTitleView.setText(label);
            }
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView) {
            mListener.onRightClick(view);
        }
    }
}
