/*
 * Describes a v1/order request and the shape of its reply: applyOrderParam copies channel and
 * product from a PayOrderParam, and the response maps to OrderResp with nested PayExtras.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class PayOrderApi : ApiEndpoint {
    override fun path() = "v1/order"
    private var product_id: Int? = null
    private var pay_channel: Int? = null
    private var pay_receipt: String? = null
    /**
     * Overwrites both fields, so a second call replaces the earlier order's values.
     */
    fun applyOrderParam(orderParam: PayOrderParam) {
        this.pay_channel = orderParam.pay_channel
        this.product_id = orderParam.product_id
    }

    data class OrderResp(
        val orderId: Int,
        val payRequestSign: String?,
        val orderStatus: String,
        val payChannel: Int,
        val payExtras: PayExtras
    )

    data class PayExtras(
        val appId: String,
        val nonceStr: String,
        val packageValue: String,
        val partnerId: String,
        val prepayId: String,
        val timeStamp: String,
        val sign: String,
        val webURL: String,
    )

    data class PayOrderParam(
        val pay_channel: Int,
        val product_id: Int
    ) {
        companion object {
            /**
             * Channel codes for pay_channel; PayOrderParam(PAY_CHANNEL_ALIPAY, id) sends channel
             * 2.
             */
            const val PAY_CHANNEL_WXPAY = 1
            const val PAY_CHANNEL_ALIPAY = 2
        }

    }
}
