/*
 * Robolectric tests that open ExpertDetailActivity for expert 9 the way the app does, through
 * ExpertDetailActivity.start, then check the header, the tip list and the follow button against an
 * ExpertTestServer. open() starts the server with the chosen login state and registers the
 * expert-info answer. It then takes the intent that start() fired on the application and builds
 * the activity from it. The tip list lives in the first ExpertInnerFragment. Every check polls
 * with waitUntil because answers arrive off the main thread. The server is stopped after each
 * test.
 */
package com.garbenia.sports.expert

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.ExpertTournamentActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.fragment.ExpertInnerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An expert's page: header, follow button behind the login gate, good-at chips, the pages of tips. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ExpertDetailActivityTest {

    private val server = ExpertTestServer()

    @After
    fun tearDown() = server.stop()

    /**
     * Expert 9's info answer with the given JSON placed verbatim in thread_newest.List, so an
     * empty string leaves that list empty. follow_count 10 feeds the fan count, continuity_win 4
     * the streak label, and the single good_at_list entry the one chip for tournament 36.
     */
    private fun expert(newest: String) = """{"code":0,"data":{"id":9,"avatar":"","nickname":"老王","slogan":"十年老炮","description":"擅长英超",
        "follow_count":10,"is_followed":false,"continuity_win":4,"max_continuity_win":6,"best_all_rate":"近10中8","target_ratio":0.7,
        "thread_count":3,"on_sale_count":1,"records":[1,1,2,3],
        "good_at_list":[{"tournament_id":36,"tournament_name":"英超","display":"英超 近10中8"}],
        "thread_newest":{"Count":1,"List":[$newest]},"thread_history":{"Count":0,"List":[]}}}"""

    /**
     * One tip with thread_id 5, the id the tip tap must pass on.
     */
    private val thread = """{"thread_id":5,"is_win":false,"is_walk":false,"title":"周末三串一","publish_time":"2030-01-01T10:00:00+08:00",
        "price":88,"status":1,"show_type":1,"lottery_category_id":1,"match_info":[]}"""

    /**
     * The expert body can be registered after start() because the dispatcher looks bodies up per
     * request.
     */
    private fun open(loggedIn: Boolean, newest: String = thread): ExpertDetailActivity {
        server.start(loggedIn)
        server.bodies["GET /v1/expert/9/info"] = expert(newest)
        val app = RuntimeEnvironment.getApplication()
        ExpertDetailActivity.start(app, 9L)
        // start() only fires an intent on the application; taking it back with nextStartedActivity
        // builds the activity with the same extras the app would send.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ExpertDetailActivity::class.java, intent).setup().get()
    }

    private fun ExpertDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The tip list of the first ExpertInnerFragment, the all-tips page.
     */
    private fun ExpertDetailActivity.threadRows(): RecyclerView =
        supportFragmentManager.fragments.filterIsInstance<ExpertInnerFragment>().first().requireView().findViewById(R.id.rv_match_list)

    @Test
    fun showsTheExpertAndOpensATip() {
        val activity = open(loggedIn = false)
        server.waitUntil { activity.text(R.id.expert_detail_activity_head_view_name) == "老王" }
        assertEquals("10", activity.text(R.id.expert_detail_activity_head_view_fans_count))
        assertEquals("4连红", activity.text(R.id.expert_detail_activity_head_view_recent_record_red_1))
        assertEquals(1, activity.findViewById<LinearLayout>(R.id.expert_detail_activity_head_view_good_at_layout).childCount)
        // The first page (all tips): the records header, the title row and one tip.
        val rows = activity.threadRows()
        // Three items: the records header, the title row and the one tip.
        server.waitUntil { rows.adapter?.itemCount == 3 && rows.childCount == 3 }
        assertEquals("近4场走势：", rows.getChildAt(0).findViewById<TextView>(R.id.recent_text).text.toString())
        assertEquals("最新观点（1）", rows.getChildAt(1).findViewById<TextView>(R.id.expert_detail_activity_title_item_title).text.toString())
        // Tapping the tip row must open the thread page with 5 under THREAD_ID_KEY.
        rows.getChildAt(2).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ThreadDetailActivity::class.java.name, started.component!!.className)
        assertEquals(5L, started.getLongExtra(ThreadDetailActivity.THREAD_ID_KEY, 0))
    }

    @Test
    fun goodAtChipOpensTheTournamentTips() {
        val activity = open(loggedIn = false)
        val chips = activity.findViewById<LinearLayout>(R.id.expert_detail_activity_head_view_good_at_layout)
        server.waitUntil { chips.childCount == 1 }
        // Moves the looper clock 2 s on, past the click throttle, so the chip tap is not
        // swallowed.
        server.idle(2000)
        // The chip carries tournament 36 from good_at_list and the expert id 9 into
        // ExpertTournamentActivity.
        chips.getChildAt(0).performClick()
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(ExpertTournamentActivity::class.java.name, started.component!!.className)
        assertEquals(36L, started.getLongExtra(ExpertTournamentActivity.EXTRA_TOURNAMENT_ID, 0))
        assertEquals(9L, started.getLongExtra(ExpertTournamentActivity.EXTRA_EXPERT_ID, 0))
    }

    @Test
    fun loggedOutFollowOpensLogin() {
        val activity = open(loggedIn = false)
        server.waitUntil { activity.text(R.id.expert_detail_activity_head_view_name) == "老王" }
        // Logged out, the follow button goes to the login page and no POST of any kind reaches the
        // server.
        activity.findViewById<View>(R.id.expert_detail_activity_head_view_focus_btn).performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(false, server.paths().any { it.startsWith("POST") })
    }

    @Test
    fun followCountsTheNewFan() {
        val activity = open(loggedIn = true)
        // Registered after open but before the click, since only the click sends the follow POST.
        server.bodies["POST /v1/follow/expert/9"] = """{"code":0,"data":"ok"}"""
        server.waitUntil { activity.text(R.id.expert_detail_activity_head_view_name) == "老王" }
        activity.findViewById<View>(R.id.expert_detail_activity_head_view_focus_btn).performClick()
        // A successful follow raises the fan count from 10 to 11 and turns the button to the
        // unfollow text.
        server.waitUntil { activity.text(R.id.expert_detail_activity_head_view_fans_count) == "11" }
        assertEquals(activity.getString(R.string.expert_un_focus_text), activity.text(R.id.expert_detail_activity_head_view_focus_btn))
    }

    @Test
    fun noTipsLeavesOnlyTheRecords() {
        // newest = "" leaves thread_newest.List empty.
        val activity = open(loggedIn = false, newest = "")
        server.waitUntil { activity.text(R.id.expert_detail_activity_head_view_name) == "老王" }
        val rows = activity.threadRows()
        // With no tips, only the records header stays as the one item.
        server.waitUntil { rows.adapter?.itemCount == 1 }
    }
}
