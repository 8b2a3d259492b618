/*
 * Tests PushRouter.navigate, using a plain AppCompatActivity opened through TestServer as the
 * source. opened calls navigate and returns the next intent the shadow recorded. Types 2 to 7
 * start their screens at once, and type 8 starts nothing. Type 1 first requests
 * /v1/match/{id}/info, so its tests wait on the server until the match screen or the error toast
 * appears.
 */
package com.garbenia.sports.push

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.push.PushRouter
import com.garbenia.sports.R
import com.garbenia.sports.home.TestServer
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.MatchDetailActivity
import com.garbenia.sports.ui.activity.ModelDetailActivity
import com.garbenia.sports.ui.activity.NewsDetailActivity
import com.garbenia.sports.ui.activity.NewsExpertDetailActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Redirect routing (banner, splash ad, push): each redirect type opens its screen; a match is looked up first. */
@RunWith(RobolectricTestRunner::class)
class PushRouterTest {

    private val web = TestServer()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        web.start()
        // Any activity can serve as the source; the screens it starts are recorded by its shadow
        // instead of launched.
        activity = web.open(AppCompatActivity::class.java)
    }

    @After
    fun tearDown() {
        web.stop()
    }

    private fun opened(type: Int, data: String): Intent? {
        PushRouter.navigate(activity, type, data)
        // nextStartedActivity removes the intent it returns, so each call sees only its own, or
        // null when nothing started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun eachTypeOpensItsScreen() {
        assertEquals(ThreadDetailActivity::class.java.name, opened(2, "5")!!.component!!.className)
        assertEquals(ExpertDetailActivity::class.java.name, opened(3, "6")!!.component!!.className)
        // For type 4 the data is a URL, handed unchanged to BrowserActivity as the "url" extra.
        val page = opened(4, web.server.url("/h5/x").toString())!!
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertEquals(web.server.url("/h5/x").toString(), page.getStringExtra("url"))
        // Type 5 with empty data falls back to the home screen; with an id it opens the article.
        assertEquals(HomeActivity::class.java.name, opened(5, "")!!.component!!.className)
        assertEquals(NewsDetailActivity::class.java.name, opened(5, "9")!!.component!!.className)
        // Type 6 opens the model detail for 1000 and 1002, while another id such as 7 goes to the
        // home screen.
        assertEquals(ModelDetailActivity::class.java.name, opened(6, "1000")!!.component!!.className)
        assertEquals(ModelDetailActivity::class.java.name, opened(6, "1002")!!.component!!.className)
        assertEquals(HomeActivity::class.java.name, opened(6, "7")!!.component!!.className)
        assertEquals(NewsExpertDetailActivity::class.java.name, opened(7, "3")!!.component!!.className)
        // Type 8 starts no screen at all.
        assertNull(opened(8, "1"))
    }

    @Test
    fun matchTypeLooksUpTheMatchThenOpensIt() {
        web.answer("/v1/match/77/info", """{"id":77,"lottery_category_id":2,"has_lineup":true,"thread_count":4,"match_status":2}""")
        PushRouter.navigate(activity, 1, "77")
        var started: Intent? = null
        // The lookup answers asynchronously, so the started intent is captured inside the wait.
        web.await { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(MatchDetailActivity::class.java.name, started!!.component!!.className)
        // Exactly one lookup is made before the screen opens.
        assertEquals(1, web.requestsTo("/v1/match/77/info").size)
    }

    @Test
    fun failedMatchLookupToastsAndOpensNothing() {
        // The lookup answers with a 500, so it fails.
        web.answers["/v1/match/77/info"] = MockResponse().setResponseCode(500)
        PushRouter.navigate(activity, 1, "77")
        web.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.status_layout_error_network), ShadowToast.getTextOfLatestToast())
        // Nothing is opened after the failed lookup.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
