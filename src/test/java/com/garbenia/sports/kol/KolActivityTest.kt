/*
 * Robolectric tests of the expert ranking activity against the shared test server. Each test first
 * registers canned JSON for the rank-record endpoint, and for the follow endpoints where needed.
 * It then starts the activity through its static start helper and checks views, started intents,
 * toasts and the requests the server recorded. The launch helper is the common path: it opens the
 * activity that the start call queued and returns only once the rank request was made and the
 * first head slot shows the first expert. Answers must therefore be registered before calling it,
 * and login state is set with TestServer.logIn where a test needs it.
 */
package com.garbenia.sports.kol

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.home.TestServer
import com.garbenia.sports.ui.activity.KolActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Expert rankings: the record list fills the top three and the rows below; follow is login-gated and sent to the server. */
@RunWith(RobolectricTestRunner::class)
class KolActivityTest {

    private val web = TestServer()

    /**
     * Builds one expert record whose nickname, rate text and on-sale count all carry the id, so
     * each head slot or row can be matched to the record it came from; for example, the third
     * record's subtitle ends in 3.
     */
    private fun expert(id: Int, followed: Boolean = false) =
        """{"id":$id,"avatar":"","nickname":"专家$id","slogan":"","best_all_rate":"近10中$id","is_followed":$followed,"on_sale_count":$id,"good_at_list":[]}"""

    @Before
    fun setUp() {
        web.start()
    }

    @After
    fun tearDown() {
        web.stop()
    }

    private fun launch(): KolActivity {
        val app = RuntimeEnvironment.getApplication()
        KolActivity.start(app)
        // KolActivity.start only queues an intent on the application; the shadow's
        // nextStartedActivity takes that intent so the activity can be created from it.
        val activity = web.open(KolActivity::class.java, shadowOf(app).nextStartedActivity)
        // Waits on both the recorded request and the rendered name, because a request reaching the
        // server does not mean its response is already bound to the head views.
        web.await { web.requestsTo("/v1/expert/rank/record").isNotEmpty() && activity.findText("专家1") }
        return activity
    }

    /**
     * The safe calls make this false rather than throwing while the head view or its text is not
     * there yet.
     */
    private fun KolActivity.findText(text: String): Boolean =
        findViewById<TextView>(R.id.rank_fragment_head_view_kol_1_name)?.text?.toString() == text

    @Test
    fun recordRankShowsTopThreeAndRows() {
        // Five records: the first three fill the head slots, so slot 2 shows expert 2 and slot 3
        // shows expert 3's rate text.
        web.answer("/v1/expert/rank/record", "[" + (1..5).joinToString(",") { expert(it) } + "]")
        val activity = launch()
        assertEquals("专家2", activity.findViewById<TextView>(R.id.rank_fragment_head_view_kol_2_name).text.toString())
        assertEquals("近10中3", activity.findViewById<TextView>(R.id.rank_fragment_head_view_kol_3_sub_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rv_home_list)
        // Two header-less rows (experts 4 and 5) plus the one header view.
        assertEquals(3, list.adapter!!.itemCount)
        // The tab strip count does not follow the record count: KolTournamentTest clicks tab
        // position 2 with an empty record list.
        assertEquals(5, activity.findViewById<RecyclerView>(R.id.rv_home_kol_fragment_tab).adapter!!.itemCount)
    }

    @Test
    fun followWhenLoggedOutOpensLogin() {
        web.answer("/v1/expert/rank/record", "[" + expert(1) + "]")
        val activity = launch()
        // No logIn call precedes this, so the click must hit the login gate.
        activity.findViewById<TextView>(R.id.rank_fragment_head_view_kol_1_focus_btn).performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // No follow request was recorded, so the gate acts before any network call.
        assertTrue(web.requestsTo("/v1/follow/expert/1").isEmpty())
    }

    @Test
    fun followWhenLoggedInPostsAndFlipsButton() {
        TestServer.logIn()
        web.answer("/v1/expert/rank/record", "[" + expert(1) + "]")
        web.answer("/v1/follow/expert/1", "\"ok\"")
        val activity = launch()
        val button = activity.findViewById<TextView>(R.id.rank_fragment_head_view_kol_1_focus_btn)
        // The record is not followed, so the button starts with the follow label.
        assertEquals(activity.getString(R.string.expert_focus_text), button.text.toString())
        button.performClick()
        // The POST and its reply are asynchronous; the label and toast checks below are valid only
        // after the button becomes selected.
        web.await { button.isSelected }
        assertEquals("POST", web.requestsTo("/v1/follow/expert/1").single().method)
        assertEquals(activity.getString(R.string.expert_un_focus_text), button.text.toString())
        assertEquals(activity.getString(R.string.follow_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unfollowWhenLoggedInPostsAndFlipsButtonBack() {
        TestServer.logIn()
        // The record starts as followed, so the button shows the unfollow label and a click must
        // use the unfollow endpoint.
        web.answer("/v1/expert/rank/record", "[" + expert(1, followed = true) + "]")
        web.answer("/v1/unfollow/expert/1", "\"ok\"")
        val activity = launch()
        val button = activity.findViewById<TextView>(R.id.rank_fragment_head_view_kol_1_focus_btn)
        assertEquals(activity.getString(R.string.expert_un_focus_text), button.text.toString())
        button.performClick()
        web.await { !button.isSelected }
        assertEquals("POST", web.requestsTo("/v1/unfollow/expert/1").single().method)
        assertEquals(activity.getString(R.string.expert_focus_text), button.text.toString())
        assertEquals(activity.getString(R.string.unfollow_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedRankRequestToastsNetworkError() {
        // A raw 500 response goes straight into the answers map, since the answer helper takes
        // only a body string.
        web.answers["/v1/expert/rank/record"] = MockResponse().setResponseCode(500)
        val app = RuntimeEnvironment.getApplication()
        KolActivity.start(app)
        // This does not use launch(), whose wait needs the first expert's name, which never
        // appears after a failed request.
        val activity = web.open(KolActivity::class.java, shadowOf(app).nextStartedActivity)
        // Waits for any toast, then checks that it is the network-error text.
        web.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
    }
}
