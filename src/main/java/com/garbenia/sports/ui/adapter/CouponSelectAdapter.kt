/*
 * Binds the rows of a coupon selection list: each Model pairs a CouponListApi.CouponBean with a
 * mutable selected flag, and each CouponViewHolder fills its text views from the bean and its
 * checkbox from that flag. Nothing here changes isSelected, so the checkbox shows whatever the
 * flag held when bind last ran.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import base.BaseAdapter
import com.garbenia.sports.R
import com.garbenia.sports.http.api.CouponListApi
import com.garbenia.sports.other.DateFormatHelper
import java.util.Date

class CouponSelectAdapter(context: Context) : BaseAdapter<CouponSelectAdapter.Model>(context) {
    data class Model(val couponBean: CouponListApi.CouponBean, var isSelected: Boolean = false)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return CouponViewHolder()
    }

    inner class CouponViewHolder : BaseViewHolder(R.layout.select_coupon_dialog_item) {
        val subText: TextView? by lazy { findViewById(R.id.coupon_dialog_item_sub_text) }
        val dateText: TextView? by lazy { findViewById(R.id.coupon_dialog_item_date_text) }
        val priceText: TextView? by lazy { findViewById(R.id.coupon_dialog_item_price_text) }
        val titleText: TextView? by lazy { findViewById(R.id.coupon_dialog_item_title_text) }
        val checkBox: AppCompatCheckBox? by lazy { findViewById(R.id.coupon_dialog_item_checkbox) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = getItem(position).couponBean

            titleText?.text = item.coupon_name ?: ""

            subText?.text = item.coupon_use_condition ?: ""

            // A null discount shows as an empty string rather than the text "null".
            priceText?.text = "${item.discount_value?.toString() ?: ""}"

            // A null start or end time falls back to the current moment, so a coupon missing both
            // shows the same day on both sides of the dash.
            dateText?.text = "${DateFormatHelper.formatDate(item.valid_start_time ?: Date(), "yyyy.MM.dd")}-${DateFormatHelper.formatDate(item.valid_end_time ?: Date(), "yyyy.MM.dd")}"

            checkBox?.isChecked = getItem(position).isSelected
        }
    }
}
