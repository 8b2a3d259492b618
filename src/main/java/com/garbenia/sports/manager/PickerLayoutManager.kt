/*
 * Turns a LinearLayoutManager into a wheel picker. A LinearSnapHelper settles the nearest item in
 * the center, and each scroll or layout pass shrinks (and optionally fades) children by their
 * distance from the center. When scrolling goes idle, the centered position goes to an
 * OnPickListener. With maxItem above zero, onMeasure sizes the RecyclerView to exactly maxItem
 * items and pads both ends so the first and last items can reach the center. Builder gathers the
 * options and creates or attaches the manager; the RecyclerView reference held between attach and
 * detach serves onMeasure and the idle callback.
 */
package com.garbenia.sports.manager

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.abs
import kotlin.math.min

/**
 * RecyclerView的滚轮选择器
 */
class PickerLayoutManager : LinearLayoutManager {
    /**
     * 配置参数
     */
    private val maxItem: Int
    /**
     * Scale factor, and alpha when alphaEnabled, reached at half the view's length or more from
     * the center; the centered item stays at 1.
     */
    private val scale: Float
    private val alphaEnabled: Boolean

    /**
     * 核心帮助类
     */
    private val snapHelper: LinearSnapHelper = LinearSnapHelper()
    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow.
     */
    private var recyclerView: RecyclerView? = null
    private var listener: OnPickListener? = null

