/*
 * Robolectric tests of the model screens, each run against a local WalletServer that answers by
 * path. A test registers its answers or failures first, then opens the screen with open, which
 * builds the intent from the extras and records the controller. idleUntil advances the main looper
 * two seconds so the delayed auto-refresh fires, then waits on the server until the condition
 * holds. tearDown destroys every opened screen before stopping the server. The checks cover the
 * data shown, the login gate that opens PhoneLoginActivity instead of sending, and the
 * network-error toast.
 */
package com.garbenia.sports.model

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.ModelBayesDetailActivity
import com.garbenia.sports.ui.activity.ModelDetailActivity
import com.garbenia.sports.ui.activity.ModelHistoryActivity
import com.garbenia.sports.ui.activity.ModelHistoryDetailActivity
import com.garbenia.sports.ui.activity.ModelHitDetailActivity
import com.garbenia.sports.ui.activity.ModelPoissonActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.fragment.ModelFragment
import com.garbenia.sports.wallet.WalletServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The model screens against a local server: what they show, the login gate, a failed request. */
@RunWith(RobolectricTestRunner::class)
class ModelScreensTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, started in setUp and
     * stopped in tearDown.
     */
    private val server = WalletServer()
    /**
     * Shared match JSON reused by item and the detail answers. Its home team name "Home FC" is
     * what the left team labels must show, and its match_id 3 appears in the follow path checked
     * in the Poisson test.
     */
    private val match = """{"match_id":3,"home_team":{"team_name":"Home FC","team_icon":""},
        "away_team":{"team_name":"Away FC","team_icon":""},"match_status":1,"is_focus":false,"jc_round":"001","match_time":"2026-12-15T12:00:00Z"}"""
    /**
     * One recommendation row wrapping the match, used wherever a screen lists recommend items.
     */
    private val item = """{"recommend_id":5,"price":8,"is_target":false,"is_walk":false,"match_info":$match,
        "recommend_status":0,"has_bought":false}"""

    @Before
    fun setUp() { server.start() }

    /**
     * Every screen opened through open lands here, so tearDown can take each one down.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Destroying the screens cancels their calls still under way, so no answer reaches a later test. */
    @After
    fun tearDown() {
        // Runs pause, stop and destroy in reverse lifecycle order, after setup has run create,
        // start and resume.
        opened.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun <T : android.app.Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        // Long values stay Long, so screens reading a numeric id get 7L; everything else, such as
        // the model type keys, goes in as a String.
        extras.forEach { (k, v) -> if (v is Long) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        // The controller is recorded before setup, so even a screen whose setup throws is still
        // torn down.
        return Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()
    }

    /** Lets the refresh layout's delayed auto-refresh run, then waits for the answers. */
    private fun idleUntil(done: () -> Boolean) {
        // Runs main-looper tasks posted up to two seconds ahead, which covers the auto-refresh
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        server.idleUntil(done = done)
    }

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Yields null when nothing was started, instead of throwing.
     */
    private fun nextStarted(a: android.app.Activity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test
    fun modelDetailShowsPriceAndBuyNeedsLogin() {
        server.answer("v1/models/hitrate/list", """{"model_info":{"model_id":1002,"name":"Hit model","desc":"about",
            "introduction":"","price":30,"original_price":60,"has_bought":false},"recommend_item":[$item],
            "statistic":{"diff":1,"total":3,"win":2,"win_rate":0.66}}""")
        // The "hitrate" type makes the screen request the hitrate list path answered above.
        val activity = open(ModelDetailActivity::class.java, ModelDetailActivity.MODEL_TYPE_KEY to "hitrate")
        // The title is taken from model_info.name once the answer is shown.
        idleUntil { activity.title == "Hit model" }
        assertEquals("Hit model", activity.title)
        // The buy label is the format string filled with the price 30 as the text "30".
        assertEquals(activity.getString(R.string.model_fragment_hit_buy_text, "30"), activity.text(R.id.model_detail_activity_buy_text))
        activity.findViewById<View>(R.id.model_detail_activity_buy_btn).performClick()
        // With no login, the buy button opens the login screen.
        assertEquals(PhoneLoginActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun modelDetailFailedRequestToastsNetworkError() {
        // This path is made to fail, so the screen's request gets an error.
        server.fail("v1/models/hitrate/list")
        open(ModelDetailActivity::class.java, ModelDetailActivity.MODEL_TYPE_KEY to "hitrate")
        val expected = RuntimeEnvironment.getApplication().getString(R.string.status_layout_error_network)
        // Waits until the failure surfaces as the network-error toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun modelTabShowsTheModelCards() {
        server.answer("v1/models/index", """{"model_items":[{"model_id":1000,"name":"Bayes","introduction":"i","record":"r"}],
            "model_detail":[{"model_id":1000,"name":"Bayes list","records":[],"recommend_item":[$item]}]}""")
        // ModelHistoryActivity only serves as an AppCompat host so the fragment can be added to
        // its content view.
        val host = open(ModelHistoryActivity::class.java, ModelHistoryActivity.modelTypeKey to "nbayes")
        // commitNow adds the fragment at once, so its views exist before the wait.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ModelFragment.newInstance()).commitNow()
        // The safe call keeps the condition false while the header view cannot be found yet.
        idleUntil { host.findViewById<TextView>(R.id.model_fragment_header_bayes_title)?.text == "Bayes" }
        assertEquals("Bayes", host.text(R.id.model_fragment_header_bayes_title))
        // The first list card's left team comes from item's match.
        assertEquals("Home FC", host.text(R.id.model_fragment_list_bayes_team_left_1))
    }

    @Test
    fun historyListsMonthsAndOpensTheMonth() {
        server.answer("v1/models/nbayes/history/list", """{"static_items":[{"date":"2026-11","diff":1,"loss":1,"total":3,"win":2}]}""")
        val activity = open(ModelHistoryActivity::class.java, ModelHistoryActivity.modelTypeKey to "nbayes")
        val list = activity.findViewById<RecyclerView>(R.id.model_history_activity_list)
        // Only one month is answered, yet more than one item is awaited, so the list holds at
        // least one row besides the month.
        idleUntil { list.adapter!!.itemCount > 1 && list.childCount > 1 }
        // An explicit measure and layout make the RecyclerView attach its child views so they can
        // be scanned.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Rows without the date view give null and are skipped until the 2026-11 row is found.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.model_history_activity_item_date)?.text == "2026-11" }
        row.performClick()
        assertEquals(ModelHistoryDetailActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun poissonShowsTeamsAndFollowNeedsLogin() {
        server.answer("v1/models/poisson/7/detail", """{"match_info":$match,"recommend_status":0}""")
        // The id goes in as a Long and shows up as the 7 in the answered detail path.
        val activity = open(ModelPoissonActivity::class.java, ModelPoissonActivity.EXTRA_KEY_REC_ID to 7L)
        idleUntil { activity.text(R.id.model_poisson_activity_name_left_tv) == "Home FC" }
        assertEquals("Home FC", activity.text(R.id.model_poisson_activity_name_left_tv))
        activity.findViewById<View>(R.id.model_poisson_activity_focus_tv).performClick()
        assertEquals(PhoneLoginActivity::class.java.name, nextStarted(activity))
        // 3 in this path is the match_id from match; no request to it proves the logged-out follow
        // tap sent nothing.
        assertTrue(server.requestsTo("v1/follow/1/3").isEmpty())
    }

    @Test
    fun hitDetailShowsTheTeams() {
        server.answer("v1/models/hitrate/7/detail", """{"match_info":$match,"recommend_status":0,
            "comprehensive_strength":{"home_team":{"OverAllScore":60},"away_team":{"OverAllScore":40}}}""")
        val activity = open(ModelHitDetailActivity::class.java, ModelHitDetailActivity.EXTRA_MODEL_REC_ID to 7L)
        idleUntil { activity.text(R.id.model_hit_detail_activity_score_all_left_name) == "Home FC" }
        assertEquals("Home FC", activity.text(R.id.model_hit_detail_activity_score_all_left_name))
    }

    @Test
    fun bayesDetailListsTheStatistics() {
        server.answer("v1/models/nbayes/7/detail", """{"match_info":$match,"recommend_status":0,
            "recommend_statics":{"static_items":[{"date":"2026-11","diff":2,"loss":1,"total":4,"win":3}]}}""")
        val activity = open(ModelBayesDetailActivity::class.java, ModelBayesDetailActivity.modelRecIdKey to 7L)
        val list = activity.findViewById<RecyclerView>(R.id.model_bayes_detail_activity_list)
        // As with history, one month is answered but more than one item is awaited.
        idleUntil { list.adapter!!.itemCount > 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // mapNotNull drops rows without the date view, so only month rows are collected and
        // exactly one is expected.
        val dates = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.model_bayes_detail_activity_item_date)?.text?.toString() }
        assertEquals(listOf("2026-11"), dates)
    }

    @Test
    fun historyDetailShowsTheMonthSummary() {
        server.answer("v1/models/nbayes/history/detail", """{"recommend_item":[$item],"statistic":{"diff":1,"total":3,"win":2,"win_rate":0.66}}""")
        val activity = open(ModelHistoryDetailActivity::class.java, ModelHistoryDetailActivity.EXTRA_MODEL_TYPE to "nbayes",
            ModelHistoryDetailActivity.EXTRA_MODEL_DATE to "2026-11")
        idleUntil { activity.findViewById<TextView>(R.id.model_history_detail_list_head_view_label_1)?.text?.isNotEmpty() == true }
        // win_rate 0.66 is shown as 66 with a percent sign after the fixed label.
        assertEquals("命中率66%", activity.text(R.id.model_history_detail_list_head_view_label_1))
        // The month extra "2026-11" is sent as the query value date=202611, with the dash removed.
        assertEquals("202611", server.requestsTo("v1/models/nbayes/history/detail").first().requestUrl!!.queryParameter("date"))
    }
}
