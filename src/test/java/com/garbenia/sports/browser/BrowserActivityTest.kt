/*
 * Runs the browser screen against a MockWebServer bound to loopback, so page urls are real local
 * addresses. Every launch goes through BrowserActivity.start, and the intent it records is
 * replayed into Robolectric, so the extras are the ones the app itself builds. The tests then
 * drive the WebView shadow's clients directly: they fire an error, a progress update and a reload,
 * and check the status layout, the progress bar and the reload count. An empty url must start
 * nothing at all.
 */
package com.garbenia.sports.browser

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.widget.BrowserView
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

/** The web page screen: opens the url it is given, and offers a retry when the page fails. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and server.url then gives the address to use.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Calls the public start helper and captures the intent it fires, so the activity gets exactly
     * the extras that helper puts in.
     */
    private fun launch(): BrowserActivity {
        val app = RuntimeEnvironment.getApplication()
        BrowserActivity.start(app, server.url("/h5/page").toString())
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
    }

    @Test
    fun loadsTheGivenUrl() {
        val activity = launch()
        val web = activity.findViewById<BrowserView>(R.id.wv_browser_view)
        // lastLoadedUrl shows what the activity passed to loadUrl; it must equal the given url
        // with nothing added.
        assertEquals(server.url("/h5/page").toString(), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun failedPageShowsRetryThatReloads() {
        val activity = launch()
        val web = activity.findViewById<BrowserView>(R.id.wv_browser_view)
        // Calls the deprecated four-argument onReceivedError overload directly on the client that
        // the activity installed, which imitates a failed page load without any network traffic.
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.onReceivedError(web, -2, "net error", server.url("/h5/page").toString())
        val text = activity.findViewById<TextView>(R.id.iv_status_text)
        // The status layout must show the network error string taken from resources, so a change
        // of wording in the app does not break the test.
        assertEquals(activity.getString(R.string.status_layout_error_network), text.text.toString())
        val retry = activity.findViewById<View>(R.id.iv_status_retry)
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        // One click on retry must give exactly one reload; a count of 0 or 2 fails.
        assertEquals(1, shadowOf(web).reloadInvocations)
    }

    @Test
    fun progressBarFollowsThePage() {
        val activity = launch()
        val web = activity.findViewById<BrowserView>(R.id.wv_browser_view)
        // The progress comes from the chrome client that the activity installed, and the bar must
        // copy the value 60 unchanged.
        shadowOf(web).webChromeClient.onProgressChanged(web, 60)
        assertEquals(60, activity.findViewById<ProgressBar>(R.id.pb_browser_progress).progress)
    }

    @Test
    fun emptyUrlOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        BrowserActivity.start(app, "")
        // The shadow has no started intent, so an empty url is dropped before any activity is
        // launched.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
