/*
 * Draws a horizontal pill-shaped bar split into a red left share and a blue right share. Setting
 * progress, a fraction of the width, redraws the bar. A negative progress, which is the initial
 * value, draws one gray bar instead. onMeasure sets radius to half the height so the ends are
 * semicircles.
 */
package com.garbenia.sports.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.garbenia.sports.R

class RectLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val paint = Paint()
    val leftColor: Int
    val rightColor: Int
    val backgroundColor: Int

    var progress = -1f
        set(value) {
            field = value
            invalidate()
        }

    var radius = 5.0f

    init {
        leftColor = ContextCompat.getColor(context, R.color.text_red_2)
        rightColor = ContextCompat.getColor(context, R.color.text_blue_2)
        backgroundColor = ContextCompat.getColor(context, R.color.gray_bg)

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress < 0) {
            paint.color = backgroundColor
            canvas.drawRoundRect(
                0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), radius, radius, paint
            )
        } else {
            paint.color = leftColor
            canvas.drawRoundRect(
                0f, 0f, measuredWidth * progress, measuredHeight.toFloat(), radius, radius, paint
            )
            // Each part is a rounded rect, so its inner end would be rounded too. This strip, one
            // radius wide, squares off the left part at the split point, and the strip below does
            // the same for the right part. Example: width 200, height 10 and progress 0.3 give
            // radius 5, a left part from 0 to 60 with a square from 55 to 60, and a right part
            // from 60 to 200 with a square from 60 to 65.
            canvas.drawRect(
                measuredWidth * progress - radius, 0f,
                measuredWidth * progress, measuredHeight.toFloat(),
                paint
            )

            paint.color = rightColor
            canvas.drawRoundRect(
                measuredWidth * progress, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(),
                radius, radius, paint
            )
            canvas.drawRect(
                measuredWidth * progress, 0f, measuredWidth * progress + radius,
                measuredHeight.toFloat(), paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        radius = measuredHeight / 2.0f
    }
}
