/*
 * Builds the privacy dialog shown on first launch: a fixed layout with OK and cancel buttons, and
 * a policy text in which two titles get their own color and click action. Tapping a title opens
 * BrowserActivity with the user agreement URL or the privacy policy URL from AppConfigStore, and
 * the dialog stays open. OK and cancel each dismiss the dialog first and then run their lambda if
 * one was set. Because setCancelable(false) is called, the buttons are the only way to close it.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import base.BaseDialog
import click.ClickThrottle
import com.garbenia.sports.R
import com.garbenia.sports.other.highlightTwoClickableTexts
import com.garbenia.sports.ui.activity.BrowserActivity
import app.settings.AppConfigStore

/**
 *    desc   : 隐私协议对话框（首次启动）
 */
class PrivacyDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var confirmListener: (() -> Unit)? = null
        private var cancelListener: (() -> Unit)? = null

        private val okView: TextView? by lazy { findViewById(R.id.privacy_policy_dialog_1_ok) }
        private val cancelView: TextView? by lazy { findViewById(R.id.privacy_policy_dialog_1_cancel) }
        /**
         * Lazy lookups that are used only after setContentView in init has run.
         */
        private val policyView: TextView? by lazy { findViewById(R.id.privacy_policy_dialog_1_policy) }

        init {
            setContentView(R.layout.privacy_policy_dialog_1)
            setAnimStyle(BaseDialog.ANIM_DEFAULT)
            // Like the second dialog, it closes only through its two buttons.
            setCancelable(false)

            // Only the two buttons lead to onClick; the policy text handles its own taps through
            // the spans set below.
            setOnClickListener(okView, cancelView)
            // Each key is paired with a color and a click action: the first opens the user
            // agreement and the second the privacy policy. The !! requires getString to return
            // text for this resource.
            policyView?.highlightTwoClickableTexts(
                getString(R.string.privacy_policy_dialog_1_policy)!!,
                key1 = "《用户协议》",
                colorId1 = R.color.main_color,
                key2 = "《隐私政策》",
                colorId2 = R.color.main_color,
                onClickListener1 = {
                    BrowserActivity.start(context, AppConfigStore.userAgreementUrl)
                },
                onClickListener2 = {
                    BrowserActivity.start(context, AppConfigStore.getPrivacyPolicyUrl())
                }
            )
        }

        /**
         * Optional; without it the cancel button only dismisses.
         */
        fun setCancelListener(listener: () -> Unit): Builder {
            this.cancelListener = listener
            return this
        }

        /**
         * Optional; without it the OK button only dismisses.
         */
        fun setConfirmListener(listener: () -> Unit): Builder {
            this.confirmListener = listener
            return this
        }

        @ClickThrottle
        override fun onClick(view: View) {
            // Compared with the lazily found views; a view that is not found is null and matches
            // no click.
            when (view) {
                okView -> {
                    dismiss()
                    confirmListener?.invoke()
                }

                cancelView -> {
                    dismiss()
                    cancelListener?.invoke()
                }
            }
        }
    }
}
