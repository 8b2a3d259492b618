/*
 * Opens HomeActivity on ScoreFragment against a mock server and drives the whole scores tab. That
 * tab holds a pager of BallsFragments, each with its own pager of list pages. The dispatcher
 * records every request and answers list paths with `matches` and follow or unfollow paths with a
 * success body. Other paths get 404, and only /v1/match/list fails with 500 while failLists is
 * set. Tests find the resumed ball type and its resumed page and check the live row and a goal
 * event. They also cover pages kept across pager moves, schedule and result dates, menu popups and
 * the tournament filter, settings per ball type, login for following, and the failure toast.
 */
package com.garbenia.sports.scores

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.other.ScoreMenuEvent
import com.garbenia.sports.scarlet.model.MatchEventData
import com.garbenia.sports.ui.activity.FilterTournamentActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.SettingBasketballActivity
import com.garbenia.sports.ui.activity.SettingFootballActivity
import com.garbenia.sports.ui.fragment.BallsFragment
import com.garbenia.sports.ui.fragment.ResultFragment
import com.garbenia.sports.ui.fragment.ScheduleFragment
import com.garbenia.sports.ui.fragment.ScoreFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.settings.UserRepo
import com.garbenia.sports.http.api.LoginApi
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
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** Scores tab: live list from the server, pages, live score event, menu filters, settings, follow. */
@RunWith(RobolectricTestRunner::class)
class ScoreTabTest {

    private val server = ScoresServer()
    /** "METHOD path?query body" of every request. */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Volatile because the dispatcher reads it on the mock server's thread.
     */
    @Volatile private var failLists = false

    /**
     * Read on every dispatch, so replacing it changes every later list answer. One test swaps the
     * home team name this way.
     */
    private var matches = """{"code":0,"data":[{"id":42,"lottery_category_id":1,"match_status":2,"status_code":"2",
        "status_name":"下半场","football_time_played":3000,"thread_count":0,"has_lineup":false,"is_focus":false,
        "match_time":"2026-12-15T12:00:00Z","winner":0,"tournament_info":{"tournament_name":"英超"},
        "home_team":{"team_name":"主队A","normal_time_score":1,"score_all":1,"team_rank":3},
        "away_team":{"team_name":"客队B","normal_time_score":0,"score_all":0,"team_rank":5}}]}"""

