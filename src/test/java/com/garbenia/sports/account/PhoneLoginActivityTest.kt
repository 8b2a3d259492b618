/*
 * Drives PhoneLoginActivity under Robolectric against a local AccountServer. Each test queues a
 * canned answer for a path, fills the phone, code and agreement views, and clicks a button. It
 * then reads back the request the server recorded and checks toasts, finishing, UserRepo state and
 * login-bus events. setUp starts the server, logs out and subscribes an observer to the login bus,
 * then clears what that subscription delivered, so each test sees only the events it causes.
 * tearDown unsubscribes before it stops the server.
 */
package com.garbenia.sports.account

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.settings.AppConfigStore
import app.settings.UserRepo
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ConfigApi
import com.garbenia.sports.ui.activity.BrowserActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Phone login: the code request, a login that saves the user and tells the app, a login the server refuses. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginActivityTest {

    /**
     * JUnit makes a new instance for each test, so this server, its answers and the two lists
     * never carry over between tests.
     */
    private val server = AccountServer()
    private val events = ArrayList<Boolean>()
    private val tokensSeen = ArrayList<String>()
    /**
     * Records the stored token at the moment each event arrives. This is what lets the login test
     * prove the token was saved before the event was posted.
     */
    private val observer = Observer<Boolean> { events += it; tokensSeen += UserRepo.getToken() }

    @Before
    fun setUp() {
        server.start()
        // Every test starts logged out, so a refused login can be checked as no user at all.
        UserRepo.logout()
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).observeForever(observer)
        // Running the main looper and then clearing both lists drops anything the new subscription
        // or the logout delivered, so the lists start empty.
        ShadowLooper.idleMainLooper()
        events.clear()
        tokensSeen.clear()
    }

    @After
    fun tearDown() {
        // A forever-observer stays registered until removed, and would otherwise record later
        // tests' events.
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).removeObserver(observer)
        server.stop()
    }

    /**
     * Sets the form straight on the views. agreed drives the agreement checkbox, which decides
     * whether the commit click sends anything at all.
     */
    private fun fill(activity: PhoneLoginActivity, phone: String, code: String, agreed: Boolean) {
        activity.findViewById<EditText>(R.id.et_phone_login_phone).setText(phone)
        activity.findViewById<EditText>(R.id.et_phone_login_code).setText(code)
        activity.findViewById<CheckBox>(R.id.phone_login_act_agreement_checkbox).isChecked = agreed
    }

    @Test
    fun sendsTheCodeToThePhone() {
        server.answer("/v1/login/validate-code", """{"code":200,"message":"ok"}""")
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        fill(activity, "13800000000", "", false)
        // The countdown view sends the code request with an empty code field; only the phone is
        // checked in the body.
        activity.findViewById<TextView>(R.id.cv_phone_login_countdown).performClick()

        // A null here means no call to the path was recorded, and !! turns that into a failure at
        // this line.
        val sent = server.request("/v1/login/validate-code")!!
        assertEquals("POST", sent.method)
        assertTrue(sent.body.readUtf8().contains("\"phone\":\"13800000000\""))
        // The toast follows the handled response, so the test waits for a toast to exist before
        // comparing its text.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginSavesTheUserAndPostsTheEvent() {
        // A code-200 answer whose token, nickname and coupon counts are read back below;
        // not_use_count 2 must reach couponInfo.not_use_count.
        server.answer("/v1/login", """{"code":200,"data":{"token":"t-1","userId":9,"nickname":"Lee",
            "coupon_info":{"not_use_count":2,"used_count":0,"expired_count":1}}}""")
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        fill(activity, "13800000000", "123456", true)
        activity.findViewById<TextView>(R.id.btn_phone_login_commit).performClick()

        val body = server.request("/v1/login")!!.body.readUtf8()
        // The body is the assertion message, so a failure shows what was sent. The area code 86 is
        // expected although the form never sets one.
        assertTrue(body, body.contains("\"validate_code\":\"123456\"") && body.contains("\"area_code\":\"86\""))
        // Finishing ends the login flow, so it is the condition waited for before the saved state
        // is read.
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("t-1", UserRepo.getToken())
        assertEquals("Lee", UserRepo.getUser()!!.nickname)
        assertEquals(2, UserRepo.getUser()!!.couponInfo!!.not_use_count)
        // One true event: the login is posted exactly once.
        assertEquals(listOf(true), events)
        // An observer of the login event already finds the token stored.
        assertEquals(listOf("t-1"), tokensSeen)
    }

    @Test
    fun refusedLoginKeepsTheUserOut() {
        // The third argument sets an HTTP 500 status on top of the error body.
        server.answer("/v1/login", """{"code":500,"message":"bad code"}""", 500)
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        fill(activity, "13800000000", "123456", true)
        activity.findViewById<TextView>(R.id.btn_phone_login_commit).performClick()

        server.request("/v1/login")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("登录失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        // A refused login leaves the screen open, stores no user and posts no event.
        assertFalse(activity.isFinishing)
        assertFalse(UserRepo.isLoggedIn())
        assertNull(UserRepo.getUser())
        assertTrue(events.isEmpty())
    }

    @Test
    fun noRequestBeforeTheAgreementIsAccepted() {
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        fill(activity, "13800000000", "123456", false)
        activity.findViewById<TextView>(R.id.btn_phone_login_commit).performClick()

        // The toast is read without waiting. An empty request list shows the click stopped before
        // any call.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun privacyLinkOpensTheConfiguredPage() {
        // Caches a config whose privacy URL the agreement text's link must open; the other fields
        // are blank because nothing here reads them.
        AppConfigStore.setCachedConfig(ConfigApi.Config(ConfigApi.MinePageConfig("", ConfigApi.ContactUs(""),
            "http://127.0.0.1/privacy", "", "")))
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.phone_login_act_agreement_text)
        // The agreement text is a Spanned holding clickable links. The last link is taken as the
        // privacy one, so this test depends on the order of the links.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans.last().onClick(text)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1/privacy", started.getStringExtra("url"))
        // The cached config is cleared so later tests start without it.
        AppConfigStore.setCachedConfig(null)
    }
}
