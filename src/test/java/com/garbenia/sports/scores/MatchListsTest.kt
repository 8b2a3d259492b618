/*
 * Exercises the match list pages hosted in PageHostActivity against a ScoresServer whose
 * dispatcher setUp replaces. The dispatcher logs every call as one "METHOD path?query body"
 * string. It answers list paths with listBody, follow and unfollow paths with a fixed ok, and
 * anything else with 404, or answers every path with 500 once failLists is set. Tests change those
 * two fields to steer answers and filter the log to check what the pages asked for. Pages are
 * opened by class with a BALL_TYPE argument, and list() walks the fragment tree for a resumed
 * fragment holding rv_match_list, so checks read the page on screen.
 */
package com.garbenia.sports.scores

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.settings.UserRepo
import com.garbenia.sports.R
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.other.ScoreMenuEvent
import com.garbenia.sports.scarlet.model.MatchEventData
import com.garbenia.sports.ui.activity.MatchDetailActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.fragment.FollowFragment
import com.garbenia.sports.ui.fragment.HotMatchFragment
import com.garbenia.sports.ui.fragment.MatchListFragment2
import com.garbenia.sports.ui.fragment.ResultFragment
import com.garbenia.sports.ui.fragment.ScheduleFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dalnovik.PopupMenu
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** The match list pages: hot / live / results / followed, live score events, menu filters, follow, errors. */
@RunWith(RobolectricTestRunner::class)
class MatchListsTest {

    /**
     * Each test instance gets its own server.
     */
    private val server = ScoresServer()
    /** "METHOD path?query body" of every request. */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Volatile because the dispatcher reads these on MockWebServer's threads while tests write
     * them; the request log is a CopyOnWriteArrayList for the same reason.
     */
    @Volatile private var listBody = ""
    @Volatile private var failLists = false

    /**
     * One live football match whose id and home name vary. Its home score 1 and home rank 3 are
     * read back as "1" and "[3]" in the live test.
     */
    private fun match(id: Long, home: String) = """{"id":$id,"lottery_category_id":1,"match_status":2,"status_code":"2",
        "status_name":"下半场","football_time_played":3000,"thread_count":0,"has_lineup":true,"is_focus":false,
        "match_time":"2026-12-15T12:00:00Z","winner":0,"tournament_info":{"tournament_name":"英超"},
        "home_team":{"team_name":"$home","normal_time_score":1,"score_all":1,"team_rank":3},
        "away_team":{"team_name":"客队B","normal_time_score":0,"score_all":0,"team_rank":5}}"""

