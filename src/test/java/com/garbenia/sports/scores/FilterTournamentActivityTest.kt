/*
 * Runs the tournament filter screen against a mock HTTP server that holds one queued answer per
 * test. The first test queues a list of two tags and two letter groups, then opens the screen
 * through its own start helper. It checks the request the screen sent and the selected-count label
 * after invert, a single row tap and select all. It also checks that an empty selection is refused
 * and that confirming posts a ScoreMenuEvent on the bus and finishes. The second test answers with
 * status 500 and expects the network error toast and an empty list. The server starts before each
 * test and stops after it.
 */
package com.garbenia.sports.scores

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.other.ScoreMenuEvent
import com.garbenia.sports.ui.activity.FilterTournamentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Tournament filter: the list from the server, select all / invert / one item, empty refused, result posted. */
@RunWith(RobolectricTestRunner::class)
class FilterTournamentActivityTest {

    private val server = ScoresServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    /**
     * FilterTournamentActivity.start is called on a plain host activity, and the intent it builds
     * is taken from the host's shadow. That intent then builds the real screen, so the screen gets
     * exactly the extras the helper writes for lottery category 1 and the tags "hot", "hot".
     */
    private fun open(): FilterTournamentActivity {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FilterTournamentActivity.start(host, 1, "hot", "hot")
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(FilterTournamentActivity::class.java, intent).setup().get()
    }

    private fun FilterTournamentActivity.count() = findViewById<TextView>(R.id.tv_selected_count).text.toString()

    @Test
    fun selectionRulesAndResultPostedBackToTheList() {
        // Match counts 4 and 3 give the total of 7. Every tournament starts selected, so the label
        // first reads 7 of 7.
        server.server.enqueue(MockResponse().setBody(
            """{"code":0,"data":{"tournament_tag_list":[{"name":"全部","value":0},{"name":"竞彩","value":1}],
               "match_tournament_list":{"Y":[{"tournament_id":2,"tournament_name":"英超","match_count":4}],
               "X":[{"tournament_id":1,"tournament_name":"西甲","match_count":3}]}}}"""))
        val events = mutableListOf<ScoreMenuEvent>()
        // The observer is registered before the screen opens so the confirm event cannot be
        // missed. observeForever has no lifecycle to drop it, so it is removed by hand at the end.
        val observer = Observer<ScoreMenuEvent> { events += it }
        LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java).observeForever(observer)
        val activity = open()
        assertTrue(waitUntil { activity.count() == "已选 7 场 (共7场)" })
        // takeRequest only runs once the count shows, when the request has surely been made, so
        // the one-second timeout is a margin.
        val request = server.server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/v1/match/tournament/list", request.requestUrl!!.encodedPath)
        assertEquals("hot", request.requestUrl!!.queryParameter("match_list_type"))
        assertEquals("1", request.requestUrl!!.queryParameter("lottery_category_id"))
        // One view is expected for each entry of tournament_tag_list.
        assertEquals(2, activity.findViewById<android.widget.LinearLayout>(R.id.ll_tags_container).childCount)

        // Inverting a full selection leaves 0 of 7. Confirming then shows the toast and keeps the
        // screen open.
        activity.findViewById<TextView>(R.id.tv_reverse_select).performClick()
        assertEquals("已选 0 场 (共7场)", activity.count())
        activity.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertEquals("选择的赛事不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Rows: header X, 西甲, header Y, 英超 (sorted by letter).
        val list = activity.findViewById<RecyclerView>(R.id.rv_tournament_list)
        // Position 1 is the first tournament under header X. The wait lets the RecyclerView lay
        // out so the holder exists.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("西甲", row.findViewById<TextView>(R.id.tv_tournament_name).text.toString())
        row.performClick()
        // Only the tournament with match_count 3 is now selected, so the label reads 3 of 7.
        assertEquals("已选 3 场 (共7场)", activity.count())
        activity.findViewById<TextView>(R.id.tv_confirm).performClick()
        waitUntil { events.isNotEmpty() }
        // single() also asserts that the confirm click posted exactly one event. It carries
        // tournament id 1, the tag passed to start, menu item 17 and match type 0.
        val event = events.single()
        assertEquals(listOf(1), event.selectedTournamentIds)
        assertEquals("hot", event.currentFragmentTag)
        assertEquals(17, event.menuItem.id)
        assertEquals(0, event.selectedMatchType)
        assertTrue(activity.isFinishing)

        // Select all still works after confirm and brings the label back to 7 of 7.
        activity.findViewById<TextView>(R.id.tv_select_all).performClick()
        assertEquals("已选 7 场 (共7场)", activity.count())
        LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java).removeObserver(observer)
    }

    @Test
    fun failedRequestShowsTheNetworkError() {
        // A 500 answer must end in the network error string as a toast, and no rows may reach the
        // adapter.
        server.server.enqueue(MockResponse().setResponseCode(500))
        val activity = open()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_tournament_list).adapter!!.itemCount)
    }
}
