/*
 * Builds a menu dialog that lists items of any type in a vertical RecyclerView, each labelled by
 * its toString(), with a divider under every row except the last. Item clicks go from the adapter
 * to this builder, which dismisses the dialog and hands the listener the position and the item
 * object itself. The cancel text dismisses and reports onCancel. Whatever its type, the listener
 * is kept as OnListener<Any>, so the items given to setList must be of the type that listener
 * expects.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseAdapter
import base.BaseDialog
import com.garbenia.sports.R

/**
 * 列表选择对话框
 */
class ListDialog {

    /**
     * T is the type of the list items handed back in onSelected; onCancel may be left out.
     */
    interface OnListener<T> {

        /** 选择某一项后回调 */
        fun onSelected(dialog: BaseDialog?, position: Int, data: T)

        /** 点击取消后回调 */
        fun onCancel(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), BaseAdapter.OnItemClickListener {

        /**
         * These lazy lookups are first touched in init after setContentView, so the content view
         * has to be set before them.
         */
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_menu_list) }
        private val cancelView: TextView? by lazy { findViewById(R.id.tv_menu_cancel) }
        private val adapter = MenuAdapter(context)
        /**
         * Held as OnListener<Any> so that any item can be passed to it; the cast takes place in
         * setListener.
         */
        private var listener: OnListener<Any>? = null

        init {
            setContentView(R.layout.menu_dialog)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
            adapter.setOnItemClickListener(this)
            // Registers the cancel view for the dialog's click handling, which leads to onClick
            // below.
            setOnClickListener(cancelView)
        }

        fun setList(data: List<Any>): Builder {
            adapter.setData(data)
            return this
        }

        @Suppress("UNCHECKED_CAST")
        fun setListener(listener: OnListener<*>?): Builder {
            // The cast is unchecked. If the listener's type does not match the items, the error
            // only shows up as a ClassCastException when onSelected receives an item.
            this.listener = listener as OnListener<Any>?
            return this
        }

        override fun onClick(view: View) {
            // Compared by identity with the cancel view found lazily.
            if (view === cancelView) {
                dismiss()
                listener?.onCancel(getDialog())
            }
        }

        override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
            // The dialog is dismissed before the callback runs, as on the cancel path.
            dismiss()
            // Hands over the item object from the adapter, not its label text.
            listener?.onSelected(getDialog(), position, adapter.getItem(position))
        }
    }

    private class MenuAdapter(context: Context) : BaseAdapter<Any>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = ViewHolder()

        inner class ViewHolder : BaseViewHolder(R.layout.menu_item) {
            private val textView: TextView? = findViewById(R.id.tv_menu_text)
            private val lineView: View? = findViewById(R.id.v_menu_line)

            override fun bind(position: Int) {
                // Any item type works here, because its toString() is the label.
                textView?.text = getItem(position).toString()
                // 最后一项不显示分割线
                lineView?.visibility = if (position == getCount() - 1) View.GONE else View.VISIBLE
            }
        }
    }
}
