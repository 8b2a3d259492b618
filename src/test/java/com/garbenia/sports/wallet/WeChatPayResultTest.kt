/*
 * Checks that WXPayEntryActivity turns WeChat's errCode into PayHandler's result codes, hands that
 * code to PaymentManager.payCallback and finishes itself. answer() sets the callback, builds the
 * activity and passes it a PayResp directly.
 */
package com.garbenia.sports.wallet

import com.garbenia.sports.payment.PayHandler
import com.garbenia.sports.payment.PaymentManager
import com.garbenia.sports.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** WeChat answers a payment through WXPayEntryActivity: the code reaches the waiting callback, the screen closes. */
@RunWith(RobolectricTestRunner::class)
class WeChatPayResultTest {

    @After
    fun tearDown() {
        // payCallback is shared static state; clearing it keeps one test's callback out of the
        // next.
        PaymentManager.payCallback = null
    }

    private fun answer(errCode: Int): Pair<Int?, WXPayEntryActivity> {
        var result: Int? = null
        // The result is read right after onResp returns, with no looper pumped, so the callback
        // has to fire within that call.
        PaymentManager.payCallback = { result = it }
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        activity.onResp(PayResp().apply { this.errCode = errCode })
        return result to activity
    }

    @Test
    fun cancelledAndFailedPaymentsAreNotPaid() {
        val (cancelled, activity) = answer(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals(PayHandler.PAY_CANCELLED, cancelled)
        assertTrue(activity.isFinishing)
        // ERR_COMM counts as a failure, not as a cancel.
        assertEquals(PayHandler.PAY_FAILED, answer(BaseResp.ErrCode.ERR_COMM).first)
    }

    @Test
    fun okFromWeChatIsPaid() {
        assertEquals(PayHandler.PAY_SUCCESS, answer(BaseResp.ErrCode.ERR_OK).first)
    }
}
