/*
 * Fills one purchased-order row per item, with a single holder type for every position. Each
 * holder finds its six views lazily once and reuses them, and bind reads the item's threadData.
 * The goods type id picks the icon and whether the expiry line is visible, both times use one
 * "yyyy-MM-dd HH:mm" pattern, and nbayes_recommend drives the result badge.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MyOrderApi
import com.garbenia.sports.other.DateFormatHelper
import base.BaseAdapter
import java.util.Date

class MyOrderAdapter(context: Context) : BaseAdapter<MyOrderAdapterData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored, so every row gets the same holder and layout.
        return MyOrderViewHolder()
    }

    inner class MyOrderViewHolder : BaseViewHolder(R.layout.my_model_order_item) {

        /**
         * Each view is found once, on first read, and cached for later binds.
         */
        val titleView: TextView? by lazy { findViewById(R.id.my_model_order_item_model_title) }
        val dateView: TextView? by lazy { findViewById(R.id.my_model_order_item_model_date_text) }
        val expireTimeView: TextView? by lazy { findViewById(R.id.my_model_order_item_model_expire_time_text) }
        val coinPriceView: TextView? by lazy { findViewById(R.id.my_model_order_item_model_item_coin_price) }
        val resultIconView: ImageView? by lazy { findViewById(R.id.my_model_order_item_model_item_result_ic) }
        val iconView: ImageView? by lazy { findViewById(R.id.my_model_order_item_model_ic) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // Returns before touching any view when the item carries no threadData.
            val data: MyOrderApi.MyOrderData = getItem(position).threadData ?: return

            // The order type picks the icon and whether the expiry time is shown
            when (data.goods_type_id) {
                3 -> {
                    iconView?.setImageResource(R.drawable.list_bayes_ic)
                    expireTimeView?.visibility = View.GONE
                }

                4 -> {
                    iconView?.setImageResource(R.drawable.list_hit_rate_ic)
                    expireTimeView?.visibility = View.VISIBLE
                }

                5 -> {
                    iconView?.setImageResource(R.drawable.list_poisson_ic)
                    expireTimeView?.visibility = View.VISIBLE
                }

                else -> {}
            }

            titleView?.text = data.goods_name
            dateView?.text = "购买时间：${
                DateFormatHelper.formatDate(
                    data.created_at,
                    "yyyy-MM-dd HH:mm"
                )
            }"

            // Falls back to the current time when hit_rate_recommend or its expire_time is null;
            // the text is set even when type 3 hides the view.
            val expireTime: Date = data.hit_rate_recommend?.expire_time ?: Date()
            expireTimeView?.text =
                "到期时间：${DateFormatHelper.formatDate(expireTime, "yyyy-MM-dd HH:mm")}"

            coinPriceView?.text = "${data.goods_price}"

            val nbayesRecommendAlt = data.nbayes_recommend
            // The badge shows only for a present recommendation whose recommend_status is 1; any
            // other status or a null recommendation hides it.
            resultIconView?.visibility =
                if ((nbayesRecommendAlt != null) && (nbayesRecommendAlt.recommend_status == 1)) View.VISIBLE else View.GONE

            // Red only when is_win is exactly true; false, null or a missing recommendation all
            // give gray.
            val resultIcon =
                if (nbayesRecommendAlt?.is_win == true) R.drawable.model_item_ic_red else R.drawable.model_item_ic_gray
            resultIconView?.setImageResource(resultIcon)
        }
    }
}
