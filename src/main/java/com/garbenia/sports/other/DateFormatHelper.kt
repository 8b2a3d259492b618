/*
 * Formats dates with pattern strings, keeping one SimpleDateFormat per pattern per thread.
 * formatDate finds the ThreadLocal for the pattern, creating it under a lock on first use. Each
 * thread then lazily builds its own formatter in the default locale, because SimpleDateFormat
 * holds mutable state and cannot be shared between threads.
 */
package com.garbenia.sports.other

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

object DateFormatHelper {
    // 基本日期格式
    const val  FULL_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    const val  WEEKDAY_TIME = "EEEE HH:mm"
    const val  ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZ"

    // 日期组件
    const val  YEAR = "yyyy"
    const val  MONTH_ABBR = "MMM"
    const val  DAY_OF_MONTH = "dd"
    const val  COMPACT_DATE = "yyyyMMdd"
    const val  SLASH_DATE = "yyyy/MM/dd"

    // 时间格式
    const val  HOUR_MINUTE = "HH:mm"
    const val  DATE_HOUR_MINUTE = "yyyy-MM-dd HH:mm"
    const val  SHORT_DATE_TIME = "MM-dd HH:mm"
    const val  TIME_WITH_SECONDS = "HH:mm:ss"
    const val  TIME_HOUR_MINUTE = "HH:mm"

    // 通用日期格式
    const val  DATE = "yyyy-MM-dd"
    const val  DOT_DATE = "yyyy.MM.dd"
    const val  SLASH_DATE_ALT = "yyyy/MM/dd"

    // 月日格式
    const val  MONTH_DAY = "MM-dd"
    const val  MONTH_DAY_ALT = "MM-dd"

    // 复合格式
    const val  WEEKDAY_MONTH_DAY = "EEEE\nMM-dd"
    const val  WEEKDAY_SHORT_DATE = "EEEE yy/MM/dd"
    const val  WEEKDAY_DATE_TIME = "EEEE yy/MM/dd HH:mm"
    const val  WEEKDAY_DATE_TIME_SECONDS = "EEEE yy/MM/dd HH:mm:ss"

    // 星期格式
    const val  WEEKDAY = "EEEE"

    // 其他格式
    const val  US_DATE = "MM/dd/yyyy"
    const val  DATE_ALT = "yyyy-MM-dd"
    const val  TIME_12H = "hh:mm aa"
    const val  RFC_1123_DATE = "EEE, dd MMM yyyy HH:mm:ss z"

    // ThreadLocal缓存管理
    private val LOCK = Any()
    /**
     * Keyed by pattern text, so constants with equal text, such as MONTH_DAY and MONTH_DAY_ALT,
     * share one entry; entries are never removed.
     */
    private val DATE_FORMAT_CACHE: MutableMap<String, ThreadLocal<SimpleDateFormat>> = HashMap()

    /**
     * Any pattern string is accepted, not only the constants above; an invalid one throws
     * IllegalArgumentException from the SimpleDateFormat constructor on each thread's first use.
     */
    fun formatDate(date: Date, pattern: String): String {
        return getDateFormat(pattern).format(date)
    }

    private fun getDateFormat(pattern: String): SimpleDateFormat {
        // 获取或创建ThreadLocal实例
        var threadLocal = DATE_FORMAT_CACHE[pattern]
        if (threadLocal == null) {
            synchronized(LOCK) {
                // The map is read again inside the lock so that two threads missing at the same
                // moment create only one ThreadLocal for the pattern.
                threadLocal = DATE_FORMAT_CACHE[pattern]
                if (threadLocal == null) {
                    // 创建新的ThreadLocal并加入缓存
                    threadLocal = DateFormatThreadLocal(pattern)
                    DATE_FORMAT_CACHE[pattern] = threadLocal!!
                }
            }
        }

        // get() calls initialValue on this thread's first use, so it never returns null here.
        return threadLocal!!.get()!!
    }

    private class DateFormatThreadLocal(private val pattern: String) :
        ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            // The locale is read only when a thread first needs this pattern; a later locale
            // change does not affect a formatter that thread already has.
            return SimpleDateFormat(pattern, Locale.getDefault())
        }
    }
}
