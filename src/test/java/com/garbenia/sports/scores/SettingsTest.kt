/*
 * Drives the football and basketball alert settings screens under Robolectric against the mock
 * server. The tests check which taps change only local settings, which send the user to phone
 * login, and which upload the settings. setUp starts the server, logs out and installs a
 * dispatcher that answers every request with success and records each POST as one line holding
 * method, path and body. Tests call logIn partway through and use waitUntil to let the background
 * upload reach the dispatcher.
 */
package com.garbenia.sports.scores

import android.widget.CheckBox
import android.widget.TextView
import app.settings.BasketballSettingStore
import app.settings.SettingRepo
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.SettingBasketballActivity
import com.garbenia.sports.ui.activity.SettingFootballActivity
import com.hjq.widget.view.SwitchButton
import app.settings.UserRepo
import com.garbenia.sports.http.api.LoginApi
import com.weigan.loopview.LoopView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList

/** Football and basketball alert settings: stored locally, uploaded when logged in, login gate otherwise. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val server = ScoresServer()
    /**
     * The dispatcher adds entries from MockWebServer's thread while the test reads them on its own
     * thread, which this list allows without locking.
     */
    private val uploads = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.start()
        // Every test starts logged out, so the login gate applies until logIn is called.
        UserRepo.logout()
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The application's start-up config fetches (GET) may land here late; only uploads count.
                if (request.method == "POST") uploads += "${request.method} ${request.requestUrl!!.encodedPath} ${request.body.readUtf8()}"
                // Every request gets the same success body, so uploads never fail in these tests.
                return MockResponse().setBody("""{"code":0,"data":{}}""")
            }
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun logIn() = UserRepo.login(LoginApi.Bean(token = "t-1"))

    @Test
    fun footballAlertsPushAndRingtone() {
        val activity = Robolectric.buildActivity(SettingFootballActivity::class.java).setup().get()
        // Local alert switches: no login needed, nothing sent.
        val sound = SettingRepo.isSoundEnabled()
        assertEquals(sound, activity.findViewById<CheckBox>(R.id.sb_setting_goal_tone_checkbox_sound).isChecked)
        activity.findViewById<CheckBox>(R.id.sb_setting_goal_tone_checkbox_sound).performClick()
        assertEquals(!sound, SettingRepo.isSoundEnabled())

        // A push option needs a logged-in user.
        activity.findViewById<CheckBox>(R.id.sb_setting_push_checkbox_start_game).performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(SettingRepo.getFollowPush().start_game)
        // The box goes back to the stored option, which is still in effect.
        assertTrue(activity.findViewById<CheckBox>(R.id.sb_setting_push_checkbox_start_game).isChecked)

        logIn()
        activity.findViewById<CheckBox>(R.id.sb_setting_push_checkbox_goal).performClick()
        assertTrue(waitUntil { uploads.isNotEmpty() })
        // single() also proves that the logged-out taps above sent nothing.
        val upload = uploads.single()
        assertTrue(upload, upload.startsWith("POST /v1/user/config "))
        // goal read true before the tap and false after it, while start_game keeps its stored
        // true; the goal_notify list carries sound exactly when the sound switch is now on, that
        // is, when it started off.
        assertTrue(upload, "\"goal\":false" in upload && "\"start_game\":true" in upload)
        assertTrue(upload, "\"goal_notify\":[" in upload && ("\"sound\"" in upload) == !sound)

        // Home goal ringtone through the picker.
        activity.findViewById<android.view.View>(R.id.sb_setting_goal_sound_home).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Index 2 in the picker is the entry the assertions below expect, named by the drum
        // ringtone resource.
        dialog.findViewById<LoopView>(R.id.notify_ring_select_confirm_loop).setInitPosition(2)
        dialog.findViewById<TextView>(R.id.notify_ring_select_confirm).performClick()
        assertEquals("军鼓", activity.findViewById<TextView>(R.id.sb_setting_goal_sound_home_text).text.toString())
        assertEquals("军鼓", SettingRepo.getHomeRingName())
        assertEquals(R.raw.sound_drum, SettingRepo.getHomeRingResId())
    }

    @Test
    fun onlyFocusSwitchIsRefusedWhenLoggedOut() {
        val activity = Robolectric.buildActivity(SettingFootballActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.sb_setting_remind_only_focus).performClick()
        // The switch stays off while logged out; the tap opens login instead.
        assertFalse(activity.findViewById<SwitchButton>(R.id.sb_setting_only_focus_switch).isChecked)
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        waitUntil { true }
        assertTrue(uploads.isEmpty())
    }

    @Test
    fun basketballAlertsUploadWhenLoggedIn() {
        val loggedOut = Robolectric.buildActivity(SettingBasketballActivity::class.java).setup().get()
        loggedOut.findViewById<CheckBox>(R.id.sb_setting_basketball_push_checkbox_score).performClick()
        // After this tap while logged out, single-quarter score alerts read off in the local
        // store.
        assertFalse(BasketballSettingStore.isSingleQuarterScore())
        loggedOut.findViewById<android.view.View>(R.id.sb_setting_basketball_remind_only_focus).performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(loggedOut).nextStartedActivity.component!!.className)
        waitUntil { true }
        assertTrue(uploads.isEmpty())

        logIn()
        val activity = Robolectric.buildActivity(SettingBasketballActivity::class.java).setup().get()
        // Cleared so that only uploads from the tap below are counted, not anything the new screen
        // sent on opening.
        uploads.clear()
        activity.findViewById<android.view.View>(R.id.sb_setting_basketball_remind_only_focus).performClick()
        assertTrue(BasketballSettingStore.isLiveEnabled())
        // Waits for the upload that carries the focus-only flag; uploads.last() below is then that
        // upload or a later one.
        assertTrue(waitUntil { uploads.any { "\"only_notify_follow\":true" in it } })
        val upload = uploads.last()
        assertTrue(upload, upload.startsWith("POST /v1/user/basketball-config "))
        // The basketball upload carries finish_game_notify and leaves the locally stored
        // single-quarter setting out.
        assertTrue(upload, "\"finish_game_notify\":true" in upload && "singleQuarterScore" !in upload)
    }
}
