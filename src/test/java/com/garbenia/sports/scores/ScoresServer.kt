/*
 * Starts a MockWebServer on the loopback address, points the app.baseUrl system property at it and
 * repeats the app's start-up (MMKV, toasts, the EasyHttp host) so that HTTP calls in tests reach
 * that server. stop shuts the server down and removes the property. waitUntil lets a test pump the
 * Robolectric main looper while answers arrive on other threads.
 */
package com.garbenia.sports.scores

import com.garbenia.sports.other.AppConfig
import com.hjq.http.EasyHttp
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import toast.ToastUtils
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The app's server for the scores tests: MockWebServer on 127.0.0.1, set as the base URL, with the
 * start-up the application does (MMKV, toasts, the HTTP host).
 */
class ScoresServer {

    val server = MockWebServer()

    fun start() {
        // Port 0 lets the system pick a free port, so runs don't collide.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("app.baseUrl", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ToastUtils.init(app)
        EasyHttp.setServer { AppConfig.getBaseUrl() }
    }

    fun stop() {
        server.shutdown()
        System.clearProperty("app.baseUrl")
    }
}

/** Runs the main looper until [done] holds or five seconds pass; returns the last value of [done]. */
fun waitUntil(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
    return done()
}
