/*
 * Draws a speech-bubble background. draw() cuts an arrow strip from the bounds on the arrow's
 * edge, fills a rounded box in the rest and adds a triangle pointing out through that strip.
 * PopupBuilder gathers position, alignment, margin and colour. show() then builds the drawable
 * with an 8 dp arrow and 6 dp corners and pads the view so its content clears both the margin and
 * the arrow strip.
 */
package com.garbenia.sports.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt

/**
 * The bubble behind a popup's content: a rounded box in one colour with a small arrow on the [PopupBuilder.setPosition]
 * edge, placed along that edge by [PopupBuilder.setAlignment]; the margin pads the content inside the bubble.
 */
class PopupBackground private constructor(
    private val position: Int,
    private val alignment: Int,
    private val arrowSize: Float,
    private val radius: Float,
    @ColorInt color: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        // Recomputed from the current bounds on every draw, so a resized view needs no extra
        // handling.
        val box = RectF(bounds)
        // Only TOP and BOTTOM cut a strip and add a triangle; any other position keeps the full
        // box and leaves the path empty.
        when (position) {
            Gravity.TOP -> box.top += arrowSize
            Gravity.BOTTOM -> box.bottom -= arrowSize
        }
        canvas.drawRoundRect(box, radius, radius, paint)
        val x = when (alignment) {
            // The tip sits one arrow size inside the rounded corner, so the triangle's base, two
            // arrow sizes wide, starts exactly where the corner ends.
            Gravity.START, Gravity.LEFT -> box.left + radius + arrowSize
            Gravity.END, Gravity.RIGHT -> box.right - radius - arrowSize
            else -> box.centerX()
        }
        path.reset()
        if (position == Gravity.TOP) {
            // The base lies on the box's top edge and the tip reaches arrowSize above it, into the
            // strip cut earlier.
            path.moveTo(x - arrowSize, box.top)
            path.lineTo(x, box.top - arrowSize)
            path.lineTo(x + arrowSize, box.top)
        } else if (position == Gravity.BOTTOM) {
            path.moveTo(x - arrowSize, box.bottom)
            path.lineTo(x, box.bottom + arrowSize)
            path.lineTo(x + arrowSize, box.bottom)
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class PopupBuilder(context: Context) {
        /**
         * Pixels per dp, used to turn the fixed 8 dp arrow and 6 dp radius into pixels.
         */
        private val density = context.resources.displayMetrics.density
        private var position = Gravity.TOP
        private var alignment = Gravity.CENTER
        private var margin = 0
        /**
         * 0 is fully transparent, so a bubble built without setBackground draws nothing visible.
         */
        private var color = 0

        fun setPosition(gravity: Int): PopupBuilder = apply { position = gravity }

        fun setAlignment(gravity: Int): PopupBuilder = apply { alignment = gravity }

        /**
         * Padding in pixels on all four sides, not in dp.
         */
        fun setMargin(px: Int): PopupBuilder = apply { margin = px }

        fun setBackground(@ColorInt color: Int): PopupBuilder = apply { this.color = color }

        /** Puts the bubble behind [view] and pads the view so its content sits inside the box. */
        fun show(view: View) {
            val arrow = 8 * density
            view.background = PopupBackground(position, alignment, arrow, 6 * density, color)
            // At density 2 the arrow is 16 px; with margin 10 and position TOP the padding is 10,
            // 26, 10, 10.
            val extra = arrow.toInt()
            view.setPadding(
                margin,
                margin + if (position == Gravity.TOP) extra else 0,
                margin,
                margin + if (position == Gravity.BOTTOM) extra else 0
            )
        }
    }
}
