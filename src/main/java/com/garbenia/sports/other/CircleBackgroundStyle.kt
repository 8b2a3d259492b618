/*
 * Restyles the toast inherited from BlackToastStyle as a translucent dark rounded shape. Each
 * override reads a dimension resource through the given Context, which returns a pixel value
 * already scaled for the current display.
 */
package com.garbenia.sports.other

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.garbenia.sports.R

import toast.BlackToastStyle

/**
 * 圆形背景样式
 */
class CircleBackgroundStyle : BlackToastStyle() {

    /**
     * 获取背景大小
     */
    override fun getMinSize(context: Context): Int {
        return context.resources.getDimension(R.dimen.sp_24).toInt()
    }


    /**
     * 获取背景
     */
    override fun getBackgroundDrawable(context: Context): Drawable {
        val drawable = GradientDrawable()
        // The hex literal exceeds Int's range, so Kotlin types it as Long; toInt keeps its low 32
        // bits as the packed ARGB int that setColor expects.
        drawable.setColor(0x88000000.toInt())
        drawable.cornerRadius = context.resources.getDimension(R.dimen.button_circle_size)
        return drawable
    }

    /**
     * 获取文字大小
     */
    override fun getTextSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.sp_14)
    }

    /**
     * 获取内边距
     */
    override fun getHorizontalPadding(context: Context): Int {
        val padding = context.resources.getDimension(R.dimen.sp_16).toInt()
        return padding
    }

}
