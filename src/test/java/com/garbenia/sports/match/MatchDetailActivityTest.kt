/*
 * Robolectric tests of the match detail activity, each built directly from an intent carrying
 * match id 7 plus a ball type, status, thread count and lineup flag. A fresh MatchServer answers
 * the detail endpoint with canned match JSON. setUp also logs out and switches the threads setting
 * off, so every test starts from the same user and config state. Tests poll with
 * MatchServer.waitFor until the header reflects the response. They then check header text, the
 * pager's first page, follow requests, live-bus score updates, the data and thread pages, and the
 * intent sent by the hot-match card.
 */
package com.garbenia.sports.match

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.settings.AppSettingStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.UserRepo
import com.garbenia.sports.R
import com.garbenia.sports.http.api.AppSettingApi
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.ui.adapter.MatchHeadAdapter
import com.garbenia.sports.scarlet.model.MatchEventData
import com.garbenia.sports.ui.activity.MatchDetailActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonUtils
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The match detail screen started with a match id: header, first page by status, follow, live events. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class MatchDetailActivityTest {

    /**
     * Rebuilt for each test in setUp and shut down in tearDown, so answers and recorded requests
     * never leak between tests.
     */
    private lateinit var server: MatchServer

    @Before
    fun setUp() {
        server = MatchServer().start(RuntimeEnvironment.getApplication())
        // Every test starts logged out; the follow test that needs a user logs in by itself.
        UserRepo.logout()
        threadsTab(false)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Caches an app-setting config whose switch is 1 or 0, parsed with the app's own Gson so the
     * field mapping matches the app's. The first-page checks depend on it: with the switch off,
     * the pager stays on page 0.
     */
    private fun threadsTab(on: Boolean) = AppSettingStore.setCachedConfig(
        JsonUtils.getGson().fromJson("""{"switch":${if (on) 1 else 0}}""", AppSettingApi.AppSettingConfig::class.java))

    private fun open(ballType: Int = 1, status: Int = 3, threads: Int = 0, lineup: Boolean = false): MatchDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity::class.java)
            .putExtra(MatchDetailActivity.EXTRA_MATCH_ID, 7L).putExtra(MatchDetailActivity.EXTRA_BALL_TYPE, ballType)
            .putExtra(MatchDetailActivity.EXTRA_HAS_LINEUP, lineup).putExtra(MatchDetailActivity.EXTRA_THREAD_COUNT, threads)
            .putExtra(MatchDetailActivity.EXTRA_MATCH_STATUS, status)
        // setup() runs the activity through create, start and resume, so its views and its first
        // request exist when this returns.
        return Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().get()
    }

    private fun text(activity: MatchDetailActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun page(activity: MatchDetailActivity) = activity.findViewById<ViewPager>(R.id.vp_match_detail_pager).currentItem

    @Test
    fun headerShowsTeamsScoreAndStatus() {
        server.answer("v1/match/7/info", MatchServer.match(status = 3))
        val activity = open()
        // waitFor returns false on timeout, so assertTrue turns a slow or missing response into a
        // failure rather than a hang.
        assertTrue(MatchServer.waitFor { text(activity, R.id.match_detail_activity_head_team_left) == "Home FC" })
        assertEquals("Away FC", text(activity, R.id.match_detail_activity_head_team_right))
        assertEquals("2-1", text(activity, R.id.match_detail_activity_head_team_score))
        // MatchServer.match always sends the same status_name, and the running-match test expects
        // it too, so this text follows status_name rather than the status number.
        assertEquals("完场", text(activity, R.id.match_detail_activity_head_view_status_tv))
        assertEquals("上半场：1-0", text(activity, R.id.match_detail_activity_head_view_half_score_tv))
        // The home team_rank in MatchServer.match is 3, and it is shown in brackets.
        assertEquals("[3]", text(activity, R.id.match_detail_activity_head_label_left))
        // In a finished match the vs label is INVISIBLE, so it keeps its space while the score
        // shows.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.match_detail_activity_head_view_vs_tv).visibility)
    }

    @Test
    fun runningMatchShowsTheMinute() {
        // Replaces the empty running-time fields so that time_played is 600 seconds; 600 / 60
        // gives the 10' suffix checked below.
        server.answer("v1/match/7/info", MatchServer.match(status = 2).replace(""""time_running":"0","time_played":""""",
            """"time_update":"2024-05-01T12:10:00Z","time_running":"0","time_played":"600""""))
        val activity = open(status = 2)
        assertTrue(MatchServer.waitFor { text(activity, R.id.match_detail_activity_head_view_status_tv) == "完场 10'" })
    }

    @Test
    fun firstPageFollowsStatus() {
        server.answer("v1/match/7/info", MatchServer.match())
        // Runs with the switch still off from setUp, so even a finished football match stays on
        // page 0.
        assertEquals(0, page(open(status = 3)))                                   // app setting off: no jump
        threadsTab(true)
        assertEquals(0, page(open(status = 1)))                                   // not started: Analysis
        assertEquals(2, page(open(ballType = 2, status = 2)))                     // basketball live: Analysis, Statistics, Live, Threads
        assertEquals(2, page(open(status = 3, lineup = true)))                    // football: Analysis, Lineup, Data, Threads
        assertEquals(3, page(open(status = 3, threads = 4, lineup = true)))       // threads first when there are some
    }

    @Test
    fun followWhenLoggedOutOpensLogin() {
        server.answer("v1/match/7/info", MatchServer.match())
        val activity = open()
        assertTrue(MatchServer.waitFor { text(activity, R.id.match_detail_activity_head_team_left) == "Home FC" })
        // rightButton first idles the looper for two seconds, and only then is the button clicked.
        rightButton(activity).performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // No POST reached the server, so the login gate acts before any follow request.
        assertTrue(server.requests.none { it.method == "POST" })
    }

    @Test
    fun followAndUnfollowWhenLoggedIn() {
        // A logged-in user lets both follow clicks reach the server.
        UserRepo.login(LoginApi.Bean(token = "t-1", userId = 9))
        server.answer("v1/match/7/info", MatchServer.match())
        server.answer("v1/follow/match/7", "\"ok\"")
        server.answer("v1/unfollow/match/7", "\"ok\"")
        val activity = open()
        assertTrue(MatchServer.waitFor { text(activity, R.id.match_detail_activity_head_team_left) == "Home FC" })
        rightButton(activity).performClick()
        val followed = activity.getString(R.string.follow_success)
        assertTrue(MatchServer.waitFor { ShadowToast.getTextOfLatestToast() == followed })
        rightButton(activity).performClick()
        val unfollowed = activity.getString(R.string.unfollow_success)
        assertTrue(MatchServer.waitFor { ShadowToast.getTextOfLatestToast() == unfollowed })
        // The POST order shows that the first click followed and the second, after the state
        // flipped, unfollowed.
        assertEquals(listOf("/v1/follow/match/7", "/v1/unfollow/match/7"), server.requests.filter { it.method == "POST" }.map { it.path })
    }

    @Test
    fun failedDetailShowsNetworkError() {
        // Registers a 500 for the detail endpoint.
        server.fail("v1/match/7/info")
        val activity = open()
        val error = activity.getString(R.string.status_layout_error_network)
        assertTrue(MatchServer.waitFor { ShadowToast.getTextOfLatestToast() == error })
        // When the detail request fails, the header is left with empty team names.
        assertEquals("", text(activity, R.id.match_detail_activity_head_team_left))
    }

    @Test
    fun liveEventUpdatesScore() {
        server.answer("v1/match/7/info", MatchServer.match(status = 2))
        val activity = open(status = 2)
        assertTrue(MatchServer.waitFor { text(activity, R.id.match_detail_activity_head_team_score) == "2-1" })
        // An event for the open match id 7 moves the header score from 2-1 to 3-1.
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java)
            .post(MatchEventData(1, 7, "goal", 1, 3, 1, 1, match_status = 2, time = 70, score_tables = null))
        assertTrue(MatchServer.waitFor { text(activity, R.id.match_detail_activity_head_team_score) == "3-1" })
        // an event of another match changes nothing
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java)
            .post(MatchEventData(1, 8, "goal", 1, 9, 1, 1, match_status = 2, time = 70, score_tables = null))
        // Idles 200 ms so the bus can deliver the event for match 8; the score must still read
        // 3-1.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals("3-1", text(activity, R.id.match_detail_activity_head_team_score))
    }

    @Test
    fun dataPageShowsStatisticsAndEvents() {
        threadsTab(true)
        // The first stat (60 to 40) feeds ring 1 and the second (5 to 2) feeds the first bar line;
        // the single event fills the event row.
        server.answer("v1/match/7/info", MatchServer.match(extra = """"match_live_info":{"statics":[
            {"type_id":"17","type_cn_name":"进攻","type_en_name":"","period":"","home_team":60,"away_team":40},
            {"type_id":"12","type_cn_name":"射正","type_en_name":"","period":"","home_team":5,"away_team":2}],
            "events":[{"content":"进球 Home FC","time":125}]}"""))
        val activity = open(status = 3)
        // Finished football match, no lineup, no threads: it opens on Data, index 1.
        assertEquals(1, page(activity))                                           // Analysis, Data, Threads
        assertTrue(MatchServer.waitFor { text(activity, R.id.match_detail_activity_head_view_ring_1_score_left) == "60" })
        assertEquals("40", text(activity, R.id.match_detail_activity_head_view_ring_1_score_right))
        assertEquals("5", text(activity, R.id.match_detail_activity_head_view_rect_line_1_left_tv))
        assertEquals("进球 Home FC", text(activity, R.id.match_detail_item_text))
        // An event time of 125 is shown as 2, which matches whole minutes from seconds: 125 / 60 =
        // 2.
        assertEquals("2", text(activity, R.id.match_detail_item_time_text))
    }

    @Test
    fun threadPageListsThreadsAndOpensOne() {
        threadsTab(true)
        server.answer("v1/match/7/info", MatchServer.match(status = 1))
        // One thread for match 7, with its expert and match info, enough to bind one row of the
        // thread list.
        server.answer("v1/match/7/thread", """[{"thread_id":31,"title":"主胜稳了","price":0,"status":1,"is_win":false,"is_walk":false,
            "publish_time":"2024-05-01T10:00:00Z","refund":false,
            "expert_info":{"id":5,"avatar":"","nickname":"老王","slogan":"","continuity_win":3,"best_all_rate":"","target_ratio":0.7,"on_sale_count":1},
            "match_info":[{"match_id":7,"jc_round":"周三001","match_time":"2024-05-01T12:00:00Z","tournament_info":{"tournament_name":"英超"},
              "home_team":{"team_name":"Home FC"},"away_team":{"team_name":"Away FC"}}]}]""")
        val activity = open(status = 1, threads = 1)
        // With the switch on and threads=1, a not-started match opens on Threads at index 2.
        assertEquals(2, page(activity))                                           // Analysis, Data, Threads
        assertTrue(MatchServer.waitFor { activity.findViewById<TextView?>(R.id.thread_fragment_item_content)?.text?.toString() == "主胜稳了" })
        assertEquals("老王", text(activity, R.id.thread_fragment_item_title))
        (activity.findViewById<View>(R.id.thread_fragment_item_content).parent as View).performClick()
        assertEquals(ThreadDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun hotMatchCardOpensTheMatch() {
        // PageHost is a bare activity, so the hot-match adapter is tested without the detail
        // screen around it.
        val host = Robolectric.buildActivity(PageHost::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(list)
        val adapter = MatchHeadAdapter(host)
        list.adapter = adapter
        // The adapter gets one match parsed from the same JSON the server serves, with id 7 and
        // status 1, which the intent must carry.
        adapter.setData(listOf(JsonUtils.getGson().fromJson(MatchServer.match(status = 1), MatchApi.MatchData::class.java)))
        // Idles so the list lays out its child before it is clicked.
        ShadowLooper.idleMainLooper()
        list.getChildAt(0).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, started.component!!.className)
        assertEquals(7L, started.getLongExtra(MatchDetailActivity.EXTRA_MATCH_ID, 0))
        assertEquals(1, started.getIntExtra(MatchDetailActivity.EXTRA_MATCH_STATUS, 0))
        // The intent also marks the banner as where the detail screen was opened from.
        assertEquals(MatchDetailActivity.FROM_MATCH_BANNER, started.getStringExtra(MatchDetailActivity.EXTRA_FROM))
    }

    /** The title bar's right button (children: title, left, right). */
    private fun rightButton(activity: MatchDetailActivity): View {
        // Advances the main looper two seconds before returning the button, so work posted on the
        // title bar has run by the time the test clicks it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return activity.findViewById<TitleBar>(R.id.match_detail_activity_title_bar).getChildAt(2)
    }
}
