/*
 * Wraps click handlers so a view ignores clicks that arrive too soon after the last accepted one.
 * Each setter attaches a new ThrottledClickListener, so timing is tracked per view in that
 * listener's lastClickTime and never shared between views.
 */
package com.garbenia.sports.other

import android.os.SystemClock
import android.view.View
import kotlin.math.abs

object ClickThrottler {
    const val DEFAULT_THROTTLE_TIME = 1500
    const val SHORT_THROTTLE_TIME = 500

    class ThrottledClickListener(
        private val intervalTime: Int,
        private val clickAction: (View) -> Unit
    ) : View.OnClickListener {
        var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // A click runs only when more than intervalTime ms of uptime have passed since the
            // last accepted click, and skipped clicks do not reset the timer; with 1500, clicks at
            // 2000, 3000 and 3600 run, skip, run, because 3600 - 2000 = 1600.
            if (abs(SystemClock.uptimeMillis() - lastClickTime) > intervalTime) {
                lastClickTime = SystemClock.uptimeMillis()
                clickAction(v)
            }
        }
    }

    fun setThrottledClick(view: View?, onClick: (View) -> Unit) {
        setThrottledClickWithInterval(view, DEFAULT_THROTTLE_TIME, onClick)
    }

    fun setShortThrottledClick(view: View?, onClick: (View) -> Unit) {
        setThrottledClickWithInterval(view, SHORT_THROTTLE_TIME, onClick)
    }

    fun setThrottledClickWithInterval(
        view: View?,
        intervalTime: Int,
        onClick: (View) -> Unit
    ) {
        // A null view is silently ignored; setting the listener replaces any click listener the
        // view already had.
        view?.setOnClickListener(ThrottledClickListener(intervalTime, onClick))
    }

    fun setThrottledClickForViews(
        onClick: (View) -> Unit,
        intervalTime: Int,
        vararg v: View
    ) {
        // Every view gets its own listener, so clicking one does not block the others.
        v.forEach { view ->
            setThrottledClickWithInterval(view, intervalTime, onClick)
        }
    }
}
