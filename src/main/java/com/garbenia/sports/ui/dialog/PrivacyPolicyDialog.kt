/*
 * Builds a non-cancelable consent dialog with confirm and cancel buttons and a subtext whose
 * user-agreement and privacy-policy phrases are tinted and each open a web page in
 * BrowserActivity. Callers set the two optional callbacks through the chained setters, and onClick
 * dismisses the dialog before running the matching callback.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.garbenia.sports.R
import com.garbenia.sports.other.highlightTwoClickableTexts
import com.garbenia.sports.ui.activity.BrowserActivity
import base.BaseDialog
import click.ClickThrottle

/**
 *    desc   : 隐私政策对话框
 */
class PrivacyPolicyDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var confirmListener: (() -> Unit)? = null
        private var cancelListener: (() -> Unit)? = null

        /**
         * These lazy lookups are first read in init, after setContentView has inflated the layout,
         * so they resolve against it; if an id is missing, the view is null and its click or text
         * setup is skipped.
         */
        private val confirmView: TextView? by lazy { findViewById(R.id.privacy_policy_dialog_2_confirm) }
        private val cancelView: TextView? by lazy { findViewById(R.id.privacy_policy_dialog_2_cancel) }
        private val subtextView: TextView? by lazy { findViewById(R.id.privacy_policy_dialog_2_subtext) }

        init {
            setContentView(R.layout.privacy_policy_dialog_2)
            setAnimStyle(BaseDialog.ANIM_DEFAULT)
            setCancelable(false)

            setOnClickListener(confirmView, cancelView)
            // Each of the two bracketed phrases gets the main colour and its own click handler
            // that opens a page; the subtext string is forced non-null, so a null result from
            // getString throws here.
            subtextView?.highlightTwoClickableTexts(
                getString(R.string.privacy_policy_dialog_2_subtext)!!,
                key1 = "《用户协议》",
                colorId1 = R.color.main_color,
                key2 = "《隐私政策》",
                colorId2 = R.color.main_color,
                onClickListener1 = {
                    BrowserActivity.start(context, "https://www.app-site.example/h5/user-aggreement")
                },
                onClickListener2 = {
                    BrowserActivity.start(context, "https://www.app-site.example/h5/android/privacy-policy")
                }
            )
        }

        fun setCancelListener(listener: () -> Unit): Builder {
            this.cancelListener = listener
            return this
        }

        fun setConfirmListener(listener: () -> Unit): Builder {
            this.confirmListener = listener
            return this
        }

        /**
         * Dismisses first, then calls the listener; with no listener set, either button only
         * closes the dialog.
         */
        @ClickThrottle
        override fun onClick(view: View) {
            when (view) {
                confirmView -> {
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
