/*
 * Contract for a payment channel: start paying an order and report one of the three codes below.
 */
package com.garbenia.sports.payment

import com.garbenia.sports.http.api.PayOrderApi

interface PayHandler {

    fun payOrder(orderResp: PayOrderApi.OrderResp, onPayResult: (Int) -> Unit)

    companion object {
        const val PAY_SUCCESS = 1001 // 支付成功
        const val PAY_CANCELLED = 1002 // 支付取消
        const val PAY_FAILED = 1003 // 支付失败
    }


}
