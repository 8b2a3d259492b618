/*
 * Shows the starting formations and substitute lists of both teams in one football match, loaded
 * by a match-detail request whose page type is "lineup". initData reads the match id stored by
 * newInstance and starts the pull-to-refresh, whose onRefresh callback sends the request. On
 * success the refresh is finished, then formations, substitutes and team info are bound.
 * bindFormations splits each formation into row sizes and calls addPlayers per row, while
 * homeIndex and awayIndex count how many players of each sorted starting list have been placed.
 * Every view property calls findViewById on each access, so it is null until the layout exists.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import base.BaseActivity
import base.BaseFragment
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.api.MatchDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.view.FootballPlayerView
import com.garbenia.sports.ui.view.FootballSubstituteView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import image.ImageLoader
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import com.hjq.http.listener.HttpCallback

class FootballLineupFragment: BaseFragment<BaseActivity>(), OnRefreshLoadMoreListener {

    private val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.football_lineup_fragment_refresh)

    private val homeLineupLayout: LinearLayout? get() = findViewById(R.id.football_lineup_fragment_home_lineup)
    private val awayLineupLayout: LinearLayout? get() = findViewById(R.id.football_lineup_fragment_away_lineup)

    private val homeTeamName: TextView? get() = findViewById(R.id.football_lineup_fragment_team_name_left)
    private val awayTeamName: TextView? get() = findViewById(R.id.football_lineup_fragment_team_name_right)

    private val homeSubstituteName: TextView? get() = findViewById(R.id.football_lineup_fragment_substitute_team_name_left)
    private val awaySubstituteName: TextView? get() = findViewById(R.id.football_lineup_fragment_substitute_team_name_right)

    private val homeScore: TextView? get() = findViewById(R.id.football_lineup_fragment_team_score_left)
    private val awayScore: TextView? get() = findViewById(R.id.football_lineup_fragment_team_score_right)

    private val homeAvatar: AppCompatImageView? get() = findViewById(R.id.football_lineup_fragment_formation_avatar_left)
    private val awayAvatar: AppCompatImageView? get() = findViewById(R.id.football_lineup_fragment_formation_avatar_right)

    private val substituteLayout: LinearLayout? get() = findViewById(R.id.football_lineup_fragment_substitute_team)

    /**
     * Stays null until initData reads it from the arguments.
     */
    private var matchId: Long? = null

    companion object {
        /**
         * The key must match the one read in initData, or the fragment requests match id 0.
         */
        fun newInstance(matchId: Long) : FootballLineupFragment {
            val fragment = FootballLineupFragment()
            val bundle = Bundle()
            bundle.putLong("KEY_MATCH_ID", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.football_lineup_fragment
    }

    override fun initData() {
        matchId = getLong("KEY_MATCH_ID")
        // Starting the refresh calls onRefresh, which runs the first load.
        refreshLayout?.autoRefresh()
    }

    override fun initView() {
        // Load-more is off, so the empty onLoadMore is never needed.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) { }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadLineUp()
    }

    override fun onStart(call: Call) { }

    /// Next player index to take from the home / away starting lineup
    private var homeIndex: Int = 0
    private var awayIndex: Int = 0
    private fun loadLineUp() {
        EasyHttp.get(this).api(MatchDetailApi().apply {
            // A missing id is sent as 0 rather than skipping the request.
            setMatchId(this@FootballLineupFragment.matchId ?: 0)
            setPageType("lineup")
        }).request(object : HttpCallback<HttpData<MatchApi.MatchData?>>(this){
            override fun onSucceed(result: HttpData<MatchApi.MatchData?>) {
                // The spinner is stopped only while it is still running, so a repeated callback
                // does nothing extra.
                if (refreshLayout?.isRefreshing == true) { refreshLayout?.finishRefresh() }
                val lineupData = result.data?.match_sub_page?.lineup
                if (lineupData != null) {
                    bindFormations(lineupData)
                    bindSubstitutes(lineupData)
                }
                // Team names and icons are bound even when the response has no lineup.
                val match = result.data
                if (match != null) { bindTeamInfo(match) }
            }
            override fun onFail(e: java.lang.Exception?) {
                super.onFail(e)
                // A failed request still stops the refresh and leaves the views that were bound
                // last time.
                if (refreshLayout?.isRefreshing == true) { refreshLayout?.finishRefresh() }
                toast(R.string.status_layout_error_network)
            }
        })
    }

    private fun bindFormations(lineUp: MatchApi.LineUpDate) {
        val homeFormation = lineUp.home_formation
        // Both formations must be present; if either is missing, nothing is cleared and the old
        // views stay.
        if (homeFormation.isNullOrEmpty()) { return }
        val awayFormation = lineUp.away_formation
        if (awayFormation.isNullOrEmpty()) { return }
        val homeIndexList = mutableListOf<Int>()
        // For example "4-3-3" becomes [4, 3, 3]; a part that is not a number makes toInt throw.
        for (homeSubFormation in homeFormation.split("-")) {
            homeIndexList.add(homeSubFormation.toInt())
        }
        val awayIndexList = mutableListOf<Int>()
        for (awaySubFormation in awayFormation.split("-")) {
            awayIndexList.add(awaySubFormation.toInt())
        }
        val beanListHome = lineUp.home_starting_lineup?.toMutableList()
        val beanListAway = lineUp.away_starting_lineup?.toMutableList()
        if (beanListHome == null || beanListAway == null) { return }
        // After sorting, the first bean fills the one-player row that is added first, and the rest
        // follow in position order.
        if (beanListHome.size > 1) {
            beanListHome.sortBy { it.position }
        }
        if (beanListAway.size > 1) {
            beanListAway.sortBy { it.position }
        }
        /// 0、首先清除所有的阵容球员
        homeLineupLayout?.removeAllViews()
        awayLineupLayout?.removeAllViews()
        // Resetting the counters makes each refresh start again from the first player of each
        // list.
        homeIndex = 0
        awayIndex = 0
        /// 1、把阵型文本添加到比分边
        homeScore?.text = homeFormation
        awayScore?.text = awayFormation
        /// 2、首先添加守门员
        addPlayers(beanListHome, homeLineupLayout, 1)
        addPlayers(beanListAway, awayLineupLayout, 1)
        /// 3、添加其他球员
        for (homeIndex in homeIndexList) {
            addPlayers(beanListHome, homeLineupLayout, homeIndex)
        }
        // Because away rows are inserted at index 0, an away "4-4-2" is shown from top to bottom
        // as 2, 4, 4, then the single player, which mirrors the home side.
        for (awayIndex in awayIndexList) {
            addPlayers(beanListAway, awayLineupLayout, awayIndex)
        }
    }

    private fun bindSubstitutes(lineUp: MatchApi.LineUpDate) {
        val homeSubstituteList = lineUp.home_substitute_lineup
        if (homeSubstituteList == null) { return }
        val awaySubstituteList = lineUp.away_substitute_lineup
        if (awaySubstituteList == null) { return }
        substituteLayout?.removeAllViews()
        // The larger list sets the row count. With 7 home and 9 away substitutes there are 9 rows,
        // and rows 7 and 8 get null for the home side.
        val realSize = homeSubstituteList.size.coerceAtLeast(awaySubstituteList.size)
        for (index in 0 until realSize) {
            val substituteView = FootballSubstituteView(requireContext())
            substituteView.bind(homeSubstituteList.getOrNull(index), awaySubstituteList.getOrNull(index))
            substituteLayout?.addView(substituteView)
        }
    }


    private fun bindTeamInfo(matchData: MatchApi.MatchData) {
        homeTeamName?.text = matchData.home_team.team_name
        homeSubstituteName?.text = matchData.home_team.team_name

        awayTeamName?.text = matchData.away_team.team_name
        awaySubstituteName?.text = matchData.away_team.team_name
        // The non-null assertion throws if the avatar view cannot be found when the response
        // arrives.
        ImageLoader.with(requireContext()).load(matchData.home_team.team_icon).circleCrop().into(homeAvatar!!)
        ImageLoader.with(requireContext()).load(matchData.away_team.team_icon).circleCrop().into(awayAvatar!!)
    }

    /**
     * Builds one horizontal row with equal weight, so each row gets an equal share of the lineup
     * height, and splits it into playerCount equal-width cells. Each cell takes the next bean from
     * the side's running index.
     */
    private fun addPlayers(beanList: List<MatchApi.LineUpBean>, playerLayout: LinearLayout?, playerCount: Int) {
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setGravity(Gravity.CENTER)
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0).apply {
                weight = 1.0f
            }
        }

        for (i in 0 until playerCount) {
            val playerView = FootballPlayerView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1.0f
                }
            }
            // The side is chosen by comparing the target layout with homeLineupLayout; any other
            // layout, including null, is treated as away.
            if (playerLayout == homeLineupLayout) {
                // If the formation needs more players than the list holds, getOrNull yields null
                // and the cell shows empty text and an empty avatar URL, while the index still
                // advances.
                val bean = beanList.getOrNull(homeIndex++)
                playerView.setIndexColor(true)
                playerView.setIndex(bean?.shirt_number ?: "")
                playerView.setName(bean?.player_name ?: "")
                playerView.loadAvatar(bean?.pic_url ?: "", true)
            } else {
                val bean = beanList.getOrNull(awayIndex++)
                playerView.setIndexColor(false)
                playerView.setIndex(bean?.shirt_number ?: "")
                playerView.setName(bean?.player_name ?: "")
                playerView.loadAvatar(bean?.pic_url ?: "", false)
            }
            layout.addView(playerView)
        }

        // Home rows are appended at the end, away rows are inserted at the top
        playerLayout?.addView(layout, if (playerLayout == homeLineupLayout) -1 else 0)
    }
}
