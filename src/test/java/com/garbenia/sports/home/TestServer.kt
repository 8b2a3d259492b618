package com.garbenia.sports.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.settings.UserRepo
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.other.AppConfig
import com.hjq.http.EasyHttp
import com.tencent.mmkv.MMKV
import toast.ToastUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration

/**
 * A MockWebServer on 127.0.0.1 answering each path with the JSON a test gives (404 otherwise), set as the
 * app's base URL, plus the MMKV store the screens cache in.
 */
class TestServer {

    val server = MockWebServer()
    /**
     * Keyed by encoded path only, so the query string and the method do not affect which answer is
     * chosen.
     */
    val answers = mutableMapOf<String, MockResponse>()
    /**
     * Appended on the server's dispatch thread and read from the test thread, so every access
     * locks on the list.
     */
    val requests = mutableListOf<RecordedRequest>()
    /**
     * Controllers of activities opened through open(); stop() tears them down in reverse order.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Creates, starts and resumes [cls] (with [intent]); stop() destroys it so it cannot react to later tests. */
    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        screens += controller
        return controller.get()
    }

    fun start(): TestServer {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        ToastUtils.init(RuntimeEnvironment.getApplication())
        // The user store outlives a test, so every test starts logged out.
        UserRepo.logout()
        // Delivers the logout event now, so screens opened by the test do not receive it.
        shadowOf(Looper.getMainLooper()).idle()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests += request }
                val path = request.requestUrl!!.encodedPath
                return answers[path] ?: MockResponse().setResponseCode(404)
            }
        }
        // Port 0 lets the system choose a free port, and server.url() then reports the real
        // address.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The base URL property is set before the client's server is configured, so requests go to
        // this MockWebServer.
        System.setProperty("app.baseUrl", server.url("/").toString())
        EasyHttp.setServer { AppConfig.getBaseUrl() }
        return this
    }

    fun stop() {
        // runCatching keeps one failing lifecycle step from skipping the teardown of the other
        // screens.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        // Flushes the callbacks posted by the teardown before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
        System.clearProperty("app.baseUrl")
    }

    /** Answers [path] with HTTP 200 and `{"code":200,"message":"ok","data":<data>}`. */
    fun answer(path: String, data: String) {
        // Each call replaces any earlier answer for the same path.
        answers[path] = MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":$data}")
    }

    /**
     * Takes a snapshot under the lock, so a request arriving during the filter cannot disturb it.
     */
    fun requestsTo(path: String): List<RecordedRequest> =
        synchronized(requests) { requests.filter { it.requestUrl!!.encodedPath == path } }

    /** Runs the main looper (clock included) until [done] holds or 5 s of real time pass. */
    fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Advancing the looper clock by 100 ms runs posted and delayed tasks, and the short
            // real sleep gives the server and network threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Always idles another 500 ms, even after success, so follow-up posts such as toasts or
        // activity starts can land; await { false } therefore takes about 5.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    companion object {
        /** Logs the user in the way the login screen does. */
        fun logIn() {
            UserRepo.login(LoginApi.Bean(token = "token-1", userId = 1))
        }
    }
}
