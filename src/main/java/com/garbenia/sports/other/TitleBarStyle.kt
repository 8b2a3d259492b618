package com.garbenia.sports.other

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.hjq.widget.view.g_2
import com.garbenia.sports.R

import d7.b_2

/**
 * Every value is read from resources for each call, using the given context. Dimensions therefore
 * follow that context's density.
 */
class TitleBarStyle : b_2() {

    /**
     * 获取标题栏背景
     */
    override fun y(context: Context): Drawable {
        return ColorDrawable(ContextCompat.getColor(context, R.color.common_primary_color))
    }

    override fun a(context: Context): Int {
        // getDimension returns pixels and toInt truncates, so 2.75 becomes 2.
        val horizontalPadding = context.resources.getDimension(R.dimen.dp_2).toInt()
        return horizontalPadding
    }

    override fun c(context: Context): Int {
        val horizontalPadding = context.resources.getDimension(R.dimen.dp_2).toInt()
        return horizontalPadding
    }

    /**
     * L and M return a g_2, while N returns a plain AppCompatTextView.
     */
    override fun L(context: Context): TextView {
        return g_2(context)
    }

    override fun N(context: Context): TextView {
        return AppCompatTextView(context)
    }

    override fun M(context: Context): TextView {
        return g_2(context)
    }

    override fun B(context: Context): Int {
        val horizontalPadding = context.resources.getDimension(R.dimen.dp_2).toInt()
        return horizontalPadding
    }

    override fun C(context: Context): Int {
        val rightMargin = context.resources.getDimension(R.dimen.dp_12).toInt()
        return rightMargin
    }


    override fun h(context: Context): Int {
        val rightMargin = context.resources.getDimension(R.dimen.dp_14).toInt()
        return rightMargin
    }

    /**
     * 获取标题字体大小
     */
    override fun f(context: Context): Float {
        // The size is returned in pixels as a Float, without rounding.
        return context.resources.getDimension(R.dimen.sp_15)
    }

    override fun q(context: Context): Float {
        return context.resources.getDimension(R.dimen.sp_13)
    }

    override fun s(context: Context): Float {
        return context.resources.getDimension(R.dimen.sp_13)
    }

    /**
     * 获取返回图标
     */
    override fun d(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.arrows_left_ic)
    }

    /**
     * H and J supply no drawable.
     */
    override fun H(context: Context): Drawable? {
        return null
    }

    override fun J(context: Context): Drawable? {
        return null
    }
}
