/*
 * Holds a purchase for the v1/buy path as a goods id, a goods type, a price and an optional
 * coupon. Each field is set by its own fill call that returns Unit, so the calls cannot be
 * chained.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class ThreadBuyApi : ApiEndpoint {

    companion object {
        @PathParam
        const val GOODS_TYPE_THREAD = 1
        @PathParam
        const val GOODS_TYPE_BAYES = 3
        @PathParam
        const val GOODS_TYPE_HIT_RATE = 4
        @PathParam
        const val GOODS_TYPE_POISSON = 5
    }

    private var coupon_identifier: String? = null
    private var goods_id: Long = 0L
    private var real_price: Int = 0
    /**
     * Stays 1 unless fillGoodsTypeId is called.
     */
    private var goods_type_id: Int = GOODS_TYPE_THREAD

    override fun path() = "v1/buy"

    /**
     * Passing null clears a coupon set earlier.
     */
    fun fillCouponIdentifier(coupon_identifier: String?) {
        this.coupon_identifier = coupon_identifier
    }

    fun fillGoodsId(goods_id: Long) {
        this.goods_id = goods_id
    }

    fun fillGoodsTypeId(goods_type_id: Int) {
        this.goods_type_id = goods_type_id
    }

    fun fillRealPrice(real_price: Int) {
        this.real_price = real_price
    }
}
