/*
 * Supplies the look of the light title bar style from app resources: the primary color as the
 * background, a custom back arrow, press-fading side views, fixed text sizes and paddings, and no
 * background behind the side titles. Each method is a hook that the base style calls with a
 * Context, and every size is read from a dimension resource already converted to pixels.
 */
package com.garbenia.sports.other

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.hjq.widget.view.PressAlphaTextView
import com.garbenia.sports.R

import com.hjq.bar.style.LightBarStyle

class TitleBarStyle : LightBarStyle() {

    /**
     * 获取标题栏背景
     */
    override fun getTitleBarBackground(context: Context): Drawable {
        return ColorDrawable(ContextCompat.getColor(context, R.color.common_primary_color))
    }

    override fun getLeftIconPadding(context: Context): Int {
        // getDimension returns pixels as a float and toInt truncates them, so a resource that
        // resolves to 5.5 px gives 5.
        val horizontalPadding = context.resources.getDimension(R.dimen.dp_2).toInt()
        return horizontalPadding
    }

    override fun getRightIconPadding(context: Context): Int {
        val horizontalPadding = context.resources.getDimension(R.dimen.dp_2).toInt()
        return horizontalPadding
    }

    /**
     * The side views press-fade, while the title is a plain AppCompatTextView.
     */
    override fun createLeftView(context: Context): TextView {
        return PressAlphaTextView(context)
    }

    override fun createTitleView(context: Context): TextView {
        return AppCompatTextView(context)
    }

    override fun createRightView(context: Context): TextView {
        return PressAlphaTextView(context)
    }

    override fun getTitleIconPadding(context: Context): Int {
        val horizontalPadding = context.resources.getDimension(R.dimen.dp_2).toInt()
        return horizontalPadding
    }

    override fun getChildHorizontalPadding(context: Context): Int {
        val rightMargin = context.resources.getDimension(R.dimen.dp_12).toInt()
        return rightMargin
    }


    override fun getChildVerticalPadding(context: Context): Int {
        val rightMargin = context.resources.getDimension(R.dimen.dp_14).toInt()
        return rightMargin
    }

    /**
     * 获取标题字体大小
     */
    override fun getTitleSize(context: Context): Float {
        // Text sizes stay floats, so a fractional pixel size is passed on without the truncation
        // applied to the paddings.
        return context.resources.getDimension(R.dimen.sp_15)
    }

    override fun getLeftTitleSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.sp_13)
    }

    override fun getRightTitleSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.sp_13)
    }

    /**
     * 获取返回图标
     */
    override fun getBackButtonDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.arrows_left_ic)
    }

    /**
     * The side titles have no background.
     */
    override fun getLeftTitleBackground(context: Context): Drawable? {
        return null
    }

    override fun getRightTitleBackground(context: Context): Drawable? {
        return null
    }
}
