/*
 * Draws six outlined, equally wide boxes side by side. It keeps no text and draws none.
 */
package com.garbenia.sports.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 支付密码框: six boxes in a row (layout pay_password_dialog). Nothing in the app types into it yet,
 * so the boxes stay empty.
 */
class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GRAY
        // The stroke is one density-independent pixel wide at any screen density.
        strokeWidth = resources.displayMetrics.density
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 44dp per box, 264dp in all; resolveSize lets the parent's measure spec cap or
        // fix that width.
        val width = resolveSize((PASSWORD_LENGTH * 44 * resources.displayMetrics.density).toInt(), widthMeasureSpec)
        // The height follows the width so the boxes are square (264dp wide gives 44dp high),
        // unless the spec fixes the height.
        setMeasuredDimension(width, resolveSize(width / PASSWORD_LENGTH, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val boxWidth = width.toFloat() / PASSWORD_LENGTH
        // The stroke is centred on the rectangle edge, so insetting by half of it keeps the lines
        // inside the view and keeps neighbouring boxes from overlapping.
        val half = paint.strokeWidth / 2
        for (i in 0 until PASSWORD_LENGTH) {
            // Box i spans from i * boxWidth to (i + 1) * boxWidth, less the half-stroke inset on
            // each side.
            canvas.drawRect(i * boxWidth + half, half, (i + 1) * boxWidth - half, height - half, paint)
        }
    }

    companion object {
        private const val PASSWORD_LENGTH = 6
    }
}
