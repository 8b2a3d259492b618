/*
 * Shows the match lists tagged as results for the last seven days, with one pager page per day and
 * a row of tabs above it. The day list is built once from the server time and drives both the tab
 * labels and the MatchListFragment pages. Each page is given RESULT_TAG, that day's yyyyMMdd key
 * and the ball type from the arguments. Tabs and pages stay in step in both directions: swiping
 * fires onPageSelected, which moves the tab highlight, and tapping a tab goes through intercept,
 * which moves the pager. The view starts on today, the last page, and two public methods let
 * callers read the key of the day on screen and its list's last score event.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garbenia.sports.R
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.DateUtils
import com.garbenia.sports.other.ScoreMenuEvent
import com.garbenia.sports.other.ServerTimeHolder
import com.garbenia.sports.ui.adapter.TabAdapter
import base.FragmentPagerAdapter
import click.ClickThrottle
import base.BaseActivity
import base.BaseFragment

class ResultFragment : BaseFragment<BaseActivity>(), TabAdapter.TabSelectInterceptor,
    ViewPager.OnPageChangeListener {

    companion object {
        const val RESULT_TAG = "result"

        public fun newInstance(ballType: Int): ResultFragment {
            return ResultFragment().apply {
                val args = Bundle()
                args.putInt("BALL_TYPE", ballType)
                arguments = args
            }
        }
    }

    /**
     * Maps the pager's current index to that day's yyyyMMdd key. With no pager the index is 0, so
     * the oldest day's key is returned; an index of 7 or more yields "day_unknown".
     */
    fun currentDateKey(): String {
        val index = pager?.currentItem ?: 0
        return if (index < weekDates.size) weekDates[index].second else "day_unknown"
    }

    fun currentScoreMenuEvent(): ScoreMenuEvent? {
        // The cast is to a non-null type, so this throws if the pager adapter is missing, or if
        // its current fragment is null or is not a MatchListFragment.
        return (pagerAdapter?.getCurrentFragment() as MatchListFragment).lastScoreEvent
    }

    private val recyclerView: RecyclerView? get() = findViewById<RecyclerView>(R.id.rv_schedule_tab)
    private val pager: ViewPager? get() = findViewById<ViewPager>(R.id.vp_schedule_pager)

    // One tab per day for the past week up to today: display label and yyyyMMdd key
    private val weekDates: ArrayList<Pair<String, String>> by lazy {
        // Being lazy, the list is built on first access and kept for the life of the fragment, so
        // the server time is sampled only at that moment. Index 0 is six days back and index 6 is
        // the current server day. Each entry pairs a weekday-and-date label with the yyyyMMdd key
        // of the same day; the last entry instead puts a literal prefix in place of the weekday.
        arrayListOf(
            Pair(
                DateFormatHelper.formatDate(
                    DateUtils.addDays(
                        ServerTimeHolder.serverTime,
                        -6
                    ), "EEEE\nMM-dd"
                ), DateFormatHelper.formatDate(
                    DateUtils.addDays(
                        ServerTimeHolder.serverTime,
                        -6
                    ), "yyyyMMdd"
                )
            ),
            Pair(
                DateFormatHelper.formatDate(
                    DateUtils.addDays(
                        ServerTimeHolder.serverTime,
                        -5
                    ), "EEEE\nMM-dd"
                ), DateFormatHelper.formatDate(
                    DateUtils.addDays(
                        ServerTimeHolder.serverTime,
                        -5
                    ), "yyyyMMdd"
                )
            ),
            Pair(
                DateFormatHelper.formatDate(
                    DateUtils.addDays(
                        ServerTimeHolder.serverTime,
                        -4
                    ), "EEEE\nMM-dd"
                ), DateFormatHelper.formatDate(
                    DateUtils.addDays(
                        ServerTimeHolder.serverTime,
                        -4
                    ), "yyyyMMdd"
                )
            ),
            Pair(
                DateFormatHelper.formatDate(
                    DateUtils.addDays(
                        ServerTimeHolder.serverTime,
                        -3
                    ), "EEEE\nMM-dd"
                ), DateFormatHelper.formatDate(
                    DateUtils.addDays(
                        ServerTimeHolder.serverTime,
                        -3
                    ), "yyyyMMdd"
                )
            ),
            Pair(
                DateFormatHelper.formatDate(
                    DateUtils.addDays(
                        ServerTimeHolder.serverTime,
                        -2
                    ), "EEEE\nMM-dd"
                ), DateFormatHelper.formatDate(
                    DateUtils.addDays(ServerTimeHolder.serverTime, -2),
                    "yyyyMMdd"
                )
            ),
            Pair(
                DateFormatHelper.formatDate(
                    DateUtils.addDays(ServerTimeHolder.serverTime, -1),
                    "EEEE\nMM-dd"
                ), DateFormatHelper.formatDate(
                    DateUtils.addDays(ServerTimeHolder.serverTime, -1),
                    "yyyyMMdd"
                )
            ),
            Pair(
                "今天\n" + DateFormatHelper.formatDate(
                    ServerTimeHolder.serverTime,
                    "MM-dd"
                ), DateFormatHelper.formatDate(
                    ServerTimeHolder.serverTime,
                    "yyyyMMdd"
                )
            )
        )
    }
    private var tabAdapter: TabAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null
    /**
     * Defaults to 1 and is overwritten from the arguments in initView.
     */
    private var ballType: Int = 1
    override fun getLayoutId(): Int {
        return R.layout.schedule_fragment
    }

    override fun initData() {
        // tabAdapter is created only in initView, so these calls do nothing unless that has
        // already run. Labels are added in weekDates order, matching the order of the pages.
        weekDates.forEach {
            tabAdapter?.addItem(it.first)
        }
        tabAdapter?.interceptor = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the tab interceptor. The pager is looked up in the view, which is gone by now, so
        // the pager calls find none; the old pager goes with its view.
        pager?.adapter = null
        pager?.removeOnPageChangeListener(this)
        tabAdapter?.interceptor = null
    }

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all.
        ballType = arguments?.getInt("BALL_TYPE") ?: 1
        pagerAdapter = FragmentPagerAdapter(this)
        weekDates.forEach {
            // Page i gets weekDates[i].second as its date key, so the tab, the page and
            // currentDateKey all share one index.
            pagerAdapter!!.addFragment(
                MatchListFragment.newInstance(
                    RESULT_TAG,
                    it.second,
                    ballType
                ), it.first
            )
        }
        pager?.adapter = pagerAdapter
        // The listener is registered before currentItem is set below, so it is already in place
        // for the jump to the last page.
        pager?.addOnPageChangeListener(this)
        // getAttachActivity() must be non-null here or the !! throws.
        tabAdapter = TabAdapter(getAttachActivity()!!)
        recyclerView?.adapter = tabAdapter
        // Start on the last page, which is today
        val lastPosition = pagerAdapter!!.getCount() - 1
        pager?.currentItem = lastPosition
        tabAdapter?.setSelectedPosition(lastPosition)
    }

    @ClickThrottle
    override fun onClick(view: View) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Keeps the tab highlight on the page reached, whether by swiping or through intercept.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun intercept(
        recyclerView: RecyclerView?,
        position: Int
    ): Boolean {
        // A tab tap moves the pager, and the pager's onPageSelected then moves the highlight.
        pager?.currentItem = position
        return true
    }

}