    @Before
    fun setUp() {
        server.start()
        UserRepo.logout()
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                requests += "${request.method} ${url.encodedPath}?${url.encodedQuery ?: ""} ${request.body.clone().readUtf8()}"
                return when {
                    // Only the match list fails, so follow requests still succeed.
                    failLists && url.encodedPath == "/v1/match/list" -> MockResponse().setResponseCode(500)
                    url.encodedPath == "/v1/match/list" || url.encodedPath.startsWith("/v1/follow/match/list/") ->
                        MockResponse().setBody(matches)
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
     * The "fragmentClass" extra names ScoreFragment for the home screen to open with.
     */
    private fun openScoreTab(): FragmentActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("fragmentClass", ScoreFragment::class.java)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    private fun FragmentActivity.score(): ScoreFragment = find(supportFragmentManager.fragments)!!

    /**
     * Depth-first search for the first ScoreFragment, looking through each fragment's child
     * manager.
     */
    private fun find(list: List<Fragment>): ScoreFragment? =
        list.firstNotNullOfOrNull { it as? ScoreFragment ?: find(it.childFragmentManager.fragments) }

    /**
     * Takes the resumed BallsFragment, the shown ball type, then its resumed page whose view holds
     * rv_match_list. first() throws if no BallsFragment is resumed.
     */
    private fun ScoreFragment.visibleList(): RecyclerView? {
        val balls = childFragmentManager.fragments.first { it is BallsFragment && it.isResumed }
        return balls.childFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.findViewById<View>(R.id.rv_match_list) != null }
            ?.view?.findViewById(R.id.rv_match_list)
    }

    /** A refresh under way ignores new ones: waits until the shown list's refresh has finished and closed. */
    private fun ScoreFragment.refreshDone() = waitUntil { (visibleList()?.parent as? SmartRefreshLayout)?.state == RefreshState.None }

    /**
     * Null while row 0 is not laid out yet, which lets waitUntil retry.
     */
    private fun RecyclerView.rowText(id: Int): String? =
        findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    private fun matchRequests(type: String) = requests.filter { it.startsWith("POST /v1/match/list") && "\"match_list_type\":\"$type\"" in it }

    /** Popup windows are not laid out by the test looper; measure and lay out the content by hand. */
    private fun layOut(view: View) {
        waitUntil { true }
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    @Test
    fun liveListLoadsAndFollowsTheLiveScore() {
        val activity = openScoreTab()
        val score = activity.score()
        assertTrue(waitUntil { score.visibleList()?.rowText(R.id.match_item_game_team_left) == "主队A" })
        val list = score.visibleList()!!
        assertEquals("1", list.rowText(R.id.match_item_game_score_left))
        // single() proves the live page sent exactly one list request, for lottery category 1.
        assertTrue(matchRequests("realtime").single().contains("\"lottery_category_id\":1"))

        // A goal pushed over the websocket changes the row in place.
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java).post(
            MatchEventData(1, 42, "进球", 0, 2, 1, 1, "主队A", "客队B", 2, 3060, null))
        assertTrue(waitUntil { list.rowText(R.id.match_item_game_score_left) == "2" })
    }

    @Test
    fun pageLeftTwoTabsAwayStillShowsAndRefreshesItsRows() {
        val score = openScoreTab().score()
        assertTrue(waitUntil { score.visibleList()?.rowText(R.id.match_item_game_team_left) == "主队A" })
        val balls = score.childFragmentManager.fragments.first { it is BallsFragment && it.isResumed }
        val pager = balls.requireView().findViewById<ViewPager>(R.id.vp_balls_pager)
        // Index of the live page. Moving two pages away puts it outside the ViewPager's default
        // off-screen limit of one page.
        val live = pager.currentItem
        val refresh = balls.childFragmentManager.fragments.first { it.isResumed }.requireView()
            .findViewById<SmartRefreshLayout>(R.id.rl_match_refresh)
        // Jumping without smooth scroll makes page live + 2, the results page, load its list.
        pager.setCurrentItem(live + 2, false)
        assertTrue(waitUntil { matchRequests("result").isNotEmpty() })
        // Out of the pager's range the page asks for a layout, as its refresh header does when it finishes there.
        refresh.requestLayout()
        // The pager must have finished that layout and the live page's refresh must be idle before
        // the pager moves back.
        assertTrue(waitUntil { !pager.isLayoutRequested && refresh.state == RefreshState.None })
        pager.setCurrentItem(live, false)
        // Back on the live page, its rows must show again.
        assertTrue(waitUntil { score.visibleList()?.rowText(R.id.match_item_game_team_left) == "主队A" })

        matches = matches.replace("主队A", "主队C")
        // A refresh after the swap must bring the new home team name into the row.
        refresh.autoRefresh()
        assertTrue(waitUntil { score.visibleList()?.rowText(R.id.match_item_game_team_left) == "主队C" })
    }

    @Test
    fun schedulePageAndResultPageLoadTheirOwnLists() {
        val activity = openScoreTab()
        val score = activity.score()
        waitUntil { matchRequests("realtime").isNotEmpty() }
        val balls = score.childFragmentManager.fragments.first { it is BallsFragment && it.isResumed }
        val pager = balls.requireView().findViewById<ViewPager>(R.id.vp_balls_pager)
        // Index 2 of the inner pager is the schedule page and index 3 the results page. Each sends
        // its own list type.
        pager.currentItem = 2
        assertTrue(waitUntil { matchRequests("schedule").isNotEmpty() })
        pager.currentItem = 3
        assertTrue(waitUntil { matchRequests("result").isNotEmpty() })
        val pages = balls.childFragmentManager.fragments
        assertTrue(pages.any { it is ScheduleFragment } && pages.any { it is ResultFragment })
        // The results page opens on today, the last of its seven days.
        val today = matchRequests("result").single()
        val schedule = matchRequests("schedule").single()
        // The first results request and the schedule request carry the same date, so both pages
        // start on the same day.
        assertEquals(Regex("\"date\":\"(\\d+)\"").find(schedule)!!.groupValues[1],
            Regex("\"date\":\"(\\d+)\"").find(today)!!.groupValues[1])
    }

    @Test
    fun menuFiltersTheListAndOpensTheTournamentFilter() {
        val activity = openScoreTab()
        val score = activity.score()
        waitUntil { matchRequests("realtime").isNotEmpty() }
        assertTrue(score.refreshDone())
        // Opening the menu shows a popup window, and the application shadow hands back the latest
        // one.
        score.requireView().findViewById<View>(R.id.tv_score_menu).performClick()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        val menu = popup.contentView.findViewById<RecyclerView>(R.id.rv_menu_list)
        layOut(popup.contentView)
        // Football without the feature switch: filter and "lineup only".
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The refresh must be done before the menu is opened again, because a refresh under way
        // ignores new requests.
        assertTrue(waitUntil { matchRequests("realtime").any { "\"only_lineup\":true" in it } } && score.refreshDone())

        score.requireView().findViewById<View>(R.id.tv_score_menu).performClick()
        val popup2 = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        val menu2 = popup2.contentView.findViewById<RecyclerView>(R.id.rv_menu_list)
        layOut(popup2.contentView)
        // Position 0 opens FilterTournamentActivity with the live page's tag "realtime".
        menu2.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FilterTournamentActivity::class.java.name, started.component!!.className)
        assertEquals("realtime", started.getStringExtra("KEY_CURRENT_FRAGMENT_TAG"))

        // The filter's result comes back over the bus and is sent with the next request.
        LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java)
            .post(ScoreMenuEvent(1, "realtime", PopupMenu.MenuItem(17), listOf(7, 9), 0))
        // The event is tagged "realtime", so the live page must send ids [7,9] in its next
        // request.
        assertTrue(waitUntil { matchRequests("realtime").any { "\"tournament_ids\":[7,9]" in it } })
    }

    @Test
    fun settingsOpenForTheShownBallType() {
        val activity = openScoreTab()
        val view = activity.score().requireView()
        view.findViewById<View>(R.id.tv_score_set).performClick()
        // The first ball type opens football settings. After the outer pager moves to index 1, the
        // same button opens basketball settings.
        assertEquals(SettingFootballActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        view.findViewById<ViewPager>(R.id.vp_score_pager).currentItem = 1

        view.findViewById<View>(R.id.tv_score_set).performClick()
        assertEquals(SettingBasketballActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun followNeedsLoginThenFollowsTheMatch() {
        val activity = openScoreTab()
        val score = activity.score()
        assertTrue(waitUntil { score.visibleList()?.rowText(R.id.match_item_game_team_left) == "主队A" })
        val follow = score.visibleList()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.match_item_follow_img)
        follow.performClick()
        // While logged out, the follow tap starts PhoneLoginActivity instead of sending a request.
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        UserRepo.login(LoginApi.Bean(token = "t-1"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // past the click throttle
        follow.performClick()
        // After login the same button sends POST /v1/follow/match/42 and becomes selected.
        assertTrue(waitUntil { follow.isSelected })
        assertTrue(requests.any { it.startsWith("POST /v1/follow/match/42") })
    }

    @Test
    fun followedPageNeedsLoginAndLoadsTheFollowedMatches() {
        val activity = openScoreTab()
        val balls = activity.score().childFragmentManager.fragments.first { it is BallsFragment && it.isResumed }
        waitUntil { matchRequests("realtime").isNotEmpty() }
        // Index 4 of the inner pager is the followed page. Logged out, it starts the login screen
        // and sends no followed-list request.
        balls.requireView().findViewById<ViewPager>(R.id.vp_balls_pager).currentItem = 4
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(requests.none { it.startsWith("GET /v1/follow/match/list") })

        UserRepo.login(LoginApi.Bean(token = "t-1"))
        // Logging in alone must make the followed page request its list for ball type 1.
        assertTrue(waitUntil { requests.any { it.startsWith("GET /v1/follow/match/list/1") } })
    }

    @Test
    fun failedListRequestShowsTheNetworkError() {
        failLists = true
        val activity = openScoreTab()
        assertTrue(waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null })
        assertEquals(activity.getString(R.string.status_layout_error_network), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // After the failed load, the shown list's adapter must hold no rows.
        assertEquals(0, activity.score().visibleList()!!.adapter!!.itemCount)
    }
}
