/*
 * Holds the same purchase fields as ThreadBuyApi for the v1/buy/passive path, plus a payment
 * channel, each set by a separate fill call that returns nothing.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class ThreadBuyPassiveApi : ApiEndpoint {

    private var coupon_identifier: String? = null
    private var goods_id: Long = 0L
    /**
     * Stays 0 unless fillPayChannel is called.
     */
    private var pay_channel: Int = 0
    private var real_price: Int = 0
    /**
     * Literal 1, the same number as ThreadBuyApi.GOODS_TYPE_THREAD, but not tied to that constant.
     */
    private var goods_type_id: Int = 1

    override fun path() = "v1/buy/passive"

    fun fillCouponIdentifier(coupon_identifier: String?) {
        this.coupon_identifier = coupon_identifier
    }

    fun fillGoodsId(goods_id: Long) {
        this.goods_id = goods_id
    }

    fun fillGoodsTypeId(goods_type_id: Int) {
        this.goods_type_id = goods_type_id
    }

    fun fillPayChannel(pay_channel: Int) {
        this.pay_channel = pay_channel
    }

    fun fillRealPrice(real_price: Int) {
        this.real_price = real_price
    }
}
