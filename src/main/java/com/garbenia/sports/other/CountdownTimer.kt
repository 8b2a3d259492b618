/*
 * Runs one self-reposting Runnable on the main looper. start() cancels any earlier countdown and
 * ticks at once. It then repeats every stepSeconds until the remaining time reaches zero, at which
 * point onFinish fires. cancel() removes the pending post, so no further tick or finish arrives.
 */
package com.garbenia.sports.other

import android.os.Handler
import android.os.Looper
import java.util.Date

/**
 * Counts down on the main thread from now to an end time, reporting hours, minutes and seconds as
 * two-digit strings (so each digit can be read with [0] and [1]). Hours above 99 keep all their
 * digits.
 */
class CountdownTimer {

    private val handler = Handler(Looper.getMainLooper())
    private var ticker: Runnable? = null

    fun start(
        end: Date,
        now: Date,
        stepSeconds: Long,
        onTick: (hours: String, minutes: String, seconds: String) -> Unit,
        onFinish: () -> Unit
    ) {
        cancel()
        // Whole seconds left, truncated; an end at or before now calls onFinish at once, with no
        // tick.
        var remaining = (end.time - now.time) / 1000
        val runnable = object : Runnable {
            override fun run() {
                if (remaining <= 0) {
                    ticker = null
                    onFinish()
                    return
                }
                // 3725 seconds shows "01", "02", "05": 3725 / 3600 = 1, 3725 % 3600 / 60 = 2, 3725
                // % 60 = 5.
                onTick(twoDigits(remaining / 3600), twoDigits(remaining % 3600 / 60), twoDigits(remaining % 60))
                remaining -= stepSeconds
                handler.postDelayed(this, stepSeconds * 1000)
            }
        }
        // Stored so cancel() can remove its pending post; it is cleared again when the countdown
        // finishes.
        ticker = runnable
        runnable.run()
    }

    fun cancel() {
        ticker?.let { handler.removeCallbacks(it) }
        ticker = null
    }

    private fun twoDigits(value: Long): String = value.toString().padStart(2, '0')
}
