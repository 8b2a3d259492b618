/*
 * Builds a loading dialog from the wait_dialog layout with an optional message. Back presses and
 * outside touches do not close it, so the code that shows it must also dismiss it.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.widget.TextView
import base.BaseDialog
import com.garbenia.sports.R

/**
 *    desc   : 等待加载对话框
 */
class WaitDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Found lazily; if the layout lacks tv_wait_message it is null and setMessage changes
         * nothing.
         */
        private val messageView: TextView? by lazy { findViewById(R.id.tv_wait_message) }

        init {
            setContentView(R.layout.wait_dialog)
            // Only the screen that shows it closes it, when its request ends.
            setCancelable(false)
        }

        fun setMessage(message: CharSequence?): Builder {
            messageView?.text = message
            return this
        }
    }
}
