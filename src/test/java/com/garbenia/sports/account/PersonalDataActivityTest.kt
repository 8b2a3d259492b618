/*
 * Opens PersonalDataActivity for a user logged in with token t-1 and stored as Lee, against
 * AccountServer replies. Each test clicks one entry, waits for the matching request to reach the
 * server, then waits for the activity to react. On success the activity finishes and the user is
 * logged out. On a 500 it shows a toast and keeps the login. For an avatar it stores the uploaded
 * URL.
 */
package com.garbenia.sports.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.UserRepo
import com.garbenia.sports.R
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.ui.activity.PersonalDataActivity
import model.UserInfo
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The profile screen: the user's name, logout and account log-off through the server, a refused logout. */
@RunWith(RobolectricTestRunner::class)
class PersonalDataActivityTest {

    private val server = AccountServer()

    @Before
    fun setUp() {
        server.start()
        UserRepo.login(LoginApi.Bean(token = "t-1", userId = 9))
        UserRepo.saveUser(UserInfo(9, "Lee", "", null))
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Collects the text of every TextView in the subtree, depth first, so a name shown in any
     * child of the row is found.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun showsTheNameAndLogsOut() {
        server.answer("/user/logout", """{"code":200}""")
        val activity = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(activity.findViewById<View>(R.id.sb_person_data_name)).contains("Lee"))

        activity.findViewById<View>(R.id.personal_data_activity_logout).performClick()
        // The logout must be sent as a POST; request also waits until it arrives.
        assertEquals("POST", server.request("/user/logout")!!.method)
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertFalse(UserRepo.isLoggedIn())
    }

    @Test
    fun logsOffTheAccount() {
        server.answer("/v1/login/off", """{"code":200}""")
        val activity = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.sb_person_data_login_unregister).performClick()

        server.request("/v1/login/off")
        waitUntil { activity.isFinishing }
        assertFalse(UserRepo.isLoggedIn())
    }

    @Test
    fun refusedLogoutKeepsTheUser() {
        // Both the HTTP status and the body code are 500. The activity must answer with its
        // generic error toast and keep the session.
        server.answer("/user/logout", """{"code":500}""", 500)
        val activity = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.personal_data_activity_logout).performClick()

        server.request("/user/logout")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请求出错，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(UserRepo.isLoggedIn())
    }

    @Test
    fun pickedAvatarIsUploadedAndSaved() {
        server.answer("/update/image", """{"code":200,"data":"http://127.0.0.1/a.png"}""")
        // A three-byte temporary file serves as the picked image; its content is never checked.
        val picked = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.fl_person_data_avatar).performClick()
        // The avatar click starts an activity for a result. Delivering RESULT_OK with the file URI
        // plays the picker's answer.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val sent = server.request("/update/image")!!
        // The upload must be multipart with a part named image, and the reply's data string
        // becomes the saved avatar.
        assertTrue(sent.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(sent.body.readUtf8().contains("name=\"image\""))
        waitUntil { UserRepo.getUser()?.avatar == "http://127.0.0.1/a.png" }
        assertEquals("http://127.0.0.1/a.png", UserRepo.getUser()!!.avatar)
    }
}
