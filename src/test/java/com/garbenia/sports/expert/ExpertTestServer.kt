/*
 * Shared fixture for the expert tests. start() initialises the toast, util and MMKV singletons,
 * sets the login state, and installs a dispatcher that records each request and answers from
 * bodies. It also points EasyHttp at the server through the app.baseUrl system property. Tests may
 * add to bodies at any time, since the lookup happens per request, and read what was sent through
 * requests or paths(). stop() shuts the server and clears the property; each test class calls it
 * after every test.
 */
package com.garbenia.sports.expert

import android.os.Looper
import com.garbenia.sports.other.AppConfig
import app.settings.UserRepo
import com.blankj.utilcode.util.Utils
import com.garbenia.sports.http.api.LoginApi
import com.hjq.http.EasyHttp
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toast.ToastUtils
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** MockWebServer on 127.0.0.1 answering "METHOD /path" with the JSON a test puts in [bodies]; anything else gets a 500. */
class ExpertTestServer {
    private val server = MockWebServer()
    val bodies = mutableMapOf<String, String>()
    /**
     * A copy-on-write list because the dispatcher appends from the server's thread while tests
     * read on the main thread.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    fun start(loggedIn: Boolean): ExpertTestServer {
        val app = RuntimeEnvironment.getApplication()
        ToastUtils.init(app)
        Utils.init(app)
        MMKV.initialize(app)
        // UserRepo keeps its store for the whole run, so the login state goes through it.
        if (loggedIn) UserRepo.login(LoginApi.Bean(token = "token-1", userId = 1)) else UserRepo.logout()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // The key is the method and the encoded path without the query. For example, GET
                // /v1/expert/9/tournament/36/thread?offset=20 still finds the body stored under
                // "GET /v1/expert/9/tournament/36/thread".
                val body = bodies[request.method + " " + request.requestUrl!!.encodedPath]
                return if (body != null) MockResponse().setBody(body) else MockResponse().setResponseCode(500)
            }
        }
        // Port 0 lets the system pick a free port; server.url reads the real one back.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("app.baseUrl", server.url("/").toString())
        EasyHttp.setServer { AppConfig.getBaseUrl() }
        return this
    }

    fun stop() {
        server.shutdown()
        System.clearProperty("app.baseUrl")
    }

    /**
     * Same "METHOD /path" form as the bodies keys, in the order the requests arrived.
     */
    fun paths(): List<String> = requests.map { it.method + " " + it.requestUrl!!.encodedPath }

    /** Moves the main looper's clock on (throttled clicks need 1.5 s since the clock's start). */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper (and its clock) until [condition] holds, about 5 s at most (counted in sleeps: the clock is Robolectric's). */
    fun waitUntil(condition: () -> Boolean) {
        var rounds = 0
        // Each round runs 20 ms of looper time and sleeps 10 ms of real time so network threads
        // can progress; the condition is checked before the first round, so a condition that
        // already holds costs nothing.
        while (!condition() && rounds++ < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // Fails the test when the condition still does not hold after the 400th round.
        assertTrue(condition())
    }
}
