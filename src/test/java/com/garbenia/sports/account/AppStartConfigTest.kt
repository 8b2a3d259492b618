/*
 * Checks the fetch done at application start against a server that is already running before the
 * application exists. The companion's class-level hooks start and stop one MockWebServer for the
 * whole class. Its dispatcher answers by path only, so the queue of the QueueDispatcher base is
 * never used. The test waits for both requests and for both stores to be filled, then clears the
 * stores.
 */
package com.garbenia.sports.account

import app.settings.AppConfigStore
import app.settings.AppSettingStore
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The app fetches the server config and the feature switch when it starts (AppApplication.onCreate). */
@RunWith(RobolectricTestRunner::class)
class AppStartConfigTest {

    companion object {
        private val server = MockWebServer()

        /** Runs before Robolectric creates the application, so its start already talks to this server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.dispatcher = object : QueueDispatcher() {
                override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): MockResponse =
                    when (request.path!!.substringBefore('?')) {
                        "/v1/config" -> MockResponse().setBody("""{"code":200,"data":{"mine_page_config":{"about_us":"",
                            "contact_us":{"phone":""},"privacy_policy":"http://127.0.0.1/p","user_agreement":"",
                            "pay_agreement":""}}}""")
                        "/v1/user/app-setting" -> MockResponse().setBody("""{"code":200,"data":{"switch":1,"switch_setting":{}}}""")
                        else -> MockResponse().setResponseCode(404)
                    }
            }
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty("app.baseUrl", server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty("app.baseUrl")
        }
    }

    @Test
    fun startFetchesConfigAndSwitch() {
        // Takes exactly two requests, waiting up to five seconds for each. Their order is not
        // fixed, so the test checks only that both paths are present and uses the list as the
        // failure message.
        val paths = (1..2).map { server.takeRequest(5, TimeUnit.SECONDS)!!.path }
        assertTrue(paths.toString(), paths.containsAll(listOf("/v1/config", "/v1/user/app-setting")))
        waitUntil { AppSettingStore.isSettingEnabled() && AppConfigStore.getConfig() != null }
        assertTrue(AppSettingStore.isSettingEnabled())
        assertEquals("http://127.0.0.1/p", AppConfigStore.getPrivacyPolicyUrl())
        // The stores outlive the test as they would outlive a process, so they are emptied here to
        // keep later classes from seeing this config.
        resetConfigStores()
    }
}