    private constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean,
        maxItem: Int,
        scale: Float,
        alphaEnabled: Boolean
    ) : super(context, orientation, reverseLayout) {
        this.maxItem = maxItem
        this.scale = scale
        this.alphaEnabled = alphaEnabled
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        super.onAttachedToWindow(recyclerView)
        this.recyclerView = recyclerView
        // 拦截RecyclerView的滚动事件，以便在拖拽结束后进行归位操作
        recyclerView.setClipToPadding(false)
        // Turning off clipToPadding lets items draw inside the padding that onMeasure adds. The
        // snap helper then settles each scroll on the item nearest the center.
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        // Once cleared, the idle callback in onScrollStateChanged stops firing, and onMeasure needs this reference
        // non-null.
        recyclerView = null
    }

    /**
     * Scales children from their current positions, then lets the superclass scroll by dx and
     * return the distance consumed.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        scaleHorizontalItems()
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Same as the horizontal case, using the vertical scaling.
        scaleVerticalItems()
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // 获取中心的位置并通知回调
        if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && listener != null) {
            // Reports the centered position each time scrolling becomes idle, as long as the
            // manager is attached and a listener is set.
            listener!!.onItemSelected(recyclerView!!, centerItemPosition)
        }
    }

    /**
     * 获取所在区域中心的项
     *
     */
    // 获取中心位置
    val centerItemPosition: Int
        get() {
            // findSnapView gives the child nearest the center. With no children the result falls
            // back to 0, which is also the first item's position.
            val view = snapHelper.findSnapView(this) ?: return 0
            return getPosition(view)
        }

    /**
     * 横向缩放子项
     */
    private fun scaleHorizontalItems() {
        val midpoint = width / 2f
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // Linear falloff clamped at the midpoint. With scale 0.6 and midpoint 300, a child
            // centered at 300 gets 1.0, one 150 away gets 1 - 0.4 * 150 / 300 = 0.8, and any child
            // 300 or more away gets 0.6.
            val scaleFactor: Float = -1 * (1 - scale) * min(midpoint, abs(midpoint - childMidpoint)) / midpoint + 1f
            child.scaleX = scaleFactor
            child.scaleY = scaleFactor
            if (alphaEnabled) {
                // Alpha reuses the scale factor, so items fade as much as they shrink.
                val alphaFactor = scaleFactor
                child.alpha = alphaFactor
            }
        }
    }

    /**
     * 竖向缩放子项
     */
    private fun scaleVerticalItems() {
        // Same falloff as the horizontal case, measured along the height between each child's
        // decorated top and bottom.
        val midpoint = height / 2f
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val scaleFactor: Float = -1 * (1 - scale) * min(midpoint, abs(midpoint - childMidpoint)) / midpoint + 1f
            child.scaleX = scaleFactor
            child.scaleY = scaleFactor
            if (alphaEnabled) {
                val alphaFactor = scaleFactor
                child.alpha = alphaFactor
            }
        }
    }

    /**
     * 设置选择监听
     */
    fun setOnPickListener(listener: OnPickListener?) {
        this.listener = listener
    }

    /**
     * Auto-measure stays on only for maxItem 0, the same case in which onMeasure keeps the plain
     * chooseSize result.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return maxItem == 0
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Pre-layout is skipped because children sit at pre-animation positions there. After a
        // real layout this sets the initial scale, so items look right before any scroll.
        if (itemCount >= 0 && !state.isPreLayout) {
            if (orientation == RecyclerView.HORIZONTAL) {
                // 如果为水平方向
                scaleHorizontalItems()
            } else if (orientation == RecyclerView.VERTICAL) {
                scaleVerticalItems()
            }
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // 测量 RecyclerView 大小
        var recyclerWidth = RecyclerView.LayoutManager.chooseSize(
            widthSpec,
            paddingLeft + paddingRight, ViewCompat.getMinimumWidth(recyclerView!!)
        )
        var recyclerHeight =
            RecyclerView.LayoutManager.chooseSize(heightSpec, paddingTop + paddingBottom, ViewCompat.getMinimumHeight(recyclerView!!))

        // 根据方向和 maxItem 来设置大小
        if (state.itemCount == 0 || maxItem == 0) {
            // 如果没有子项或 maxItem 为0，使用默认大小
        } else {
            // 以第一个子项作为参考
            val standardItemView = recycler.getViewForPosition(0)
            // Item 0 is measured and stands in for the size of every item.
            measureChildWithMargins(standardItemView, widthSpec, heightSpec)

            if (orientation == RecyclerView.HORIZONTAL) {
                val standardItemWidth = standardItemView.measuredWidth
                // Padding of (maxItem - 1) / 2 items on each side lets the end items reach the
                // center. With maxItem 5 and 100px items, padding is 200 and the length is 500.
                // With maxItem 4, integer division gives padding 100 and the length is 400.
                val paddingHorizontal = (maxItem - 1) / 2 * standardItemWidth
                recyclerView!!.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                recyclerWidth = standardItemWidth * maxItem
            } else if (orientation == RecyclerView.VERTICAL) {
                val standardItemHeight = standardItemView.measuredHeight
                val paddingVertical = (maxItem - 1) / 2 * standardItemHeight
                recyclerView!!.setPadding(0, paddingVertical, 0, paddingVertical)
                recyclerHeight = standardItemHeight * maxItem
            }
        }
        // Without items or maxItem, the size comes only from the specs, the padding and the view's
        // minimum size via chooseSize.
        setMeasuredDimension(recyclerWidth, recyclerHeight)
    }

    class Builder(private val context: Context) {
        /**
         * Defaults: vertical, not reversed, 3 visible items, edge scale 0.6, fading on, no
         * listener.
         */
        private var orientation = RecyclerView.VERTICAL
        private var reverseLayout = false
        private var maxItem = 3
        private var scale = 0.6f
        private var alphaEnabled = true
        private var listener: OnPickListener? = null
        fun setOrientation(orientation: Int): Builder {
            this.orientation = orientation
            return this
        }

        fun setReverseLayout(reverseLayout: Boolean): Builder {
            this.reverseLayout = reverseLayout
            return this
        }

        fun setMaxItem(maxItem: Int): Builder {
            this.maxItem = maxItem
            return this
        }

        fun setScale(scale: Float): Builder {
            this.scale = scale
            return this
        }

        fun setAlphaEnabled(alphaEnabled: Boolean): Builder {
            this.alphaEnabled = alphaEnabled
            return this
        }

        fun setOnPickListener(listener: OnPickListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * 构建布局管理器
         */
        fun build(): PickerLayoutManager {
            val layoutManager = PickerLayoutManager(
                context,
                orientation,
                reverseLayout,
                maxItem,
                scale,
                alphaEnabled
            )
            // The listener is set after construction because the constructor takes only layout
            // options.
            layoutManager.setOnPickListener(listener)
            return layoutManager
        }

        /**
         * 绑定到RecyclerView
         */
        fun attachTo(recyclerView: RecyclerView) {
            // Builds a new manager on each call and installs it, which triggers onAttachedToWindow
            // and the snap setup.
            recyclerView.setLayoutManager(build())
        }
    }

    /**
     * 回调接口
     */
    interface OnPickListener {
        /**
         * 回调选择项目
         *
         * @param position 当前选中项的索引
         */
        fun onItemSelected(recyclerView: RecyclerView, position: Int)
    }

}
