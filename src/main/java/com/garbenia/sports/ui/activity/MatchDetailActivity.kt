/*
 * Shows the detail screen for one match: a header with teams, score and status, plus a tab strip
 * kept in step with a pager of fragments. The start function packs the launch arguments into the
 * intent, and initView reads them back, builds the pages and picks the opening page. initData then
 * adds matching tab labels and requests the match detail. The loaded match is kept in matchData
 * and bound to the header. Long-link events patch its score and status and rebind it, and the
 * title bar's right button follows or unfollows it, broadcasting a FocusEvent on success.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import base.BaseFragment
import com.hjq.http.listener.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.api.MatchDetailApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.other.ServerTimeHolder
import com.garbenia.sports.scarlet.model.MatchEventData
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.garbenia.sports.ui.fragment.FootballLineupFragment
import com.garbenia.sports.ui.fragment.MatchAnalysisFragment
import com.garbenia.sports.ui.fragment.MatchDetailFragment
import com.garbenia.sports.ui.fragment.MatchRealTimeFragment
import com.garbenia.sports.ui.fragment.MatchStatisticsFragment
import com.garbenia.sports.ui.fragment.MatchThreadFragment
import image.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.hjq.http.EasyHttp
import base.FragmentPagerAdapter
import report.ErrorReporter
import app.settings.AppSettingStore
import app.settings.SettingRepo
import app.settings.UserRepo

/**
 * Acts as its own tab-click listener, pager listener and refresh listener, so tab taps, swipes and
 * pull-to-refresh all land on the methods below.
 */
