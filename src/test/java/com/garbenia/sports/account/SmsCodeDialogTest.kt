/*
 * Shows the SMS code dialog over a plain host activity and records every confirm call in a list. A
 * three-digit code must give a toast and no callback. A six-digit code must reach the listener
 * exactly once, together with the phone number the dialog already holds.
 */
package com.garbenia.sports.account

import android.widget.EditText
import base.BaseDialog
import com.garbenia.sports.R
import com.garbenia.sports.ui.activity.AboutActivity
import com.garbenia.sports.ui.dialog.SmsCodeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import toast.ToastUtils

/** The SMS code dialog passes phone and code on only when the code has the configured length. */
@RunWith(RobolectricTestRunner::class)
class SmsCodeDialogTest {

    @Test
    fun confirmsOnlyACodeOfTheRightLength() {
        // AboutActivity only serves as a live host window for the dialog.
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // ToastUtils needs the application before its toasts can be seen through ShadowToast.
        ToastUtils.init(activity.application)
        // Each confirm is stored as "phone/code", so a single list equality checks the count and
        // both values.
        val confirmed = ArrayList<String>()
        val dialog = SmsCodeDialog.Builder(activity)
            .setListener(object : SmsCodeDialog.Listener {
                override fun onConfirm(dialog: BaseDialog?, phone: String, code: String) {
                    confirmed += "$phone/$code"
                }
            })
            .show()
        val code = dialog.findViewById<EditText>(R.id.et_safe_code)!!
        val confirm = dialog.findViewById<android.view.View>(R.id.tv_ui_confirm)!!

        code.setText("123")
        confirm.performClick()
        // The error toast is posted to the main looper, so the looper is drained before the toast
        // text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // An empty list proves that the short code stopped before the listener.
        assertTrue(confirmed.isEmpty())

        // Six digits is the length that passes; the phone is never set by the test, so the
        // 12000000000 in the result comes from the dialog itself.
        code.setText("123456")
        confirm.performClick()
        // Exactly one entry, so the earlier rejected click added nothing.
        assertEquals(listOf("12000000000/123456"), confirmed)
    }
}
