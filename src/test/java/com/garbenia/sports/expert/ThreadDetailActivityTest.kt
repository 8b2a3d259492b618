/*
 * Robolectric tests of the thread detail screen, backed by an ExpertTestServer whose bodies map
 * answers requests keyed as "METHOD path". The open() helper starts the server logged in or out,
 * registers the thread and coupon answers, and launches the activity through its own launch()
 * intent. Each test then polls with waitUntil until the view or the request log shows the expected
 * state, and asserts on views, started activities, toasts and server.paths(). The server and the
 * static BalanceManager cache are reset after every test so no state carries over.
 */
package com.garbenia.sports.expert

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.payment.BalanceManager
import com.garbenia.sports.ui.activity.ConfirmOrderActivity
import com.garbenia.sports.ui.activity.ConfirmOrderThreadData
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.view.MatchHeadView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A tip ("thread") page: header, matches, sale countdown, coupons, buying, following its expert. */
@RunWith(RobolectricTestRunner::class)
class ThreadDetailActivityTest {

    /**
     * JUnit builds a new test object per method, so each test gets a fresh server; tearDown stops
     * it.
     */
    private val server = ExpertTestServer()

    @After
    fun tearDown() {
        server.stop()
        // BalanceManager.balanceData is a static cache that outlives the activity, so it is
        // cleared to keep one test's balance from reaching the next.
        BalanceManager.balanceData = null
    }

    /**
     * Thread fixture with id 5 and price 88, one match (101) whose time lies far ahead, one pick
     * with item 11 ("胜") predicted, and expert 7. The status, can_view and is_followed values are
     * parameters so tests can vary them.
     */
    private fun thread(status: Int = 1, canView: Boolean = false, followed: Boolean = false) = """{"code":0,"data":{"thread_id":5,"title":"周末三串一","content":"<p>x</p>",
        "expert_info":{"id":7,"avatar":"","nickname":"老王","slogan":"十年老炮","continuity_win":4,"description":"擅长英超","is_followed":$followed,"target_ratio":0.7,
        "good_at_list":[{"tournament_id":36,"display":"英超"}]},
        "follow_count":12,"is_win":false,"lottery_category_id":1,"lottery_category_name":"足球","price":88,"publish_time":"2030-01-01T10:00:00+08:00",
        "show_type":1,"status":$status,"can_view":$canView,"earliest_match_id":101,"refund":true,"has_bought":false,
        "match_info":[{"match_id":101,"is_focus":false,"match_time":"2099-01-01T10:00:00+08:00","thread_count":3,"match_status":1,"jc_round":"周六001",
          "home_team":{"team_name":"阿森纳","team_icon":""},"away_team":{"team_name":"切尔西","team_icon":""},"tournament_info":{"tournament_name":"英超"}}],
        "play_list":[{"id":1,"lottery_type":1,"concede":"0","match_info_id":101,"play_name":"胜平负","predict_item_ids":[11],"predict_main_id":11,
          "is_win":false,"is_target":false,"is_walk":false,"play_item_list":[{"id":11,"is_match_result":0,"odds":1.5,"play_item_name":"胜"},
          {"id":12,"is_match_result":0,"odds":3.2,"play_item_name":"平"},{"id":13,"is_match_result":0,"odds":5.1,"play_item_name":"负"}]}]}}"""

    /**
     * Two coupons with thresholds 100 and 50 against the thread price of 88, so only the
     * threshold-50 coupon, worth 5, can apply.
     */
    private val coupons = """{"code":0,"data":{"count":2,"coupon_list":[
        {"coupon_identifier":"c100","coupon_name":"大券","discount_value":20,"fit_price":100},
        {"coupon_identifier":"c50","coupon_name":"小券","discount_value":5,"fit_price":50}]}}"""

