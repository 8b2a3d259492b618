/*
 * Serves canned JSON to the app from a MockWebServer on a free local port and records every
 * request for later checks. start() puts the server's root URL into the app.baseUrl system
 * property and, when the app's own Application did not run, does that library setup itself. stop()
 * drains the main looper, shuts the server down and clears the property. Tests queue answers per
 * path with answer or fail, and pump the looper with idleUntil while OkHttp's threads deliver
 * responses.
 */
package com.garbenia.sports.wallet

import app.matchevent.ActivityManager
import com.garbenia.sports.other.AppConfig
import com.hjq.http.EasyHttp
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import toast.ToastUtils
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The server of the wallet tests: MockWebServer on 127.0.0.1 answering each path with the JSON a
 * test gives (404 for the rest), and the requests it got.
 */
class WalletServer {
    private val server = MockWebServer()
    /**
     * Keyed by path without the leading slash; the dispatcher reads this map on OkHttp's threads
     * while tests write it, so both sides lock on it.
     */
    private val answers = HashMap<String, ArrayDeque<MockResponse>>()
    /**
     * Copy-on-write, because the dispatcher appends while a test filters.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    fun start(): WalletServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // The query is not part of the key, so every offset of one path shares one queue.
                val path = request.requestUrl!!.encodedPath.trimStart('/')
                synchronized(answers) {
                    val queue = answers[path] ?: return MockResponse().setResponseCode(404)
                    // The last answer is never removed: with answers a and b queued, the requests
                    // get a, b, b and so on.
                    return if (queue.size > 1) queue.removeFirst() else queue.first()
                }
            }
        }
        // Port 0 lets the system choose a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("app.baseUrl", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // What the app's Application sets up, for as long as the manifest names none.
        if (app.javaClass.name != "com.garbenia.sports.app.AppApplication") {
            MMKV.initialize(app)
            ToastUtils.init(app)
            ActivityManager.getInstance().init(app)
            EasyHttp.setServer { AppConfig.getBaseUrl() }
        }
        return this
    }

    fun stop() {
        // LiveData.postValue posts once until delivered: a post lost with this test's looper would
        // swallow every later one, so what is still posted runs now.
        ShadowLooper.idleMainLooper()
        server.shutdown()
        System.clearProperty("app.baseUrl")
    }

    /** Answers [path] with {"code":200,"data":[data]}; several answers are given out in turn, the last one stays. */
    fun answer(path: String, vararg data: String): WalletServer {
        synchronized(answers) {
            // Replaces any earlier queue for the path, including answers not yet given out.
            answers[path] = ArrayDeque(data.map { MockResponse().setBody("""{"code":200,"message":"ok","data":$it}""") })
        }
        return this
    }

    fun fail(path: String): WalletServer {
        // A single 500 answer, kept for every later request to the path.
        synchronized(answers) { answers[path] = ArrayDeque(listOf(MockResponse().setResponseCode(500))) }
        return this
    }

    /**
     * Compared without the leading slash and without the query.
     */
    fun requestsTo(path: String): List<RecordedRequest> =
        requests.filter { it.requestUrl!!.encodedPath.trimStart('/') == path }

    /** Runs the main looper until [done] holds (answers arrive on OkHttp's threads), at most [millis]. */
    fun idleUntil(millis: Int = 5000, done: () -> Boolean) {
        // The wait runs in 20 ms steps: the default 5000 gives 250 rounds. A value under 20 gives
        // no rounds, only the final idle.
        repeat(millis / 20) {
            ShadowLooper.idleMainLooper()
            // done is checked only after the looper has run, so work posted by a response that has
            // already arrived is seen.
            if (done()) return
            Thread.sleep(20)
            // Lets animations and delayed posts (pull-to-refresh starts) move on too.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        // Returns without failing once the time is up; the caller's own assertion reports a wait
        // that never ended, which also lets idleUntil(300) { false } serve as a pause.
        ShadowLooper.idleMainLooper()
    }
}
