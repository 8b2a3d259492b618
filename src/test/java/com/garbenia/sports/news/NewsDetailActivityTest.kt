/*
 * Tests the article screen against a WalletServer. open passes the article id as a Long extra; the
 * article answer carries the header and one related article, and the follow answer is registered
 * up front. The main test checks the header, the related row, and that following while logged out
 * opens login and sends nothing. It also checks that following after login posts once and flips
 * the button, and that the author name opens the author page. tearDown logs out so login state
 * never carries into the next test.
 */
package com.garbenia.sports.news

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import app.settings.UserRepo
import com.garbenia.sports.R
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.ui.activity.NewsDetailActivity
import com.garbenia.sports.ui.activity.NewsExpertDetailActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.wallet.WalletServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Article detail: header, author, related rows, follow behind the login gate, a failed load. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {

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

    private fun open(id: Long): NewsDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java)
            .putExtra(NewsDetailActivity.ARTICLE_ID_KEY, id)
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
    }

    private fun NewsDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsArticleAndFollowsAuthorAfterLogin() {
        // NewsJson gives the author id 9 by default, which is why the follow path ends in
        // articleExpert/9.
        server.answer("v1/article/5/detail",
            """{"article":${NewsJson.article(5, "Derby preview")},"other_articles":[${NewsJson.article(6, "Other")}]}""")
        server.answer("v1/follow/articleExpert/9", "\"ok\"")
        val activity = open(5)
        // The title is empty until the answer arrives, so a non-empty title means the screen has
        // loaded.
        server.idleUntil { activity.text(R.id.news_detail_activity_title_tv).isNotEmpty() }

        assertEquals("Derby preview", activity.text(R.id.news_detail_activity_title_tv))
        // The read count 120 from NewsJson is shown followed by the read label.
        assertEquals("120阅读", activity.text(R.id.news_detail_activity_read_count))
        // NewsJson always names the author Ann.
        assertEquals("Ann", activity.text(R.id.news_detail_activity_author_name))
        val related = activity.findViewById<LinearLayout>(R.id.news_detail_activity_other_articles)
        // One article in other_articles yields exactly one related row.
        assertEquals(1, related.childCount)
        assertEquals("Other", related.getChildAt(0).findViewById<TextView>(R.id.news_item_image_small_title).text.toString())

        // Logged out: the follow button opens the login screen and sends nothing.
        val focus = activity.findViewById<TextView>(R.id.news_detail_activity_author_focus_btn)
        // No login yet, so the tap goes to the login gate.
        focus.performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The gate sends nothing to the follow path.
        assertEquals(0, server.requestsTo("v1/follow/articleExpert/9").size)

        // With a token stored in UserRepo, the same button now sends the follow request.
        UserRepo.login(LoginApi.Bean(token = "t1"))
        focus.performClick()
        // The button turns selected once the follow answer is handled.
        server.idleUntil { focus.isSelected }
        // single also fails if more than one follow request was sent.
        assertEquals("POST", server.requestsTo("v1/follow/articleExpert/9").single().method)
        // Once followed, the button offers the unfollow text.
        assertEquals(activity.getString(R.string.expert_un_focus_text), focus.text.toString())

        // The author block opens the author's page.
        activity.findViewById<TextView>(R.id.news_detail_activity_author_name).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewsExpertDetailActivity::class.java.name, next.component?.className)
        // The author's id 9 from NewsJson is handed to the author page as a Long extra.
        assertEquals(9L, next.getLongExtra(NewsExpertDetailActivity.EXTRA_EXPERT_ID, 0))
    }

    @Test
    fun failedLoadSaysSo() {
        server.fail("v1/article/5/detail")
        val activity = open(5)
        // Waits for any toast, since the failure shows no other sign.
        server.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
        // The title stays empty when the load fails.
        assertEquals("", activity.text(R.id.news_detail_activity_title_tv))
    }
}
