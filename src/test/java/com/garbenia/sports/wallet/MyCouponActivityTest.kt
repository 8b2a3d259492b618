/*
 * Opens MyCouponActivity under Robolectric against a WalletServer and checks its three coupon
 * pages: tab titles built from the counts it is started with, the rows loaded for the page on
 * screen, an empty expired page, and the toast after a failed load. Each test queues its
 * v1/coupon/list answer before the request it expects. It then pumps the main looper with
 * idleUntil, because responses arrive on OkHttp's threads.
 */
package com.garbenia.sports.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.ui.activity.CopyActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.MyCouponActivity
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.garbenia.sports.ui.fragment.CouponFragment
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

/** My coupons: three pages (unused / used / expired) with counts in the tab titles. */
@RunWith(RobolectricTestRunner::class)
class MyCouponActivityTest {

    private val server = WalletServer()

    /**
     * Coupon JSON whose identifier is c plus the value and whose fit price is twice the value;
     * coupon("新人券", 10) gives id c10, discount 10 and fit_price 20, valid through March.
     */
    private fun coupon(name: String, value: Int) = """{"coupon_identifier":"c$value","coupon_name":"$name","coupon_type":1,
        "coupon_use_condition":"满${value * 2}可用","discount_value":$value,"fit_price":${value * 2},
        "valid_start_time":"2024-03-01T00:00:00Z","valid_end_time":"2024-03-31T00:00:00Z"}"""

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Goes through MyCouponActivity.start, so the activity gets exactly the extras that start()
     * packs.
     */
    private fun open(): MyCouponActivity {
        // Started from the mine page with the user's coupon counts.
        val host = Robolectric.buildActivity(CopyActivity::class.java).setup().get()
        MyCouponActivity.start(host, LoginApi.CouponInfo(not_use_count = 2, used_count = 150))
        // Pops the intent start() fired on the host, so the counts 2 and 150 reach the activity
        // built from it.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(MyCouponActivity::class.java, intent).setup().get()
    }

    /**
     * The resumed CouponFragment is taken as the page on screen; first throws while none is
     * resumed.
     */
    private fun MyCouponActivity.page(): RecyclerView =
        supportFragmentManager.fragments.first { it is CouponFragment && it.isResumed }.requireView().findViewById(R.id.my_coupon_fragment_list)

    @Test
    fun unusedCouponsListedAndUsable() {
        // With a single answer, every later request to this path gets it too.
        server.answer("v1/coupon/list", """{"count":2,"coupon_list":[${coupon("新人券", 10)},${coupon("满减券", 20)}]}""")
        val activity = open()
        val tabs = activity.findViewById<RecyclerView>(R.id.my_coupon_act_tab).adapter as TabAdapter2
        // The count 2 shows as is, 150 is capped as 99+, and the expired tab carries no count.
        assertEquals(listOf("未使用(2)", "已使用(99+)", "已失效"), tabs.data)

        server.idleUntil { activity.page().adapter?.itemCount == 2 }
        // The unused page asks for couponStatus=1 from offset 0, 20 at a time.
        assertEquals("couponStatus=1&limit=20&offset=0", server.requestsTo("v1/coupon/list").last().requestUrl!!.query)
        val list = activity.page()
        // Without this layout pass no view holder exists, and the lookup below gives null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("新人券", row.findViewById<TextView>(R.id.my_coupon_fragment_item_title_text).text.toString())
        assertEquals("2024.03.01-2024.03.31", row.findViewById<TextView>(R.id.my_coupon_fragment_item_date_text).text.toString())

        row.findViewById<View>(R.id.my_coupon_fragment_item_use_btn).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun expiredPageCanBeEmpty() {
        server.answer("v1/coupon/list", """{"count":1,"coupon_list":[${coupon("新人券", 10)}]}""")
        val activity = open()
        server.idleUntil { activity.page().adapter?.itemCount == 1 }

        server.answer("v1/coupon/list", """{"count":0,"coupon_list":[]}""")
        // Index 2 is the expired page; switching to it makes its fragment send its own request.
        activity.findViewById<ViewPager>(R.id.my_coupon_act_pager).currentItem = 2
        server.idleUntil { server.requestsTo("v1/coupon/list").any { it.requestUrl!!.queryParameter("couponStatus") == "3" } }
        // A plain 300 ms of looper time for the empty answer to land; waiting on itemCount == 0
        // could pass at once, since a page not yet loaded is empty too.
        server.idleUntil(300) { false }
        assertEquals(0, activity.page().adapter?.itemCount)
    }

    @Test
    fun failedRequestSaysSo() {
        server.fail("v1/coupon/list")
        val activity = open()
        // The 500 from fail() ends in a toast carrying the network-error text.
        server.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.page().adapter?.itemCount == 0)
    }
}
