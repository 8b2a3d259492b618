/*
 * A FrameLayout that inflates a status overlay (Lottie icon, message and retry button) on the
 * first show() and then toggles its visibility. The icon, text and animation setters do nothing
 * until the overlay exists, because its child views are still null. show() creates the overlay if
 * needed, makes it visible, and shows the retry button only when a retry listener is set;
 * hideContent() makes it INVISIBLE. Retry clicks go through one shared click listener, which
 * forwards them with this layout to whatever retry listener is current.
 */
package com.garbenia.sports.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.garbenia.sports.R
import kotlin.jvm.JvmOverloads

class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var contentView: ViewGroup? = null
    private var animationView: LottieAnimationView? = null
    private var textView: TextView? = null
    private var retryView: TextView? = null
    private var retryListener: OnRetryListener? = null
    /**
     * The listener is read at click time, so later calls to setRetryListener take effect without
     * rebinding.
     */
    private val clickListener = OnClickListener { v->
        retryListener?.onRetry(this@StatusLayout)
    }
    /**
     * Does nothing before the overlay exists; INVISIBLE keeps the overlay's layout space.
     */
    fun hideContent() {
        if (contentView != null && isContentVisible()) {
            contentView?.visibility = INVISIBLE
        }
    }
    /**
     * Inflating with attachToRoot false and then calling addView applies the layout's params for
     * this parent. Each call adds another overlay and repoints the fields to it.
     */
    fun createContentView() {
        //将布局文件转化成View对象
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.widget_status_layout, this, false) as ViewGroup
        //初始化控件
        animationView =
            contentView?.findViewById<LottieAnimationView>(R.id.iv_status_icon)
        textView =
            contentView?.findViewById<TextView>(R.id.iv_status_text)
        retryView =
            contentView?.findViewById<TextView>(R.id.iv_status_retry)
        //如果当前 contentView 没有设置背景，则默认使用 windowBackground 属性作为背景
        if(contentView?.background==null){
            // Uses the theme's windowBackground so the overlay hides whatever lies beneath it; the
            // TypedArray is recycled after the read.
            val typedArray = context.obtainStyledAttributes(
                intArrayOf(android.R.attr.windowBackground)
            )
            contentView?.background = typedArray.getDrawable(0)

            // A clickable view consumes touches, so taps on the overlay do not reach views beneath
            // it.
            contentView?.isClickable=true
            typedArray.recycle()
        }
        retryView!!.setOnClickListener(clickListener)
        addView(contentView,
        )
    }

    /**
     * Returns false before the overlay is created, because null never equals VISIBLE.
     */
    fun isContentVisible(): Boolean {
        return contentView?.visibility == VISIBLE
    }
    /**
     * Loads the raw animation and starts playback only if none is already running.
     */
    fun startAnimation(@RawRes id: Int) {
        if(animationView!=null){
            animationView?.setAnimation(id)
            if(animationView?.isAnimating == false){
                animationView?.playAnimation()
            }
        }
    }
    /**
     * 设置显示的提示文本
     */
    fun setTextRes(@StringRes id: Int) {
        setText(resources.getString(id))
    }
    /**
     * 设置显示的提示文本
     */
    fun setText(text: CharSequence?) {
        if(textView!=null){
            // A null value shows as an empty string.
            textView?.text= text ?: ""
        }
    }

    /**
     * 设置显示的提示图标
     */
    fun setIconRes(@DrawableRes id: Int) {
        setIcon(ContextCompat.getDrawable(context, id))
    }

    /**
     * 设置显示的提示图标
     */
    fun setIcon(icon: Drawable?) {
        // Cancels any running Lottie animation so it does not overwrite the static drawable.
        if(animationView!=null){
            if(animationView?.isAnimating == true){
                animationView?.cancelAnimation()
            }
            animationView?.setImageDrawable(icon)
        }
    }
    fun setRetryListener(listener: OnRetryListener?) {
        retryListener = listener
        // While the overlay is hidden, only the field is stored; show() applies the button
        // visibility later.
        if (isContentVisible()) {
            retryView!!.visibility = if (retryListener == null) INVISIBLE else
                VISIBLE
        }
    }



    /**
     * 显示内容
     */
    fun show() {
        // A newly inflated overlay is already visible, so the check below returns early; the retry
        // button's visibility has to be set here for that reason.
        if (contentView == null) {
            createContentView()
            retryView!!.visibility = if (retryListener == null) INVISIBLE else VISIBLE
        }
        if (isContentVisible()) {
            return
        }
        // After hideContent(), showing again refreshes the retry button from the current listener.
        retryView!!.visibility = if (retryListener == null) INVISIBLE else VISIBLE
        contentView!!.visibility = VISIBLE
    }


    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnRetryListener {

        /**
         * 点击了重试
         */
        fun onRetry(layout: StatusLayout)
    }
}
