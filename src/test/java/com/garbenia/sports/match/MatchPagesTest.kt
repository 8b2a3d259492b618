package com.garbenia.sports.match

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.garbenia.sports.R
import com.garbenia.sports.ui.fragment.FootballLineupFragment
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
import org.robolectric.shadows.ShadowToast

/** The pages of the match detail screen, each in a host, against a server that answers what the test gives. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MatchPagesTest {

    private lateinit var server: MatchServer

    @Before
    fun setUp() {
        server = MatchServer().start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun player(name: String, position: Int) =
        """{"team_id":1,"player_name":"$name","pic_url":"","position":$position,"shirt_number":"$position"}"""

    @Test
    fun lineupShowsFormationsStartersAndSubstitutes() {
        val home = (11 downTo 1).joinToString(",") { player("H$it", it) }
        val away = (1..11).joinToString(",") { player("A$it", it) }
        server.answer("v1/match/7/info?lineup", MatchServer.match(extra = """"match_sub_page":{"lineup":{
            "home_formation":"4-4-2","away_formation":"4-3-3","home_starting_lineup":[$home],"away_starting_lineup":[$away],
            "home_substitute_lineup":[${player("HS1", 12)}],"away_substitute_lineup":[${player("AS1", 12)},${player("AS2", 13)}]}}"""))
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
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.match_statistics_fragment_head_view_team_name_statistics_ll).childCount)
    }

    @Test
    fun liveShowsQuarterScoresAndTextRows() {
        server.answer("v1/match/7/info?live", MatchServer.match(category = 2, extra = """"score_table":[
            {"period":"1ST","home_score":25,"away_score":20},{"period":"当前总比分","home_score":25,"away_score":20}],
            "match_sub_page":{"live":{"text_live":[{"content":"三分命中","period":"1","time":"10:00"}]}}"""))
        val activity = MatchServer.host(MatchRealTimeFragment.newInstance(7))
        val root = activity.findViewById<View>(android.R.id.content)

        assertTrue(MatchServer.waitFor { "三分命中" in texts(root) })
        assertEquals("25", activity.findViewById<TextView>(R.id.match_real_time_fragment_head_view_home_score_1).text)
        assertEquals("-", activity.findViewById<TextView>(R.id.match_real_time_fragment_head_view_home_score_2).text)
        assertEquals("20", activity.findViewById<TextView>(R.id.match_real_time_fragment_head_view_away_score_all).text)
        // no overtime row: the overtime column is hidden
        assertEquals(View.GONE, activity.findViewById<View>(R.id.match_real_time_fragment_head_view_all_ot_title).visibility)
        assertTrue("第1节\n10:00" in texts(root))
    }
}
