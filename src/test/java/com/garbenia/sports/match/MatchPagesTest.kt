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
import org.robolectric.shadows.ShadowToast

/** The pages of the match detail screen, each in a host, against a server that answers what the test gives. */
@RunWith(RobolectricTestRunner::class)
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
}
