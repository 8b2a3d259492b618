/*
 * Tests the article author's page against a WalletServer. The info path is given three bodies, so
 * the first load and two load-more calls get two, one and zero articles in turn. The adapter is
 * read through reflection on its private field. The test checks that load more appends, that
 * requests use offsets 20 and 40, that an empty page ends the list, and that following after login
 * raises the fan count.
 */
package com.garbenia.sports.news

import android.content.Intent
import android.widget.TextView
import app.settings.UserRepo
import com.garbenia.sports.R
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.ui.activity.NewsExpertDetailActivity
import com.garbenia.sports.ui.adapter.ArticleAdapter
import com.garbenia.sports.wallet.WalletServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Article author page: header, article list, load more appends, follow, a failed page. */
@RunWith(RobolectricTestRunner::class)
class NewsExpertDetailActivityTest {

    private val server = WalletServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        UserRepo.logout()
        server.stop()
    }

    /**
     * Builds the author JSON with the given ids as articles. Image types cycle by id % 3: ids 1, 2
     * and 3 give 1, 2 and 0, so different row layouts appear. follow_count 3 and article_count 7
     * feed the header checks.
     */
    private fun info(vararg ids: Long) =
        """{"id":9,"account_type":1,"avatar":"","description":"d","follow_count":3,"good_at_list":[],"is_followed":false,""" +
            """"nickname":"Ann","on_sale_count":0,"slogan":"writer","thread_count":0,"article_count":7,""" +
            """"article_list":[${ids.joinToString(",") { NewsJson.article(it, "A$it", imageType = (it % 3).toInt()) }}]}"""

    private fun open(): NewsExpertDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsExpertDetailActivity::class.java)
            .putExtra(NewsExpertDetailActivity.EXTRA_EXPERT_ID, 9L)
        return Robolectric.buildActivity(NewsExpertDetailActivity::class.java, intent).setup().get()
    }

    private fun NewsExpertDetailActivity.adapter() =
        NewsExpertDetailActivity::class.java.getDeclaredField("adapter").apply { isAccessible = true }.get(this) as ArticleAdapter

    private fun NewsExpertDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun headerListLoadMoreAndFollow() {
        // The three bodies are used in order, as the later counts show: two articles, then one,
        // then none.
        server.answer("v1/article-expert/9/info", info(1, 2), info(3), info())
        server.answer("v1/follow/articleExpert/9", "\"ok\"")
        val activity = open()
        // Two items mean the first page has been shown.
        server.idleUntil { activity.adapter().itemCount == 2 }
        assertEquals("Ann", activity.text(R.id.news_expert_detail_activity_head_view_name))
        // The fans view shows follow_count.
        assertEquals("3", activity.text(R.id.news_expert_detail_activity_head_view_fans_count))
        // The thread-count view shows article_count 7, not thread_count 0.
        assertEquals("7", activity.text(R.id.news_expert_detail_activity_head_view_thread_count))

        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.news_expert_detail_activity_refresh)
        // Load more is called directly rather than triggered by scrolling.
        activity.onLoadMore(refresh)
        server.idleUntil { activity.adapter().itemCount == 3 }
        // The new page is appended after the first, keeping order.
        assertEquals(listOf(1L, 2L, 3L), activity.adapter().data.map { it.id })
        // The second request asks from offset 20, not 2, so paging steps by 20 whatever the page
        // held.
        assertEquals("20", server.requestsTo("v1/article-expert/9/info").last().requestUrl!!.queryParameter("offset"))

        activity.onLoadMore(refresh)
        // The empty page marks the adapter's last page.
        server.idleUntil { activity.adapter().isLastPage }
        // The third request steps another 20, to offset 40.
        assertEquals("40", server.requestsTo("v1/article-expert/9/info").last().requestUrl!!.queryParameter("offset"))
        // The empty page appends nothing, so three items remain.
        assertEquals(3, activity.adapter().itemCount)

        UserRepo.login(LoginApi.Bean(token = "t1"))
        val focus = activity.findViewById<TextView>(R.id.news_expert_detail_activity_head_view_focus_btn)
        focus.performClick()
        server.idleUntil { focus.isSelected }
        // Following raises the fan count shown from 3 to 4.
        assertEquals("4", activity.text(R.id.news_expert_detail_activity_head_view_fans_count))
        assertEquals("POST", server.requestsTo("v1/follow/articleExpert/9").single().method)
    }

    @Test
    fun failedLoadSaysSo() {
        server.fail("v1/article-expert/9/info")
        val activity = open()
        server.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
        // Nothing was loaded, so the adapter stays empty.
        assertEquals(0, activity.adapter().itemCount)
    }
}
