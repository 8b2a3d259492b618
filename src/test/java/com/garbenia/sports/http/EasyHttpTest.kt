/*
 * Robolectric tests of EasyHttp against a local MockWebServer, using a hand-driven LifecycleOwner.
 * setUp points the client at the server, adds a token header and resumes the owner. Each test
 * enqueues one response, sends ItemApi with GET or POST, and records callback events in order.
 * awaitEnd() then pumps the main looper until "end" arrives, after which the recorded request and
 * event list are checked. The last test destroys the owner mid-flight to show that no callback
 * after onStart is delivered.
 */
package com.garbenia.sports.http

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.AppConfig
import com.google.gson.annotations.SerializedName
import com.hjq.http.EasyHttp
import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint
import com.hjq.http.exception.HttpException
import com.hjq.http.listener.HttpCallback
import okhttp3.Call
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The HTTP client's rules: GET sends fields as the query, POST as a JSON body, failures reach onFail. */
@RunWith(RobolectricTestRunner::class)
class EasyHttpTest {

    /**
     * Request fields: matchId fills the path and does not appear as a field, offset keeps its
     * name, lotteryCategoryId is sent as lottery_category_id, and the null date is left out
     * entirely.
     */
    class ItemApi : ApiEndpoint {
        @PathParam
        private var matchId: Long = 7
        private var offset: Int = 20
        @SerializedName("lottery_category_id")
        private var lotteryCategoryId: Int = 1
        private var date: String? = null
        override fun path(): String = "v1/match/$matchId/thread"
    }

    data class Item(val name: String)

    private val server = MockWebServer()
    private val owner = object : LifecycleOwner {
        /**
         * The registry's state is set by hand, which lets the tests destroy the owner while a
         * request is in flight.
         */
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("app.baseUrl", server.url("/").toString())
        EasyHttp.setServer { AppConfig.getBaseUrl() }
        // The token header comes from a supplier, and every request is expected to carry "abc".
        EasyHttp.addHeader("token") { "abc" }
        // The owner starts RESUMED, so callbacks can be delivered in the first three tests.
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("app.baseUrl")
    }

    private fun callback() = object : HttpCallback<HttpData<List<Item>>>(null) {
        override fun onStart(call: Call) { events += "start" }
        // Records the second list element's name, which proves the body was parsed into the
        // callback's type HttpData<List<Item>>.
        override fun onSucceed(result: HttpData<List<Item>>) { events += "ok:" + result.data!![1].name }
        override fun onFail(e: Exception) { events += "fail:" + e.javaClass.simpleName }
        override fun onEnd(call: Call) { events += "end" }
    }

    /**
     * Pumps the main looper, where the callbacks are posted, until "end" is recorded or 5 s of
     * real time pass.
     */
    private fun awaitEnd() {
        val deadline = System.currentTimeMillis() + 5000
        while ("end" !in events && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun getSendsFieldsAsQueryAndParsesTheListenersType() {
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":[{"name":"a"},{"name":"b"}]}"""))
        EasyHttp.get(owner).api(ItemApi()).request(callback())
        awaitEnd()
        // takeRequest waits up to 1 s and returns null on timeout, which would make the !! fail
        // the test.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("GET", request.method)
        assertEquals("/v1/match/7/thread", request.requestUrl!!.encodedPath)
        assertEquals("20", request.requestUrl!!.queryParameter("offset"))
        assertEquals("1", request.requestUrl!!.queryParameter("lottery_category_id"))
        // The exact set proves that the path parameter and the null date are absent from the
        // query.
        assertEquals(setOf("offset", "lottery_category_id"), request.requestUrl!!.queryParameterNames)
        assertEquals("abc", request.getHeader("token"))
        assertEquals(listOf("start", "ok:b", "end"), events)
    }

    @Test
    fun postSendsTheApiAsJsonBody() {
        server.enqueue(MockResponse().setBody("""{"code":200,"data":[{"name":"x"},{"name":"y"}]}"""))
        EasyHttp.post(owner).api(ItemApi()).request(callback())
        awaitEnd()
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        // The JSON body holds the same two fields, without matchId or date.
        assertEquals("""{"offset":20,"lottery_category_id":1}""", request.body.readUtf8())
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        assertEquals(listOf("start", "ok:y", "end"), events)
    }

    @Test
    fun serverErrorGoesToOnFail() {
        server.enqueue(MockResponse().setResponseCode(500))
        EasyHttp.get(owner).api(ItemApi()).request(callback())
        awaitEnd()
        // A 500 status reaches onFail as an HttpException, and onEnd still follows.
        assertEquals(listOf("start", "fail:" + HttpException::class.java.simpleName, "end"), events)
    }

    @Test
    fun nothingIsDeliveredAfterTheOwnerIsDestroyed() {
        // The body is delayed by 200 ms, so the owner is destroyed before the response can arrive.
        server.enqueue(MockResponse().setBody("""{"data":[]}""").setBodyDelay(200, TimeUnit.MILLISECONDS))
        EasyHttp.get(owner).api(ItemApi()).request(callback())
        owner.registry.currentState = Lifecycle.State.DESTROYED
        // Waits past the 200 ms body delay, so any response has arrived before the looper is
        // idled.
        Thread.sleep(400)
        ShadowLooper.idleMainLooper()
        // Only onStart ran; once the owner is destroyed, neither the result nor onEnd is
        // delivered.
        assertEquals(listOf("start"), events)
    }
}
