/*
 * Shows string tab titles and keeps one selected index in selectedPosition, which each holder
 * reads in bind to style its tab. Clicks reach onItemClick because the adapter is its own click
 * listener, and setSelectedPosition changes the selection from code. getItemViewType returns
 * tabMode for every position, so all tabs share one style: the design style uses bold text and a
 * line, and the sliding style animates text size. In fixed mode a grid with one column per tab is
 * used, and TabDataObserver rebuilds it whenever the item count can change.
 */
package com.garbenia.sports.ui.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import base.BaseAdapter

/**
 *    desc   : Tab 适配器
 */
class TabAdapter @JvmOverloads constructor(
    context: Context,
    private val tabMode: Int = TYPE_DESIGN,
    private val fixedMode: Boolean = true
) : BaseAdapter<String>(context), BaseAdapter.OnItemClickListener {

    /** 当前选中位置 */
    private var selectedPosition = 0

    init {
        setOnItemClickListener(this)
        registerAdapterDataObserver(TabDataObserver())
    }

    override fun getItemViewType(position: Int): Int = tabMode

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return if (fixedMode) {
            // There is one column per tab, with a minimum of one. For example, 4 titles give 4
            // columns on a single row, and an empty list still gives 1, since GridLayoutManager
            // rejects a span count below 1.
            val columnCount = getCount().let {
                if (it < 1) 1 else it
            }
            GridLayoutManager(context, columnCount, GridLayoutManager.VERTICAL, false)
        } else {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * A click on the current tab does nothing. Otherwise the tab is selected at once when
     * interceptor is null, or only when intercept returns true. notifyDataSetChanged then rebinds
     * every tab and, through TabDataObserver.onChanged, also rebuilds the grid in fixed mode.
     */
    override fun onItemClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        if (selectedPosition == position) return
        if (null == interceptor) {
            selectedPosition = position
            notifyDataSetChanged()
            return
        }
        if (interceptor!!.intercept(recyclerView, position)) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_DESIGN -> DesignTabViewHolder()
            TYPE_SLIDING -> SlidingTabViewHolder()
            else -> throw IllegalArgumentException("are you ok?")
        }
    }

    /**
     * With no item animator, notifyItemChanged and notifyDataSetChanged redraw tabs without
     * RecyclerView's default change animation.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.setItemAnimator(null)
    }

    /**
     * 获取当前选中位置
     */
    val selectedTabPosition: Int get() = selectedPosition

    /**
     * 选择指定位置
     */
    fun setSelectedPosition(position: Int) {
        // The old position is kept before selectedPosition changes, so both the old and the new
        // tab are passed to notifyItemChanged.
        val old = selectedPosition
        // Unlike a click, this skips the interceptor and rebinds only the two affected tabs.
        // TabDataObserver ignores such range changes, so the layout manager is kept.
        if (old == position) return
        notifyItemChanged(old)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    /**
     * When null, every click on another tab selects it; when set, it can veto selections made by
     * clicks.
     */
    var interceptor: TabSelectInterceptor? = null

    /**
     * The selected tab is marked by isSelected, bold type and a visible line. Other tabs use
     * INVISIBLE rather than GONE, so the line keeps its space whether or not the tab is selected.
     */
    private inner class DesignTabViewHolder : BaseViewHolder(R.layout.sub_tab_item_design) {

        private val titleView: TextView? by lazy { findViewById(R.id.tv_tab_design_title) }
        private val lineView: View? by lazy { findViewById(R.id.v_tab_design_line) }

        init {
            // In fixed mode the view from getItemView() gets MATCH_PARENT width so it fills its grid column.
            if (fixedMode) {
                val view = getItemView()
                view.layoutParams = view.layoutParams.apply { width = RecyclerView.LayoutParams.MATCH_PARENT }
            }
        }

        override fun bind(position: Int) {
            titleView?.text = this@TabAdapter.getItem(position)
            titleView?.isSelected = selectedPosition == position
            titleView?.setTypeface(null, if (selectedPosition == position) Typeface.BOLD else Typeface.NORMAL)
            lineView?.visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE
        }
    }

    private inner class SlidingTabViewHolder : BaseViewHolder(R.layout.tab_item_sliding), ValueAnimator.AnimatorUpdateListener {

        private val titleView: TextView? by lazy { findViewById(R.id.tv_tab_sliding_title) }
        private val lineView: View? by lazy { findViewById(R.id.v_tab_sliding_line) }

        /**
         * getDimension returns pixels, and both sizes are truncated to Int so that bind can
         * compare them with textSize.toInt().
         */
        private val normalTextSize: Int by lazy { this@TabAdapter.getResources().getDimension(R.dimen.sp_14).toInt() }

        private val selectedTextSize: Int by lazy { this@TabAdapter.getResources().getDimension(R.dimen.sp_15).toInt() }

        /**
         * Every holder starts at the normal size, so a new tab that binds as selected animates up
         * from it.
         */
        init {
            titleView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                normalTextSize.toFloat()
            )
            if (fixedMode) {
                val view = getItemView()
                view.layoutParams = view.layoutParams.apply { width = RecyclerView.LayoutParams.MATCH_PARENT }
            }
        }

        override fun bind(position: Int) {
            lineView?.visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE
            titleView?.apply {
                text = this@TabAdapter.getItem(position)
                isSelected = selectedPosition == position
                val textSize = this.textSize.toInt() // TextView 当前显示的文本大小
                // The animation runs only when the current size differs from the target. For
                // example, if sp_14 is 42 px and sp_15 is 45 px, selecting a tab at 42 animates
                // from 42 to 45, while rebinding it at 45 does nothing.
                if (selectedPosition == position) {
                    if (textSize != selectedTextSize) {
                        animateTextSize(
                           normalTextSize,
                            selectedTextSize
                        )
                    }
                } else {
                    if (textSize != normalTextSize) {
                        animateTextSize(
                            selectedTextSize,
                            normalTextSize
                        )
                    }
                }
            }
        }

        /**
         * Each call starts a new 100 ms animator that reports Int values to this holder, and
         * onAnimationUpdate applies each one as a pixel text size.
         */
        private fun animateTextSize(start: Int, end: Int) {
            val animator = ValueAnimator.ofInt(start, end)
            animator.addUpdateListener(this)
            animator.duration = 100
            animator.start()
        }

        override fun onAnimationUpdate(animation: ValueAnimator) {
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (animation.animatedValue as Int).toFloat())
        }
    }

    /**
     * Handles only changes that can alter the item count. onChanged, inserts and removals rebuild
     * the grid, and removals also adjust the selection.
     */
    private inner class TabDataObserver : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            // 当数据有过改变时要重新设置布局管理器
            refreshLayoutManager()
        }

        /**
         * Range changes and moves keep the layout manager; only onChanged, onItemRangeInserted and onItemRangeRemoved rebuild it.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {}
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {}

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // 当数据有过改变时要重新设置布局管理器
            refreshLayoutManager()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {}

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // 当数据有过改变时要重新设置布局管理器
            refreshLayoutManager()
            // A selection after the removed block moves back by itemCount: with 5 selected,
            // removing 2 items from position 1 gives 3. A selection inside the block moves to
            // positionStart, capped at the new last item: with 6 tabs and 2 selected, removing 2
            // from position 1 leaves 4 tabs and selects 1. An emptied list gives 0 without a
            // rebind.
            if (selectedTabPosition >= positionStart + itemCount) {
                selectedPosition -= itemCount
            } else if (selectedTabPosition >= positionStart) {
                // 重新选中一个合理性的位置
                selectedPosition = minOf(positionStart, getCount() - 1).coerceAtLeast(0)
                if (getCount() > 0) notifyItemChanged(selectedPosition)
            }
        }

        /**
         * Only the grid needs rebuilding, since createLayoutManager computes its column count when it is created.
         * Nothing happens while getRecyclerView() is null.
         */
        private fun refreshLayoutManager() {
            if (!fixedMode) {
                return
            }
            val recyclerView = this@TabAdapter.getRecyclerView()
            if (recyclerView != null) {
                // The new manager takes its column count from the current item count, so adding a
                // fifth tab turns a 4-column grid into 5 columns.
                recyclerView.layoutManager = this@TabAdapter.createLayoutManager(context)
            }
        }
    }

    /**
     * Only onItemClick consults this, never setSelectedPosition. Returning false leaves
     * selectedPosition and every tab unchanged.
     */
    interface TabSelectInterceptor {
        /**
         * 是否允许选中该 Tab
         *
         * @param position           新的位置
         */
        fun intercept(recyclerView: RecyclerView?, position: Int): Boolean
    }

    /**
     * These are the only tabMode values onCreateViewHolder accepts. Any other value makes it throw
     * IllegalArgumentException when the first tab is created.
     */
    companion object {
        // <editor-fold defaultState="collapsed" desc="Tab 样式">
        const val TYPE_DESIGN = 0x01

        /** 渐变动画样式 */
        const val TYPE_SLIDING = 0x02
        // </editor-fold>
    }
}
