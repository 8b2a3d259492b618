/*
 * Robolectric test of the tournament ranking tab inside the expert activity. It answers the rank
 * endpoint with an empty list, and the good-at-tournament endpoint with two tournaments and one
 * expert. It then clicks the tab at position 2 and searches the container fragment's child manager
 * for the page whose list holds one row. It checks the tab count, the tournament id sent as a
 * query parameter, and the row's nickname, and that clicking the row starts the expert detail
 * activity.
 */
package com.garbenia.sports.kol

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.home.TestServer
import com.garbenia.sports.http.api.GoodAtTournamentApi
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.KolActivity
import com.garbenia.sports.ui.fragment.KolTournamentContainerFragment
import com.garbenia.sports.ui.fragment.KolTournamentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tournament ranking page: one tab per tournament, each showing that tournament's experts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class KolTournamentTest {

    private val web = TestServer()
    /**
     * The path comes from the API class itself, with a leading slash to match recorded request
     * paths, so the test follows any change to it.
     */
    private val path = "/" + GoodAtTournamentApi().path()

    @Before
    fun setUp() {
        web.start()
        // Every test gets an empty record list, so the activity's first request succeeds without
        // data.
        web.answer("/v1/expert/rank/record", "[]")
    }

    @After
    fun tearDown() {
        web.stop()
    }

    @Test
    fun tournamentTabShowsItsExpertsAndOpensOne() {
        web.answer(path, """{"tournaments":[{"tournament_id":11,"tournament_name":"英超"},{"tournament_id":12,"tournament_name":"西甲"}],
            "detail":{"expert_infos":[{"id":5,"avatar":"","nickname":"赛事专家","best_all_rate":"8连红","is_followed":false}]}}""")
        val app = RuntimeEnvironment.getApplication()
        KolActivity.start(app)
        val activity = web.open(KolActivity::class.java, shadowOf(app).nextStartedActivity)
        web.await { web.requestsTo("/v1/expert/rank/record").isNotEmpty() }
        // Tab position 2 opens the tournament ranking container; it is read from the view holder,
        // so the strip must already be laid out.
        activity.findViewById<RecyclerView>(R.id.rv_home_kol_fragment_tab).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The tournament pages belong to the container's own manager.
        val pages = { activity.supportFragmentManager.fragments.filterIsInstance<KolTournamentContainerFragment>().single().childFragmentManager.fragments }
        // Waits until a tournament page's list holds exactly one item, the single expert in the
        // response.
        web.await { pages().any { it is KolTournamentFragment && it.view?.findViewById<RecyclerView>(R.id.rv_home_list)?.adapter?.itemCount == 1 } }
        val tabs = activity.findViewById<RecyclerView>(R.id.kol_tournament_fragment_tab)
        // Two tabs, one for each tournament in the response.
        assertEquals(2, tabs.adapter!!.itemCount)
        val page = pages().filterIsInstance<KolTournamentFragment>().single()
        // The last request carries id 11, the first tournament listed, so the page loads the first
        // tournament tab on its own.
        assertEquals("11", web.requestsTo(path).last().requestUrl!!.queryParameter("tournament_id"))
        val row = page.requireView().findViewById<RecyclerView>(R.id.rv_home_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("赛事专家", row.findViewById<TextView>(R.id.rank_fragment_item_title).text.toString())
        row.performClick()
        assertEquals(ExpertDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