    /**
     * Passing body = null leaves the thread info request without a registered answer, which is how
     * the failure test produces a network error.
     */
    private fun open(loggedIn: Boolean, body: String? = thread()): ThreadDetailActivity {
        server.start(loggedIn)
        body?.let { server.bodies["GET /v1/thread/5/info"] = it }
        server.bodies["GET /v1/coupon/list"] = coupons
        val app = RuntimeEnvironment.getApplication()
        // Launching through ThreadDetailActivity.launch lets the activity build its own intent
        // extras; the recorded intent is then used to create the activity under test.
        ThreadDetailActivity.launch(app, 5L)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ThreadDetailActivity::class.java, intent).setup().get()
    }

    private fun ThreadDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheThreadItsMatchAndTheSaleCountdown() {
        val activity = open(loggedIn = false)
        // The title appears only after the info response is parsed, so the assertions below wait
        // for it.
        server.waitUntil { activity.text(R.id.thread_detail_activity_head_view_title_tv) == "周末三串一" }
        assertEquals("88金币", activity.text(R.id.thread_detail_activity_head_view_pay_price_text))
        assertEquals("老王", activity.text(R.id.thread_detail_activity_head_view_item_title))
        assertEquals("4连红", activity.text(R.id.thread_detail_activity_head_view_item_tag_red))
        val matches = activity.findViewById<LinearLayout>(R.id.thread_detail_activity_head_team_play_view_list)
        assertEquals(1, matches.childCount)
        val match = matches.getChildAt(0) as MatchHeadView
        assertEquals("阿森纳", match.leftTeamView.text.toString())
        assertEquals("胜", match.layout2NameView.text.toString())
        // The sale countdown and the refund row are both expected to be visible for this fixture,
        // which has status 1 and refund true.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.thread_detail_activity_head_view_expert_countdown_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.thread_detail_activity_head_view_refund_layout).visibility)
        // Logged out: no coupon request.
        assertEquals(listOf("GET /v1/thread/5/info"), server.paths())
    }

    @Test
    fun loggedOutBuyOpensLogin() {
        val activity = open(loggedIn = false)
        server.waitUntil { activity.text(R.id.thread_detail_activity_head_view_title_tv).isNotEmpty() }
        activity.findViewById<View>(R.id.thread_detail_activity_head_view_pay_btn).performClick()
        // A tap on buy while logged out must start the phone login screen instead of placing an
        // order.
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun buyingTakesTheUsableCouponAndOpensTheOrder() {
        // No balance cached yet (another screen may have left one): the buy first fetches it.
        BalanceManager.balanceData = null
        val activity = open(loggedIn = true)
        // The balance answer is registered after open() but before the buy tap, because the
        // balance is only fetched when the user buys.
        server.bodies["GET /v1/wallet/balance"] = """{"code":0,"data":{"coin_balance":10,"phone":"138","user_id":1}}"""
        // Only the coupon whose threshold fits the price 88 is usable.
        server.waitUntil { activity.text(R.id.thread_detail_activity_head_view_pay_price_refund) == "已减免5金币" }
        activity.findViewById<View>(R.id.thread_detail_activity_head_view_pay_btn).performClick()
        // The order screen starts after an asynchronous balance fetch, so the test polls until an
        // activity has been started.
        server.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val order = shadowOf(activity).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, order.component!!.className)
        // The order extra carries the thread id 5, the price 88 and the title from the fixture.
        assertEquals(ConfirmOrderThreadData(5, 88, "周末三串一"), order.getSerializableExtra("KEY_THREAD_DATA"))
        assertTrue("GET /v1/wallet/balance" in server.paths())
    }

    @Test
    fun titleBarFollowsTheExpert() {
        val activity = open(loggedIn = true)
        server.bodies["POST /v1/follow/expert/7"] = """{"code":0,"data":"ok"}"""
        server.waitUntil { activity.text(R.id.thread_detail_activity_head_view_title_tv).isNotEmpty() }
        // The title bar's right action follows the expert whose id (7) came from expert_info.
        activity.onRightClick(activity.findViewById(R.id.thread_detail_activity_title_bar))
        // The wait needs both the POST request and the success toast, because the toast only
        // appears after the server answers.
        server.waitUntil { "POST /v1/follow/expert/7" in server.paths() && ShadowToast.getTextOfLatestToast() == activity.getString(R.string.follow_success) }
        assertEquals(activity.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun followedExpertShowsTheFollowedIconOnLoad() {
        val activity = open(loggedIn = false, body = thread(followed = true))
        server.waitUntil { activity.text(R.id.thread_detail_activity_head_view_title_tv).isNotEmpty() }
        val bar = activity.findViewById<ViewGroup>(R.id.thread_detail_activity_title_bar)
        // Collects the end-side drawable of every TextView in the title bar; single() requires
        // exactly one of them to carry an icon.
        val icon = (0 until bar.childCount).mapNotNull { (bar.getChildAt(it) as TextView).compoundDrawablesRelative[2] }.single()
        // With is_followed true in the fixture, the loaded page shows the "followed" drawable.
        assertEquals(R.drawable.thread_focus_on, shadowOf(icon).createdFromResId)
    }

    @Test
    fun matchViewFollowsItsMatch() {
        val activity = open(loggedIn = true)
        server.bodies["POST /v1/follow/match/101"] = """{"code":0,"data":"ok"}"""
        val matches = activity.findViewById<LinearLayout>(R.id.thread_detail_activity_head_team_play_view_list)
        // Match views are added only after the info response arrives, so the test waits for the
        // single row.
        server.waitUntil { matches.childCount == 1 }
        val match = matches.getChildAt(0) as MatchHeadView
        server.idle(1000)
        match.focusView!!.performClick()
        // After a successful follow, the match view's focus text switches to the "un-focus" label.
        server.waitUntil { match.focusView!!.text.toString() == activity.getString(R.string.thread_detail_un_focus_match_text) }
        assertTrue("POST /v1/follow/match/101" in server.paths())
    }

    @Test
    fun failedRequestToastsTheNetworkError() {
        val activity = open(loggedIn = false, body = null)
        // With no answer for the info request, the test waits for any toast and then checks that
        // it is the network error text.
        server.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
    }
}
