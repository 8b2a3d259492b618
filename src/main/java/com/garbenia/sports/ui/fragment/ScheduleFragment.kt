/*
 * Shows a week-long match schedule as a row of day tabs above a ViewPager, with one
 * MatchListFragment per day from server time today through six days later. initView builds the
 * page list and the tab adapter, and initData then fills the tab titles from the same days list,
 * so tab index and page index line up. Page swipes move the tab highlight through onPageSelected,
 * and tab taps move the pager through intercept.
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

class ScheduleFragment : BaseFragment<BaseActivity>(), TabAdapter.TabSelectInterceptor,
    ViewPager.OnPageChangeListener {

    companion object {
        const val SCHEDULE_TYPE = "schedule"
        fun newInstance(type: Int): ScheduleFragment {
            return ScheduleFragment().apply {
                arguments = Bundle().apply {
                    putInt("BALL_TYPE", type)
                }
            }
        }
    }

    val tabRecyclerView: RecyclerView?
        get() = findViewById(R.id.rv_schedule_tab)

    // Tabs for today and the next six days: (tab title, day key)
    val days: ArrayList<Pair<String, String>> by lazy {
        arrayListOf<Pair<String, String>>().apply {
            add("今天\n${DateFormatHelper.formatDate(ServerTimeHolder.serverTime, "MM-dd")}" to DateFormatHelper.formatDate(ServerTimeHolder.serverTime, "yyyyMMdd"))
            for (i in 1..6) {
                add(
                    DateFormatHelper.formatDate(DateUtils.addDays(ServerTimeHolder.serverTime, i), "EEEE\nMM-dd") to
                            DateFormatHelper.formatDate(
                                DateUtils.addDays(ServerTimeHolder.serverTime, i),
                                "yyyyMMdd"
                            )
                )
            }
        }
    }

    val pager: ViewPager?
        get() = findViewById(R.id.vp_schedule_pager)

    private var tabAdapter: TabAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null
    private var ballType: Int = 1

    override fun getLayoutId(): Int = R.layout.schedule_fragment

    /**
     * Depends on initView having created tabAdapter; if it is still null the safe calls do nothing
     * and no tab titles are added.
     */
    override fun initData() {
        days.forEach { item ->
            tabAdapter?.addItem(item.first)
        }
        tabAdapter?.interceptor = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached here so the pager and tab adapter no longer call back into this fragment once
        // its view is gone.
        pager?.adapter = null
        pager?.removeOnPageChangeListener(this)
        tabAdapter?.interceptor = null
    }

    override fun initView() {
        // getInt yields 0 when arguments exist but lack BALL_TYPE; the fallback of 1 applies only
        // when arguments itself is null.
        ballType = arguments?.getInt("BALL_TYPE") ?: 1
        pagerAdapter = FragmentPagerAdapter(this)
        days.forEach { item ->
            pagerAdapter!!.addFragment(
                MatchListFragment.newInstance(
                    SCHEDULE_TYPE,
                    item.second,
                    ballType
                ), item.first
            )
        }
        pager?.adapter = pagerAdapter
        pager?.addOnPageChangeListener(this)

        // Throws if the fragment is not attached to an activity at this point.
        tabAdapter = TabAdapter(getAttachActivity()!!)
        tabRecyclerView?.adapter = tabAdapter
    }

    @ClickThrottle
    override fun onClick(v: View) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Tapping tab 3 selects page 3, whose onPageSelected callback then highlights tab 3, keeping
     * both views in step; true is returned to the adapter.
     */
    override fun intercept(recyclerView: RecyclerView?, position: Int): Boolean {
        pager?.setCurrentItem(position)
        return true
    }

    fun getCurrentDayKey(): String {
        val position = pager?.currentItem ?: 0
        // With no pager the position falls back to 0, giving today's key; an index of 7 or more
        // returns the placeholder key.
        return if (position < days.size) days[position].second else "day_unknown"
    }

    fun getCurrentDayMatches(): ScoreMenuEvent? {
        // Requires setupViews to have run and the current page to be a MatchListFragment; otherwise
        // the cast throws.
        val currentFragment = pagerAdapter?.getCurrentFragment() as MatchListFragment
        return currentFragment.lastScoreEvent
    }
}
