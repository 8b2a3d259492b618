package com.garbenia.sports.expert

import androidx.appcompat.app.AppCompatActivity
import com.garbenia.sports.http.api.GoodAtTournamentApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.AppConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The experts of one good-at tournament: tournament and page go in the query, tabs and experts come back. */
@RunWith(RobolectricTestRunner::class)
class GoodAtTournamentApiTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("app.baseUrl", server.url("/").toString())
        EasyHttp.setServer { AppConfig.getBaseUrl() }
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun sendsTournamentAndOffsetAndReadsTabsAndExperts() {
        // Tabs come back under data.tournaments and experts under data.detail.expert_infos.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"tournaments":[{"tournament_id":36,"tournament_name":"英超"}],
            "detail":{"expert_infos":[{"id":9,"nickname":"老王","good_at_list":[]}]}}}"""))
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var result: GoodAtTournamentApi.GoodAtTourResp? = null
        var done = false
        // Tournament 36 and offset 20 are set on the API object and must both show up as query
        // parameters.
        EasyHttp.get(owner).api(GoodAtTournamentApi().setTournamentId(36).setOffset(20))
            .request(object : HttpCallback<HttpData<GoodAtTournamentApi.GoodAtTourResp>>(null) {
                override fun onSucceed(data: HttpData<GoodAtTournamentApi.GoodAtTourResp>) { result = data.data; done = true }
                override fun onFail(e: Exception) { done = true }
            })
        // takeRequest returns null after 5 s without a request, which fails at the !! here.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        val deadline = System.currentTimeMillis() + 5000
        // Idling the main looper lets callbacks posted to it run. After an onFail or the timeout,
        // result stays null and the result!! checks below fail.
        while (!done && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

        assertEquals("/v1/expert/rank/tournament", request.requestUrl!!.encodedPath)
        assertEquals("36", request.requestUrl!!.queryParameter("tournament_id"))
        assertEquals("20", request.requestUrl!!.queryParameter("offset"))
        assertEquals("英超", result!!.tournaments!![0].tournament_name)
        assertEquals("老王", result!!.detail!!.expert_infos!![0].nickname)
    }
}
