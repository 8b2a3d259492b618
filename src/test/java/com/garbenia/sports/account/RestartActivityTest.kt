/*
 * Builds the restart screen and checks what it started: the splash screen, opened with
 * FLAG_ACTIVITY_CLEAR_TASK so the old task is cleared. It also checks that the restart screen is
 * already finishing once setup returns.
 */
package com.garbenia.sports.account

import android.content.Intent
import com.garbenia.sports.ui.activity.RestartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The restart screen opens the app's launcher screen in a fresh task and closes itself. */
@RunWith(RobolectricTestRunner::class)
class RestartActivityTest {

    @Test
    fun opensTheLauncherScreenInAFreshTask() {
        val activity = Robolectric.buildActivity(RestartActivity::class.java).setup().get()
        // Robolectric records started intents instead of launching them, so the next one is the
        // intent that the screen sent during setup.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.garbenia.sports.ui.activity.SplashActivity", started.component!!.className)
        // Masks only the clear-task bit, so any other flags on the intent are allowed.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }
}
