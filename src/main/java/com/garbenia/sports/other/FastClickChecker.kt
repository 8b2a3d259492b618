/*
 * Reports whether a call comes within 1500 ms of the previous call, using one two-slot history
 * shared by every caller.
 */
package com.garbenia.sports.other

import android.os.SystemClock

object FastClickChecker {
    private const val MAX_CLICK_FREQUENCY = 1500
    private val clickTimestamps = LongArray(2)

    fun isFastClick(): Boolean {
        return isFastClickWithin(MAX_CLICK_FREQUENCY)
    }

    private fun isFastClickWithin(maxClickFrequency: Int): Boolean {
        // Slot 1 moves into slot 0 before now is stored, so slot 0 holds the previous call's time;
        // calls at 1000 and 2000 give true.
        System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.size - 1)
        clickTimestamps[clickTimestamps.size - 1] = SystemClock.uptimeMillis()
        return clickTimestamps[0] >= SystemClock.uptimeMillis() - maxClickFrequency
    }
}
