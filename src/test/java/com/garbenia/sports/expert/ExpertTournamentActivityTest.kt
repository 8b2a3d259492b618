/*
 * Tests ExpertTournamentActivity opened through its start() for expert 9 and tournament 36, with
 * the ExpertTestServer logged out. page() builds the thread answer from tip ids, each tip carrying
 * one match between two teams. The list shows a header row followed by one row per tip. One test
 * pages on by invoking the refresh layout's load-more listener through reflection, checks the next
 * offset, then taps a tip. The other registers no answer and expects the network-error toast.
 */
package com.garbenia.sports.expert

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.ExpertTournamentActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** An expert's tips in one tournament: header, rows, paging by 20, the tip page on a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ExpertTournamentActivityTest {

    private val server = ExpertTestServer()

    @After
    fun tearDown() = server.stop()

    private fun tip(id: Int) = """{"thread_id":$id,"is_win":false,"is_walk":false,"title":"观点$id","publish_time":"2030-01-01T10:00:00+08:00",
        "price":0,"status":1,"show_type":1,"lottery_category_id":1,"match_info":[{"match_id":1,"match_time":"2030-01-01T10:00:00+08:00",
        "jc_round":"周六001","home_team":{"team_name":"阿森纳"},"away_team":{"team_name":"切尔西"},"tournament_info":{"tournament_name":"英超"}}]}"""

    /**
     * Builds a thread answer holding the good-at header and one tip per id; page() with no ids
     * gives an empty thread_info_list.
     */
    private fun page(vararg ids: Int) = """{"code":0,"data":{"expert_good_at":{"tournament_id":36,"tournament_name":"英超","tournament_logo":"",
        "display":"英超","best_all_rate":"近10中8"},"thread_info_list":[${ids.joinToString(",") { tip(it) }}]}}"""

    private fun open(): ExpertTournamentActivity {
        server.start(loggedIn = false)
        val app = RuntimeEnvironment.getApplication()
        ExpertTournamentActivity.start(app, 9L, 36L, "老王")
        return Robolectric.buildActivity(ExpertTournamentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun showsTheTipsPagesOnAndOpensOne() {
        server.bodies["GET /v1/expert/9/tournament/36/thread"] = page(1, 2)
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.expert_tournament_activity_list)
        // Three items: the header and the two tips.
        server.waitUntil { list.adapter?.itemCount == 3 && list.childCount == 3 }
        assertEquals("英超", activity.findViewById<TextView>(R.id.expert_tournament_head_view_name).text.toString())
        // The first tip row joins the home and away team names with " VS ".
        assertEquals("阿森纳 VS 切尔西", list.getChildAt(1).findViewById<TextView>(R.id.expert_tournament_item_text_1_2).text.toString())

        // Load more is registered: the next page asks for offset 20; an empty page ends the paging.
        server.bodies["GET /v1/expert/9/tournament/36/thread"] = page()
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.expert_tournament_activity_refresh)
        // The listener field is read by reflection so the load can be fired directly, without a
        // scroll gesture.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        // The offset steps by 20 even though only two tips came back.
        server.waitUntil { server.requests.any { it.requestUrl!!.queryParameter("offset") == "20" } }

        // Moves the clock past the click throttle before the tap.
        server.idle(2000)
        // Child 0 is the header, so child 2 is the second tip and must carry thread id 2.
        list.getChildAt(2).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ThreadDetailActivity::class.java.name, started.component!!.className)
        assertEquals(2L, started.getLongExtra(ThreadDetailActivity.THREAD_ID_KEY, 0))
    }

    @Test
    fun failedRequestToastsTheNetworkError() {
        val activity = open()
        // No body is registered, so the dispatcher answers 500 and the activity reports it as a
        // network error.
        server.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
    }
}
