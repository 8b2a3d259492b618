/*
 * Test-side HTTP stub shared by the match tests. start() binds MockWebServer to a free local port
 * and routes every request through a dispatcher that records it and picks a canned response. It
 * also sets the app.baseUrl property, hands EasyHttp AppConfig.getBaseUrl(), and initialises MMKV
 * and the toast and util libraries. Tests call answer or fail before the request they affect, then
 * read requests. shutdown stops the server and clears the property, so each test needs its own
 * start. The companion holds the polling helper, the fragment host and the canned match JSON.
 */
package com.garbenia.sports.match

import base.BaseActivity
import androidx.fragment.app.Fragment
import com.garbenia.sports.other.AppConfig
import com.hjq.http.EasyHttp
import com.tencent.mmkv.MMKV
import toast.ToastUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The server of the match tests: MockWebServer on 127.0.0.1. Each answer is chosen by the request path (and the
 * `pageType` query of the match detail endpoint); a path with no answer gets 404.
 */
class MatchServer {

    private val server = MockWebServer()
    /**
     * Keys are paths without a leading slash, optionally followed by ?pageType; a later answer for
     * the same key replaces the earlier one.
     */
    private val answers = HashMap<String, MockResponse>()
    /**
     * The dispatcher appends on the server's thread while tests read on the test thread, hence a
     * copy-on-write list.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    fun start(context: android.content.Context): MatchServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val url = request.requestUrl!!
                // For example, /v1/match/7/info?pageType=lineup gives the key
                // v1/match/7/info?lineup, and a request without pageType gives v1/match/7/info.
                val key = url.encodedPath.trimStart('/') + (url.queryParameter("pageType")?.let { "?$it" } ?: "")
                // Falls back to the bare path, so an answer without a page type serves every page
                // type of that endpoint; anything else gets 404.
                return answers[key] ?: answers[url.encodedPath.trimStart('/')] ?: MockResponse().setResponseCode(404)
            }
        }
        // Port 0 lets the system pick a free port, so parallel or repeated runs do not clash.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // server.url("/") yields the base URL with a trailing slash, and it is then cleared in
        // shutdown.
        System.setProperty("app.baseUrl", server.url("/").toString())
        EasyHttp.setServer { AppConfig.getBaseUrl() }
        MMKV.initialize(context)
        ToastUtils.init(context.applicationContext as android.app.Application)
        com.blankj.utilcode.util.Utils.init(context.applicationContext as android.app.Application)
        return this
    }

    /** Answers [path] (e.g. "v1/match/7/info?lineup") with `{"code":0,"data":<data>}`. */
    fun answer(path: String, data: String) {
        // Every answer carries code 0 and an empty message around the given data.
        answers[path] = MockResponse().setBody("""{"code":0,"message":"","data":$data}""")
    }

    fun fail(path: String) {
        answers[path] = MockResponse().setResponseCode(500)
    }

    fun shutdown() {
        server.shutdown()
        System.clearProperty("app.baseUrl")
    }

    companion object {
        /** Runs the main looper (clock included) until [done] holds or 5 s pass. */
        fun waitFor(done: () -> Boolean): Boolean {
            // The five-second limit is wall-clock time, while each pass also moves the looper
            // clock forward by 50 ms, so delayed posts run as well.
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                if (done()) return true
                // Gives the HTTP threads real time to deliver responses between looper passes.
                Thread.sleep(10)
            }
            // One last check after the deadline, so a condition that became true during the final
            // sleep still counts.
            return done()
        }

        /** Shows [fragment] alone in a plain host activity. */
        fun host(fragment: Fragment): BaseActivity {
            val activity = Robolectric.buildActivity(PageHost::class.java).setup().get()
            // commitNow adds the fragment synchronously, so its view exists when host returns.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            return activity
        }

        /** A match as the detail endpoint returns it; [extra] adds fields (e.g. `"match_sub_page":{…}`). */
        fun match(id: Long = 7, status: Int = 3, category: Int = 1, extra: String = ""): String = """{
            "id":$id,"lottery_category_id":$category,"match_status":$status,"status_code":"3","status_name":"完场",
            "match_time":"2024-05-01T12:00:00Z","time_running":"0","time_played":"","time_remaining":"","thread_count":0,
            "season":"2024","season_id":"1","winner":1,"focus_count":0,"is_focus":false,
            "current_period_start_time":"2024-05-01T12:00:00Z","end_time":"2024-05-01T14:00:00Z",
            "tournament_info":{"tournament_id":3,"tournament_name":"英超"},
            "home_team":{"team_id":11,"team_name":"Home FC","team_icon":"","team_rank":3,"score_all":2,"normal_time_score":2,"half_time_score":1,
              "corner_kick_count":0,"penalty_kick_count":0,"red_card_count":0,"yellow_card_count":0},
            "away_team":{"team_id":12,"team_name":"Away FC","team_icon":"","team_rank":8,"score_all":1,"normal_time_score":1,"half_time_score":0,
              "corner_kick_count":0,"penalty_kick_count":0,"red_card_count":0,"yellow_card_count":0}
            ${if (extra.isEmpty()) "" else ",$extra"}}"""
    }
}

/** A bare screen that hosts one page. */
class PageHost : BaseActivity() {
    /**
     * Both hooks are empty, so the host adds no views or requests of its own besides the page
     * placed in android.R.id.content.
     */
    override fun initView() {}
    override fun initData() {}
}
