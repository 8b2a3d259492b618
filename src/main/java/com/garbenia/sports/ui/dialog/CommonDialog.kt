/*
 * Provides a centred dialog builder with a title, a content container and cancel and confirm
 * buttons, for subclasses to extend. The type parameter B is the concrete builder, so each setter
 * returns this as B and calls chain on the subclass type. Cancel and confirm clicks go to the base
 * builder's click handling. dismissIfAutoDismiss closes the dialog unless setAutoDismiss(false)
 * was called.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import style.DialogStyles
import com.garbenia.sports.R
import base.BaseDialog

class CommonDialog {
    open class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {
        /**
         * Read only by dismissIfAutoDismiss; it is true until setAutoDismiss changes it.
         */
        private var autoDismiss = true

        private val containerView: ViewGroup? by lazy { findViewById(R.id.ll_ui_container) }
        private val titleView: TextView? by lazy { findViewById(R.id.tv_ui_title) }
        private val lineView: View? by lazy { findViewById(R.id.v_ui_line) }
        protected val cancelView: TextView? by lazy { findViewById(R.id.tv_ui_cancel) }
        protected val confirmView: TextView? by lazy { findViewById(R.id.tv_ui_confirm) }

        init {
            setContentView(R.layout.ui_dialog)
            setAnimStyle(DialogStyles.centerAnim())
            setGravity(Gravity.CENTER)
            // Registering the two buttons here resolves their lazy lookups, which works only
            // because setContentView ran first.
            setOnClickListener(cancelView, confirmView)
        }

        fun dismissIfAutoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }

        fun setAutoDismiss(autoDismiss: Boolean): B {
            this.autoDismiss = autoDismiss
            // Unchecked cast; it holds only while each subclass passes its own type as B.
            return this as B
        }

        /**
         * 设置取消文本
         */
        fun setCancel(@StringRes id: Int): B {
            return setCancel(getString(id))
        }

        fun setCancel(text: CharSequence?): B {
            cancelView?.text = text
            // The line view is hidden when the cancel text is null or empty and shown otherwise.
            lineView?.visibility = if (text == null || "" == text.toString()) View.GONE else View.VISIBLE
            return this as B
        }

        /**
         * 设置确认文本
         */
        fun setConfirm(@StringRes id: Int): B {
            return setConfirm(getString(id))
        }

        fun setConfirm(text: CharSequence?): B {
            confirmView?.text = text
            return this as B
        }

        /**
         * XML 添加自定义内容
         */
        fun addCustomView(@LayoutRes id: Int): B {
            // The container is passed as parent for layout params with attachToRoot false, so the
            // overload below does the single addView.
            return addCustomView(LayoutInflater.from(context).inflate(id, containerView, false))
        }

        /**
         * View 添加自定义内容
         */
        fun addCustomView(view: View?): B {
            // Index 1 places the view after the container's first child, so the container needs at
            // least one existing child.
            containerView?.addView(view, 1)
            return this as B
        }

        /**
         * 设置标题栏
         */
        fun setTitle(@StringRes id: Int): B {
            return setTitle(getString(id))
        }

        fun setTitle(text: CharSequence?): B {
            titleView?.text = text
            return this as B
        }

    }
}
