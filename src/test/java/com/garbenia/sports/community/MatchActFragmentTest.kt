/*
 * Hosts the match activity tab in PageHostActivity and feeds it canned pages from a TestServer.
 * The list loads for Beijing by default, a city picked through the address dialog replaces the
 * district, and later pages keep that district. The offset grows by 20 on each load more, and an
 * empty page stops paging for good. Create and enroll first send a logged-out user to the phone
 * login screen and only open their forms after TestServer.logIn.
 */
package com.garbenia.sports.community

import android.os.Looper
import app.settings.UserRepo
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.home.TestServer
import com.garbenia.sports.scores.PageHostActivity
import com.garbenia.sports.ui.activity.MatchActEnrollActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.fragment.MatchActFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The match activity tab: list by city, city picker, load more, create behind the login gate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class MatchActFragmentTest {

    private val web = TestServer()

    /**
     * Every field is derived from the id, so the rows can be told apart; act(1) gives home team 主1
     * and people_count 1.
     */
    private fun act(id: Int) = """{"id":$id,"home_team_name":"主$id","away_team_name":"客$id","match_address":"球场$id",
        "match_claim":"自带球","match_time":"2025-03-05T10:00:00Z","people_count":$id}"""

    @Before
    fun setUp() {
        web.start()
    }

    @After
    fun tearDown() {
        web.stop()
        // The user store outlives the test: later tests expect a logged-out user.
        UserRepo.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The fragment class travels in the "page" extra, and the instance is found again in the
     * host's CONTAINER.
     */
    private fun open(): Pair<PageHostActivity, MatchActFragment> {
        val host = web.open(PageHostActivity::class.java,
            Intent().putExtra("page", MatchActFragment::class.java))
        val page = host.supportFragmentManager.findFragmentById(PageHostActivity.CONTAINER) as MatchActFragment
        return host to page
    }

    @Test
    fun listShowsServerItemsAndLoadMoreKeepsTheChosenCity() {
        web.answer("/v1/match-activity/list", """{"head_images":[],"match_activities":[${act(1)},${act(2)}]}""")
        val (_, page) = open()
        val view = page.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_match_act_list)
        web.await { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("主1", row.findViewById<TextView>(R.id.match_activity_item_left_name).text.toString())
        // With no city picked yet, the first request sends 北京 as its district.
        assertEquals("北京", web.requestsTo("/v1/match-activity/list")[0].requestUrl!!.queryParameter("district"))

        view.findViewById<View>(R.id.match_activity_fragment_address_text).performClick()
        // The picker needs two taps, province and then city, before the list reloads.
        web.pickInDialog("河北省")
        web.pickInDialog("石家庄市")
        web.await { web.requestsTo("/v1/match-activity/list").size == 2 }
        assertEquals("石家庄", view.findViewById<TextView>(R.id.match_activity_fragment_address_text).text.toString())
        // The city is shown and sent without its 市 suffix: picking 石家庄市 gives 石家庄.
        assertEquals("石家庄", web.requestsTo("/v1/match-activity/list")[1].requestUrl!!.queryParameter("district"))

        // Only the reply for the next request changes; the second request above still got items 1
        // and 2.
        web.answer("/v1/match-activity/list", """{"head_images":[],"match_activities":[${act(3)}]}""")
        page.onLoadMore(view.findViewById<SmartRefreshLayout>(R.id.rl_match_act_refresh))
        web.await { list.adapter?.itemCount == 3 }
        val more = web.requestsTo("/v1/match-activity/list")[2].requestUrl!!
        assertEquals("石家庄", more.queryParameter("district"))
        // The offset moves in steps of 20, not by the number of items received: after a reload
        // that gave 2 items, load more still asks for offset 20.
        assertEquals("20", more.queryParameter("offset"))
        // The new page is appended, so 2 rows plus 1 gives 3.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun pullingUpPagesUntilAnEmptyPageEndsTheList() {
        // Builds a full page of 20 items with ids from..from+19, so page(20) gives ids 20 to 39.
        fun page(from: Int) = """{"head_images":[],"match_activities":[${(from until from + 20).joinToString(",") { act(it) }}]}"""
        web.answer("/v1/match-activity/list", page(0))
        val (_, fragment) = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_match_act_list)
        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.rl_match_act_refresh)
        web.await { list.adapter?.itemCount == 20 }
        web.answer("/v1/match-activity/list", page(20))
        // autoLoadMore goes through the refresh layout, which calls the fragment's load-more
        // handler.
        refresh.autoLoadMore()
        web.await { list.adapter?.itemCount == 40 }
        assertEquals(40, list.adapter!!.itemCount)

        web.answer("/v1/match-activity/list", """{"head_images":[],"match_activities":[]}""")
        refresh.autoLoadMore()
        web.await { web.requestsTo("/v1/match-activity/list").size == 3 }
        // Offsets 0, 20 and 40: the first load and then two load-mores.
        assertEquals(listOf("0", "20", "40"), web.requestsTo("/v1/match-activity/list").map { it.requestUrl!!.queryParameter("offset") })
        // After an empty page, a further load more must send nothing.
        refresh.autoLoadMore()
        web.await { false }
        // Still three requests and 40 rows, so the empty page ended the list without clearing it.
        assertEquals(3, web.requestsTo("/v1/match-activity/list").size)
        assertEquals(40, list.adapter!!.itemCount)
    }

    @Test
    fun failedLoadToastsNetworkError() {
        // No answer is registered, so the first list load fails and shows the network error toast.
        val (host, _) = open()
        val expected = host.getString(R.string.status_layout_error_network)
        web.await { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun createNeedsLogin() {
        web.answer("/v1/match-activity/list", """{"head_images":[],"match_activities":[]}""")
        val (host, page) = open()
        page.requireView().findViewById<View>(R.id.match_activity_fragment_create_text).performClick()
        // Logged out, the create button opens the phone login screen instead of the form.
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        TestServer.logIn()
        page.requireView().findViewById<View>(R.id.match_activity_fragment_create_text).performClick()
        // Matched on the class name suffix, since only the launched class matters here.
        assertTrue(shadowOf(host).nextStartedActivity.component!!.className.endsWith("MatchActCreateActivity"))
    }

    @Test
    fun enrollNeedsLoginAndOpensTheRowsActivity() {
        web.answer("/v1/match-activity/list", """{"head_images":[],"match_activities":[${act(5)}]}""")
        val (host, page) = open()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_match_act_list)
        web.await { list.adapter?.itemCount == 1 }
        val enroll = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.match_activity_item_enroll)
        enroll.performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        TestServer.logIn()
        enroll.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MatchActEnrollActivity::class.java.name, started.component!!.className)
        // The row's id 5 is passed as EXTRA_ACT_ID; the fallback 0 would show that the extra is
        // missing.
        assertEquals(5, started.getIntExtra(MatchActEnrollActivity.EXTRA_ACT_ID, 0))
    }
}
