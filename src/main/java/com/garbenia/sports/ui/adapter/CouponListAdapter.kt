/*
 * Binds coupon records to list rows whose text comes from each coupon and whose button and colours
 * depend on one adapter-wide type string: TYPE_UNUSED, TYPE_USED or TYPE_EXPIRED. The adapter only
 * creates CouponViewHolder rows, and each holder finds its views lazily in the item layout. bind
 * fills the text from the coupon at its position, then sets the button label for the type, greying
 * the row for used or expired coupons. Unused rows also get a throttled click that opens
 * HomeActivity on HomeContainerFragment.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.CouponListApi
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.fragment.HomeContainerFragment
import base.BaseAdapter
import java.util.Date

/**
 * The type is fixed for the adapter's lifetime, so every row it binds gets the same button label
 * and style.
 */
class CouponListAdapter(
    context: Context,
    val type: String
) : BaseAdapter<CouponListApi.CouponBean>(context) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CouponViewHolder {
        return CouponViewHolder()
    }

    inner class CouponViewHolder : BaseViewHolder(R.layout.my_coupon_fragment_item) {
        /**
         * Each view is looked up once, on first access, and may be null if the layout lacks that
         * id, which is why every use goes through a safe call.
         */
        val backgroundView: ImageView? by lazy { findViewById(R.id.my_coupon_fragment_item_background) }
        val iconView: ImageView? by lazy { findViewById(R.id.my_coupon_fragment_item_ic) }
        val subView: TextView? by lazy { findViewById(R.id.my_coupon_fragment_item_sub_text) }
        val dateView: TextView? by lazy { findViewById(R.id.my_coupon_fragment_item_date_text) }
        val priceView: TextView? by lazy { findViewById(R.id.my_coupon_fragment_item_price_text) }
        val titleView: TextView? by lazy { findViewById(R.id.my_coupon_fragment_item_title_text) }
        val useButtonView: TextView? by lazy { findViewById(R.id.my_coupon_fragment_item_use_btn) }
        val lineView: View? by lazy { findViewById(R.id.my_coupon_fragment_item_line) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val bean = getItem(position)
            titleView?.text = bean.coupon_name ?: ""
            subView?.text = bean.coupon_use_condition ?: ""
            priceView?.text = bean.discount_value?.toString() ?: ""
            // A missing start or end time falls back to the current moment, so a coupon with
            // neither shows today's date in yyyy.MM.dd form on both sides of the dash.
            dateView?.text = DateFormatHelper.formatDate(bean.valid_start_time ?: Date(), "yyyy.MM.dd") + "-" +
                    DateFormatHelper.formatDate(bean.valid_end_time ?: Date(), "yyyy.MM.dd")

            // Only unused coupons get a click action here.
            if (type == "TYPE_UNUSED") ClickThrottler.setShortThrottledClick(useButtonView) {
                HomeActivity.start(context, HomeContainerFragment::class.java)
            }

            // A type other than these three gets no button label and no grey style.
            when (type) {
                "TYPE_USED" -> {
                    setInvalidStyle()

                    useButtonView?.text = "已使用"
                }

                "TYPE_EXPIRED" -> {
                    setInvalidStyle()

                    useButtonView?.text = "已失效"
                }

                "TYPE_UNUSED" -> useButtonView?.text = "去使用"
            }
        }

        /** Greys out the item for used or expired coupons. */
        fun setInvalidStyle() {
            // Only drawables and text colours change here; the button label is set by bind after
            // this call.
            backgroundView?.setImageResource(R.drawable.my_coupon_item_bg_gary)
            iconView?.setImageResource(R.drawable.my_coupon_fragment_item_ic_gary)
            lineView?.setBackgroundResource(R.drawable.line_rect_corner_gary)
            subView?.setTextColor(getColor(R.color.black_6))
            dateView?.setTextColor(getColor(R.color.gray_8))
            priceView?.setTextColor(getColor(R.color.black_3))
            titleView?.setTextColor(getColor(R.color.black_3))
        }
    }
}
