/*
 * Runs a payment in two steps. requestPayOrder posts the order to the server, and on success
 * RetryPayTask calls startPay on an IO thread, which picks Alipay for channel 2 and WeChat
 * otherwise. Each handler reports a PayHandler code to one result lambda, which shows a toast,
 * logs analytics on success and posts the code to payResultLiveData. Alipay calls that lambda
 * directly, while WeChatPayHandler stores it in payCallback instead.
 */
package com.garbenia.sports.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import com.blankj.utilcode.util.ThreadUtils
import com.garbenia.sports.R
import com.garbenia.sports.http.api.PayOrderApi
import com.garbenia.sports.http.model.HttpData
import com.umeng.analytics.MobclickAgent
import com.hjq.http.EasyHttp
import toast.ToastUtils

/**
 * desc   : 支付管理器
 */
object PaymentManager {
    /**
     * Set only by WeChatPayHandler after sendReq. startPay clears it at the start of every
     * payment.
     */
    var payCallback: ((Int) -> Unit)? = null
    /**
     * Fed with postValue because the result lambda can run off the main thread, e.g. inside
     * RetryPayTask.doInBackground.
     * A screen observing it gets only results set after it started observing, not the one left
     * from an earlier payment.
     */
    val payResultLiveData: MutableLiveData<Int> = object : MutableLiveData<Int>() {
        // Counts every setValue, including the ones postValue performs on the main thread.
        private var results = 0

        override fun setValue(value: Int?) {
            results++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Int>) {
            val seen = results
            // Example: observing when results is 3 records seen = 3. The replayed old value
            // arrives with results still 3 and is dropped. The next payment raises it to 4, and
            // from then on every value is forwarded.
            super.observe(owner) { if (results != seen) observer.onChanged(it) }
        }
    }

    /**
     * 申请支付订单
     */
    fun requestPayOrder(
        activity: BaseActivity,
        orderParam: PayOrderApi.PayOrderParam,
        payPrice: Int
    ) {
        EasyHttp.post(activity).api(PayOrderApi().apply { applyOrderParam(orderParam) })
            .request(PayOrderCallback(activity, payPrice))
    }

    /**
     * 唤起对应的支付渠道
     */
    fun startPay(
        activity: BaseActivity,
        orderResp: PayOrderApi.OrderResp,
        payPrice: Int,
        onSuccess: (() -> Unit)? = null
    ) {
        // Clearing it first means that when Alipay is chosen, or WeChat is missing and payOrder
        // returns early, no lambda from a previous payment remains.
        payCallback = null
        (if (orderResp.payChannel == 2) AlipayPayHandler(activity) else WeChatPayHandler(activity))
            .payOrder(orderResp, {
            when (it) {
                PayHandler.PAY_SUCCESS -> {
                    ToastUtils.show(R.string.pay_success)
                    onSuccess?.invoke()
                    // Analytics is sent only for a positive price. A zero-price success still
                    // shows the toast and runs onSuccess.
                    if (payPrice > 0) {
                        val hashMap = HashMap<String, Any>()
                        hashMap["pay_channel"] =
                            if (orderResp.payChannel == 2) "ali" else "wx"
                        hashMap["pay_price"] = payPrice
                        MobclickAgent.onEventObject(activity, "pay_success", hashMap)
                    }
                }

                PayHandler.PAY_CANCELLED -> ToastUtils.show(R.string.pay_cancel)
                else -> ToastUtils.show(R.string.status_layout_error_request)
            }
            payResultLiveData.postValue(it)
        })
    }

    /**
     * 支付订单请求回调
     */
    private class PayOrderCallback(
        private val activity: BaseActivity,
        private val payPrice: Int
    ): HttpCallback<HttpData<PayOrderApi.OrderResp>>(null) {
        
        /**
         * A response with null data starts no payment and shows no message.
         */
        override fun onSucceed(data: HttpData<PayOrderApi.OrderResp>) {
            data.data?.let { orderResp ->
                val retryPayTask = RetryPayTask(activity, orderResp, payPrice)
                ThreadUtils.executeByIo(retryPayTask)
            }
        }

        override fun onFail(e: Exception?) {
            super.onFail(e)
            ToastUtils.show(R.string.status_layout_error_request)
        }
        
        private class RetryPayTask(
            private val activity: BaseActivity,
            private val orderResp: PayOrderApi.OrderResp,
            private val payPrice: Int
        ) : ThreadUtils.SimpleTask<Unit>() {
            
            override fun doInBackground() {
                retryPay()
            }

            override fun onSuccess(result: Unit?) {
                // 支付结果已在 startPay 中处理
            }

            fun retryPay() {
                // Called without onSuccess, so this path reports only through toasts and
                // payResultLiveData.
                startPay(activity, orderResp, payPrice)
            }
        }
    }
}
