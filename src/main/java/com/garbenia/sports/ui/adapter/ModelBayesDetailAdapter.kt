/*
 * Shows a list of ModelMatchDetailApi.StaticItem rows, each using the
 * model_bayes_detail_activity_item layout with a date and four numeric columns. onCreateViewHolder
 * makes a new holder for each row, and bind fills that holder from getItem(position).
 */
package com.garbenia.sports.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelMatchDetailApi
import base.BaseAdapter

/**
 *    desc   : 贝叶斯模型赛事详情适配器
 */
class ModelBayesDetailAdapter(context: Context) :
    BaseAdapter<ModelMatchDetailApi.StaticItem>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelBayesDetailViewHolder {
        return ModelBayesDetailViewHolder()
    }

    inner class ModelBayesDetailViewHolder : BaseViewHolder(R.layout.model_bayes_detail_activity_item) {

        /**
         * Each view is looked up on first use and then kept for the life of the holder. The type
         * is nullable, so a missing view just leaves that field unset.
         */
        val dateView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_date) }
        val allView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_all) }
        val redView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_red) }
        val blackView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_black) }
        val diffView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_diff) }

        override fun bind(position: Int) {
            val item = getItem(position)

            dateView?.text = item.date
            allView?.text = item.total.toString()
            redView?.text = item.win.toString()
            blackView?.text = item.loss.toString()
            diffView?.text = item.diff.toString()
            // Only a positive diff gets text_red, so 3 is red while 0 and -2 are green_2. The
            // color is set on every bind so a recycled holder never keeps an old color.
            diffView?.setTextColor(getColor(if (item.diff > 0) R.color.text_red else R.color.green_2))
        }
    }
}
