/*
 * Adds a BrowserFragment to a bare host activity whose only view is a FrameLayout container, then
 * works through one flow in order: the initial load, a simulated page error, the retry reload, and
 * a link click. The link click must be taken over by the fragment and open BrowserActivity with
 * the link in its "url" extra, instead of loading inside the same WebView.
 */
package com.garbenia.sports.browser

import android.view.View
import android.widget.FrameLayout
import base.BaseActivity
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.ui.fragment.BrowserFragment
import com.garbenia.sports.widget.BrowserView
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress

/** The embedded web page: loads its url, offers a retry after an error, and opens links in the browser screen. */
@RunWith(RobolectricTestRunner::class)
class BrowserFragmentTest {

    /**
     * Minimal host: it only supplies a container view for the fragment transaction, and initData
     * does nothing.
     */
    class Host : BaseActivity() {
        override fun initView() {
            // The same expression names the container here and in the transaction below, so the
            // two ids always match.
            setContentView(FrameLayout(this).apply { id = R.id.hl_browser_hint + 1 })
        }
        override fun initData() {}
    }

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun loadsRetriesAndOpensLinks() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val url = server.url("/h5/about").toString()
        host.supportFragmentManager.beginTransaction()
            .add(R.id.hl_browser_hint + 1, BrowserFragment.newInstance(url)).commitNow()
        // Drains posted work so the fragment's load call has run before lastLoadedUrl is read.
        ShadowLooper.idleMainLooper()
        val web = host.findViewById<BrowserView>(R.id.wv_browser_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.onReceivedError(web, -2, "net error", url)
        // The status layout update is posted, so the looper is drained before the retry view is
        // looked up.
        ShadowLooper.idleMainLooper()
        val retry = host.findViewById<View>(R.id.iv_status_retry)
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)

        val link = server.url("/h5/next").toString()
        // true means the fragment handled the link itself, so the WebView does not load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, opened.component!!.className)
        // The started intent carries the link under the "url" key, unchanged.
        assertEquals(link, opened.getStringExtra("url"))
    }
}
