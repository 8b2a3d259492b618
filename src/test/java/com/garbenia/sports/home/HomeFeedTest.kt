/*
 * Opens HomeActivity the way the app does and checks its home tab against a TestServer answering
 * v1/index and v1/thread/follow-expert. setUp caches the app switch before any launch. launch()
 * lets HomeActivity.start build the intent, then hands that recorded intent to web.open. page()
 * looks in HomeContainerFragment's child manager for a resumed fragment of a class, which is how a
 * test tells the shown page from those kept beside it. feed(n) builds an index answer with one
 * ranked expert, one article, one banner redirecting back to the test server, one recommended
 * match and n threads.
 */
package com.garbenia.sports.home

import android.view.View
import app.settings.AppSettingStore
import com.garbenia.sports.http.api.AppSettingApi
import json.JsonUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.KolActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.fragment.FollowExpertFragment2
import com.garbenia.sports.ui.fragment.HomeContainerFragment
import com.garbenia.sports.ui.fragment.HomeFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The home tab as the app opens it: HomeActivity's first tab is HomeContainerFragment (when the server's app
 * switch is on), showing the "全部" feed from v1/index; the "关注" page is login-gated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeFeedTest {

    /**
     * Each test instance has its own server, started in setUp and stopped in tearDown.
     */
    private val web = TestServer()

    /**
     * One thread answer. The id sets both thread_id and the title suffix. The expert's
     * continuity_win of 4 feeds the red tag text checked in the first test.
     */
    private fun thread(id: Int) = """{"thread_id":$id,"is_win":false,"is_walk":false,"title":"观点$id",
        "match_info":[{"match_id":9,"away_team":{"team_name":"客队"},"home_team":{"team_name":"主队"},"match_time":"2024-05-01T12:00:00Z",
        "jc_round":"周三001","thread_count":2,"tournament_info":{"tournament_name":"英超"}}],"publish_time":"2024-05-01T10:00:00Z",
        "expert_info":{"id":7,"avatar":"","nickname":"专家7","slogan":"","best_all_rate":"","continuity_win":4,"target_ratio":0.657,
        "on_sale_count":1,"good_at_list":[{"display":"英超"}]},"lottery_category_id":1,"price":18,"status":1}"""

    /**
     * threads sets how many thread rows the feed carries; feed(0) serves tests that only need the
     * page up. The banner URL is built from the running server, so the expected URL matches its
     * port.
     */
    private fun feed(threads: Int) = """{"expert_rank":{"record_expert":[{"id":1,"avatar":"","nickname":"甲","best_all_rate":"10中8","continuity_win":3}],
        "football_expert":[],"basketball_expert":[]},
        "article_list":[{"current_category":{"id":1,"name":"头条","default_choose":true},"articles":[{"id":31,"title":"文章一","tag":"热"}]}],
        "head_images":[{"image_url":"","head_image_type":4,"redirect_url":"${web.server.url("/h5/ad")}"}],
        "recommend_match_list":[{"id":9,"away_team":{"team_name":"客队"},"home_team":{"team_name":"主队"},"match_time":"2024-05-01T12:00:00Z",
        "tournament_info":{"tournament_name":"英超"},"thread_count":2,"lottery_category_id":1,"match_status":1}],
        "recommend_thread_list":[${(1..threads).joinToString(",") { thread(it) }}]}"""

    @Before
    fun setUp() {
        web.start()
        // The server's app switch that gives HomeActivity its home tab.
        AppSettingStore.setCachedConfig(JsonUtils.getGson().fromJson("{\"switch\":1}", AppSettingApi.AppSettingConfig::class.java))
    }

    @After
    fun tearDown() {
        web.stop()
    }

    private fun launch(): HomeActivity {
        // start() is given the application, and Robolectric records the intent it starts.
        // nextStartedActivity takes that intent, so the activity opens with exactly what start()
        // built.
        val app = RuntimeEnvironment.getApplication()
        HomeActivity.start(app)
        return web.open(HomeActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    private fun HomeActivity.container(): HomeContainerFragment =
        supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()

    /**
     * Only resumed pages count, so a kept but hidden page of the same class is passed over;
     * first() throws when none is resumed.
     */
    private fun HomeActivity.page(cls: Class<out Fragment>): Fragment =
        container().childFragmentManager.fragments.first { cls.isInstance(it) && it.isResumed }

    @Test
    fun allFeedShowsThreadsWithMatchRowAndRanks() {
        web.answer("/v1/index", feed(6))
        val activity = launch()
        // Waits on the request and on the list holding all 8 items before any row is read.
        web.await { web.requestsTo("/v1/index").isNotEmpty() && activity.page(HomeFragment::class.java).view?.findViewById<RecyclerView>(R.id.rv_home_list)?.adapter?.itemCount == 8 }
        val request = web.requestsTo("/v1/index").single()
        // The feed asks with sort 3 and thread_type 1; single() also checks it asked only once.
        assertEquals("3", request.requestUrl!!.queryParameter("sort"))
        assertEquals("1", request.requestUrl!!.queryParameter("thread_type"))
        val page = activity.page(HomeFragment::class.java).requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_home_list)
        // Header + 6 threads + the match row inserted at index 5.
        assertEquals(8, list.adapter!!.itemCount)
        // Position 1 holds the first thread because position 0 is the header.
        val firstRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("观点1", firstRow.findViewById<TextView>(R.id.home_fragment_item_content).text.toString())
        assertEquals("4连红", firstRow.findViewById<TextView>(R.id.home_fragment_item_tag_red).text.toString())
        // The head rank list shows the single record_expert entry from feed().
        assertEquals(1, page.findViewById<RecyclerView>(R.id.home_fragment_head_rank_list).adapter!!.itemCount)
        assertEquals("文章一", page.findViewById<TextView>(R.id.home_fragment_head_article_text_1).text.toString())
        // A thread row opens its thread.
        firstRow.performClick()
        assertEquals(ThreadDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The banner routes its redirect (type 4, a web page) through PushRouter.
        (page.findViewById<View>(R.id.image_banner_item_image).parent as View).performClick()
        // This local val shadows the web field, which the next lines therefore reach as this.web.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, web.component!!.className)
        assertEquals(this.web.server.url("/h5/ad").toString(), web.getStringExtra("url"))
    }

    @Test
    fun rebuiltHomeTabShowsItsPagesAndFeedAgain() {
        web.answer("/v1/index", feed(6))
        val activity = launch()
        web.await { activity.page(HomeFragment::class.java).view?.findViewById<RecyclerView>(R.id.rv_home_list)?.adapter?.itemCount == 8 }
        // The tab's view is destroyed and made again, as when it comes back from the back stack.
        val tab = activity.container()
        activity.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        val pager = activity.container().requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_home_container_pager)
        // After the rebuild the pager again holds 4 pages and stands on page 1, the feed page, not
        // on page 0.
        assertEquals(4, pager.adapter?.count)
        assertEquals(1, pager.currentItem)
        // The feed must be back at 8 items on the rebuilt page.
        web.await { activity.page(HomeFragment::class.java).view?.findViewById<RecyclerView>(R.id.rv_home_list)?.adapter?.itemCount == 8 }
        assertEquals(8, activity.page(HomeFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_home_list).adapter?.itemCount)
    }

    @Test
    fun kolButtonOpensRankings() {
        web.answer("/v1/index", feed(0))
        val activity = launch()
        // The title bar's KOL button is clicked at once, without waiting for the feed.
        activity.findViewById<View>(R.id.tv_home_container_title_bar_kol).performClick()
        assertEquals(KolActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedFeedShowsNetworkToast() {
        // The answers map is written directly to give a bare 500 status, since answer() is only
        // used here with a body.
        web.answers["/v1/index"] = MockResponse().setResponseCode(500)
        val activity = launch()
        web.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun followPageAsksLoggedOutUserToLogIn() {
        web.answer("/v1/index", feed(0))
        val activity = launch()
        web.await { web.requestsTo("/v1/index").isNotEmpty() }
        // The follow page exists beside the shown page but does not ask for login until it is opened.
        assertNull(shadowOf(activity).nextStartedActivity)
        val tabs = activity.findViewById<RecyclerView>(R.id.rv_home_container_tab)
        // Tab 0 is the follow page. Opening it while logged out must start PhoneLoginActivity.
        tabs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        web.await { false }
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // No follow-expert request is made while logged out.
        assertEquals(0, web.requestsTo("/v1/thread/follow-expert").size)
    }

    @Test
    fun followPageShowsFollowedExpertsThreads() {
        // Logs in before launch, so the follow page loads instead of asking for login.
        TestServer.logIn()
        web.answer("/v1/index", feed(0))
        // The follow answer wraps its threads under a List key, unlike the index feed.
        web.answer("/v1/thread/follow-expert", """{"List":[${thread(41)},${thread(42)}]}""")
        val activity = launch()
        activity.findViewById<RecyclerView>(R.id.rv_home_container_tab).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The ?: 0 keeps the condition false instead of null while the page or its list is not
        // ready.
        web.await { (activity.page(FollowExpertFragment2::class.java).view?.findViewById<RecyclerView>(R.id.rv_follow_expert_list)?.adapter?.itemCount ?: 0) == 2 }
        val list = activity.page(FollowExpertFragment2::class.java).requireView().findViewById<RecyclerView>(R.id.rv_follow_expert_list)
        assertEquals(2, list.adapter!!.itemCount)
        // Position 0 already holds thread 41, so this list has no header row, unlike the home
        // feed.
        assertEquals("观点41", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.home_fragment_item_content).text.toString())
    }
}
