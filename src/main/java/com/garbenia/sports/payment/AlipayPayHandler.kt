/*
 * Pays an order through the Alipay SDK and reduces the SDK's status string to the three PayHandler
 * result codes.
 */
package com.garbenia.sports.payment

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.garbenia.sports.http.api.PayOrderApi
import com.alipay.sdk.app.EnvUtils

/**
 * 支付宝支付
 */
class AlipayPayHandler(val activity: Activity) : PayHandler {
    companion object {
        const val RESULT_STATUS_KEY = "resultStatus"
        const val RESULT_KEY = "result"
        const val STATUS_SUCCESS = "9000"
        const val STATUS_CANCELLED = "6001"
        const val STATUS_PROCESSING = "5000"
        const val STATUS_NETWORK_ERROR = "4001"
        const val STATUS_FAILED = "4000"

        /**
         * Runs once when the class is first initialized, before any PayTask is built, and points
         * the SDK at its production environment.
         */
        init {
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)
        }
    }
    override fun payOrder(
        orderResp: PayOrderApi.OrderResp,
        onPayResult: (Int) -> Unit
    ) {
        val alipay = PayTask(activity)
        // payV2 blocks until the user leaves Alipay and returns a map of strings. The RetryPayTask
        // path in PaymentManager runs it on an IO thread.
        val payResult = alipay.payV2(orderResp.payExtras.prepayId, false)
        if (payResult[RESULT_STATUS_KEY] == STATUS_SUCCESS) {
            onPayResult(PayHandler.PAY_SUCCESS)
        } else {
            // Only 6001 counts as a cancel. Every other status, including 5000, 4001, 4000 or a
            // missing key, becomes PAY_FAILED.
            val paymentCode =
                if (payResult[RESULT_STATUS_KEY] == STATUS_CANCELLED) PayHandler.PAY_CANCELLED else PayHandler.PAY_FAILED
            onPayResult(paymentCode)
        }
    }
}
