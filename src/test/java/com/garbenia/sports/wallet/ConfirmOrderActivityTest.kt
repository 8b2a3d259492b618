/*
 * Tests the thread purchase screen. open acts as a caller: it sets the cached balance, queues a
 * server balance answer, starts ConfirmOrderActivity from the application, and builds the activity
 * from the intent that start queued. When the balance covers the price, the pay channel layout is
 * hidden and the purchase goes to v1/buy; otherwise the layout shows and the purchase goes to
 * v1/buy/passive. Pay results travel through the shared PaymentManager.payResultLiveData, which
 * setUp clears.
 */
package com.garbenia.sports.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.garbenia.sports.R
import com.garbenia.sports.http.api.BalanceApi
import com.garbenia.sports.payment.BalanceManager
import com.garbenia.sports.payment.PayHandler
import com.garbenia.sports.payment.PaymentManager
import com.garbenia.sports.ui.activity.ConfirmOrderActivity
import com.garbenia.sports.ui.activity.ConfirmOrderThreadData
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Buying a thread: balance only (ThreadBuyApi), or the rest through a pay channel (ThreadBuyPassiveApi). */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderActivityTest {

    private val server = WalletServer()
    private val order = """{"orderId":7,"orderStatus":"0","payChannel":2,"payExtras":{"appId":"","nonceStr":"",
        "packageValue":"","partnerId":"","prepayId":"order-7","timeStamp":"","sign":"","webURL":""}}"""

    @Before
    fun setUp() {
        server.start()
        PaymentManager.payResultLiveData.value = null
    }

    @After
    fun tearDown() {
        server.stop()
        // Puts the Alipay result status back to the value the other tests run with, after
        // aPaidRestClosesTheOrderButNotALaterOne changes it.
        PayTask.setResultStatus("4000")
    }

    /** Opens the order screen the way callers do, with the balance the app already fetched (none unless [cached]). */
    private fun open(balance: Int, price: Int, cached: Boolean = true): ConfirmOrderActivity {
        // When cached is false, both the stored balance and its LiveData are null, so only the
        // screen's own fetch can supply the balance.
        BalanceManager.balanceData = BalanceApi.BalanceData(balance, "13800000000", 1).takeIf { cached }
        BalanceManager.balanceLiveData.value = BalanceManager.balanceData
        server.answer("v1/wallet/balance", """{"coin_balance":$balance,"phone":"13800000000","user_id":1}""")
        val app = RuntimeEnvironment.getApplication()
        // The thread data holds goods id 5, the price and a title.
        ConfirmOrderActivity.start(app, ConfirmOrderThreadData(5L, price, "周六001 主胜"))
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).setup().get()
    }

    private fun ConfirmOrderActivity.pay() {
        findViewById<View>(R.id.confirm_order_activity_agreement_layout).performClick()
        findViewById<View>(R.id.confirm_order_activity_pay_btn).performClick()
    }

    private fun ConfirmOrderActivity.texts(id: Int): List<String> =
        findViewById<ViewGroup>(id).let { bar -> (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() } }

    private fun body(path: String) = JsonParser.parseString(server.requestsTo(path).single().body.readUtf8()).asJsonObject

    @Test
    fun balanceOnlyPathSendsThreadBuyApi() {
        val bought = ArrayList<Long>()
        // Records the thread ids posted on the purchase success event; observeForever needs no
        // lifecycle owner.
        LiveEventBus.get("EVENT_BUS_BUY_THREAD_SUCCESS", Long::class.java).observeForever { bought += it }
        server.answer("v1/buy", "\"ok\"")
        val activity = open(balance = 200, price = 100)
        // A balance of 200 covers the price of 100, so the pay channel layout is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.confirm_order_activity_pay_layout).visibility)

        activity.pay()
        server.idleUntil { activity.isFinishing && bought.isNotEmpty() }

        val sent = body("v1/buy")
        assertEquals(5L, sent["goods_id"].asLong)
        assertEquals(100, sent["real_price"].asInt)
        assertEquals(1, sent["goods_type_id"].asInt)
        // The balance-only path sends nothing to the passive endpoint.
        assertTrue(server.requestsTo("v1/buy/passive").isEmpty())
        assertEquals(listOf(5L), bought)
    }

    @Test
    fun balanceArrivingAfterTheScreenOpenedSetsDeductionAndAmountToPay() {
        // A fresh start: no balance fetched yet; the screen's own fetch answers 100.
        val activity = open(balance = 100, price = 30, cached = false)
        // Waits for the server-fetched 100 to fill the missing balance: 30 is deducted, which
        // leaves 0 to pay.
        server.idleUntil { "0金币" in activity.texts(R.id.confirm_order_activity_need_pay) }

        assertTrue("-30金币" in activity.texts(R.id.confirm_order_activity_balance))
        assertTrue("0金币" in activity.texts(R.id.confirm_order_activity_need_pay))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.confirm_order_activity_pay_layout).visibility)
    }

    @Test
    fun restGoesThroughAlipayAndNotPaidKeepsTheOrderOpen() {
        server.answer("v1/buy/passive", order)
        val activity = open(balance = 50, price = 100)
        // A balance of 50 does not cover 100, so the pay channel layout shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.confirm_order_activity_pay_layout).visibility)

        activity.pay()
        server.idleUntil { PaymentManager.payResultLiveData.value != null }

        val sent = body("v1/buy/passive")
        assertEquals(2, sent["pay_channel"].asInt)
        // real_price is the full price of 100, not the remaining 50.
        assertEquals(100, sent["real_price"].asInt)
        assertEquals(PayHandler.PAY_FAILED, PaymentManager.payResultLiveData.value)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPaidRestClosesTheOrderButNotALaterOne() {
        PayTask.setResultStatus("9000")
        server.answer("v1/buy/passive", order)
        val activity = open(balance = 0, price = 30)

        activity.pay()
        server.idleUntil { activity.isFinishing }

        // The success result stays in the shared LiveData after this screen closes.
        assertEquals(PayHandler.PAY_SUCCESS, PaymentManager.payResultLiveData.value)
        assertTrue(activity.isFinishing)
        // The next order screen does not take that old result for its own.
        val next = open(balance = 0, price = 30)
        server.idleUntil(300) { false }
        assertFalse(next.isFinishing)
    }

    @Test
    fun failedBuyKeepsTheOrderOpen() {
        server.fail("v1/buy")
        val activity = open(balance = 200, price = 100)

        activity.pay()
        // First waits for the buy request to reach the server, then idles further so the failure
        // is handled before the check.
        server.idleUntil { server.requestsTo("v1/buy").isNotEmpty() }
        server.idleUntil(300) { false }

        assertFalse(activity.isFinishing)
    }
}
