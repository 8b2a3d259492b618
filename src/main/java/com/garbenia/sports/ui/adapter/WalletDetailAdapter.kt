/*
 * Lists WalletDetailApi.WalletDetailData entries as coin records in the
 * wallet_detail_activity_item layout. bind writes the title, a signed amount followed by 金币, and a
 * date formatted by DateFormatHelper.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.garbenia.sports.R
import com.garbenia.sports.http.api.WalletDetailApi
import com.garbenia.sports.other.DateFormatHelper
import base.BaseAdapter

/**
 *    desc   : 金币明细适配器
 */
class WalletDetailAdapter(context: Context) : BaseAdapter<WalletDetailApi.WalletDetailData>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletDetailViewHolder {
        return WalletDetailViewHolder()
    }

    inner class WalletDetailViewHolder : BaseViewHolder(R.layout.wallet_detail_activity_item) {

        val titleView: TextView? by lazy { findViewById(R.id.wallet_detail_activity_item_title) }
        val contentView: TextView? by lazy { findViewById(R.id.wallet_detail_activity_item_content) }
        val dateView: TextView? by lazy { findViewById(R.id.wallet_detail_activity_item_date) }

        /**
         * The suppression covers display text built by string concatenation rather than from a
         * resource.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position)

            titleView?.text = item.title
            contentView?.text =
                (if (item.type == 1) "＋" else "－") + item.amount + "金币"
            // The color uses the same test: main_color for type 1 and gray_9 for every other type.
            contentView?.setTextColor(getColor(if (item.type == 1) R.color.main_color else R.color.gray_9))
            // The yyyy-MM-dd pattern shows only year, month and day.
            dateView?.text = DateFormatHelper.formatDate(item.date, "yyyy-MM-dd")
        }
    }
}
