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

    /**
     * All five views are nullable, so a missing id just leaves that cell unset.
     */
    inner class ModelBayesDetailViewHolder : BaseViewHolder(R.layout.model_bayes_detail_activity_item) {

        val dateView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_date) }
        val allView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_all) }
        val redView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_red) }
        val blackView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_black) }
        val diffView: TextView? by lazy { findViewById(R.id.model_bayes_detail_activity_item_diff) }

        override fun onBindView(position: Int) {
            val item = getItem(position)

            dateView?.text = item.dateValue
            // Values are shown as plain toString output.
            allView?.text = item.totalValue.toString()
            redView?.text = item.winValue.toString()
            blackView?.text = item.lossValue.toString()
            diffView?.text = item.diffValue.toString()
            // Only a strictly positive diff is text_red. Zero and negative values both get
            // green_2.
            diffView?.setTextColor(getColor(if (item.diffValue > 0) R.color.text_red else R.color.green_2))
        }
    }
}
