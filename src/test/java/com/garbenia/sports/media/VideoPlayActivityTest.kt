/*
 * Robolectric tests for the video player screen. The first test lets the Builder fire its intent,
 * which Robolectric records instead of launching. It then builds the activity from that captured
 * intent and checks the title, the VideoView path and that the left icon finishes the screen. The
 * second test shows that setting up the plain activity with no extras throws.
 */
package com.garbenia.sports.media

import android.content.pm.ActivityInfo
import android.widget.TextView
import android.widget.VideoView
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video player screen: started through its Builder, it shows the title and plays the url. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayActivityTest {

    @Test
    fun builderStartShowsTitleAndPlaysUrlAndBackFinishes() {
        val app = RuntimeEnvironment.getApplication()
        VideoPlayActivity.Builder().setUrl("file:///sdcard/goal.mp4").setTitle("进球回放")
            .setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).start(app)
        // The Builder only fires an intent, so the test must pull it from the application shadow
        // and build the activity itself.
        val intent = shadowOf(app).nextStartedActivity
        // Landscape orientation routes the intent to the Landscape subclass, not to the base
        // activity.
        assertEquals(VideoPlayActivity.Landscape::class.java.name, intent.component?.className)
        Robolectric.buildActivity(VideoPlayActivity.Landscape::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals("进球回放", activity.findViewById<TextView>(R.id.tv_player_view_title).text.toString())
            val video = activity.findViewById<VideoView>(R.id.vv_player_view_video)
            assertEquals("file:///sdcard/goal.mp4", shadowOf(video).videoPath)
            // With the screen set up from that intent, the left icon closes it.
            activity.findViewById<android.view.View>(R.id.iv_player_view_left).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun startWithoutParametersFails() {
        val controller = Robolectric.buildActivity(VideoPlayActivity::class.java)
        try {
            assertThrows(IllegalArgumentException::class.java) { controller.setup() }
        } finally {
            // Runs whether the assertion passes or not, so the half-built activity is finished
            // either way.
            controller.get().finish()
        }
    }
}
