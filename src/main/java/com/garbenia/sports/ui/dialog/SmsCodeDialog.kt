/*
 * Builds a verification-code dialog on top of CommonDialog, using a custom layout that shows a
 * masked phone number, a code field and a countdown button. Tapping the countdown shows a sent
 * hint, starts the countdown and turns off cancelling. Tapping confirm checks the code length
 * against an integer resource before dismissing and handing the phone and code to the Listener.
 * Tapping cancel dismisses and calls onCancel. Callers attach the Listener with setListener and
 * may prefill the code with setCode.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.hjq.widget.view.CountdownView
import com.garbenia.sports.R
import com.garbenia.sports.http.model.HttpData
import toast.ToastUtils
import base.BaseDialog
import click.ClickThrottle
import com.hjq.http.listener.HttpCallback

class SmsCodeDialog {
    /**
     * onCancel has an empty default body, so implementers only need to provide onConfirm.
     */
    interface Listener {

        /**
         * 输入完毕后回调
         */
        fun onConfirm(dialog: BaseDialog?, phone: String, code: String)

        /**
         * 点击取消按钮回调
         */
        fun onCancel(dialog: BaseDialog?) {}
    }

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        private val phoneView: TextView?
            by lazy { findViewById(R.id.tv_safe_phone) }
        private val codeView: EditText?
            by lazy { findViewById(R.id.et_safe_code) }
        private val countdownView: CountdownView?
            by lazy { findViewById(R.id.cv_safe_countdown) }

        private val phone: String = "12000000000"

        private var listener: Listener? = null

        init {
            setTitle(R.string.safe_title)
            addCustomView(R.layout.safe_dialog)
            setOnClickListener(countdownView)
            // Keeps the first three and last four characters around four asterisks, so an
            // eleven-character number yields three digits, ****, and four digits. The number must
            // be at least four characters long or substring throws.
            phoneView?.text = String.format("%s****%s",
                phone.substring(0, 3),
                phone.substring(phone.length - 4))
        }

        fun setCode(code: String?): Builder {
            codeView?.setText(code)
            return this
        }

        fun setListener(listener: Listener?): Builder {
            this.listener = listener
            return this
        }

        @ClickThrottle
        override fun onClick(view: View) {
            // Dispatches by view id rather than by reference; any id other than the three handled
            // falls through to the empty else.
            when (view.id) {
                R.id.tv_ui_confirm -> {
                    // A wrong-length code shows an error toast and returns, leaving the dialog
                    // open and the listener uncalled.
                    if (codeView?.text.toString().length != resources.getInteger(R.integer.sms_code_length)) {
                        ToastUtils.show(R.string.common_code_error_hint)
                        return
                    }

                    // dismissIfAutoDismiss runs before onConfirm, so any closing happens before
                    // the listener gets the phone and code.
                    dismissIfAutoDismiss()
                    listener?.onConfirm(dialog, phone, codeView?.text.toString())
                }
                R.id.cv_safe_countdown -> {
                    ToastUtils.show(R.string.common_code_send_hint)
                    countdownView?.start()
                    // Once the countdown starts, the dialog can no longer be cancelled, and
                    // nothing shown here turns cancelling back on.
                    setCancelable(false)
                }
                R.id.tv_ui_cancel -> {
                    dismissIfAutoDismiss()
                    listener?.onCancel(dialog)
                }
                else -> {}
            }
        }

        private class VerifyCodeCallback constructor(private val builder: Builder) :
            HttpCallback<HttpData<Void?>?>(null) {
            override fun onSucceed(data: HttpData<Void?>?) {
                builder.dismissIfAutoDismiss()
                builder.listener?.onConfirm(builder.dialog,
                    builder.phone, builder.codeView?.text.toString())
            }

            override fun onFail(e: Exception) {
                ToastUtils.show(e.message)
            }
        }

        private class SendCodeCallback constructor(private val builder: Builder) :
            HttpCallback<HttpData<Void?>?>(null) {
            override fun onSucceed(data: HttpData<Void?>?) {
                ToastUtils.show(R.string.common_code_send_hint)
                builder.countdownView?.start()
                builder.setCancelable(false)
            }

            override fun onFail(e: Exception) {
                ToastUtils.show(e.message)
            }
        }
    }

}
