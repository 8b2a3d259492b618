/*
 * Draws a vertical column of letters, centred in the view, and maps touches on it back to a letter
 * index. onDraw and onTouchEvent both derive the column's start Y from getContentHeight with the
 * same formula, so what is drawn and what is hit-tested stay aligned; a change to one must be made
 * in both. Touch down and move highlight the touched item and notify the listener only when the
 * index changes, while up and cancel clear the highlight. The letter, item height and spacing
 * setters each trigger a redraw.
 */
package com.garbenia.sports.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.garbenia.sports.R
import kotlin.jvm.JvmOverloads

/**
 * 侧边字母索引栏
 */
class IndexBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val letters = mutableListOf<String>()
    /**
     * -1 means nothing is highlighted; touch handling sets it, and up or cancel resets it.
     */
    private var selectedIndex = -1
    private val textSize = context.resources.getDimensionPixelSize(R.dimen.sp_12).toFloat()
    private val normalColor = Color.parseColor("#F6CD48") // 普通颜色
    private val selectedColor = Color.parseColor("#DEA900") // 选中颜色
    private var itemHeight= resources.getDimension(R.dimen.dp_22)
    private var itemSpacing = resources.getDimension(R.dimen.dp_2)
    interface OnLetterChangeListener {
        fun onLetterChanged(letter: String, position: Int)
    }
    private var listener: OnLetterChangeListener? = null

    init {
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
    }
    /**
     * n items plus n-1 gaps, e.g. 3 items of height 22 with spacing 2 give 3*22 + 2*2 = 70.
     */
    fun getContentHeight(): Float {
        return if (letters.isEmpty()) 0f
        else letters.size * itemHeight + (letters.size - 1) * itemSpacing
    }
    fun setItemHeight(height: Float) {
        itemHeight = height
        invalidate()
    }

    fun setItemSpacing(spacing: Float) {
        itemSpacing = spacing
        invalidate()
    }
    /**
     * Copies the elements into the view's own list, so later changes to the caller's list are not
     * seen.
     */
    fun setLetters(newLetters: List<String>) {
        letters.clear()
        letters.addAll(newLetters)
        invalidate()
    }

    fun setOnLetterChangeListener(listener: OnLetterChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        // 计算整体高度和起始Y坐标（垂直居中）
        val contentHeight = getContentHeight()
        // Centres the column vertically; if the content is taller than the view, startY is clamped
        // to 0, so the column starts at the top and the lower items overflow.
        val startY = ((height - contentHeight) / 2f).coerceAtLeast(0f)
        val x = width / 2f
        letters.forEachIndexed { index, letter ->
            // 选中项与普通项使用不同颜色
            paint.color = if (index == selectedIndex) selectedColor else normalColor
            // 计算文本Y坐标，只绘制在视图范围内的项
            val itemTop = startY + index * (itemHeight + itemSpacing)
            val y = itemTop + itemHeight / 2f
            // y minus and plus half the item height are the item's top and bottom; items wholly
            // outside the view are skipped.
            if (y - itemHeight / 2f < height && y + itemHeight / 2f> 0) {
                // top is negative and bottom positive, so subtracting (bottom+top)/2 moves the
                // baseline until the text's vertical centre sits on y.
                canvas.drawText(letter, x, y.minus(paint.fontMetrics.run { bottom + top } / 2f), paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val y = event.y
                // 计算内容总高度和起始Y坐标（与onDraw逻辑一致）
                val contentHeight = getContentHeight()
                val startY = ((height - contentHeight) / 2f).coerceAtLeast(0f)
                // 检查触摸是否在内容范围内
                if (y < startY || y > startY + contentHeight) {
                    return true
                }
                // 计算触摸位置对应的索引
                val position = (((y - startY) / (itemHeight + itemSpacing))
                        .toInt())
                        .coerceIn(0, letters.size - 1)
                // Dragging within one item does not repeat the callback.
                if (position != selectedIndex) {
                    selectedIndex = position
                    listener?.onLetterChanged(letters[position], position)
                    invalidate()
                }
                return true
            }
            // Clears the highlight without notifying the listener.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectedIndex = -1
                invalidate()
                return true
            }
        }
        // Other actions fall back to View's default handling.
        return super.onTouchEvent(event)
    }
}
