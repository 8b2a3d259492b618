/*
 * Shows a five-page ViewPager of match lists for one ball type, with a RecyclerView tab strip kept
 * in step with it. Tapping a tab moves the pager, and a page change highlights the tab and shows
 * or hides the activity's score menu. The ball type comes from the arguments set by newInstance
 * and is passed to every child page. A LiveData holding the followed-match count feeds a badge on
 * the last tab; a network request sets it and event-bus messages adjust it.
 */
package com.garbenia.sports.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import base.FragmentPagerAdapter
import com.hjq.http.listener.HttpCallback
import click.ClickThrottle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowListApi
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.other.ScoreMenuEvent
import com.garbenia.sports.ui.activity.HomeActivity
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.hjq.http.EasyHttp
import report.ErrorReporter
import app.settings.UserRepo

class BallsFragment : BaseFragment<HomeActivity>(),
    TabAdapter2.OnItemClickListener,
    ViewPager.OnPageChangeListener {

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2

        const val BALL_TYPE_KEY = "BALL_TYPE"

        /**
         * Stores the type under BALL_TYPE_KEY so that initView can read it back.
         */
        fun newInstance(type: Int) = BallsFragment().apply {
            val args = Bundle()
            args.putInt(BALL_TYPE_KEY, type)
            arguments = args
        }

    }

    private var tabsAdapter: TabAdapter2? = null
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null


    /**
     * Looked up again on each access, unlike scoreMenuLazy.
     */
    private val tabRecyclerLazy: RecyclerView?
        get() = findViewById(R.id.rv_balls_tab)
    private val pagerLazy: ViewPager?
        get() = findViewById(R.id.vp_balls_pager)
    /**
     * Found in the host activity's layout rather than the fragment's, and cached on first use for
     * the life of this fragment instance.
     */
    private val scoreMenuLazy: ImageView? by lazy {
        requireActivity().findViewById(R.id.tv_score_menu)
    }

    private var ballType: Int = TYPE_ONE

    /**
     * Count of followed matches for this ball type; its observer in initView turns it into the
     * last tab's badge.
     */
    private val focusCountLive =
        MutableLiveData<Int>()

    override fun getLayoutId() = R.layout.balls_fragment

    override fun isStatusBarEnabled() = false

    /**
     * The five labels follow the same order as the pages added in initView, so a tab position
     * equals a pager position. While tabsAdapter is still null these calls do nothing.
     */
    override fun initData() {
        tabsAdapter?.addItem("热门")
        tabsAdapter?.addItem("即时")
        tabsAdapter?.addItem("赛程")
        tabsAdapter?.addItem("赛果")
        tabsAdapter?.addItem("关注")
        tabsAdapter?.setOnItemClickListener(this)

        loadFocusCount()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Detaches the pager adapter, the page listener and the tab click listener so the old views
     * stop calling back into this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getPagerView()?.adapter = null
        getPagerView()?.removeOnPageChangeListener(this)
        tabsAdapter?.setOnItemClickListener(null)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // ballType must be set before the child pages are built, because each page receives it
        // through newInstance.
        ballType = arguments?.getInt(BALL_TYPE_KEY) ?: TYPE_ONE
        pagerAdapter = FragmentPagerAdapter<BaseFragment<*>>(this).apply {

            //1 添加热门页面
            addFragment(HotMatchFragment.newInstance(ballType), "热门")
            //2 添加即时页面
            addFragment(MatchListFragment2.newInstance(ballType), "即时")
            //3 添加赛程页面
            addFragment(ScheduleFragment.newInstance(ballType), "赛程")
            //4 添加赛果页面
            addFragment(ResultFragment.newInstance(ballType), "赛果")
            //5 添加关注页面
            addFragment(FollowFragment.newInstance(ballType), "关注")
        }
        getPagerView()?.adapter = pagerAdapter
        getPagerView()?.addOnPageChangeListener(this)

        tabsAdapter = TabAdapter2(getAttachActivity()!!)
        getTabRecyclerView()?.adapter = tabsAdapter
        // Opens on position 1, the second page, rather than the first.
        getPagerView()?.currentItem = 1

        // 关注数显示在最后一个标签上，其余标签为 0
        focusCountLive.observe(viewLifecycleOwner) {
            // Builds one badge value per page. With five pages and a count of 3, the list is [0,
            // 0, 0, 0, 3].
            val data = mutableListOf<Int?>()
            for (k in 0 until pagerAdapter!!.count) {
                if (k == pagerAdapter!!.count - 1) {
                    data.add(it)
                } else {
                    data.add(0)
                }
            }
            tabsAdapter?.setBadgeCounts(data)
            tabsAdapter?.notifyDataSetChanged()
        }

        // Refetches the whole count from the server whenever this event is posted.
        LiveEventBus.get("EVENT_BUS_REFRESH_FOCUS_COUNT", Unit::class.java).observe(viewLifecycleOwner) {
                loadFocusCount()
            }
        // Adjusts the count locally instead of refetching, and only for events of this fragment's
        // ball type. With no value yet and focus true it posts 1; with 3 and focus false it posts
        // 2.
        LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE", FocusEvent::class.java).observe(viewLifecycleOwner) { re ->
                if (ballType == re.lotteryCategoryType) {
                    val focusCount = focusCountLive.value ?: 0
                    if (re.focus) {
                        focusCountLive.postValue(focusCount + 1)
                    } else {
                        focusCountLive.postValue(focusCount - 1)
                    }
                }
            }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Position 4 is the fifth and last page in initView's order.
     */
    override fun onPageSelected(position: Int) {
        tabsAdapter?.setSelectedPosition(position)
        // 关注页隐藏比分菜单
        getScoreMenuView()?.setVisibility(if (position == 4) View.GONE else View.VISIBLE)
    }

    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        // Changing the pager page triggers onPageSelected, which then highlights the tab.
        getPagerView()?.currentItem = position
        return true
    }


    @ClickThrottle
    override fun onClick(view: View) {
        view.id
    }



    /**
     * Does nothing when no user is logged in, so the badge keeps its last value. Otherwise it asks
     * for up to 100 followed matches and uses the size of the returned list as the count. TYPE_TWO
     * asks for category 2 and any other type for category 1.
     */
    fun loadFocusCount() {
        if (!UserRepo.isLoggedIn()) return
        EasyHttp.get(this).api(FollowListApi().apply {
            setLimit(100)
            setLotteryCategoryId(if (ballType == TYPE_TWO) 2 else 1)
        }).request(object :
            HttpCallback<HttpData<List<MatchApi.MatchData>>>(this@BallsFragment) {

            override fun onSucceed(result: HttpData<List<MatchApi.MatchData>>) {
                // A missing data list counts as 0.
                focusCountLive.postValue(result.getData()?.size ?: 0)
            }

            override fun onFail(e: Exception?) {
                ErrorReporter.report(e)
            }
        })
    }

    /**
     * Returns the current page's score-menu data; the follow page and any other fragment give
     * null.
     */
    fun getCurrentPageHolder(): ScoreMenuEvent? {
        val current = pagerAdapter?.getCurrentFragment()
        return when (current) {
            is HotMatchFragment -> current.lastEvent
            is MatchListFragment2 -> current.lastEvent
            is ScheduleFragment -> current.getCurrentDayMatches()
            is ResultFragment -> current.currentScoreMenuEvent()
            else -> null
        }
    }

    /**
     * Falls back to 0 when the pager view can't be found.
     */
    fun getCurrentItem() = getPagerView()?.currentItem ?: 0


    fun getPagerView(): ViewPager? = pagerLazy

    fun getScoreMenuView(): ImageView? = scoreMenuLazy

    fun getTabRecyclerView(): RecyclerView? = tabRecyclerLazy

    /**
     * Returns the day or date key of the schedule or result page, and null for every other page.
     */
    fun getCurrentMatchId(): String? {
        val current = pagerAdapter?.getCurrentFragment()
        return when (current) {
            is ScheduleFragment -> current.getCurrentDayKey()
            is ResultFragment -> current.currentDateKey()
            else -> null
        }
    }

    fun getCurrentPageKey(): String {
        val current = pagerAdapter?.getCurrentFragment()
        return when (current) {
            is HotMatchFragment -> "hot"
            is MatchListFragment2 -> "realtime"
            is ScheduleFragment -> "schedule"
            is ResultFragment -> "result"
            is FollowFragment -> "follow"
            else -> "unknown"
        }
    }

    /**
     * Like getCurrentPageKey, but schedule and result tags also carry their key, so a
     * ScheduleFragment on key K yields "schedule_K".
     */
    fun getCurrentPageTag(): String {
        val current = pagerAdapter?.getCurrentFragment()
        return when (current) {
            is HotMatchFragment -> "hot"
            is MatchListFragment2 -> "realtime"
            is ScheduleFragment -> {
                "schedule_${current.getCurrentDayKey()}"
            }
            is ResultFragment -> {
                "result_${current.currentDateKey()}"
            }
            is FollowFragment -> "follow"
            else -> "unknown"
        }
    }
}
