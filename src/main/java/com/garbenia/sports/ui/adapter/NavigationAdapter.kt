/*
 * Shows a row of navigation entries and keeps track of one selected position, which starts at 0.
 * The adapter listens to its own item clicks. A click on a new position is either applied at once
 * or first checked by an optional interceptor. Any change rebinds every row, and each row marks
 * its icon and title as selected only if it holds the current position.
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseAdapter
import com.garbenia.sports.R

class NavigationAdapter(context: Context) : BaseAdapter<NavigationAdapter.NavigationItem>(context),
    BaseAdapter.OnItemClickListener {

    /**
     * This value is not range-checked anywhere, so a position beyond the list just leaves every
     * row unselected.
     */
    private var mSelectedPosition = 0
    private var mInterceptor: PositionInterceptor? = null

    init {
        setOnItemClickListener(this)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The span count equals the item count at the moment this is called, so items set
        // beforehand all fit in one row.
        return GridLayoutManager(context, itemCount, RecyclerView.VERTICAL, false)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (mSelectedPosition == position) {
            // 如果选中的位置是重复的，就不做处理
            return
        }

        val interceptor = mInterceptor
        if (interceptor == null) {
            mSelectedPosition = position
            // Rebinding everything refreshes both the newly selected row and the row that lost its
            // selection.
            notifyDataSetChanged()
            return
        }

        // If the interceptor refuses, the selection stays. For example, with 0 selected and
        // canSelect(2) returning false, a tap on 2 leaves 0 selected.
        if (mInterceptor!!.canSelect(position)) {
            mSelectedPosition = position
            notifyDataSetChanged()
        }
    }

    fun getSelectedPosition(): Int {
        return mSelectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationHolder {
        return NavigationHolder()
    }

    inner class NavigationHolder : BaseAdapter<NavigationItem>.BaseViewHolder(R.layout.home_navigation_item) {
        private val iconView: ImageView? by lazy { findViewById<ImageView>(R.id.iv_home_navigation_icon) }
        private val titleView: TextView? by lazy { findViewById<TextView>(R.id.tv_home_navigation_title) }
        override fun bind(position: Int) {

            val item = getItem(position)

            val selected = mSelectedPosition == position
            iconView?.setImageDrawable(item.icon)
            titleView?.text = item.title
            // Setting isSelected on both views lets selector drawables and color lists in the
            // layout switch their look.
            iconView?.isSelected = selected
            titleView?.isSelected = selected

        }
    }

    class NavigationItem(val title: String?, val icon: Drawable?)

    /** 位置拦截器  */
    interface PositionInterceptor {

        /**
         * 是否允许选中
         *
         * @param position      需要选中的位置
         * @return              返回true代表可以选中，返回false代表不能选中
         */
        fun canSelect(position: Int): Boolean
    }

    /**
     * Passing null removes the check, so later clicks select at once.
     */
    fun setInterceptor(interceptor: PositionInterceptor?) {
        mInterceptor = interceptor
    }

    /**
     * Unlike a click, this skips both the interceptor and the check for the same position, and it
     * always rebinds.
     */
    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
        notifyDataSetChanged()
    }
}
