/*
 * Tests the recharge screen against WalletServer, which the tests set per path with answer and
 * fail and inspect with requestsTo and idleUntil. setUp queues a balance of 120. The products
 * string holds three offers, at ¥6, ¥12 and ¥30 for 60, 120 and 300 coins. The screen's grid holds
 * six product cards, and the tests read their visibility and selection.
 */
package com.garbenia.sports.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.payment.PayHandler
import com.garbenia.sports.payment.PaymentManager
import com.garbenia.sports.ui.activity.ChargeActivity
import com.garbenia.sports.ui.activity.WalletDetailActivity
import com.garbenia.sports.ui.view.ProductView
import com.google.gson.JsonParser
import com.hjq.bar.TitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Recharge: balance, the products, the agreement rule, and a pay attempt that Alipay answers "not paid". */
@RunWith(RobolectricTestRunner::class)
class ChargeActivityTest {

    private val server = WalletServer()

    /**
     * price_str is what the pay label shows; for example, product(3, 30, 300) gives ¥30 for 300
     * coins.
     */
    private fun product(id: Int, price: Int, coins: Int) = """{"apple_product_id":"","coin_currency":$coins,"display_hot":0,
        "price":"$price","price_str":"¥$price","product_id":$id,"product_name":"$coins 金币","real_coin_currency":$coins,"type_id":1}"""

    private val products = "[${product(1, 6, 60)},${product(2, 12, 120)},${product(3, 30, 300)}]"

    @Before
    fun setUp() {
        server.start().answer("v1/wallet/balance", """{"coin_balance":120,"phone":"13800000000","user_id":1}""")
        // Shared app state, reset so every test starts with no pay result and no fetched balance.
        PaymentManager.payResultLiveData.value = null
        com.garbenia.sports.payment.BalanceManager.balanceData = null
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): ChargeActivity = Robolectric.buildActivity(ChargeActivity::class.java).setup().get()

    private fun ChargeActivity.cards(): List<ProductView> {
        val grid = findViewById<GridLayout>(R.id.charge_activity_product_layout)
        return (0 until grid.childCount).map { grid.getChildAt(it) as ProductView }
    }

    private fun ChargeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun productsShownAndAPayAttemptIsNotPaid() {
        server.answer("v1/products", products)
        server.answer("v1/order", """{"orderId":9,"orderStatus":"0","payChannel":2,"payExtras":{"appId":"","nonceStr":"",
            "packageValue":"","partnerId":"","prepayId":"order-9","timeStamp":"","sign":"","webURL":""}}""")
        val activity = open()
        // The wait ends when the fourth card has been hidden and the balance shown, and both of
        // these need server answers.
        server.idleUntil { activity.cards()[3].visibility != View.VISIBLE && activity.text(R.id.charge_activity_balance).isNotEmpty() }

        // The three products fill the first three of six cards; the rest are hidden.
        assertEquals(listOf(true, true, true, false, false, false), activity.cards().map { it.visibility == View.VISIBLE })
        // The last product, id 3, is selected by default, so the pay label reads ¥30.
        assertEquals(listOf(false, false, true), activity.cards().take(3).map { it.isSelected })
        assertEquals("300", activity.cards()[2].findViewById<TextView>(R.id.produce_item_view_coin_num).text.toString())
        assertEquals("¥30", activity.text(R.id.charge_activity_pay_price_text))
        assertEquals("120", activity.text(R.id.charge_activity_balance))

        // Without the agreement nothing is ordered.
        activity.findViewById<View>(R.id.charge_activity_pay_btn).performClick()
        assertEquals(activity.getString(R.string.privacy_pay_policy_accept_toast), ShadowToast.getTextOfLatestToast())
        // The toast asks for the agreement, and no order request reaches the server.
        assertTrue(server.requestsTo("v1/order").isEmpty())

        // Tapping the agreement row accepts it.
        activity.findViewById<View>(R.id.charge_activity_agreement_layout).performClick()
        activity.findViewById<View>(R.id.charge_activity_pay_btn).performClick()
        server.idleUntil { PaymentManager.payResultLiveData.value != null }

        val order = server.requestsTo("v1/order").single()
        assertEquals("POST", order.method)
        val sent = JsonParser.parseString(order.body.readUtf8()).asJsonObject
        // The order carries the selected product id 3 and pay channel 2.
        assertEquals(3, sent["product_id"].asInt)
        assertEquals(2, sent["pay_channel"].asInt)
        // The pay attempt ends as PAY_FAILED, the not-paid result.
        assertEquals(PayHandler.PAY_FAILED, PaymentManager.payResultLiveData.value)
        // A condition that never holds keeps idling for the full count of tries, giving the later
        // error toast time to show.
        server.idleUntil(500) { false }
        assertEquals(activity.getString(R.string.status_layout_error_request), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedProductsOfferARetry() {
        server.fail("v1/products")
        val activity = open()
        val retry = activity.findViewById<View>(R.id.iv_status_retry)
        // The status layout's retry button shows after the products request fails.
        server.idleUntil { retry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, retry.visibility)

        server.answer("v1/products", products)
        retry.performClick()
        server.idleUntil { activity.cards()[0].visibility == View.VISIBLE && activity.cards()[2].isSelected }
        // Two requests were made: the failed first load and the retry.
        assertEquals(2, server.requestsTo("v1/products").size)
        assertTrue(activity.cards()[2].isSelected)
    }

    @Test
    fun titleRightOpensTheLedger() {
        server.answer("v1/products", "[]")
        val activity = open()
        val titleBar = activity.findViewById<ViewGroup>(android.R.id.content).let { findTitleBar(it) }!!
        // Tapping the title bar's third child opens WalletDetailActivity.
        titleBar.getChildAt(2).performClick()
        assertEquals(WalletDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Searches depth-first from the content view and returns the first TitleBar found, or null.
     */
    private fun findTitleBar(view: View): TitleBar? = when (view) {
        is TitleBar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findTitleBar(view.getChildAt(it)) }
        else -> null
    }
}
