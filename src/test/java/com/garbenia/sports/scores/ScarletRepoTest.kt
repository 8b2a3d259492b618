/*
 * Runs ScarletRepo against a local mock server under Robolectric and checks three outputs: the
 * frames the app sends, the events posted on a LiveEventBus channel, and the popup window. Each
 * test queues its mock responses in the order the app requests them: the HTTP token reply first,
 * then, in the success case, a websocket upgrade. That upgrade's listener answers the app's first
 * frame with a MatchEvent message. setUp starts the server and subscribes the observer before any
 * activity is bound, so no event is missed, and tearDown undoes both.
 */
package com.garbenia.sports.scores

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.settings.SettingRepo
import com.garbenia.sports.R
import com.garbenia.sports.scarlet.ScarletRepo
import com.garbenia.sports.scarlet.model.MatchEventData
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Live match events: socket token over HTTP, websocket auth, a goal event reaches the lists and the popup. */
@RunWith(RobolectricTestRunner::class)
class ScarletRepoTest {

    private val server = ScoresServer()
    /**
     * The websocket listener adds to this on an OkHttp thread while the test thread reads it,
     * hence a thread-safe list.
     */
    private val fromApp = CopyOnWriteArrayList<String>()
    private val events = mutableListOf<MatchEventData>()
    /**
     * observeForever has no lifecycle owner and the bus is global, so tearDown must remove this
     * observer or it would keep collecting events in later tests.
     */
    private val observer = Observer<MatchEventData> { events += it }

    @Before
    fun setUp() {
        server.start()
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java).observeForever(observer)
    }

    @After
    fun tearDown() {
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java).removeObserver(observer)
        server.stop()
    }

    /**
     * match_id 42 and the two team names are the values checked later in the event and the popup.
     */
    private val goal = """{"sport_type":1,"match_id":42,"event_name":"进球","home_value":1,"away_value":0,
        "event_team":1,"match_event_type":1,"home_team_name":"主队","away_team_name":"客队","match_status":2,
        "time":2730,"score_tables":null}"""

    @Test
    fun goalEventOverTheWebsocketUpdatesListsAndShowsThePopup() {
        val ended = java.util.concurrent.atomic.AtomicBoolean()
        // Answers the token request; tok-1 must later reappear inside the Auth frame.
        server.server.enqueue(MockResponse().setBody("""{"code":0,"data":{"token":"tok-1"}}"""))
        server.server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            // Replies only after the app's first frame, so fromApp.first() is the Auth message.
            override fun onMessage(webSocket: WebSocket, text: String) {
                fromApp += text
                // Because goal is a String, Gson writes data as an escaped JSON string rather than
                // a nested object.
                val message = mapOf("type" to "MatchEvent", "data" to goal)
                webSocket.send(com.google.gson.Gson().toJson(message))
            }

            // Either a clean close or a failure counts as the socket having ended.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { ended.set(true) }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { ended.set(true) }
        }).setHeadersDelay(300, TimeUnit.MILLISECONDS))
        // The user keeps the goal popup and vibration and turns the goal sound off.
        SettingRepo.setSoundEnabled(false)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ScarletRepo.bindLifecycle(screen.get())

        assertTrue(waitUntil { events.isNotEmpty() })
        // The first recorded request must be the token call; takeRequest returns null after one
        // second, failing at the !!.
        assertEquals("/v1/socket/token", server.server.takeRequest(1, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath)
        val auth = JsonParser.parseString(fromApp.first()).asJsonObject
        assertEquals("Auth", auth["type"].asString)
        // The Auth data field is itself JSON text, so it is parsed a second time.
        assertEquals("tok-1", JsonParser.parseString(auth["data"].asString).asJsonObject["token"].asString)
        assertEquals(42L, events.single().match_id)

        // The goal popup is a window over the activity.
        assertTrue(waitUntil { popupText() != null })
        // The expected text joins home_team_name and event_name from goal.
        assertEquals("主队（进球）", popupText())

        // The socket ends with the screen it was bound to.
        screen.destroy()
        // Destroying the activity ends its lifecycle; the server side must then see the socket
        // close.
        assertTrue(waitUntil { ended.get() })
    }

    @Test
    fun failedTokenRequestOpensNoSocket() {
        server.server.enqueue(MockResponse().setResponseCode(500))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ScarletRepo.bindLifecycle(activity)
        waitUntil { server.server.requestCount >= 1 }
        // The sleep and the main-looper idle give any follow-up request a chance to appear before
        // the count is checked.
        Thread.sleep(300)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // One request means only the failed token call was made, with no upgrade attempt.
        assertEquals(1, server.server.requestCount)
        assertTrue(events.isEmpty())
    }

    /**
     * Scans every view Robolectric's window manager holds and returns the home-team text of the
     * first one that has it, or null when no popup exists.
     */
    private fun popupText(): String? {
        val wm = RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager::class.java)
        val views: List<View> = (shadowOf(wm) as ShadowWindowManagerImpl).views
        return views.firstNotNullOfOrNull { it.findViewById<TextView?>(R.id.match_event_view_home_team_name) }?.text?.toString()
    }
}