    @Before
    fun setUp() {
        server.start()
        // Logged out at start, so the followed page asks for login until a test logs in.
        UserRepo.logout()
        // The default list: one match, id 42, with home team 主队A.
        listBody = """{"code":0,"data":[${match(42, "主队A")}]}"""
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Reading a clone of the body leaves the recorded request's own body unread.
                requests += "${request.method} ${url.encodedPath}?${url.encodedQuery ?: ""} ${request.body.clone().readUtf8()}"
                return when {
                    // failLists is checked first, so it fails follow calls as well as lists.
                    failLists -> MockResponse().setResponseCode(500)
                    // The followed list is matched by prefix because the ball type follows it, as
                    // in /v1/follow/match/list/1.
                    url.encodedPath == "/v1/match/list" || url.encodedPath.startsWith("/v1/follow/match/list/") ->
                        MockResponse().setBody(listBody)
                    // This comes after the list branch, so /v1/follow/match/list/ paths never
                    // reach it.
                    url.encodedPath.startsWith("/v1/follow/") || url.encodedPath.startsWith("/v1/unfollow/") ->
                        MockResponse().setBody("""{"code":0,"data":"ok"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * BALL_TYPE defaults to 1, which the live test expects to see as lottery_category_id 1 in the
     * request.
     */
    private fun open(page: Class<out Fragment>, ballType: Int = 1): PageHostActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PageHostActivity::class.java)
            .putExtra("page", page).putExtra("args", Bundle().apply { putInt("BALL_TYPE", ballType) })
        // setup() takes the activity to resumed, so pages can start loading as soon as this
        // returns.
        return Robolectric.buildActivity(PageHostActivity::class.java, intent).setup().get()
    }

    private fun PageHostActivity.list(): RecyclerView? = findResumedList(supportFragmentManager.fragments)

    /**
     * Depth first. A resumed fragment without its own list is searched through its children. A
     * fragment that is not resumed is skipped with its children, so kept pager pages are passed
     * over.
     */
    private fun findResumedList(fragments: List<Fragment>): RecyclerView? = fragments.firstNotNullOfOrNull {
        if (!it.isResumed) null
        else it.view?.findViewById<RecyclerView>(R.id.rv_match_list) ?: findResumedList(it.childFragmentManager.fragments)
    }

    /**
     * Null when the row at that position is not laid out or lacks the view, so waits can compare
     * it before the list fills.
     */
    private fun RecyclerView.row(id: Int, position: Int = 0): String? =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    /** Lets the pull-to-refresh header finish closing, as it has long done when a user next acts. */
    private fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    /** A cached list can show before its request is answered, and a refresh under way ignores new ones. */
    private fun PageHostActivity.settleRefresh() {
        // waitUntil's result is asserted, so a refresh that never ends fails here.
        assertTrue(waitUntil { findViewById<SmartRefreshLayout>(R.id.rl_match_refresh)?.isRefreshing == false })
        settle()
    }

    /**
     * Filters list requests by the body's match_list_type, such as "realtime" for the live page,
     * "hot" or "result".
     */
    private fun matchRequests(type: String) = requests.filter { it.startsWith("POST /v1/match/list") && "\"match_list_type\":\"$type\"" in it }

    @Test
    fun liveListShowsRowsFollowsLiveScoresAndOpensTheMatch() {
        val activity = open(MatchListFragment2::class.java)
        assertTrue(waitUntil { activity.list()?.row(R.id.match_item_game_team_left) == "主队A" })
        val list = activity.list()!!
        assertEquals("1", list.row(R.id.match_item_game_score_left))
        // The left label shows the home rank 3 inside brackets.
        assertEquals("[3]", list.row(R.id.match_item_game_label_left))
        assertTrue(matchRequests("realtime").single().contains("\"lottery_category_id\":1"))

        // The event is posted on the long-link bus and carries 42, the listed match's id. The
        // row's left score must then change from 1 to 2.
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java).post(
            MatchEventData(1, 42, "进球", 0, 2, 1, 1, "主队A", "客队B", 2, 3060, null))
        assertTrue(waitUntil { list.row(R.id.match_item_game_score_left) == "2" })

        // A row click must start MatchDetailActivity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun menuEventsFilterTheirOwnPageOnly() {
        val activity = open(HotMatchFragment::class.java)
        // The hot page loads when it is first shown.
        assertTrue(waitUntil { activity.list()?.row(R.id.match_item_game_team_left) == "主队A" })
        activity.settleRefresh()
        // Checked item 19 goes first to the realtime page, which is not open here, so it must not
        // cause a hot request.
        val lineupOnly = PopupMenu.MenuItem(19, checkable = true, isChecked = true)
        LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java)
            .post(ScoreMenuEvent(1, "realtime", lineupOnly))
        // Item 17 with tournament ids 7 and 9 and match type 0 goes to hot and must reload it with
        // those filters, making the second hot request.
        LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java)
            .post(ScoreMenuEvent(1, "hot", PopupMenu.MenuItem(17), listOf(7, 9), 0))
        assertTrue(waitUntil { matchRequests("hot").size == 2 })
        // Settled again before the next event, since a refresh under way would swallow it.
        activity.settleRefresh()
        val filtered = matchRequests("hot").last()
        assertTrue(filtered, "\"tournament_ids\":[7,9]" in filtered && "\"match_type\":0" in filtered)
        // The same lineup item sent to the hot page must now bring only_lineup true into a hot
        // request.
        LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java)
            .post(ScoreMenuEvent(1, "hot", lineupOnly))
        assertTrue(waitUntil { matchRequests("hot").any { "\"only_lineup\":true" in it } })
    }

    @Test
    fun resultsPageOpensOnTodayWithSevenDays() {
        val activity = open(ResultFragment::class.java)
        assertTrue(waitUntil { matchRequests("result").isNotEmpty() })
        // The day pager has 7 pages and opens on the last one, index 6.
        val pager = activity.findViewById<ViewPager>(R.id.vp_schedule_pager)
        assertEquals(7, pager.adapter!!.count)
        assertEquals(6, pager.currentItem)
        // Moving to page 5 loads another day. Its digits must compare lower than the first
        // request's, so earlier days sit at lower pages.
        pager.currentItem = 5
        assertTrue(waitUntil { matchRequests("result").size == 2 })
        val day = Regex("\"date\":\"(\\d+)\"")
        assertTrue(day.find(matchRequests("result")[1])!!.groupValues[1] < day.find(matchRequests("result")[0])!!.groupValues[1])
    }

    @Test
    fun rebuiltDayPagersShowTheirDaysAndRowsAgain() {
        // Both day pagers use the same layout ids, so one loop checks each.
        for (page in listOf(ResultFragment::class.java, ScheduleFragment::class.java)) {
            val activity = open(page)
            assertTrue(waitUntil { activity.list()?.row(R.id.match_item_game_team_left) == "主队A" })
            activity.settleRefresh()
            // The page's view is destroyed and made again, as when it comes back from the back stack.
            val shown = activity.supportFragmentManager.fragments.single()
            activity.supportFragmentManager.beginTransaction().detach(shown).commitNow()
            activity.supportFragmentManager.beginTransaction().attach(shown).commitNow()
            assertEquals(7, activity.findViewById<ViewPager>(R.id.vp_schedule_pager).adapter?.count)
            assertEquals(7, activity.findViewById<RecyclerView>(R.id.rv_schedule_tab).adapter?.itemCount)
            assertTrue(page.simpleName, waitUntil { activity.list()?.row(R.id.match_item_game_team_left) == "主队A" })
            // Finishing lets the next pass open in a fresh host.
            activity.finish()
        }
    }

    @Test
    fun followedPageNeedsLoginAndFollowButtonFollowsTheMatch() {
        // Opening the followed page while logged out must start PhoneLoginActivity and send no
        // request.
        val activity = open(FollowFragment::class.java)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(requests.isEmpty())

        // Logging in while the page is open must make it load the followed list without reopening.
        UserRepo.login(LoginApi.Bean(token = "t-1"))
        assertTrue(waitUntil { activity.list()?.row(R.id.match_item_game_team_left) == "主队A" })
        // The first call is a GET of the followed list for ball type 1.
        assertTrue(requests.first().startsWith("GET /v1/follow/match/list/1"))
        val follow = activity.list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.match_item_follow_img)
        // Clicking follow posts to /v1/follow/match/42, and the icon turns selected once the ok
        // answer arrives.
        follow.performClick()
        assertTrue(waitUntil { follow.isSelected })
        assertTrue(requests.any { it.startsWith("POST /v1/follow/match/42") })
        assertEquals(activity.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyAndFailedListsShowNothingOrTheNetworkError() {
        listBody = """{"code":0,"data":[]}"""
        // An empty data array must leave the adapter at zero items.
        val empty = open(MatchListFragment2::class.java)
        assertTrue(waitUntil { matchRequests("realtime").isNotEmpty() })
        waitUntil { true }
        assertEquals(0, empty.list()!!.adapter!!.itemCount)

        // failLists is set before a second page opens with ball type 2, so its list request gets
        // the 500.
        failLists = true
        val failed = open(MatchListFragment2::class.java, 2)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(failed.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
    }
}
