/*
 * A RecyclerView adapter of tab titles that keeps one selected position and rebinds only the old
 * and the new tab when it changes. It listens to its own item clicks and forwards them to an
 * optional OnItemClickListener, which can block the selection by returning false. In fixed mode
 * the tabs sit in a grid with one column per title, so a data observer replaces the layout manager
 * whenever titles are added, changed or removed; vertical mode uses a vertical list instead. Badge
 * numbers are kept by position and shown only by the design layout.
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseAdapter
import com.garbenia.sports.R

/**
 *    desc   : Tab 适配器（标题栏、列表页、模型日期、竖向赛事标签），可在标签上显示角标数
 */
class TabAdapter2 @JvmOverloads constructor(
    context: Context,
    private val tabMode: Int = TYPE_DESIGN,
    private val fixedMode: Boolean = true
) : BaseAdapter<String>(context), BaseAdapter.OnItemClickListener {

    /** 当前选中位置 */
    private var selectedPosition = 0

    /** 标签点击监听；为空时点击即选中 */
    private var tabListener: OnItemClickListener? = null

    /** 每个标签的角标数，按位置对应；为空或不大于 0 时不显示 */
    private var badgeCounts: List<Int?> = emptyList()

    init {
        // Calling super reaches BaseAdapter's setter, so taps arrive at onItemClick below; this
        // class's own setOnItemClickListener only fills tabListener.
        super.setOnItemClickListener(this)
        // The observer keeps the grid's column count equal to the item count.
        registerAdapterDataObserver(TabDataObserver())
    }

    /**
     * Every item uses the adapter's single mode, so the mode doubles as the view type from which
     * onCreateViewHolder picks a layout.
     */
    override fun getItemViewType(position: Int): Int = tabMode

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Only the design layout passes a badge id; the other modes leave badgeView null and
            // never show a count.
            TYPE_DESIGN -> TabViewHolder(R.layout.tab_item_design, R.id.tv_tab_design_title, R.id.v_tab_design_line, R.id.tv_tab_design_red_count)
            TYPE_SLIDING -> TabViewHolder(R.layout.tab_item_sliding, R.id.tv_tab_sliding_title, R.id.v_tab_sliding_line)
            TYPE_APP_TITLE -> TabViewHolder(R.layout.tab_item_app_title, R.id.tv_tab_app_title_title, R.id.v_tab_app_title_line)
            TYPE_MODEL_TITLE -> TabViewHolder(R.layout.tab_item_model_title, R.id.tv_tab_model_title_title, R.id.v_tab_model_title_line)
            TYPE_VERTICAL -> TabViewHolder(R.layout.tab_item_model_vertical, R.id.tab_item_model_vertical_title, R.id.tab_item_model_vertical_line)
            else -> throw IllegalArgumentException("unknown tab mode $viewType")
        }
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        if (tabMode == TYPE_VERTICAL) {
            return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // For example, five titles give five equal columns in one row.
        return if (fixedMode) {
            // GridLayoutManager rejects a span count below 1, so an empty strip gets 1 column.
            GridLayoutManager(context, getCount().coerceAtLeast(1), GridLayoutManager.VERTICAL, false)
        } else {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Tabs rebind through notifyItemChanged, which would otherwise cross-fade.
        recyclerView.itemAnimator = null
    }

    /**
     * Tapping the selected tab does nothing. Without a listener any tap selects; otherwise the tab
     * is selected only when the listener returns true.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (selectedPosition == position) return
        if (tabListener == null || tabListener!!.onItemClick(recyclerView, position)) {
            setSelectedPosition(position)
        }
    }

    /** 设置标签点击监听 */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        tabListener = listener
    }

    /** 获取当前选中位置 */
    fun getSelectedPosition(): Int = selectedPosition

    /** 选择指定位置 */
    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        if (old == position) return
        selectedPosition = position
        // Both rebinds are needed: the old tab loses its bold title and its line, and the new one
        // gains them.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    /** 设置角标数（按标签位置），调用方负责刷新 */
    fun setBadgeCounts(counts: List<Int?>) {
        // The list is kept as given; positions past its end show no badge, because bind reads it
        // with getOrNull.
        badgeCounts = counts
    }

    private inner class TabViewHolder(
        @LayoutRes layoutId: Int,
        @IdRes titleId: Int,
        @IdRes lineId: Int,
        @IdRes badgeId: Int = View.NO_ID
    ) : BaseViewHolder(layoutId) {

        private val titleView: TextView? = findViewById(titleId)
        private val lineView: View? = findViewById(lineId)
        /**
         * NO_ID means this layout has no badge view.
         */
        private val badgeView: TextView? = if (badgeId == View.NO_ID) null else findViewById(badgeId)

        init {
            // In a grid each tab fills its column; in a vertical list each tab fills the width.
            if (fixedMode || tabMode == TYPE_VERTICAL) {
                itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }

        override fun bind(position: Int) {
            val selected = selectedPosition == position
            titleView?.text = getItem(position)
            titleView?.isSelected = selected
            titleView?.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            lineView?.isSelected = selected
            // INVISIBLE keeps the line's space, so selected and other tabs have the same size.
            lineView?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            // A null entry and a position past the end both count as 0, which hides the badge.
            val count = badgeCounts.getOrNull(position) ?: 0
            badgeView?.text = count.toString()
            badgeView?.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    private inner class TabDataObserver : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            refreshLayoutManager()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
            if (selectedPosition >= getCount()) {
                // For example, with four tabs and the last one selected, removing two leaves two
                // tabs and moves the selection to 1; an empty list gives 0.
                selectedPosition = (getCount() - 1).coerceAtLeast(0)
            }
        }

        /** The grid's column count is the tab count, so a new grid is set when tabs change. */
        private fun refreshLayoutManager() {
            if (!fixedMode || tabMode == TYPE_VERTICAL) {
                return
            }
            // A new GridLayoutManager is built because its span count is read from getCount() only
            // when it is created.
            getRecyclerView()?.layoutManager = createLayoutManager(context)
        }
    }

    /**
     * Tab click listener: return true to let the tab at position become selected.
     * It is also an item listener, so setOnItemClickListener(null) picks this adapter's overload.
     */
    interface OnItemClickListener : BaseAdapter.OnItemClickListener {

        /**
         * Returning false leaves the current selection as it is.
         */
        fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean

        /**
         * This default forwards BaseAdapter's three-argument callback to the two-argument one and
         * drops its result.
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            onItemClick(recyclerView, position)
        }
    }

    /**
     * These constants also serve as view types in getItemViewType.
     */
    companion object {
        /** 带角标的设计样式 */
        const val TYPE_DESIGN = 1

        /** 渐变样式 */
        const val TYPE_SLIDING = 2

        /** 标题栏样式 */
        const val TYPE_APP_TITLE = 3

        /** 模型日期样式 */
        const val TYPE_MODEL_TITLE = 4

        /** 竖向样式 */
        const val TYPE_VERTICAL = 5
    }
}
