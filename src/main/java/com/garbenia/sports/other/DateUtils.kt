/*
 * Date arithmetic and calendar-day checks in the default time zone. The diff methods subtract
 * epoch milliseconds and divide, truncating toward zero, while the Ceil variants round up. The add
 * methods shift a date through Calendar, which carries overflow into larger fields. The is* checks
 * compare year and day fields against a reference day. That reference comes from
 * ServerTimeHolder.getServerTime() except in isDayBeforeYesterday and isWithinLastWeek, which read
 * the device clock.
 */
package com.garbenia.sports.other

import android.text.format.Time
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil

object DateUtils {
    /**
     * 计算两个Date对象之间的天数差
     */
    fun diffDays(date1: Date, date2: Date): Long {
        // Counts whole 24-hour spans and truncates toward zero, so 23 hours gives 0 and -25 hours
        // gives -1; the result is negative when date2 is earlier.
        return (date2.time - date1.time) / (24 * 3600 * 1000)
    }

    /**
     * 计算两个Date对象之间的小时数差
     */
    fun diffHours(date1: Date, date2: Date): Long {
        // Integer division truncates: 90 minutes gives 1, and -90 minutes gives -1.
        return (date2.time - date1.time) / (3600 * 1000)
    }

    fun diffHoursCeil(date1: Date, date2: Date): Long {
        // Converting to Double keeps the fraction so that ceil can round up: 61 minutes gives
        // ceil(1.017) = 2, 0 gives 0, and -61 minutes gives -1.
        val diffTime = date2.time.toDouble() - date1.time
        return ceil(diffTime / (60 * 60 * 1000)).toLong()
    }

    /**
     * 计算两个Date对象之间的毫秒差
     */
    fun diffMillis(date1: Date, date2: Date): Long {
        return date2.time - date1.time
    }

    /**
     * 计算两个Date对象之间的分钟数差
     */
    fun diffMinutes(date1: Date, date2: Date): Long {
        return (date2.time - date1.time) / (60 * 1000)
    }

    fun diffMinutesCeil(date1: Date, date2: Date): Long {
        val diffTime = date2.time.toDouble() - date1.time
        // 60 seconds gives 1 minute, while 61 seconds rounds up to 2.
        return ceil(diffTime / (60 * 1000)).toLong()
    }

    /**
     * 计算两个Date对象之间的秒差
     */
    fun diffSeconds(date1: Date, date2: Date): Long {
        // Truncates, so 1999 ms gives 0 seconds.
        return (date2.time - date1.time) / 1000
    }

    /**
     * 给当前日期添加分钟
     */
    fun addMinutes(currentDate: Date, after: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.setTime(currentDate)
        // Overflow carries into hours and days, so 23:50 plus 20 minutes becomes 00:10 on the next
        // day; a negative value moves backward.
        calendar.add(Calendar.MINUTE, after)
        return calendar.getTime()
    }

    /**
     * 获取下一个月
     */
    fun getNextMonth(currentDate: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.setTime(currentDate)
        // Calendar clamps the day when the next month is shorter, so Jan 31 becomes the last day
        // of February.
        calendar.add(Calendar.MONTH, 1)
        return calendar.getTime()
    }

    /**
     * 添加指定天数到当前日期
     */
    fun addDays(currentDate: Date, offset: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.setTime(currentDate)
        // DAY_OF_YEAR overflow carries into the year, so Dec 31 plus 1 gives Jan 1 of the next
        // year.
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return calendar.getTime()
    }

