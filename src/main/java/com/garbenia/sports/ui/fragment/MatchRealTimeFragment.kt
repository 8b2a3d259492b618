/*
 * Shows one match's live text commentary under a header that holds per-period scores. newInstance
 * stores the match id in the arguments. initData reads the id back and starts an auto refresh, and
 * onRefresh then calls loadMatchData. A successful response replaces the adapter's list and fills
 * the header views that initView looked up, through bindScores. A failure shows a network error
 * toast instead, and both outcomes end a running refresh. Load-more is switched off, and the item
 * click and onStart hooks do nothing.
 */
package com.garbenia.sports.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import base.BaseFragment
import base.BaseAdapter
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.api.MatchDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.MatchLiveAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import com.hjq.http.listener.HttpCallback

class MatchRealTimeFragment :
    BaseFragment<BaseActivity>(),
    OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    companion object {
        private const val KEY_MATCH_ID: String = "KEY_MATCH_ID"

        /**
         * The id travels in the fragment arguments under KEY_MATCH_ID, so initData can read it
         * back by the same key.
         */
        fun newInstance(matchId: Long): MatchRealTimeFragment {
            return MatchRealTimeFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_MATCH_ID, matchId)
                }
            }
        }
    }

    /**
     * Stays null until initData runs; loadMatchData sends 0 in that case.
     */
    private var matchId: Long? = null

    private var adapter: MatchLiveAdapter? = null

    /**
     * These getters are computed on each access rather than cached, so every use repeats the view
     * lookup.
     */
    private val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.rl_match_real_time_refresh)
    private val recyclerView: WrapRecyclerView? get() = findViewById(R.id.rv_match_real_time_list)

    /**
     * These header views are assigned once in initView. If the header could not be found they stay
     * null, and the writes in bindScores then do nothing.
     */
    private var homeTeamName: TextView? = null
    private var homeScore1: TextView? = null
    private var homeScore2: TextView? = null
    private var homeScore3: TextView? = null
    private var homeScore4: TextView? = null
    private var homeScoreOt: TextView? = null
    private var homeScoreTotal: TextView? = null
    private var awayTeamName: TextView? = null
    private var awayScore1: TextView? = null
    private var awayScore2: TextView? = null
    private var awayScore3: TextView? = null
    private var awayScore4: TextView? = null
    private var awayScoreOt: TextView? = null
    private var awayScoreTotal: TextView? = null
    private var allOtTitle: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.match_real_time_fragment
    }

    override fun initView() {
        adapter = MatchLiveAdapter(requireActivity())
        recyclerView?.adapter = adapter
        // The header layout is added above the list items. A null result casts to null here, which
        // leaves every header field below null.
        val headView =
            recyclerView?.addHeaderView(R.layout.match_real_time_fragment_head_view) as LinearLayout?

        val bottomHeight =
            resources.getDimension(R.dimen.dp_50).toInt()
        // A plain white view, dp_50 tall, is added after the last list item as blank space.
        val bottomView =
            View(context)
        bottomView.setBackgroundColor(Color.WHITE)
        bottomView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            bottomHeight,
        )
        recyclerView?.addFooterView(bottomView)

        // Only pull-to-refresh is used, which is why onLoadMore is empty.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        homeTeamName =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_home_team)
        homeScore1 =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_home_score_1)
        homeScore2 =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_home_score_2)
        homeScore3 =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_home_score_3)
        homeScore4 =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_home_score_4)
        homeScoreOt =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_home_score_ot)
        homeScoreTotal =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_home_score_all)

        awayTeamName =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_away_team)
        awayScore1 =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_away_score_1)
        awayScore2 =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_away_score_2)
        awayScore3 =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_away_score_3)
        awayScore4 =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_away_score_4)
        awayScoreOt =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_away_score_ot)
        awayScoreTotal =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_away_score_all)

        allOtTitle =
            headView?.findViewById(R.id.match_real_time_fragment_head_view_all_ot_title)
    }

    override fun initData() {
        // The id must be set before autoRefresh, because the refresh leads to loadMatchData, which
        // reads matchId.
        matchId = getLong(KEY_MATCH_ID)
        refreshLayout?.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadMatchData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun onItemClick(
        recyclerView: RecyclerView?,
        itemView: View?,
        position: Int,
    ) {}

    override fun onStart(call: Call) {}

    /**
     * Holds the last successful response body. bindScores reads the team names from it, so it has
     * to be assigned before bindScores is called.
     */
    private var matchData: MatchApi.MatchData? = null

    private fun loadMatchData() {
        val api = MatchDetailApi()
        // A missing id is sent as 0.
        api.setMatchId(matchId ?: 0L)
        // Requests the live page of the match detail.
        api.setPageType("live")
        EasyHttp.get(this)
            .api(api)
            .request(object : HttpCallback<HttpData<MatchApi.MatchData>>(this) {
                override fun onSucceed(data: HttpData<MatchApi.MatchData>) {
                    // Old items are cleared first, so each refresh replaces the list rather than
                    // appending to it.
                    val oldSize = adapter?.itemCount ?: 0
                    if (oldSize > 0) {
                        adapter?.clearData()
                    }

                    // finishRefresh is only called while a refresh is running, so the refresh
                    // stops whether or not new data arrived.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }

                    // When the body is null, the list stays cleared and the header keeps its
                    // previous values.
                    val t = data.data
                    if (t != null) {
                        matchData = t
                        bindScores(t.score_table)
                        // Without text_live, the list is left empty after the clear above.
                        val textLive = t.match_sub_page?.live?.text_live
                        if (textLive != null) {
                            adapter?.setData(textLive)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    // The base callback's failure handling runs before this fragment stops the
                    // refresh and shows its own toast.
                    super.onFail(e)
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    /**
     * For each column, bindScores takes the first row whose period label matches, and shows "-"
     * when that row or its score is missing. For example, rows 1ST (home 25, away 20) and 2ND
     * (home 18, away 22) with no OT row give "25"/"20" and "18"/"22", while the 3RD, 4TH, OT and
     * total cells show "-".
     */
    private fun bindScores(scoreTable: List<MatchApi.FootballScore>?) {
        // 团队
        homeTeamName?.text = matchData?.home_team?.team_name ?: ""
        awayTeamName?.text = matchData?.away_team?.team_name ?: ""

        homeScore1?.text =
            scoreTable?.firstOrNull { it.period == "1ST" }?.home_score?.toString() ?: "-"
        homeScore2?.text =
            scoreTable?.firstOrNull { it.period == "2ND" }?.home_score?.toString() ?: "-"
        homeScore3?.text =
            scoreTable?.firstOrNull { it.period == "3RD" }?.home_score?.toString() ?: "-"
        homeScore4?.text =
            scoreTable?.firstOrNull { it.period == "4TH" }?.home_score?.toString() ?: "-"
        homeScoreOt?.text =
            scoreTable?.firstOrNull { it.period == "OT" }?.home_score?.toString() ?: "-"
        // The total column is matched by its exact period label, so a row with any other spelling
        // falls back to "-".
        homeScoreTotal?.text =
            scoreTable?.firstOrNull { it.period == "当前总比分" }
                ?.home_score?.toString() ?: "-"

        awayScore1?.text =
            scoreTable?.firstOrNull { it.period == "1ST" }?.away_score?.toString() ?: "-"
        awayScore2?.text =
            scoreTable?.firstOrNull { it.period == "2ND" }?.away_score?.toString() ?: "-"
        awayScore3?.text =
            scoreTable?.firstOrNull { it.period == "3RD" }?.away_score?.toString() ?: "-"
        awayScore4?.text =
            scoreTable?.firstOrNull { it.period == "4TH" }?.away_score?.toString() ?: "-"
        awayScoreOt?.text =
            scoreTable?.firstOrNull { it.period == "OT" }?.away_score?.toString() ?: "-"
        awayScoreTotal?.text =
            scoreTable?.firstOrNull { it.period == "当前总比分" }
                ?.away_score?.toString() ?: "-"
        // The overtime cells and their title are shown only when an OT row exists, and all three
        // are hidden together otherwise.
        val ot = scoreTable?.firstOrNull { it.period == "OT" }
        val otVisibility: Int = if (ot == null) View.GONE else View.VISIBLE
        homeScoreOt?.visibility = otVisibility
        awayScoreOt?.visibility = otVisibility
        allOtTitle?.visibility = otVisibility
    }
}
