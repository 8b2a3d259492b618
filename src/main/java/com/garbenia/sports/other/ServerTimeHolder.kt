/*
 * Estimates the server's current time from one stored server timestamp plus the monotonic time
 * elapsed since it was stored. Until a positive timestamp has been set, it falls back to the
 * device clock.
 */
package com.garbenia.sports.other

import android.os.SystemClock
import java.util.Date

/***
 * 服务器时间
 */
object ServerTimeHolder {

    @Volatile
    private var baseServerTime: Long = -1L
    @Volatile
    private var baseElapsedRealtime: Long = -1L
    val lock = Any()

    val serverTime: Date
        @JvmName("currentServerTime") get() = if (baseServerTime > 0L) {
            // Example: base 1,000,000 stored at elapsed 5,000 and read at elapsed 8,000 gives
            // 1,003,000.
            val serverTime = synchronized(lock) { baseServerTime + (SystemClock.elapsedRealtime() - baseElapsedRealtime) }
            Date(serverTime)
        } else {
            Date()
        }

    fun getServerTime(): Date = serverTime

    /***
     * 更新服务器时间
     */
    fun setServerTime(time: Long) {
        baseServerTime = time
        baseElapsedRealtime = SystemClock.elapsedRealtime()
    }
}
