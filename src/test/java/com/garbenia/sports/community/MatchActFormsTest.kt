/*
 * Drives the match activity create and enroll forms against a TestServer, with a user logged in
 * for every case. The commit button must stay disabled until every text field and the time are
 * filled, and a successful send must finish the screen. Each send is checked through the query
 * parameters of the single request that was recorded. A create with no registered answer must show
 * the network error toast and keep the screen open. On the enroll form, a phone that is not 11
 * digits must be refused before any request is made.
 */
package com.garbenia.sports.community

import android.os.Looper
import app.settings.UserRepo
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.home.TestServer
import com.garbenia.sports.other.ServerTimeHolder
import com.garbenia.sports.ui.activity.MatchActCreateActivity
import com.garbenia.sports.ui.activity.MatchActEnrollActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Creating a match activity and enrolling in one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class MatchActFormsTest {

    private val web = TestServer()

    @Before
    fun setUp() {
        web.start()
        // Both forms are for logged-in users, so the login happens before any screen is opened.
        TestServer.logIn()
    }

    @After
    fun tearDown() {
        web.stop()
        // The user store outlives the test: later tests expect a logged-out user.
        UserRepo.logout()
        // Drains whatever the logout posted, so none of it runs in a later test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Extension helper, so each field fill is one short call on the screen.
     */
    private fun MatchActCreateActivity.fill(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun createCommitIsEnabledOnlyWhenTheFormIsCompleteAndSendsIt() {
        // The reply body is a JSON string literal, the smallest answer the test accepts as
        // success.
        web.answer("/v1/match-activity", "\"ok\"")
        // Calendar months count from zero, so month 2 with day 5 sets the server time to 5 March
        // 2025; the date picker opens on that day.
        ServerTimeHolder.setServerTime(Calendar.getInstance().apply { set(2025, 2, 5) }.timeInMillis)
        val screen = web.open(MatchActCreateActivity::class.java)
        val commit = screen.findViewById<TextView>(R.id.act_create_activity_commit)
        assertFalse(commit.isEnabled)
        screen.fill(R.id.act_create_activity_edit_home_team_name, "红队")
        screen.fill(R.id.act_create_activity_edit_away_team_name, "蓝队")
        screen.fill(R.id.act_create_activity_edit_address, "体育中心")
        screen.fill(R.id.act_create_activity_edit_claim, "自带球")
        // All four text fields are filled, but commit stays disabled because the time is still
        // empty.
        assertFalse(commit.isEnabled)

        screen.findViewById<TextView>(R.id.act_create_activity_time).performClick()
        web.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirming without scrolling the picker takes the server date that was set above.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ui_confirm).performClick()
        // The picked date is shown as year, month and day without leading zeros: 2025年3月5日.
        assertEquals("2025年3月5日", screen.findViewById<TextView>(R.id.act_create_activity_time).text.toString())
        assertTrue(commit.isEnabled)

        commit.performClick()
        // The screen finishes only after the server answers, so the test waits for it.
        web.await { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // single fails if the create was sent zero times or more than once.
        val sent = web.requestsTo("/v1/match-activity").single().requestUrl!!
        assertEquals("红队", sent.queryParameter("home_team_name"))
        assertEquals("蓝队", sent.queryParameter("away_team_name"))
        assertEquals("体育中心", sent.queryParameter("match_address"))
        assertEquals("自带球", sent.queryParameter("match_claim"))
        // The time is sent as yyyy-MM-dd followed by a space and a time part, so only the date
        // prefix is fixed.
        assertTrue(sent.queryParameter("match_time")!!.startsWith("2025-03-05 "))
    }

    @Test
    fun failedCreateStaysOpenWithNetworkError() {
        // No answer is registered for the create path here, and the test expects the network error
        // toast that follows.
        val screen = web.open(MatchActCreateActivity::class.java)
        screen.fill(R.id.act_create_activity_edit_home_team_name, "红队")
        screen.fill(R.id.act_create_activity_edit_away_team_name, "蓝队")
        screen.fill(R.id.act_create_activity_edit_address, "体育中心")
        screen.fill(R.id.act_create_activity_edit_claim, "自带球")
        // Setting the time text directly skips the picker, and the form still counts as complete.
        screen.findViewById<TextView>(R.id.act_create_activity_time).text = "2025年3月5日"
        screen.findViewById<TextView>(R.id.act_create_activity_commit).performClick()
        val expected = screen.getString(R.string.status_layout_error_network)
        web.await { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun enrollRejectsAPhoneThatIsNot11DigitsAndSendsAValidOne() {
        web.answer("/v1/match-activity/enroll", "\"ok\"")
        // The activity id reaches the enroll screen through EXTRA_ACT_ID; the value 7 comes back
        // below as activity_id.
        val intent = Intent().putExtra(MatchActEnrollActivity.EXTRA_ACT_ID, 7)
        val screen = web.open(MatchActEnrollActivity::class.java, intent)
        val commit = screen.findViewById<TextView>(R.id.act_enroll_activity_commit)
        assertFalse(commit.isEnabled)
        screen.findViewById<EditText>(R.id.act_enroll_activity_edit_name).setText("张三")
        screen.findViewById<EditText>(R.id.act_enroll_activity_edit_phone).setText("1380013")
        // Two non-empty fields are enough to enable commit, so the length check on the phone
        // happens only on click.
        assertTrue(commit.isEnabled)
        commit.performClick()
        // The condition never holds, so the wait runs its whole course and gives any request time
        // to arrive before the count of zero is checked.
        web.await { false }
        assertEquals(screen.getString(R.string.common_phone_input_error), ShadowToast.getTextOfLatestToast())
        // Zero requests proves that the seven-digit phone was refused on the device.
        assertEquals(0, web.requestsTo("/v1/match-activity/enroll").size)

        screen.findViewById<EditText>(R.id.act_enroll_activity_edit_phone).setText("13800138000")
        commit.performClick()
        web.await { screen.isFinishing }
        // All enroll values travel as query parameters on the request url.
        val body = web.requestsTo("/v1/match-activity/enroll").single().requestUrl!!
        assertEquals("7", body.queryParameter("activity_id"))
        assertEquals("13800138000", body.queryParameter("phone"))
        assertEquals("张三", body.queryParameter("username"))
        assertTrue(screen.isFinishing)
    }
}
