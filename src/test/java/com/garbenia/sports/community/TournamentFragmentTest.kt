/*
 * Checks the standings screen by hosting TournamentFragment or TournamentInfoFragment in
 * PageHostActivity, fed by a TestServer whose answers are set per path before a page opens.
 * TournamentFragment posts to v1/tournament/tables. It builds one tab in rv_tournament_tab and one
 * TournamentInfoFragment page per tournament in vp_tournament_pager. It keeps the answer in MMKV
 * under TournamentFragment_cache_list_data. Tests read that key, and also seed it to see what
 * shows when the request fails or brings new data. Rows are read back as the texts of each
 * RecyclerView's attached children.
 */
package com.garbenia.sports.community

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.scores.PageHostActivity
import com.garbenia.sports.home.TestServer
import com.garbenia.sports.http.api.TournamentApi
import com.garbenia.sports.ui.fragment.TournamentFragment
import com.garbenia.sports.ui.fragment.TournamentInfoFragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The standings tab: one tab and one table page per tournament from v1/tournament/tables, cached for the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TournamentFragmentTest {

    /**
     * A fresh server per test instance, started in setUp and stopped in tearDown.
     */
    private val web = TestServer()

    /**
     * One team's JSON with fixed counts; only name and rank vary, so rows are told apart by team
     * name.
     */
    private fun team(name: String, rank: Int) = """{"draw_count":1,"loss_count":2,"match_count":10,"points":22,
        "rank_value":$rank,"team_icon":"","team_name":"$name","win_count":7}"""

    @Before
    fun setUp() {
        web.start()
    }

    @After
    fun tearDown() {
        web.stop()
    }

    /**
     * Only the fragment's class and its arguments travel in the intent; the instance itself is not
     * handed to the host.
     */
    private fun open(page: androidx.fragment.app.Fragment): PageHostActivity = web.open(PageHostActivity::class.java,
        Intent().putExtra("page", page::class.java).putExtra("args", page.arguments))

    private fun PageHostActivity.tabs() = findViewById<RecyclerView>(R.id.rv_tournament_tab)

    private fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun tabsComeFromTheServerAndATabOpensItsTable() {
        web.answer("/v1/tournament/tables", """[{"tournament_name":"英超","team_infos":[${team("Arsenal", 1)}]},
            {"tournament_name":"西甲","team_infos":[${team("Girona", 1)},${team("Sevilla", 2)}]}]""")
        val host = open(TournamentFragment.newInstance())
        // Waits on both the adapter count and the laid-out children, because texts() reads
        // children and the adapter can hold items before they are laid out.
        web.await { host.tabs().adapter?.itemCount == 2 && host.tabs().childCount == 2 }
        // single() also proves the tables were requested exactly once.
        assertEquals("POST", web.requestsTo("/v1/tournament/tables").single().method)
        assertEquals(listOf("英超", "西甲"), host.tabs().texts(R.id.tv_tab_app_title_title))

        // Clicking the second tab must move the pager to page 1.
        host.tabs().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pager = host.findViewById<ViewPager>(R.id.vp_tournament_pager)
        assertEquals(1, pager.currentItem)
        // Of the tables in TournamentFragment's child manager, only the shown one is taken as
        // resumed. This picks page 1 out of any pages kept beside it.
        val table = host.supportFragmentManager.fragments.filterIsInstance<TournamentFragment>().single().childFragmentManager.fragments
            .filterIsInstance<TournamentInfoFragment>().first { it.isResumed }
        val rows = table.requireView().findViewById<RecyclerView>(R.id.rv_tournament_info_list)
        web.await { rows.texts(R.id.tournament_info_item_team_name).size == 2 }
        assertEquals(listOf("Girona", "Sevilla"), rows.texts(R.id.tournament_info_item_team_name))
        // The answer is kept for the next start.
        assertEquals(true, MMKV.defaultMMKV().getString("TournamentFragment_cache_list_data", "")!!.contains("Sevilla"))
    }

    @Test
    fun rebuiltViewShowsTheTabsAndPagesAgain() {
        web.answer("/v1/tournament/tables", """[{"tournament_name":"英超","team_infos":[${team("Arsenal", 1)}]}]""")
        val host = open(TournamentFragment.newInstance())
        web.await { host.tabs().adapter?.itemCount == 1 }
        // The page's view is destroyed and made again, as when it comes back from the back stack.
        val page = host.supportFragmentManager.fragments.filterIsInstance<TournamentFragment>().single()
        // Detach then attach with commitNow destroys and recreates the fragment's view at once
        // while keeping the same fragment instance.
        host.supportFragmentManager.beginTransaction().detach(page).commitNow()
        host.supportFragmentManager.beginTransaction().attach(page).commitNow()
        // The tabs must reappear on the new view, and their layout is waited for after the attach.
        web.await { host.tabs().childCount == 1 }
        assertEquals(listOf("英超"), host.tabs().texts(R.id.tv_tab_app_title_title))
        // The pager still has exactly one page, neither lost nor doubled.
        assertEquals(1, host.findViewById<ViewPager>(R.id.vp_tournament_pager).adapter?.count)
    }

    @Test
    fun failedRequestSaysSoAndKeepsTheCachedTabs() {
        // Seeds the cache before opening. No answer is set for the tables path, and the test
        // expects that request to fail.
        MMKV.defaultMMKV().putString("TournamentFragment_cache_list_data",
            """[{"tournament_name":"意甲","team_infos":[${team("Inter", 1)}]}]""").apply()
        val host = open(TournamentFragment.newInstance())
        val expected = host.getString(R.string.status_layout_error_network)
        web.await { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
        // After the failure, the cached tournament still forms the tabs.
        assertEquals(listOf("意甲"), host.tabs().texts(R.id.tv_tab_app_title_title))
    }

    @Test
    fun freshListReplacesTheCachedPages() {
        // Cache and server name the same tournament with different teams, so only the row text
        // shows which source the page uses.
        MMKV.defaultMMKV().putString("TournamentFragment_cache_list_data",
            """[{"tournament_name":"英超","team_infos":[${team("Arsenal", 1)}]}]""").apply()
        web.answer("/v1/tournament/tables", """[{"tournament_name":"英超","team_infos":[${team("Chelsea", 1)}]}]""")
        val host = open(TournamentFragment.newInstance())
        val page = host.supportFragmentManager.fragments.filterIsInstance<TournamentFragment>().single()
        fun shown() = page.childFragmentManager.fragments.filterIsInstance<TournamentInfoFragment>().filter { it.isResumed }
            .flatMap { it.requireView().findViewById<RecyclerView>(R.id.rv_tournament_info_list).texts(R.id.tournament_info_item_team_name) }
        // Waits until the resumed page lists just the fresh team, neither the cached one nor both.
        web.await { shown() == listOf("Chelsea") }
        assertEquals(listOf("Chelsea"), shown())
        // One page, not two, shows that the fresh list replaced the cached pages instead of adding
        // to them.
        assertEquals(1, host.findViewById<ViewPager>(R.id.vp_tournament_pager).adapter!!.count)
        assertEquals(listOf("英超"), host.tabs().texts(R.id.tv_tab_app_title_title))
    }

    @Test
    fun aPageBroughtBackStillListsItsTeams() {
        // Four tournaments, T1 to T4, each with one team, Team1 to Team4.
        web.answer("/v1/tournament/tables", (1..4).joinToString(",", "[", "]") {
            """{"tournament_name":"T$it","team_infos":[${team("Team$it", 1)}]}""" })
        val host = open(TournamentFragment.newInstance())
        web.await { host.tabs().childCount == 4 }
        val page = host.supportFragmentManager.fragments.filterIsInstance<TournamentFragment>().single()
        fun shown() = page.childFragmentManager.fragments.filterIsInstance<TournamentInfoFragment>().filter { it.isResumed }
            .flatMap { it.requireView().findViewById<RecyclerView>(R.id.rv_tournament_info_list).texts(R.id.tournament_info_item_team_name) }
        // Jumping straight to the last page without animation leaves the first page far from the
        // shown one. Clicking the first tab then brings it back, and its row must still be listed.
        host.findViewById<ViewPager>(R.id.vp_tournament_pager).setCurrentItem(3, false)
        web.await { shown() == listOf("Team4") }
        host.tabs().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        web.await { shown() == listOf("Team1") }
        assertEquals(listOf("Team1"), shown())
    }

    @Test
    fun tableListsItsTeams() {
        // TeamInfo is built by position. The asserts below show which arguments become the rank
        // (5, 1), the points (18, 33) and the team name.
        val teams = arrayListOf(
            TournamentApi.TeamInfo(3, 4, 12, 18, 5, "", "Lazio", 5),
            TournamentApi.TeamInfo(0, 1, 12, 33, 1, "", "Napoli", 11))
        val host = open(TournamentInfoFragment.newInstance(teams))
        val rows = host.findViewById<RecyclerView>(R.id.rv_tournament_info_list)
        web.await { rows.texts(R.id.tournament_info_item_team_name).size == 2 }
        assertEquals(listOf("Lazio", "Napoli"), rows.texts(R.id.tournament_info_item_team_name))
        assertEquals(listOf("5", "1"), rows.texts(R.id.tournament_info_item_rank_value))
        // The points column yields one more text than there are teams. The first child carrying
        // that id shows the points label instead of a number.
        assertEquals(listOf(host.getString(R.string.cvenue_tournament_points), "18", "33"), rows.texts(R.id.tournament_info_item_points))
    }
}
