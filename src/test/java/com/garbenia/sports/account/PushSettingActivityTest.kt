/*
 * Checks the push settings screen against a local account server that the test starts before each
 * case and stops after it. In the first case the upload is answered with code 200, a row click
 * flips the night no-disturbing switch and sets the stored flag, and the flag is posted as JSON.
 * In the second case the server answers 500, and the test waits for the error toast. Each case
 * registers its answer before building the activity, so the reply is already in place when the
 * click sends the upload.
 */
package com.garbenia.sports.account

import android.view.View
import app.settings.PushSettingStore
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.PushSettingActivity
import com.hjq.widget.view.SwitchButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Push settings: a row click flips its switch, stores the flag and uploads the config; a failed upload says so. */
@RunWith(RobolectricTestRunner::class)
class PushSettingActivityTest {

    /**
     * One server per test instance: setUp starts it and tearDown stops it, so answers and recorded
     * requests never carry over between cases.
     */
    private val server = AccountServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun rowClickStoresAndUploadsTheSwitch() {
        // Registered before the activity is built, so the upload that the click sends finds a
        // reply waiting.
        server.answer("/v1/user/push-config", """{"code":200}""")
        // Sets the stored flag to false first, so the switch starts unchecked and the click has a
        // known state to flip.
        PushSettingStore.setVibrationEnabled(false)
        val activity = Robolectric.buildActivity(PushSettingActivity::class.java).setup().get()
        val night = activity.findViewById<SwitchButton>(R.id.sb_push_set_night_no_disturbing_switch)
        assertFalse(night.isChecked)

        // The click goes to the row, not to the switch, so this also proves that the row forwards
        // its click to its switch.
        activity.findViewById<View>(R.id.sb_push_set_night_no_disturbing).performClick()
        assertTrue(night.isChecked)
        // The switch state and the stored flag must agree after one click, so the store is written
        // on the click itself, not later.
        assertTrue(PushSettingStore.isVibrationEnabled())
        // The double-bang fails the test if no upload reached this path.
        val sent = server.request("/v1/user/push-config")!!
        assertEquals("POST", sent.method)
        // A text match on the JSON body, so key order and other fields don't matter, only the
        // no_disturbing key being true.
        assertTrue(sent.body.readUtf8().contains("\"no_disturbing\":true"))
    }

    @Test
    fun failedUploadShowsTheError() {
        // The status 500 is passed separately from the body, so the failure is seen at the HTTP
        // level even though the body also carries a code.
        server.answer("/v1/user/push-config", """{"code":500}""", 500)
        val activity = Robolectric.buildActivity(PushSettingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.sb_push_set_new_thread).performClick()

        server.request("/v1/user/push-config")
        // The error toast comes after the asynchronous upload fails, so the test polls for it
        // instead of asserting straight away.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请求出错，请稍后重试", ShadowToast.getTextOfLatestToast())
    }
}
