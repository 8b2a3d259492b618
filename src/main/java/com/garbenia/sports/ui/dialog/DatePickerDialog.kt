/*
 * Builds a date dialog from three picker wheels, for years, months and days, in a custom view that
 * is added to a common dialog. This builder is the pick listener of all three wheels and stores
 * each picked position as a zero-based index. A change of year or month rebuilds the day wheel so
 * its length matches that month, and it cuts back the stored day if the day no longer fits. On
 * confirm the three indexes become a calendar date for the listener; cancel only reports the
 * dialog. Call setSelectedDate before showing the dialog to preset the wheels.
 */
package com.garbenia.sports.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateDialogBinding
import base.BaseAdapter
import base.BaseDialog
import com.garbenia.sports.R
import com.garbenia.sports.manager.PickerLayoutManager
import java.util.Calendar

/**
 *    desc   : 日期选择对话框 (three wheels: year, month, day)
 */
class DatePickerDialog {

    /**
     * Years run from startYear to endYear inclusive; the day wheel follows the chosen year and month.
     */
    class Builder(context: Context, private val startYear: Int, endYear: Int) :
        CommonDialog.Builder<Builder>(context), PickerLayoutManager.OnPickListener {

        private val binding = DateDialogBinding.inflate(LayoutInflater.from(context))
        private val yearManager = PickerLayoutManager.Builder(context).build()
        private val monthManager = PickerLayoutManager.Builder(context).build()
        private val dayManager = PickerLayoutManager.Builder(context).build()
        private val yearAdapter = PickerAdapter(context)
        private val monthAdapter = PickerAdapter(context)
        private val dayAdapter = PickerAdapter(context)
        private var listener: OnDateSelectedListener? = null
        /**
         * These are wheel positions, not calendar values: selectedYear is an offset from
         * startYear, and selectedMonth and selectedDay are 0 for the first month and the first
         * day.
         */
        private var selectedYear = 0
        private var selectedMonth = 0
        private var selectedDay = 0

        init {
            addCustomView(binding.root)
            // Gives endYear - startYear + 1 labels; an endYear below startYear gives an empty year
            // wheel.
            yearAdapter.setData((startYear..endYear).map { "$it" + getString(R.string.common_year) })
            monthAdapter.setData((1..12).map { "$it" + getString(R.string.common_month) })
            binding.rvDateYear.layoutManager = yearManager
            binding.rvDateMonth.layoutManager = monthManager
            binding.rvDateDay.layoutManager = dayManager
            binding.rvDateYear.adapter = yearAdapter
            binding.rvDateMonth.adapter = monthAdapter
            binding.rvDateDay.adapter = dayAdapter
            yearManager.setOnPickListener(this)
            monthManager.setOnPickListener(this)
            dayManager.setOnPickListener(this)
            // Fills the day wheel for the first year and the first month, so it has entries before
            // any pick.
            updateDays(0, 0)
        }

        fun setOnDateSelectedListener(listener: OnDateSelectedListener?): Builder {
            this.listener = listener
            return this
        }

        /** Puts the wheels on the date of [time] (milliseconds); a year outside the range is left as it is. */
        fun setSelectedDate(time: Long): Builder {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            // Offset into the year wheel: a time in year startYear + 2 gives index 2, and a year
            // outside the wheel keeps the earlier selectedYear.
            val yearIndex = calendar[Calendar.YEAR] - startYear
            if (yearIndex >= 0 && yearIndex < yearAdapter.getCount()) {
                binding.rvDateYear.scrollToPosition(yearIndex)
                selectedYear = yearIndex
            }
            // Calendar.MONTH is already zero-based, so it serves directly as the month wheel
            // index.
            binding.rvDateMonth.scrollToPosition(calendar[Calendar.MONTH])
            selectedMonth = calendar[Calendar.MONTH]
            // The day wheel is rebuilt for this month before it is scrolled, so the day position
            // exists in its list.
            updateDays(selectedYear, selectedMonth)
            binding.rvDateDay.scrollToPosition(calendar[Calendar.DAY_OF_MONTH] - 1)
            // DAY_OF_MONTH starts at 1 and the wheel at 0, so day 15 becomes index 14.
            selectedDay = calendar[Calendar.DAY_OF_MONTH] - 1
            return this
        }

        override fun onItemSelected(recyclerView: RecyclerView, position: Int) {
            when (recyclerView) {
                // The wheels are told apart by which RecyclerView reports the pick; a year or
                // month pick falls through to rebuild the days.
                binding.rvDateYear -> selectedYear = position
                binding.rvDateMonth -> selectedMonth = position
                else -> {
                    // A day pick affects no other wheel, so it returns before updateDays.
                    selectedDay = position
                    return
                }
            }
            updateDays(selectedYear, selectedMonth)
        }

        // Fills the day wheel with the days of the given year/month (indexes into the wheels).
        private fun updateDays(yearIndex: Int, monthIndex: Int) {
            val calendar = Calendar.getInstance()
            // clear() drops the current time fields, so only the set year, month and day 1 count;
            // getActualMaximum then gives 28 to 31, for example 29 for February of a leap year.
            calendar.clear()
            calendar.set(startYear + yearIndex, monthIndex, 1)
            val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // The adapter is reset only when the day count changes, so moving between two 31-day
            // months keeps the list as it is.
            if (dayAdapter.getCount() != days) {
                dayAdapter.setData((1..days).map { "$it" + getString(R.string.common_day) })
            }
            // Keeps the stored day inside the new month: index 30 (day 31) followed by a switch to
            // a 30-day month becomes index 29.
            if (selectedDay >= days) selectedDay = days - 1
        }

        override fun onClick(view: View) {
            // The dialog is dismissed when auto dismiss is on, and only then is the listener
            // called.
            if (view == confirmView) {
                dismissIfAutoDismiss()
                // Turns the indexes back into a date: startYear plus the year offset, and month
                // and day plus one, so month runs from 1 to 12 as the listener expects.
                listener?.onSelected(dialog, startYear + selectedYear, selectedMonth + 1, selectedDay + 1)
            } else if (view == cancelView) {
                dismissIfAutoDismiss()
                listener?.onCancel(dialog)
            }
        }
    }

    /**
     * Shows each label in the picker_item layout; bind casts the root of that layout to TextView,
     * so the root must be a TextView.
     */
    private class PickerAdapter(context: Context) : BaseAdapter<String>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return object : BaseViewHolder(R.layout.picker_item) {
                override fun bind(position: Int) {
                    (itemView as TextView).text = getItem(position)
                }
            }
        }
    }

    interface OnDateSelectedListener {
        /** month runs from 1 to 12 */
        fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int)

        /**
         * The default does nothing, so only onSelected has to be implemented.
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