    /**
     * 获取指定日期偏移若干年后的年份
     */
    fun addYearsAndGetYear(currentDate: Date, offset: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.setTime(currentDate)
        calendar.add(Calendar.YEAR, offset)
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 获取指定日期的小时
     */
    fun getHourOfDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        // Returns 0 to 23 in the default time zone.
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * 获取明天日期
     */
    fun getTomorrow(currentDate: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.setTime(currentDate)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.getTime()
    }

    /**
     * 判断是否是前天
     */
    fun isDayBeforeYesterday(date: Date): Boolean {
        val now = Calendar.getInstance()
        // Today comes from the device clock, not from the server time used by the other checks.
        now.add(Calendar.DAY_OF_YEAR, -2)
        val compare = Calendar.getInstance()
        compare.setTime(date)
        // Year and day-of-year must both match; for example, on Jan 1 the target falls on Dec 30
        // of the previous year.
        return now.get(Calendar.YEAR) == compare.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == compare.get(
            Calendar.DAY_OF_YEAR
        )
    }

    /**
     * 判断是否是后天
     */
    fun isDayAfterTomorrow(date: Date): Boolean {
        val now = Calendar.getInstance()
        now.setTime(ServerTimeHolder.getServerTime())
        now.add(Calendar.DAY_OF_YEAR, 2)
        val compare = Calendar.getInstance()
        compare.setTime(date)
        return now.get(Calendar.YEAR) == compare.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == compare.get(
            Calendar.DAY_OF_YEAR
        )
    }

    /**
     * 获取指定日期的年份
     */
    fun getYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 检查两个日期是否为同一天
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) {
            return false
        }
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.setTime(date1)
        cal2.setTime(date2)
        // Only year, month and day of month are compared, so the time of day is ignored.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(
            Calendar.MONTH
        )
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * 检查两个日期精确到天数是否相同
     */
    fun isSameDayByTime(date1: Date, date2: Date): Boolean {
        // Performs the same calendar-day comparison as isSameDay, but through
        // android.text.format.Time in the default zone.
        val t1 = Time()
        val t2 = Time()
        t1.set(date1.getTime())
        t2.set(date2.getTime())
        return t1.year == t2.year && t1.month == t2.month && t1.monthDay == t2.monthDay
    }

    /**
     * 检查日期是否在过去一周内
     */
    fun isWithinLastWeek(date: Date?): Boolean {
        if (date == null) {
            return false
        }
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, -7)
        // The comparison is strict, so a date exactly seven days ago is excluded, and any date in
        // the future counts as within the week.
        return now.time.compareTo(date) < 0
    }

    /**
     * 检查日期是否与当前时间在同一年
     */
    fun isSameYear(date: Date): Boolean {
        val cal = Calendar.getInstance()
        cal.setTime(date)
        val now = Calendar.getInstance()
        now.setTime(ServerTimeHolder.getServerTime())
        // Compares against the server's year, not the device clock's year.
        return cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
    }

    /**
     * 检查日期是否为今天
     */
    fun isToday(date: Date?): Boolean {
        if (date == null) {
            return false
        }
        val now = Calendar.getInstance()
        now.setTime(ServerTimeHolder.getServerTime())
        val compare = Calendar.getInstance()
        compare.setTime(date)
        return now.get(Calendar.YEAR) == compare.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == compare.get(
            Calendar.DAY_OF_YEAR
        )
    }

    /**
     * 检查日期是否为明天
     */
    fun isTomorrow(date: Date): Boolean {
        val now = Calendar.getInstance()
        now.setTime(ServerTimeHolder.getServerTime())
        // Adding to DAY_OF_YEAR carries into the year, so Dec 31 still matches Jan 1 of the next
        // year.
        now.add(Calendar.DAY_OF_YEAR, 1)
        val compare = Calendar.getInstance()
        compare.setTime(date)
        return now.get(Calendar.YEAR) == compare.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == compare.get(
            Calendar.DAY_OF_YEAR
        )
    }

    /**
     * 检查日期是否为昨天
     */
    fun isYesterday(date: Date): Boolean {
        val now = Calendar.getInstance()
        now.setTime(ServerTimeHolder.getServerTime())
        now.add(Calendar.DAY_OF_YEAR, -1)
        val compare = Calendar.getInstance()
        compare.setTime(date)
        return now.get(Calendar.YEAR) == compare.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == compare.get(
            Calendar.DAY_OF_YEAR
        )
    }
}
