/*
 * Checks the coupon popup that CouponDialog.showPopup puts over a host activity after asking
 * v1/coupon/popup. Tests start and end logged out. A tap on the coupon image either opens phone
 * login or, when logged in, posts to the fetch path built from wrap_id, shows the server's message
 * as a toast and closes the popup.
 */
package com.garbenia.sports.wallet

import android.app.Dialog
import android.view.View
import app.settings.UserRepo
import com.garbenia.sports.R
import com.garbenia.sports.http.api.LoginApi
import com.garbenia.sports.ui.activity.CopyActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.dialog.CouponDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The coupon popup: shown when the server has one; its image needs a login, then fetches the coupon. */
@RunWith(RobolectricTestRunner::class)
class CouponDialogTest {

    private val server = WalletServer()

    @Before
    fun setUp() {
        server.start()
        UserRepo.logout()
    }

    @After
    fun tearDown() {
        UserRepo.logout()
        server.stop()
    }

    private fun popup(): Pair<CopyActivity, Dialog?> {
        val host = Robolectric.buildActivity(CopyActivity::class.java).setup().get()
        CouponDialog.showPopup(host)
        // First waits for the dialog, or at least the popup request; then it gives a dialog that
        // follows the answer up to 300 more rounds.
        server.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true || server.requestsTo("v1/coupon/popup").isNotEmpty() }
        server.idleUntil(300) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog is null when none was ever shown.
        return host to ShadowDialog.getLatestDialog()
    }

    @Test
    fun loggedOutTapOnTheCouponAsksForLogin() {
        // The fetch path used later is built from wrap_id w1.
        server.answer("v1/coupon/popup", """{"cover_url":"http://127.0.0.1:1/cover.png","wrap_id":"w1"}""")
        val (host, dialog) = popup()
        assertTrue(dialog!!.isShowing)

        dialog.findViewById<View>(R.id.coupon_popup_dialog_image).performClick()

        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        // The popup stays open, and no fetch is sent while logged out.
        assertTrue(dialog.isShowing)
        assertTrue(server.requestsTo("v1/coupon/w1/fetch").isEmpty())
    }

    @Test
    fun loggedInTapFetchesTheCoupon() {
        UserRepo.login(LoginApi.Bean(token = "t1"))
        server.answer("v1/coupon/popup", """{"cover_url":"http://127.0.0.1:1/cover.png","wrap_id":"w1"}""")
        server.answer("v1/coupon/w1/fetch", "\"领取成功\"")
        val (_, dialog) = popup()

        dialog!!.findViewById<View>(R.id.coupon_popup_dialog_image).performClick()
        server.idleUntil { !dialog.isShowing }

        assertEquals("POST", server.requestsTo("v1/coupon/w1/fetch").single().method)
        // The toast shows the server's answer string.
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noPopupWithoutACover() {
        // A JSON null answer means no popup is shown at all.
        server.answer("v1/coupon/popup", "null")
        val (_, dialog) = popup()
        assertNull(dialog)
    }
}
