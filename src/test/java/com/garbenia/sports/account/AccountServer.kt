/*
 * Gives each account test a local HTTP server and the app singletons it needs. start installs a
 * dispatcher that records every request and looks up a canned reply by path, binds a free port,
 * publishes the URL as app.baseUrl, and initialises MMKV, toasts, the activity manager and
 * EasyHttp's server. Tests register replies with answer, then read what arrived through requests
 * or request, which runs the main looper while it waits.
 */
package com.garbenia.sports.account

import app.matchevent.ActivityManager
import app.settings.AppConfigStore
import app.settings.AppSettingStore
import com.garbenia.sports.other.AppConfig
import com.hjq.http.EasyHttp
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import toast.ToastUtils

/** A MockWebServer on 127.0.0.1 that answers each path with the JSON a test gives (404 otherwise) and keeps what it got. */
class AccountServer {

    private val server = MockWebServer()
    private val answers = ConcurrentHashMap<String, MockResponse>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // The query string is cut off, so /v1/user/me?x=1 gets the reply for /v1/user/me.
                // A later answer for the same path replaces the earlier one.
                return answers[request.path!!.substringBefore('?')] ?: MockResponse().setResponseCode(404)
            }
        }
        // Port 0 lets the system pick a free port, which server.url then reports.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("app.baseUrl", server.url("/").toString())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        ToastUtils.init(RuntimeEnvironment.getApplication())
        ActivityManager.getInstance().init(RuntimeEnvironment.getApplication())
        // EasyHttp gets a lambda rather than a fixed URL, so AppConfig.getBaseUrl is asked again
        // each time EasyHttp calls it.
        EasyHttp.setServer { AppConfig.getBaseUrl() }
    }

    fun stop() {
        // Runs what is still posted: a LiveData kept by a store across tests posts nothing new while a value is pending.
        ShadowLooper.idleMainLooper()
        server.shutdown()
        System.clearProperty("app.baseUrl")
    }

    fun answer(path: String, json: String, code: Int = 200) {
        answers[path] = MockResponse().setResponseCode(code).setBody(json)
    }

    /** The first request the server got on [path], waiting for it while the main looper runs. */
    fun request(path: String): RecordedRequest? {
        waitUntil { requests.any { it.path!!.substringBefore('?') == path } }
        return requests.firstOrNull { it.path!!.substringBefore('?') == path }
    }
}

/** Runs the main looper until [done] holds, for at most five seconds. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    // The loop ends as soon as done holds or 5000 ms have passed. It does not fail on timeout, so
    // the caller's own assertions must report the failure.
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
    ShadowLooper.idleMainLooper()
}

/** Empties the stores of the server config and the feature switch: they outlive a test, like the app's process. */
fun resetConfigStores() {
    for (store in listOf(AppConfigStore, AppSettingStore)) {
        // Reaches the private MMKV field named storage by reflection, so renaming that field
        // breaks every test that resets the stores.
        val field = store.javaClass.getDeclaredField("storage").apply { isAccessible = true }
        (field.get(store) as MMKV).clearAll()
    }
    // The cached configs are set to null as well, so that no in-memory copy remains after the
    // storage is cleared.
    AppConfigStore.setCachedConfig(null)
    AppSettingStore.setCachedConfig(null)
}
