/*
 * Drives AppConfigStore and AppSettingStore directly against AccountServer, and every test starts
 * and ends with empty stores. One test shows a successful fetch filling both stores. The other
 * shows that 500 replies leave an earlier saved config in place and the switch off.
 */
package com.garbenia.sports.account

import app.settings.AppConfigStore
import app.settings.AppSettingStore
import com.garbenia.sports.http.api.ConfigApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The server config and the feature switch that the app fetches at start, and what a failed fetch leaves. */
@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {

    private val server = AccountServer()

    @Before
    fun setUp() {
        server.start()
        resetConfigStores()
    }

    @After
    fun tearDown() {
        resetConfigStores()
        server.stop()
    }

    @Test
    fun fetchedConfigAndSwitchAreKept() {
        server.answer("/v1/config", """{"code":200,"data":{"mine_page_config":{"about_us":"","contact_us":{"phone":"1"},
            "privacy_policy":"http://127.0.0.1/p","user_agreement":"http://127.0.0.1/u","pay_agreement":"http://127.0.0.1/pay"}}}""")
        server.answer("/v1/user/app-setting", """{"code":200,"data":{"switch":1,"switch_setting":{}}}""")
        AppConfigStore.fetchConfig()
        AppSettingStore.fetchConfig()

        waitUntil { AppSettingStore.isSettingEnabled() && AppConfigStore.getConfig() != null }
        assertTrue(AppSettingStore.isSettingEnabled())
        assertEquals("http://127.0.0.1/p", AppConfigStore.getPrivacyPolicyUrl())
        // With the in-memory cache dropped, the pay agreement URL must still come from what the
        // fetch stored.
        AppConfigStore.setCachedConfig(null)
        assertEquals("http://127.0.0.1/pay", AppConfigStore.getPayAgreementUrl())
    }

    @Test
    fun failedFetchKeepsWhatWasStored() {
        AppConfigStore.saveConfig(ConfigApi.Config(ConfigApi.MinePageConfig("", ConfigApi.ContactUs(""),
            "http://127.0.0.1/old", "", "")))
        server.answer("/v1/config", "{}", 500)
        server.answer("/v1/user/app-setting", "{}", 500)
        AppConfigStore.fetchConfig()
        AppSettingStore.fetchConfig()

        // Waits until both requests have reached the server, then runs about 30 looper passes 10
        // ms apart so the failure callbacks finish before the stores are read.
        server.request("/v1/config")
        server.request("/v1/user/app-setting")
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        // The stores were emptied in setUp, so the switch must still read as off, and the privacy
        // URL must still be the one saved before the fetch.
        assertFalse(AppSettingStore.isSettingEnabled())
        assertEquals("http://127.0.0.1/old", AppConfigStore.getPrivacyPolicyUrl())
    }
}
