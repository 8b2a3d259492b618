/*
 * Checks the launch flow. On a first run SplashActivity asks for privacy consent through two
 * dialogs; once consent is stored in MMKV, it fetches a splash ad, counts down on a skip label and
 * opens HomeActivity. GuideActivity's last page also leads home. Each test points the base URL
 * property at a fresh MockWebServer, and because answers land on another thread, tests poll with
 * idleUntil. The last test saves each tab-set switch value and reads the home navigation titles it
 * produces.
 */
package com.garbenia.sports.start

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettingStore
import com.garbenia.sports.http.api.AppSettingApi
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.GuideActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.SplashActivity
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app's start: splash, privacy consent, guide or home. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.baseUrl", server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("app.baseUrl")
        com.garbenia.sports.account.resetConfigStores()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        // Idling after the click runs whatever the handler posted, such as the next dialog or the
        // activity start.
        ShadowLooper.idleMainLooper()
    }

    private fun words(dialog: Dialog, vararg ids: Int) = ids.map { dialog.findViewById<TextView>(it).text.toString() }

    /** Waits for the server's answer to reach the main thread. */
    private fun idleUntil(tries: Int = 100, done: () -> Boolean) {
        repeat(tries) {
            if (done()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun freshInstallConsentLeadsToGuide() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(listOf("不同意", "同意"), words(dialog, R.id.privacy_policy_dialog_1_cancel, R.id.privacy_policy_dialog_1_ok))
        click(dialog, R.id.privacy_policy_dialog_1_ok)

        // Consent is stored under PRIVACY_POLICY_KEY, which the ad tests set directly to skip the
        // dialogs.
        assertTrue(MMKV.defaultMMKV().getBoolean(SplashActivity.PRIVACY_POLICY_KEY, false))
        assertEquals(GuideActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun decliningBothDialogsClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        click(latestDialog(), R.id.privacy_policy_dialog_1_cancel)
        val second = latestDialog()
        assertTrue(second.isShowing)
        assertEquals(listOf("不同意并退出", "同意并继续"), words(second, R.id.privacy_policy_dialog_2_cancel, R.id.privacy_policy_dialog_2_confirm))
        click(second, R.id.privacy_policy_dialog_2_cancel)

        assertTrue(splash.isFinishing)
        // Declining does not store consent, so the next launch shows the dialog again, as in the
        // fresh-install case.
        assertEquals(false, MMKV.defaultMMKV().getBoolean(SplashActivity.PRIVACY_POLICY_KEY, false))
    }

    /** Consent given; the server answers with one ad (a web page); returns once the ad and its skip label show. */
    private fun splashWithAd(): SplashActivity {
        MMKV.defaultMMKV().putBoolean(SplashActivity.PRIVACY_POLICY_KEY, true)
        // This is the only queued response, so it answers the first request the splash makes,
        // which the next test checks is splash-info.
        server.enqueue(MockResponse().setBody(
            """{"code":0,"message":"ok","data":[{"redirect_type":4,"description":"ad","image_url":"","redirect_url":"https://example.org"}]}"""
        ))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits until the skip label is visible, the sign that the ad answer was handled.
        idleUntil { splash.findViewById<View>(R.id.iv_splash_jump_text).visibility == View.VISIBLE }
        return splash
    }

    @Test
    fun consentGivenShowsSplashAdThenHome() {
        val splash = splashWithAd()
        val jump = splash.findViewById<android.widget.TextView>(R.id.iv_splash_jump_text)

        // encodedPath starts with a slash, which is removed so it can be compared with the bare
        // path.
        assertEquals("v1/splash-info", server.takeRequest(1, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath.removePrefix("/"))
        assertEquals("跳过 3", jump.text.toString())
        // The countdown ticks in real seconds; after the third tick it opens home.
        idleUntil(300) { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun tapOnSkipLabelOverTheAdSkipsToHome() {
        val splash = splashWithAd()
        // A real tap at the label's place on screen, so the view on top there receives it.
        val jump = splash.findViewById<View>(R.id.iv_splash_jump_text)
        // Gives the window coordinates of the label's top-left corner; adding half its size gives
        // the centre.
        val at = IntArray(2).also { jump.getLocationInWindow(it) }
        val x = at[0] + jump.width / 2f
        val y = at[1] + jump.height / 2f
        val time = SystemClock.uptimeMillis()
        // DOWN then UP at the same point and time make a tap; dispatching from the decor view lets
        // the topmost view at that point take it, as on a device.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            splash.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        ShadowLooper.idleMainLooper()

        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // A tap on the ad would also open its page.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun failedSplashRequestGoesHome() {
        MMKV.defaultMMKV().putBoolean(SplashActivity.PRIVACY_POLICY_KEY, true)
        server.enqueue(MockResponse().setResponseCode(500))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }

        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun guideLastPageOpensHome() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_guide_pager)
        // Jumps to the third and last page without animation, then idles so that its page view is
        // bound.
        pager.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        // ViewPager2's first child is its internal RecyclerView, whose holder for position 2 is
        // the last page.
        val list = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertEquals(HomeActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
    }

    @Test
    fun tabSetFollowsTheServerSwitch() {
        val sets = mapOf(1 to listOf("首页", "比分", "模型", "资讯", "我的"), 0 to listOf("比分", "赛事", "活动", "球场", "我的"))
        for ((switch, titles) in sets) {
            AppSettingStore.saveConfig(AppSettingApi.AppSettingConfig(switch,
                AppSettingApi.SwitchSetting(false, false, false, false, false, false, false)))
            // Cleared after saving, so no earlier cached config stands in for the one just saved.
            AppSettingStore.setCachedConfig(null)
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
            val tabs = home.get().findViewById<RecyclerView>(R.id.rv_home_navigation)
            // Measures and lays out the list by hand at 1000 by 200 so that every tab gets a view
            // holder to read.
            tabs.measure(0, 0)
            tabs.layout(0, 0, 1000, 200)
            assertEquals(titles, (0 until tabs.adapter!!.itemCount).map {
                tabs.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_home_navigation_title).text.toString()
            })
            home.pause().stop().destroy()
        }
    }
}
