/*
 * Opens HomeActivity on MineFragment against AccountServer and checks what the tab shows and where
 * its entries lead: for a logged-out user, for a logged-in user, for the privacy link and for the
 * environment switch. Each test starts from empty config stores, a logged-out UserRepo and an idle
 * looper. Every HomeActivity it opens is kept in opened and driven through pause, stop and destroy
 * afterwards. switchOn sets the feature switch by writing the stored setting and dropping the
 * cache, so the next read sees the new value.
 */
package com.garbenia.sports.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppConfigStore
import app.settings.AppSettingStore
import app.settings.UserRepo
import com.garbenia.sports.R
import com.garbenia.sports.http.api.AppSettingApi
import com.garbenia.sports.http.api.ConfigApi
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.activity.MyCouponActivity
import com.garbenia.sports.ui.activity.PersonalDataActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.RestartActivity
import com.garbenia.sports.ui.activity.SplashActivity
import com.garbenia.sports.ui.fragment.MineFragment
import model.UserInfo
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The Mine tab as HomeActivity shows it: logged out it sends every account entry to the login, logged in it shows the user. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private val server = AccountServer()
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<HomeActivity>>()

    @Before
    fun setUp() {
        server.start()
        resetConfigStores()
        UserRepo.logout()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        UserRepo.logout()
        resetConfigStores()
        server.stop()
    }

    private fun switchOn(on: Boolean) {
        // Seven false flags fill the switch settings; only the on/off value, 1 or 0, varies.
        AppSettingStore.saveConfig(AppSettingApi.AppSettingConfig(if (on) 1 else 0,
            AppSettingApi.SwitchSetting(false, false, false, false, false, false, false)))
        AppSettingStore.setCachedConfig(null)
    }

    private fun openMine(): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("fragmentClass", MineFragment::class.java)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { opened.add(it) }.get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Each call takes the oldest started intent off the shadow's queue, so callers check after
     * every click to pair one intent with one click.
     */
    private fun nextStarted(activity: HomeActivity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun loggedOutUserIsSentToTheLogin() {
        switchOn(false)
        val activity = openMine()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_fragment_charge_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mine_fragment_item_activity).visibility)
        assertEquals("点击登录", activity.findViewById<TextView>(R.id.mine_fragment_user_name).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_fragment_item_my_coupon_count).visibility)

        for (id in listOf(R.id.mine_fragment_avatar, R.id.mine_fragment_item_push_set, R.id.mine_fragment_item_activity)) {
            activity.findViewById<View>(id).performClick()
            assertEquals(PhoneLoginActivity::class.java.name, nextStarted(activity))
        }
        // With no token, the tab must not ask the server for the user.
        assert(server.requests.none { it.path!!.startsWith("/v1/user/me") })
    }

    @Test
    fun loggedInUserSeesNameCouponsAndBalanceUntilLogout() {
        server.answer("/v1/user/me", """{"code":200,"data":{"avatar":"","id":9,"nickname":"Lee",
            "user_match_config":{},"coupon_info":{"not_use_count":3}}}""")
        server.answer("/v1/wallet/balance", """{"code":200,"data":{"coin_balance":120,"phone":"138","user_id":9}}""")
        UserRepo.login(LoginApi.Bean(token = "t-1", userId = 9))
        // The stored user is named Old, so the name can only become Lee through the /v1/user/me
        // reply, and its not_use_count of 3 drives the coupon label.
        UserRepo.saveUser(UserInfo(9, "Old", "", null))
        switchOn(true)
        val activity = openMine()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mine_fragment_charge_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_fragment_item_activity).visibility)

        val name = activity.findViewById<TextView>(R.id.mine_fragment_user_name)
        // Waits until both replies have been applied: the balance of 120 from /v1/wallet/balance
        // and the name from /v1/user/me.
        waitUntil { activity.findViewById<TextView>(R.id.mine_fragment_coin_text).text.toString() == "120" && name.text.toString() == "Lee" }
        assertEquals("Lee", name.text.toString())
        val coupons = activity.findViewById<TextView>(R.id.mine_fragment_item_my_coupon_count)
        assertEquals("3张待使用", coupons.text.toString())
        assertEquals(View.VISIBLE, coupons.visibility)
        assertEquals("120", activity.findViewById<TextView>(R.id.mine_fragment_coin_text).text.toString())
        activity.findViewById<View>(R.id.mine_fragment_user_name).performClick()
        assertEquals(PersonalDataActivity::class.java.name, nextStarted(activity))
        activity.findViewById<View>(R.id.mine_fragment_item_my_coupon).performClick()
        val couponPage = shadowOf(activity).nextStartedActivity
        assertEquals(MyCouponActivity::class.java.name, couponPage.component!!.className)
        // The intent must resolve, so MyCouponActivity has to be declared in the manifest and not
        // only named in the intent.
        assertNotNull(activity.packageManager.resolveActivity(couponPage, 0))

        // Logging out must update the views already on screen without reopening the tab.
        UserRepo.logout()
        ShadowLooper.idleMainLooper()
        assertEquals("点击登录", name.text.toString())
        assertEquals(View.GONE, coupons.visibility)
    }

    @Test
    fun privacyOpensOnlyAConfiguredPage() {
        // No config was cached or stored after the reset, so the first click must start nothing.
        val activity = openMine()
        activity.findViewById<View>(R.id.mine_fragment_item_privacy).performClick()
        assertEquals(null, nextStarted(activity))

        AppConfigStore.setCachedConfig(ConfigApi.Config(ConfigApi.MinePageConfig("", ConfigApi.ContactUs(""),
            "http://127.0.0.1/privacy", "", "")))
        activity.findViewById<View>(R.id.mine_fragment_item_privacy).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1/privacy", started.getStringExtra("url"))
    }

    /** Picks [row] of the environment list (0 test, 1 release), then starts the app as the restart does. */
    private fun switchEnvironment(row: Int) {
        val activity = openMine()
        activity.findViewById<View>(R.id.mine_fragment_avatar).performLongClick()
        ShadowLooper.idleMainLooper()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)
        // measure(0, 0) passes UNSPECIFIED specs. The 1000x1000 layout then makes the list create
        // the row views that findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        assertEquals(RestartActivity::class.java.name, nextStarted(activity))
        // The restart screen is built by hand, and the splash screen it starts is run through its
        // whole lifecycle, because a started activity is only recorded under Robolectric and never
        // created.
        val restart = Robolectric.buildActivity(RestartActivity::class.java).setup().get()
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(restart).nextStartedActivity).setup().pause().stop().destroy()
    }

    @Test
    fun environmentSwitchLogsOutRestartsAndPicksTheHost() {
        // release holds the URL of the per-test server from setUp. testHost.start overwrites
        // app.baseUrl, so its URL is copied to app.testBaseUrl and the release URL is put back.
        val release = System.getProperty("app.baseUrl")
        val testHost = AccountServer()
        testHost.start()
        System.setProperty("app.testBaseUrl", System.getProperty("app.baseUrl"))
        System.setProperty("app.baseUrl", release)
        // Marks the privacy policy as accepted under the splash screen's key; the finally block
        // removes it again.
        MMKV.defaultMMKV().putBoolean(SplashActivity.PRIVACY_POLICY_KEY, true)
        UserRepo.login(LoginApi.Bean(token = "t-1", userId = 9))
        try {
            switchEnvironment(0)
            assertTrue(AppSettingStore.isHostUrlTest())
            assertFalse(UserRepo.isLoggedIn())
            // Row 0 must send the splash request to the test host only, and row 1 must send it
            // back to the release server.
            assertNotNull(testHost.request("/v1/splash-info"))
            assertTrue(server.requests.none { it.path!!.startsWith("/v1/splash-info") })

            switchEnvironment(1)
            assertFalse(AppSettingStore.isHostUrlTest())
            assertNotNull(server.request("/v1/splash-info"))
        } finally {
            testHost.stop()
            System.clearProperty("app.testBaseUrl")
            MMKV.defaultMMKV().remove(SplashActivity.PRIVACY_POLICY_KEY)
        }
    }
}
