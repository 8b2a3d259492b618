/*
 * Launches AboutActivity through its full lifecycle and compares the version label with one exact
 * string, so this test must change whenever the shown version changes.
 */
package com.garbenia.sports.account

import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The about screen shows the app's version. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun showsTheVersion() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("当前版本 V1.1.9", activity.findViewById<TextView>(R.id.contact_us_dialog_app_version).text.toString())
    }
}
