/*
 * Draws a stroked ring split into a red arc and a blue arc, where progress is the red share. A
 * negative progress, which is the initial value, draws one gray ring instead. Setting progress
 * redraws the ring.
 */
package com.garbenia.sports.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.garbenia.sports.R

class RingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val paint = Paint()
    val bounds = RectF()
    val leftColor: Int
    val rightColor: Int
    val backgroundColor: Int

    /**
     * Android measures angles clockwise from three o'clock, so 90 starts the arcs at the bottom.
     */
    val startAngle = 90.0f
    var radius = 100.0f
    var strokeWidth: Float

    var progress = -1f
        set(value) {
            field = value
            invalidate()
        }

    init {
        strokeWidth = resources.getDimension(R.dimen.dp_5)
        leftColor = ContextCompat.getColor(context, R.color.text_red_2)
        rightColor = ContextCompat.getColor(context, R.color.text_blue_2)
        backgroundColor = ContextCompat.getColor(context, R.color.gray_bg)

        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2.0f
        val y = height / 2.0f
        bounds.set(x - radius, y - radius, x + radius, y + radius)
        if (progress < 0) {
            paint.color = backgroundColor
            canvas.drawArc(
                bounds, 0f, 360f, false, paint
            )
        } else {
            paint.color = leftColor
            canvas.drawArc(
                bounds, startAngle, 360.0f * progress, false, paint
            )
            paint.color = rightColor
            // The blue arc starts where the red one ends and sweeps the rest of the circle. For
            // example, progress 0.25 gives red from 90 sweeping 90 degrees and blue from 180
            // sweeping 270.
            canvas.drawArc(
                bounds, startAngle + 360.0f * progress, 360.0f * (1 - progress), false, paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The stroke is centred on the path, so subtracting one stroke width keeps it inside the
        // measured width. Height is ignored, and width 110 with stroke 10 gives radius 50.
        radius = (measuredWidth - strokeWidth) / 2.0f
    }
}
