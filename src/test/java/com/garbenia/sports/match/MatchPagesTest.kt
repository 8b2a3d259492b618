/*
 * Robolectric tests of the match detail pages: lineup, statistics, real-time and analysis, each
 * fragment shown alone in a PageHost through MatchServer.host. Each test registers the detail
 * response under the endpoint path plus the pageType key that the fragment sends. It then polls
 * with waitFor until a telltale text appears anywhere under the content view, as collected by the
 * recursive texts helper. The assertions then read specific views for formations, row counts, bar
 * progress and quarter scores, and for the login-gated follow flow of the analysis page.
 */
package com.garbenia.sports.match

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.garbenia.sports.R
import app.settings.UserRepo
import base.BaseActivity
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.fragment.FootballLineupFragment
import com.garbenia.sports.ui.fragment.MatchAnalysisFragment
import com.garbenia.sports.ui.fragment.MatchRealTimeFragment
import com.garbenia.sports.ui.fragment.MatchStatisticsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The pages of the match detail screen, each in a host, against a server that answers what the test gives. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MatchPagesTest {

    /**
     * Built afresh in each setUp; unlike MatchDetailActivityTest, setUp leaves the user state
     * alone.
     */
    private lateinit var server: MatchServer

    @Before
    fun setUp() {
        server = MatchServer().start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Walks the view tree depth first and collects each TextView's text in child order; views that
     * are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The shirt number equals the position, so a player's number also shows where they sort.
     */
    private fun player(name: String, position: Int) =
        """{"team_id":1,"player_name":"$name","pic_url":"","position":$position,"shirt_number":"$position"}"""

    @Test
    fun lineupShowsFormationsStartersAndSubstitutes() {
        // Home starters are listed in descending position, so H1 can land in the first row only if
        // the page sorts them.
        val home = (11 downTo 1).joinToString(",") { player("H$it", it) }
        val away = (1..11).joinToString(",") { player("A$it", it) }
        // The key's suffix matches the dispatcher's path-plus-pageType lookup for this page.
        server.answer("v1/match/7/info?lineup", MatchServer.match(extra = """"match_sub_page":{"lineup":{
            "home_formation":"4-4-2","away_formation":"4-3-3","home_starting_lineup":[$home],"away_starting_lineup":[$away],
            "home_substitute_lineup":[${player("HS1", 12)}],"away_substitute_lineup":[${player("AS1", 12)},${player("AS2", 13)}]}}"""))
        // The same match id 7 as in the registered key.
        val activity = MatchServer.host(FootballLineupFragment.newInstance(7))
        val root = activity.findViewById<View>(android.R.id.content)

        assertTrue(MatchServer.waitFor { "Home FC" in texts(root) })
        assertEquals("4-4-2", activity.findViewById<TextView>(R.id.football_lineup_fragment_team_score_left).text)
        assertEquals("4-3-3", activity.findViewById<TextView>(R.id.football_lineup_fragment_team_score_right).text)
        // goalkeeper row + 3 rows for home, sorted by position so the goalkeeper is player 1
        val homeRows = activity.findViewById<LinearLayout>(R.id.football_lineup_fragment_home_lineup)
        assertEquals(4, homeRows.childCount)
        assertTrue("H1" in texts(homeRows.getChildAt(0)))
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.football_lineup_fragment_substitute_team).childCount)
        assertTrue("AS2" in texts(root))
    }

    @Test
    fun lineupFailedRequestShowsNetworkError() {
        // A 500 registered under the lineup key only.
        server.fail("v1/match/7/info?lineup")
        MatchServer.host(FootballLineupFragment.newInstance(7))
        val text = RuntimeEnvironment.getApplication().getString(R.string.status_layout_error_network)
        assertTrue(MatchServer.waitFor { ShadowToast.getTextOfLatestToast() == text })
    }

    private fun stat(type: String, name: String, home: Int, away: Int) =
        """{"type_id":"$type","type_cn_name":"$name","type_en_name":"","period":"","home_team":$home,"away_team":$away}"""

    private fun playerStat(name: String, points: Int) =
        """{"player_name":"$name","points":$points,"rebounds":1,"assists":2,"minutes_played":30,"position":"G"}"""

    @Test
    fun statisticsShowTeamBarsAndPlayerRows() {
        server.answer("v1/match/7/info?statics", MatchServer.match(category = 2, extra = """"match_sub_page":{"statics":{
            "match_team_statics":[${stat("1", "篮板", 40, 35)},${stat("2", "助攻", 20, 25)}],
            "home_player_statics":[${playerStat("Ann", 31)}],"away_player_statics":[${playerStat("Bob", 12)},${playerStat("Cid", 9)}]}}"""))
        val activity = MatchServer.host(MatchStatisticsFragment.newInstance(7))
        val root = activity.findViewById<View>(android.R.id.content)

        assertTrue(MatchServer.waitFor { "Cid" in texts(root) })
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("Home FC", "Away FC", "篮板", "40", "35", "助攻", "Ann", "31", "Bob")))
        val rows = activity.findViewById<LinearLayout>(R.id.match_statistics_fragment_head_view_team_name_statistics_ll)
        assertEquals(2, rows.childCount)
        // Each side's bar shows its own share: assists 20 to 25 give 44 and 55.
        assertEquals(44, rows.getChildAt(1).findViewById<ProgressBar>(R.id.statistics_item_pb_left).progress)
        assertEquals(55, rows.getChildAt(1).findViewById<ProgressBar>(R.id.statistics_item_pb_right).progress)
    }

    @Test
    fun liveShowsQuarterScoresAndTextRows() {
        // One first-period row plus a total row; no other periods or overtime are given.
        server.answer("v1/match/7/info?live", MatchServer.match(category = 2, extra = """"score_table":[
            {"period":"1ST","home_score":25,"away_score":20},{"period":"当前总比分","home_score":25,"away_score":20}],
            "match_sub_page":{"live":{"text_live":[{"content":"三分命中","period":"1","time":"10:00"}]}}"""))
        val activity = MatchServer.host(MatchRealTimeFragment.newInstance(7))
        val root = activity.findViewById<View>(android.R.id.content)

        assertTrue(MatchServer.waitFor { "三分命中" in texts(root) })
        assertEquals("25", activity.findViewById<TextView>(R.id.match_real_time_fragment_head_view_home_score_1).text)
        // The second period has no row, so its cell shows a dash.
        assertEquals("-", activity.findViewById<TextView>(R.id.match_real_time_fragment_head_view_home_score_2).text)
        // The total away score comes from the total row.
        assertEquals("20", activity.findViewById<TextView>(R.id.match_real_time_fragment_head_view_away_score_all).text)
        // no overtime row: the overtime column is hidden
        assertEquals(View.GONE, activity.findViewById<View>(R.id.match_real_time_fragment_head_view_all_ot_title).visibility)
        // The period number and time of the text-live item form a two-line label.
        assertTrue("第1节\n10:00" in texts(root))
    }

    /**
     * A finished head-to-head match with a 3-1 score, used in the history section.
     */
    private fun past(home: String, away: String, hs: Int, aws: Int) = """{"match_time":"2024-03-01T12:00:00Z",
        "tournament_info":{"tournament_name":"英超"},"home_team":{"team_id":11,"team_name":"$home","score_all":$hs,"half_time_score":0},
        "away_team":{"team_id":12,"team_name":"$away","score_all":$aws,"half_time_score":0}}"""

    /**
     * An upcoming match with its own id, so following it posts to that id's follow endpoint.
     */
    private fun future(id: Long, home: String, away: String) = """{"match_id":$id,"Interval":3,"is_followed":false,
        "match_time":"2024-06-01T12:00:00Z","tournament_info":{"tournament_name":"英超"},
        "home_team":{"team_name":"$home","score_all":0,"half_time_score":0,"normal_time_score":0},
        "away_team":{"team_name":"$away","score_all":0,"half_time_score":0,"normal_time_score":0}}"""

    /**
     * Shared setup for both analysis tests; it waits for a team name found only in the away team's
     * schedule, so that section has been bound before the test reads it.
     */
    private fun showAnalysis(): BaseActivity {
        server.answer("v1/match/7/info?analysis", MatchServer.match(extra = """"match_sub_page":{"analysis":{
            "tables":[{"team_name":"Home FC","match_count":30,"points":60,"rank_value":2},{"team_name":"Away FC","match_count":30,"points":41,"rank_value":9}],
            "history_analysis":{"default_mode":{"team_info":"Home FC","match_count":1,"win_count":1,"draw_count":0,"loss_count":0,"win_rate":"1",
                "match_list":[${past("Home FC", "Away FC", 3, 1)}]}},
            "feature_analysis":{"home_team_name":"Home FC","away_team_name":"Away FC",
                "home_feature":[${future(55, "Home FC", "Third FC")}],"away_feature":[${future(56, "Fourth FC", "Away FC")}]}}}"""))
        val activity = MatchServer.host(MatchAnalysisFragment.newInstance(7))
        assertTrue(MatchServer.waitFor { "Fourth FC" in texts(activity.findViewById(android.R.id.content)) })
        return activity
    }

    @Test
    fun analysisShowsStandingsHistoryAndSchedule() {
        val shown = texts(showAnalysis().findViewById(android.R.id.content))
        // Covers the 3-1 head-to-head, a win_rate of 1 shown as 100%, and the standings points of
        // 60.
        assertTrue(shown.containsAll(listOf("历史交锋", "3-1", "共1场", "100%", "60", "赛程（未来三场）", "Third FC")))
    }

    @Test
    fun analysisFollowNeedsLoginThenSendsFollow() {
        // Logs out explicitly, since this class's setUp does not reset the user.
        UserRepo.logout()
        val activity = showAnalysis()
        // Advances the looper two seconds before the first click, as MatchDetailActivityTest does
        // before its title-bar clicks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The first follow icon found belongs to match 55, the home schedule entry, as the
        // recorded POST path below confirms.
        val follow = activity.findViewById<View>(R.id.match_analysis_item_feature_follow_img)
        follow.performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Logs in and registers the follow answer only now, so the first click could not have
        // reached the server.
        UserRepo.login(LoginApi.Bean(token = "t-1", userId = 9))
        server.answer("v1/follow/match/55", "\"ok\"")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        follow.performClick()
        // The icon turns selected only after the follow request succeeds, so the request and toast
        // checks follow this wait.
        assertTrue(MatchServer.waitFor { follow.isSelected })
        assertTrue(server.requests.any { it.method == "POST" && it.path == "/v1/follow/match/55" })
        assertEquals(activity.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast())
    }
}
