/*
 * Opens the "my activities" screen for a logged-in user and reads the titles straight from the
 * laid-out rows. The second case loads the list once, clears every server answer, and opens the
 * screen again. The request then fails, and the screen must show the network error toast while
 * still listing the titles from the earlier successful load.
 */
package com.garbenia.sports.community

import android.os.Looper
import app.settings.UserRepo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.home.TestServer
import com.garbenia.sports.ui.activity.MyActActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** "My activities": the user's enrolled match activities, cached for the next visit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class MyActActivityTest {

    private val web = TestServer()

    /**
     * Builds only the title and the enroll time, the two fields that a row shows.
     */
    private fun act(title: String) = """{"title":"$title","enroll_time":"2025-03-05T10:00:00Z"}"""

    @Before
    fun setUp() {
        web.start()
        TestServer.logIn()
    }

    @After
    fun tearDown() {
        web.stop()
        // The user store outlives the test: later tests expect a logged-out user.
        UserRepo.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(screen: MyActActivity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.my_match_act_list)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.my_match_act_item_title).text.toString()
        }
    }

    @Test
    fun listsTheUsersActivities() {
        web.answer("/v1/match-activity/me", "[${act("周末友谊赛")},${act("夜场五人制")}]")
        val screen = web.open(MyActActivity::class.java)
        web.await { rows(screen).size == 2 }
        assertEquals(listOf("周末友谊赛", "夜场五人制"), rows(screen))
    }

    @Test
    fun failedRequestKeepsTheCachedListAndToasts() {
        web.answer("/v1/match-activity/me", "[${act("周末友谊赛")}]")
        val first = web.open(MyActActivity::class.java)
        web.await { rows(first).size == 1 }
        // With no answers left, the second screen's request fails.
        web.answers.clear()
        val screen = web.open(MyActActivity::class.java)
        val expected = screen.getString(R.string.status_layout_error_network)
        web.await { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
        // The title from the first visit is still listed after the failed request.
        assertEquals(listOf("周末友谊赛"), rows(screen))
    }
}
