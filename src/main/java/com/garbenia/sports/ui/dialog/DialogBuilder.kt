/*
 * Builds a message dialog: the message_dialog layout goes into the custom area of a common dialog,
 * and chained calls set the message and the button labels. Every click first dismisses the dialog
 * when auto dismiss is on, then calls onConfirm or onCancel according to the id of the clicked
 * view.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import base.BaseDialog
import com.garbenia.sports.R

/**
 *    desc   : 消息对话框
 */
class DialogBuilder {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        private var listener: DialogListener? = null

        /**
         * Looked up on first use, after init has added the layout; if the layout lacks
         * message_text it is null and setMessage changes nothing.
         */
        private val messageView: TextView? by lazy { findViewById(R.id.message_text) }

        init {
            addCustomView(R.layout.message_dialog)
        }

        fun setMessage(@StringRes id: Int): Builder = setMessage(getString(id))

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            return this
        }

        fun setConfirmText(@StringRes id: Int): Builder = setConfirm(id)

        fun setCancelText(text: CharSequence?): Builder = setCancel(text)

        fun setListener(listener: DialogListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            // Dismissal runs before the id check, for every click that reaches here, including
            // views that are neither button.
            dismissIfAutoDismiss()
            when (view.id) {
                R.id.tv_ui_confirm -> listener?.onConfirm(dialog)
                R.id.tv_ui_cancel -> listener?.onCancel(dialog)
            }
        }
    }

    /**
     * onCancel has an empty default, so an implementation only needs onConfirm.
     */
    interface DialogListener {

        /** 点击确定时回调 */
        fun onConfirm(dialog: BaseDialog?)

        /** 点击取消时回调 */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
