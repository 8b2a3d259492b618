/*
 * Robolectric tests of the followed-experts page, hosted in a minimal BaseActivity. Each test
 * first chooses the login state and any answers on TestServer, then adds the fragment with
 * commitNow and polls web.await until the page reacts. A logged-out user is sent to the login
 * screen without any follow-list request. A logged-in user sees one row per returned thread, and
 * tapping a row opens its detail screen.
 */
package com.garbenia.sports.home

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.fragment.FollowExpertFragment2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab's "关注" page: threads of the experts the user follows, behind the login gate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class FollowExpertFragment2Test {

    /**
     * Minimal host whose only content is a FrameLayout with id CONTAINER, giving the fragment
     * transaction a place to attach.
     */
    class Host : BaseActivity() {
        override fun initView() {
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
        override fun initData() {}
    }

    private val web = TestServer()

    /**
     * Thread fixture with no matches and price 0; only the title "观点<id>" is asserted.
     */
    private fun thread(id: Int) = """{"thread_id":$id,"is_win":false,"is_walk":false,"title":"观点$id","match_info":[],
        "publish_time":"2024-05-01T10:00:00Z","expert_info":{"id":7,"avatar":"","nickname":"专家7","slogan":"","best_all_rate":"",
        "continuity_win":0,"target_ratio":0.5,"on_sale_count":0},"lottery_category_id":1,"price":0,"status":1}"""

    @Before
    fun setUp() {
        web.start()
    }

    @After
    fun tearDown() {
        web.stop()
    }

    private fun open(): Pair<Host, FollowExpertFragment2> {
        val host = web.open(Host::class.java)
        val page = FollowExpertFragment2.newInstance()
        // commitNow attaches the fragment synchronously, so its view exists when open() returns.
        host.supportFragmentManager.beginTransaction().add(CONTAINER, page).commitNow()
        return host to page
    }

    @Test
    fun loggedOutUserIsSentToLogin() {
        val (host, _) = open()
        // A condition that never holds makes await run its full timeout plus the extra idle,
        // giving the login redirect time to happen.
        web.await { false }
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // The gate must stop the page before it requests the follow list.
        assertEquals(0, web.requestsTo("/v1/thread/follow-expert").size)
    }

    @Test
    fun loggedInUserSeesFollowedThreadsAndOpensOne() {
        // The user is logged in before the page opens, so the page reads the logged-in state from
        // the start.
        TestServer.logIn()
        web.answer("/v1/thread/follow-expert", """{"List":[${thread(41)},${thread(42)}]}""")
        val (host, page) = open()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_follow_expert_list)
        // Rows appear only after the response is parsed, so the test polls for two items.
        web.await { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("观点41", row.findViewById<TextView>(R.id.home_fragment_item_content).text.toString())
        // Tapping a thread row starts the thread detail activity.
        row.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(ThreadDetailActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun emptyFollowListShowsNoRows() {
        TestServer.logIn()
        web.answer("/v1/thread/follow-expert", """{"List":[]}""")
        val (_, page) = open()
        // The wait ends once the request is logged; the empty List must then leave the adapter
        // with zero rows.
        web.await { web.requestsTo("/v1/thread/follow-expert").isNotEmpty() }
        assertEquals(0, page.requireView().findViewById<RecyclerView>(R.id.rv_follow_expert_list).adapter!!.itemCount)
    }

    companion object {
        /**
         * Used both as the FrameLayout's id and as the container id of the fragment transaction,
         * so the two must match.
         */
        private const val CONTAINER = 0x7f0f1234
    }
}
