/*
 * Wraps one PaymentManager.startPay call in a ThreadUtils task so that it runs on a worker thread;
 * the third argument is always 0, and the success callback does nothing.
 */
package com.garbenia.sports.ui.activity

import base.BaseActivity
import com.blankj.utilcode.util.ThreadUtils
import com.garbenia.sports.http.api.PayOrderApi
import com.garbenia.sports.payment.PaymentManager

/**
 * Starts the payment of an order off the main thread (Alipay's payV2 blocks); the result goes out
 * through PaymentManager.payResultLiveData. No price goes with it, so no pay_success analytics event
 * is sent for it.
 */
class PayResultTask(
    private val activity: BaseActivity,
    private val orderResp: PayOrderApi.OrderResp
) : ThreadUtils.SimpleTask<Unit>() {

    override fun doInBackground() {
        PaymentManager.startPay(activity, orderResp, 0)
    }

    override fun onSuccess(result: Unit?) {
    }
}
