/*
 * Sends an order to the installed WeChat app through its open SDK and leaves reporting the result
 * to PaymentManager.payCallback.
 */
package com.garbenia.sports.payment

import android.content.Context
import com.garbenia.sports.R
import com.garbenia.sports.http.api.PayOrderApi
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garbenia.sports.wxapi.WXPayEntryActivity
import toast.ToastUtils

/**
 * 微信支付
 */
class WeChatPayHandler(val context: Context): PayHandler {
    /**
     * Each instance creates its own API object and registers the app ID before payOrder can send
     * anything.
     */
    private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, WXPayEntryActivity.APP_ID)

    init {
        wxApi.registerApp(WXPayEntryActivity.APP_ID)
    }

    override fun payOrder(
        orderResp: PayOrderApi.OrderResp,
        onPayResult: (Int) -> Unit
    ) {
        // Without WeChat installed, only a toast is shown. onPayResult is never called, so no code
        // reaches payResultLiveData.
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.show(R.string.do_not_have_wei_xin)
            return
        }
        val extras = orderResp.payExtras

        val payReq = PayReq()
        payReq.appId = extras.appId
        payReq.partnerId = extras.partnerId
        payReq.prepayId = extras.prepayId
        payReq.packageValue = extras.packageValue
        payReq.nonceStr = extras.nonceStr
        payReq.timeStamp = extras.timeStamp
        payReq.sign = extras.sign
        wxApi.sendReq(payReq)
        // The callback is stored rather than called, because sendReq only hands the request to
        // WeChat and returns before the payment ends.
        PaymentManager.payCallback = onPayResult
    }
}