class MatchDetailActivity : BaseActivity(), TabAdapter2.OnItemClickListener,
    ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener {

    companion object MatchLauncher {
        const val EXTRA_MATCH_ID = "KEY_MATCH_ID"
        const val EXTRA_BALL_TYPE = "KEY_BALL_TYPE"
        const val EXTRA_FROM = "KEY_FROM"
        const val EXTRA_HAS_LINEUP = "KEY_HAS_LINEUP"
        const val EXTRA_THREAD_COUNT = "KEY_THREAD_COUNT"
        const val EXTRA_MATCH_STATUS = "KEY_MATCH_STATUS"
        const val FROM_MATCH_BANNER = "FROM_MATCH_BANNER"
        const val FROM_THREAD_DETAIL = "FROM_THREAD_DETAIL"

        /**
         * The extras keys above are the contract with initView, which reads each one back under
         * the same key, so a key renamed here must be renamed there.
         */
        fun start(
            context: Context,
            matchId: Long,
            ballType: Int,
            hasLineup: Boolean?,
            threadCount: Int,
            matchStatus: Int,
            from: String? = null,
        ) {
            Intent(context, MatchDetailActivity::class.java).apply {
                // Starting an activity from a non-Activity context, such as the application
                // context, needs FLAG_ACTIVITY_NEW_TASK or Android refuses the launch.
                if (!(context is Activity)) {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(EXTRA_MATCH_ID, matchId)
                putExtra(EXTRA_BALL_TYPE, ballType)
                putExtra(EXTRA_FROM, from)
                putExtra(EXTRA_HAS_LINEUP, hasLineup)
                putExtra(EXTRA_THREAD_COUNT, threadCount)
                putExtra(EXTRA_MATCH_STATUS, matchStatus)
            }.apply {
                context.startActivity(this)
            }
        }
    }

    /**
     * Views are looked up on first use and typed nullable; findViewById yields null for an id
     * missing from the layout, and every use goes through ?. so that view is simply skipped.
     */
    private val tabRecyclerView: RecyclerView? by lazy { findViewById(R.id.rv_match_detail_tab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_match_detail_pager) }
    private val homeTeamTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_team_left) }
    private val homeTeamNameTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_view_team_name_left_tv) }
    private val awayTeamTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_team_right) }
    private val awayTeamNameTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_view_team_name_right_tv) }
    private val homeLabelTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_label_left) }
    private val awayLabelTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_label_right) }
    private val homeIconImageView: ImageView? by lazy { findViewById(R.id.match_detail_activity_head_team_left_icon) }
    private val awayIconImageView: ImageView? by lazy { findViewById(R.id.match_detail_activity_head_team_right_icon) }
    private val scoreTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_team_score) }
    private val timeTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_view_time_tv) }
    private val statusTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_view_status_tv) }
    private val vsTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_view_vs_tv) }
    private val halfScoreTextView: TextView? by lazy { findViewById(R.id.match_detail_activity_head_view_half_score_tv) }

    /**
     * Stays null until initView runs; fragments then get -1 and the detail request gets 0 in its
     * place.
     */
    private var matchId: Long? = null
    /**
     * Only 1 and 2 are tested: 2 selects the statistics and real-time pages and the score_all
     * score, while every other value selects the data page and normal_time_score.
     */
    private var ballType: Int = 1
    private var from: String? = null
    private var hasLineup: Boolean = false
    private var threadCount: Int = 0
    private var matchStatus: Int = 0

    /**
     * Last match loaded from the server, mutated in place by follow toggles and live events; while
     * it is null, onRightClick and onMatchEvent do nothing.
     */
    private var matchData: MatchApi.MatchData? = null

    private var tabAdapter: TabAdapter2? = null
    private var fragmentAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    override fun getLayoutId(): Int = R.layout.match_detail_activity

    override fun isSwipeBackEnabled(): Boolean = true

    /**
     * Pull-to-refresh just refetches the detail, which rebinds the header on success.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadMatchDetail()
    }


    override fun initView() {
        matchId = getLong(EXTRA_MATCH_ID)
        ballType = getInt(EXTRA_BALL_TYPE)
        from = getString(EXTRA_FROM)
        hasLineup = getBoolean(EXTRA_HAS_LINEUP)
        threadCount = getInt(EXTRA_THREAD_COUNT)
        matchStatus = getInt(EXTRA_MATCH_STATUS)
        // Page order is analysis, lineup (ballType 1 with lineup only), then statistics plus
        // real-time or data, then the thread page when the setting is on. initData must add labels
        // in exactly this order, because tab position and page position are used interchangeably.
        // Example: ballType 1 with lineup and the setting on gives analysis 0, lineup 1, data 2,
        // thread 3.
        fragmentAdapter = FragmentPagerAdapter<BaseFragment<*>>(this)
        fragmentAdapter!!.addFragment(
            MatchAnalysisFragment.newInstance(matchId ?: -1L),
            "分析"
        )
        if (ballType == 1 && hasLineup) {
            fragmentAdapter?.addFragment(
                FootballLineupFragment.newInstance(matchId ?: -1L),
                "阵容"
            )
        }
        if (ballType == 2) {
            fragmentAdapter?.addFragment(
                MatchStatisticsFragment.newInstance(matchId ?: -1L),
                "统计"
            )
            fragmentAdapter?.addFragment(
                MatchRealTimeFragment.newInstance(matchId ?: -1L),
                "实况"
            )
        } else {
            fragmentAdapter?.addFragment(
                MatchDetailFragment.newInstance(matchId ?: -1L),
                "数据"
            )
        }
        if (AppSettingStore.isSettingEnabled()) {
            fragmentAdapter?.addFragment(
                MatchThreadFragment.newInstance(
                    matchId ?: -1L
                ),
                "观点"
            )
        }
        viewPager?.adapter = fragmentAdapter
        viewPager?.addOnPageChangeListener(this)
        // Tabs are created empty here; their labels are added in initData.
        tabAdapter = TabAdapter2(getActivity()!!)
        tabRecyclerView?.adapter = tabAdapter

        // APP 设置关闭的时候不自动跳转
        if (AppSettingStore.isSettingEnabled()) {
            // Picks the opening page from the launch status, and only when the thread page can
            // exist. Example: status 2, ballType 2, no threads, pages analysis, statistics,
            // real-time, thread, so the pager opens at 2. Any status other than 1, 2 or 3 leaves
            // the first page, and a null adapter falls back to 0.
            when (matchStatus) {
                1 -> {
                    if (threadCount > 0) viewPager?.currentItem =
                        fragmentAdapter?.getPosition(MatchThreadFragment::class.java) ?: 0
                    else viewPager?.currentItem =
                        fragmentAdapter?.getPosition(MatchAnalysisFragment::class.java) ?: 0
                }

                2 -> {
                    if (ballType == 2) {
                        if (threadCount > 0) viewPager?.currentItem =
                            fragmentAdapter?.getPosition(MatchThreadFragment::class.java) ?: 0
                        else viewPager?.currentItem =
                            fragmentAdapter?.getPosition(MatchRealTimeFragment::class.java) ?: 0
                    } else
                        viewPager?.currentItem =
                            fragmentAdapter?.getPosition(MatchDetailFragment::class.java) ?: 0
                }

                3 -> {
                    if (threadCount > 0) viewPager?.currentItem =
                        fragmentAdapter?.getPosition(MatchThreadFragment::class.java) ?: 0
                    else if (ballType == 2)
                        viewPager?.currentItem =
                            fragmentAdapter?.getPosition(MatchRealTimeFragment::class.java) ?: 0
                    else
                        viewPager?.currentItem =
                            fragmentAdapter?.getPosition(MatchDetailFragment::class.java) ?: 0
                }
            }
        }

        // Observed with this activity as lifecycle owner, so delivery stops with the screen;
        // events for other matches are dropped in onMatchEvent.
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java)
            .observe(this) { matchEventData -> onMatchEvent(matchEventData) }
    }

    /**
     * Tab labels mirror the pages built in initView, same conditions and same order, so that index
     * n in the tab strip is page n in the pager.
     */
    override fun initData() {
        tabAdapter?.addItem("分析")
        if (ballType == 1 && hasLineup) {
            tabAdapter?.addItem("阵容")
        }
        if (ballType == 2) {
            tabAdapter?.addItem("统计")
            tabAdapter?.addItem("实况")
        } else {
            tabAdapter?.addItem("数据")
        }
        if (AppSettingStore.isSettingEnabled()) {
            tabAdapter?.addItem("观点")
        }
        tabAdapter?.setOnItemClickListener(this)
        // Fetched only after the tabs exist, since binding touches only the header and title bar.
        loadMatchDetail()
    }

    /**
     * Tab taps drive the pager, and the resulting onPageSelected moves the tab highlight, so the
     * highlight is not set here.
     */
    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.currentItem = position
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Keeps the tab highlight in step with swipes as well as taps.
     */
    override fun onPageSelected(position: Int) {
        if (tabAdapter == null) {
            return
        }
        tabAdapter!!.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * The right title-bar button toggles following based on the locally held is_focus flag.
     * Logged-out users are sent to phone login instead, and nothing happens before the first load
     * completes.
     */
    override fun onRightClick(view: View) {
        if (matchData == null) return
        if (UserRepo.isLoggedIn()) {
            val followed = matchData?.is_focus == true
            if (followed) {
                unfollowMatch(matchData?.id.toString())
            } else {
                followMatch(matchData?.id.toString())
            }
        } else {
            PhoneLoginActivity.start(this)
        }
    }


    /**
     * 取消关注比赛
     */
    private fun unfollowMatch(followId: String) {
        // On success the local flag, the title icon and listeners on the focus-change channel are
        // all updated, so other screens holding this match can refresh. The category falls back to
        // -1 when the match has none. Failures are only reported; flag and icon stay unchanged.
        EasyHttp.post(this)
            .api(RemoveFollowMatchApi().apply { setFollowId(followId) })
            .request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    matchData?.is_focus = false
                    titleBar?.setRightIcon(ContextCompat.getDrawable(context, R.drawable.remind_off_ic))
                    toast(R.string.unfollow_success)
                    LiveEventBus.get(
                        "EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE",
                        FocusEvent::class.java
                    ).post(FocusEvent(matchId!!, false, matchData?.lottery_category_id ?: -1))
                }

                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
    }

    /**
     * 关注比赛
     */
    private fun followMatch(followId: String) {
        // Mirror of unfollowMatch with the opposite flag, icon and toast; the FocusEvent carries
        // true.
        EasyHttp.post(this)
            .api(FollowMatchApi().apply { setFollowId(followId) })
            .request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    matchData?.is_focus = true
                    titleBar?.setRightIcon(ContextCompat.getDrawable(context, R.drawable.remind_on_ic))
                    toast(R.string.follow_success)
                    LiveEventBus.get(
                        "EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE",
                        FocusEvent::class.java
                    ).post(FocusEvent(matchId!!, true, matchData?.lottery_category_id ?: -1))
                }

                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
    }

    /**
     * Requests the detail for matchId, or 0 when unset. A response with null data is ignored and
     * keeps the previous matchData. On failure the callback's own handling runs first, then a
     * network-error toast.
     */
    private fun loadMatchDetail() {
        EasyHttp.get(this)
            .api(MatchDetailApi().apply { setMatchId(this@MatchDetailActivity.matchId ?: 0) })
            .request(object : HttpCallback<HttpData<MatchApi.MatchData>>(this) {
                override fun onSucceed(data: HttpData<MatchApi.MatchData>) {
                    data.data?.let { matchData ->
                        this@MatchDetailActivity.matchData = matchData
                        bindMatchData(matchData)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    /**
     * Applies a live update only to the loaded match with the same id. Status always changes; the
     * score goes into score_all for ballType 2 and normal_time_score otherwise, the same fields
     * bindMatchData reads. Example: ballType 2 with home 88 and away 90 makes the header read
     * 88-90 after the rebind.
     */
    private fun onMatchEvent(matchEventData: MatchEventData) {
        if (matchData == null || matchData!!.id != matchEventData.match_id) return
        matchData?.match_status = matchEventData.match_status
        if (ballType == 2) {
            matchData?.home_team?.score_all = matchEventData.home_value
            matchData?.away_team?.score_all = matchEventData.away_value
        } else {
            matchData?.home_team?.normal_time_score = matchEventData.home_value
            matchData?.away_team?.normal_time_score = matchEventData.away_value
        }
        bindMatchData(matchData!!)
    }

    @SuppressLint("SetTextI18n")
    private fun bindMatchData(data: MatchApi.MatchData) {
        // For ballType 1 the bracketed team labels appear only when the stranger-follow setting is
        // on; for other ball types the home and away labels always show.
        if (ballType == 1) {
            homeLabelTextView?.visibility =
                if (SettingRepo.isStrangerFollow()) View.VISIBLE else View.GONE
            awayLabelTextView?.visibility =
                if (SettingRepo.isStrangerFollow()) View.VISIBLE else View.GONE
        } else {
            homeLabelTextView?.visibility = View.VISIBLE
            awayLabelTextView?.visibility = View.VISIBLE
        }
        // The follow icon is redrawn from is_focus on every bind, so live events and refreshes
        // keep it matching the local flag.
        titleBar?.setTitle(data.tournament_info.tournament_name)
        titleBar?.setRightIcon(
            ContextCompat.getDrawable(
                context,
                if (data.is_focus == true) R.drawable.remind_on_ic else R.drawable.remind_off_ic
            )
        )
        timeTextView?.text = DateFormatHelper.formatDate(data.match_time, "yyyy-MM-dd HH:mm")
        // Picks the same score field per ball type that onMatchEvent writes.
        scoreTextView?.text =
            if (ballType == 2) data.home_team.score_all.toString() + "-" + data.away_team.score_all.toString() else data.home_team.normal_time_score.toString() + "-" + data.away_team.normal_time_score.toString()
        halfScoreTextView?.text = "上半场：" + data.home_team.half_time_score + "-" + data.away_team.half_time_score
        // Status 1 and 4 show "vs" in place of the score; isInvisible keeps the score's space in
        // the layout, while isGone removes the half-time line. Status 3 shows full and half-time
        // scores. Other values leave the views as they were.
        when (data.match_status) {
            1 -> {
                statusTextView?.text = data.status_name
                statusTextView?.setTextColor(getColor(R.color.black_3))
                vsTextView?.isVisible = true
                scoreTextView?.isInvisible = true
                halfScoreTextView?.isGone = true
            }
            2 -> {
                statusTextView?.setTextColor(getColor(R.color.text_red))
                vsTextView?.isInvisible = true
                scoreTextView?.isVisible = true
                // Without an update timestamp no elapsed time can be computed, so only the status
                // name is shown.
                if (data.time_update == null) {
                    statusTextView?.text = data.status_name
                } else {
                    // 计算时间
                    val second = if (data.time_running == "1") {
                        // When the clock is running, elapsed seconds are time_played plus the
                        // server-time gap since time_update. Example: time_played "1500" with an
                        // update 90 000 ms ago gives 1500 + 90 = 1590 s. When time_running is "0"
                        // the clock is stopped and time_played is used alone; any other value
                        // counts as 0.
                        if (data.time_played.isNullOrEmpty()) {
                            0
                        } else (data.time_played!!.toInt() + (ServerTimeHolder.getServerTime().time - data.time_update!!.time) / 1000)
                    } else if (data.time_running == "0") {
                        if (data.time_played.isNullOrEmpty()) {
                            0
                        } else data.time_played!!.toInt().toLong()
                    } else {
                        0
                    }
                    // Rounds partial minutes up: 1590 s gives ceil(26.5) = 27, shown as "status
                    // 27'", and 61 s gives 2. A result of 0 shows only the status name.
                    val minite = Math.ceil(second / 60.0).toInt()
                    if (minite > 0) {
                        statusTextView?.text = data.status_name + " " + minite + "\'"
                    } else {
                        statusTextView?.text = data.status_name
                    }
                }
                // While live, the half-time line is hidden for status_code "1" and shown for every
                // other code.
                if(data.status_code == "1")
                    halfScoreTextView?.isGone = true
                else
                    halfScoreTextView?.isVisible = true
            }
            3 -> {
                statusTextView?.text = data.status_name
                statusTextView?.setTextColor(getColor(R.color.black_3))
                vsTextView?.isInvisible = true
                scoreTextView?.isVisible = true
                halfScoreTextView?.isVisible = true
            }

            4 -> {
                statusTextView?.text = data.status_name
                statusTextView?.setTextColor(getColor(R.color.black_3))
                vsTextView?.isVisible = true
                scoreTextView?.isInvisible = true
                halfScoreTextView?.isGone = true
            }
        }
        homeTeamTextView?.text = data.home_team.team_name
        homeTeamNameTextView?.text = data.home_team.team_name
        // Ball type 1 labels show the team rank in brackets, such as "[3]"; other types show fixed
        // home and away marks.
        homeLabelTextView?.text =
            if (ballType == 1) "[" + data.home_team.team_rank + "]" else "主"
        // Team icons are cropped to circles; the load is skipped if the icon view is missing from
        // the layout.
        homeIconImageView?.let {
            ImageLoader.with(this).load(data.home_team.team_icon).circleCrop().into(it)
        }
        awayTeamTextView?.text = data.away_team.team_name
        awayTeamNameTextView?.text = data.away_team.team_name
        awayLabelTextView?.text =
            if (ballType == 1) "[" + data.away_team.team_rank + "]" else "客"
        awayIconImageView?.let {
            ImageLoader.with(this).load(data.away_team.team_icon).circleCrop().into(it)
        }
    }

    /**
     * Load-more is required by the refresh listener interface but has nothing to page here.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
