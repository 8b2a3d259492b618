/*
 * Shows ModelHistoryListApi.StaticItem rows in the model_history_activity_item layout as plain
 * text: date, total, win, loss and diff. onCreateViewHolder builds a holder, and bind fills its
 * lazily found views from getItem(position).
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelHistoryListApi
import base.BaseAdapter

/**
 *    desc   : 模型历史适配器
 */
class ModelHistoryAdapter(context: Context) :
    BaseAdapter<ModelHistoryListApi.StaticItem>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelHistoryViewHolder {
        return ModelHistoryViewHolder()
    }

    inner class ModelHistoryViewHolder : BaseViewHolder(R.layout.model_history_activity_item) {

        val dateView: TextView? by lazy { findViewById(R.id.model_history_activity_item_date) }
        val sessionView: TextView? by lazy { findViewById(R.id.model_history_activity_item_session) }
        val redView: TextView? by lazy { findViewById(R.id.model_history_activity_item_red) }
        val blackView: TextView? by lazy { findViewById(R.id.model_history_activity_item_black) }
        val diffView: TextView? by lazy { findViewById(R.id.model_history_activity_item_diff) }

        /**
         * Every field is rewritten on each bind, so a recycled holder shows no text left over from
         * an earlier row.
         */
        override fun bind(position: Int) {
            val item = getItem(position)
            dateView?.text = item.date
            // The session view shows item.total turned into a string.
            sessionView?.text = item.total.toString()
            redView?.text = item.win.toString()
            blackView?.text = item.loss.toString()
            // Unlike the Bayes detail rows, diff keeps the layout's own color whatever its sign.
            diffView?.text = item.diff.toString()
        }
    }
}
