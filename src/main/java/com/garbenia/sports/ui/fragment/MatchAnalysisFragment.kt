/*
 * Fetches one match's analysis page over HTTP and flattens it into a single list of typed rows for
 * MatchAnalysisAdapter. initView attaches the adapter and the refresh listener, and initData reads
 * the match id and starts an automatic refresh, which reaches onRefresh and then loadAnalysis. A
 * successful response caches matchData and analysisData, and updateAdapterItems rebuilds every row
 * from that cache. historyMode and recentMode are shared state changed by the section-header
 * callbacks, and each change rebuilds the list from the cached data without a new request.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.api.MatchDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.MatchAnalysisAdapter
import com.garbenia.sports.ui.adapter.MatchAnalysisAdapterData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import base.BaseAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.hjq.http.exception.CancelException
import okhttp3.Call
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import base.BaseFragment
import report.ErrorReporter

class MatchAnalysisFragment : BaseFragment<BaseActivity>(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    companion object {

        private const val KEY_MATCH_ID = "KEY_MATCH_ID"
        /**
         * These values select which sub-mode of a section is shown: MODE_HOME reads
         * tournament_mode, MODE_AWAY reads match_mode, and anything else reads default_mode.
         */
        const val MODE_ALL = 0 //所有
        const val MODE_HOME = 1 //主队
        const val MODE_AWAY = 2 //客队
        /**
         * The id is stored in the arguments bundle, not in a field, so initData can read it again
         * when the fragment is recreated.
         */
        fun newInstance(matchId: Long): MatchAnalysisFragment {
            val args = Bundle()
            args.putLong(KEY_MATCH_ID, matchId)
            val fragment = MatchAnalysisFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Both views are looked up on every access and are null until the layout exists, which is why
     * each use goes through a safe call.
     */
    private val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.rl_match_analysis_refresh)
    private val recyclerView: WrapRecyclerView? get() = findViewById(R.id.rv_match_analysis_list)
    private var adapter: MatchAnalysisAdapter? = null;
    var matchId: Long? = null
    /**
     * The head-to-head section uses this value and recentMode uses the same constants; the two
     * change independently, each through its own header buttons.
     */
    private var historyMode: Int = 0 //0全部，1，同主客赛事模式，2同主客队模式，同下
    private var recentMode: Int = 0 //近期战绩
    private var analysisData: MatchApi.AnalysisDataWrapper? = null
    var matchData: MatchApi.MatchData? = null


    override fun getLayoutId(): Int {
        return R.layout.match_analysis_fragment
    }

    override fun initData() {
        matchId = getLong(KEY_MATCH_ID)
        // This refresh only reaches onRefresh if initView has already registered the listener.
        refreshLayout?.autoRefresh()
    }

    override fun initView() {
        adapter = MatchAnalysisAdapter(this)
        recyclerView?.adapter = adapter
        // Only pull-to-refresh is used, so onLoadMore is left empty.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadAnalysis()
    }

    override fun onStart(call: Call) {
    }


    private fun loadAnalysis() {
        EasyHttp.get(this)
            .api(MatchDetailApi().apply {
                // A missing id falls back to 0, and that value is still sent in the request.
                setMatchId(this@MatchAnalysisFragment.matchId ?: 0)
                setPageType("analysis")
            })
            .request(object : HttpCallback<HttpData<MatchApi.MatchData>>(this) {
                override fun onSucceed(data: HttpData<MatchApi.MatchData>) {
                    // Old rows are dropped even when the new response lacks analysis data, so the
                    // list then stays empty.
                    if ((adapter?.getCount() ?: 0) > 0) {
                        adapter?.clearData()
                    }
                    // The refresh indicator is closed only when a refresh is running; a direct
                    // call to loadAnalysis skips this.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    this@MatchAnalysisFragment.matchData = data.data
                    // matchData is stored before this check because updateAdapterItems reads
                    // lottery_category_id from it.
                    data.data?.match_sub_page?.analysis?.let {
                        analysisData = it
                        updateAdapterItems()
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Cancelled requests stop here without closing the refresh indicator and
                    // without being reported.
                    if (e is CancelException) {
                        return
                    }
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    ErrorReporter.report(e)
                }
            })
    }

    /**
     * Builds rows in a fixed order: standings, head-to-head, recent form for home then away, and
     * future fixtures. The whole list is replaced on each call, so it can run again after any mode
     * change.
     */
    private fun updateAdapterItems() {
        adapter?.clearData()
        val list = ArrayList<MatchAnalysisAdapterData>()
        //积分榜
        if (matchData != null && matchData!!.lottery_category_id == 1) {
            analysisData?.tables.let {
                if (!it.isNullOrEmpty()) {
                    list.add(MatchAnalysisAdapterData(52, tournamentData = it))
                }
            }
        }
        //历史交锋，数组取的是 DefaultMode,
        //matchList存在且不为空才展示出来，同主客赛事模式对应 tournamentMode，同主客队对应 matchMode
        val historyAnalysis = analysisData?.history_analysis;
        //默认
        var _playMode = when (historyMode) {
            // For example, with historyMode = 2 the rows come from match_mode, while the header
            // below still tests default_mode.
            MODE_AWAY -> historyAnalysis?.match_mode
            MODE_HOME -> historyAnalysis?.tournament_mode
            else -> historyAnalysis?.default_mode
        }
        //0加载默认，展示按钮，1同主客赛事模式，2同主客队模式
        if (historyAnalysis != null && !historyAnalysis.default_mode?.match_list.isNullOrEmpty()) {
            list.add(
                MatchAnalysisAdapterData(
                    33, //分区标题
                    title = "历史交锋",
                    showModeButtons = true,
                    tournamentModeCallback = {
                        when (historyMode) {
                            // Pressing this button again turns its mode off; from the other mode
                            // it switches over. Trace: ALL becomes HOME, a second press gives ALL,
                            // and from AWAY it gives HOME.
                            MODE_ALL -> historyMode = MODE_HOME
                            MODE_HOME -> historyMode = MODE_ALL
                            MODE_AWAY -> historyMode = MODE_HOME
                        }
                        updateAdapterItems()
                    },
                    matchModeCallback = {
                        when (historyMode) {
                            // This is the mirror toggle for match_mode: ALL or HOME becomes AWAY,
                            // and AWAY returns to ALL.
                            MODE_ALL -> historyMode = MODE_AWAY
                            MODE_HOME -> historyMode = MODE_AWAY
                            MODE_AWAY -> historyMode = MODE_ALL
                        }
                        updateAdapterItems()
                    }
                )
            )
        }
        //且不为空才展示出来
        if (_playMode?.match_list != null && _playMode.match_list.isNotEmpty()) {
            list.add(
                MatchAnalysisAdapterData(
                    17, //赛事信息
                    analysisMatchData = _playMode
                )
            )
            // One row is added per match, after the single summary row that holds the whole mode
            // object.
            _playMode.match_list.forEach {
                list.add(
                    MatchAnalysisAdapterData(
                        49, //历史交锋比赛
                        analysisMatch = it
                    )
                )
            }
        }
        //近期战绩
        val latestAnalysis = analysisData?.latest_analysis
        // The same recentMode picks both the home and the away lists, so the two always come from
        // the same sub-mode.
        var recentAnalysisHome = when (recentMode) {
            MODE_AWAY -> latestAnalysis?.match_mode?.home_latest
            MODE_HOME -> latestAnalysis?.tournament_mode?.home_latest
            else -> latestAnalysis?.default_mode?.home_latest
        }

        var recentAnalysisVisiting = when (recentMode) {
            MODE_AWAY -> latestAnalysis?.match_mode?.away_latest
            MODE_HOME -> latestAnalysis?.tournament_mode?.away_latest
            else -> latestAnalysis?.default_mode?.away_latest
        }
        // The header appears when either team's default list has matches, even if the other team's
        // list is empty.
        if (latestAnalysis?.default_mode?.home_latest?.match_list?.isNotEmpty() == true
            || latestAnalysis?.default_mode?.away_latest?.match_list?.isNotEmpty() == true
        ) {
            list.add(
                MatchAnalysisAdapterData(
                    33, //分区标题
                    title = "近期战绩",
                    showModeButtons = true,
                    tournamentModeCallback = {
                        when (recentMode) {
                            // This follows the same toggle table as the head-to-head buttons, but
                            // it changes only recentMode.
                            MODE_ALL -> recentMode = MODE_HOME
                            MODE_HOME -> recentMode = MODE_ALL
                            MODE_AWAY -> recentMode = MODE_HOME
                        }
                        updateAdapterItems()
                    },
                    matchModeCallback = {
                        when (recentMode) {
                            MODE_ALL -> recentMode = MODE_AWAY
                            MODE_HOME -> recentMode = MODE_AWAY
                            MODE_AWAY -> recentMode = MODE_ALL
                        }
                        updateAdapterItems()
                    }
                ))
        }
        // The home block and the away block below are added independently, so one team's block can
        // appear without the other's.
        if (recentAnalysisHome?.match_list?.isNotEmpty() == true) {
            list.add(
                MatchAnalysisAdapterData(
                    17, //赛事信息
                    analysisMatchData = recentAnalysisHome
                )
            )
            // Home matches use row type 50, and away matches below use 51.
            recentAnalysisHome.match_list.forEach {
                list.add(
                    MatchAnalysisAdapterData(
                        50, //主队近期比赛
                        analysisMatch = it
                    )
                )
            }
        }
        if (recentAnalysisVisiting?.match_list?.isNotEmpty() == true) {
            list.add(
                MatchAnalysisAdapterData(
                    17, //赛事信息
                    analysisMatchData = recentAnalysisVisiting
                )
            )
            recentAnalysisVisiting.match_list.forEach {
                list.add(
                    MatchAnalysisAdapterData(
                        51, //客队近期比赛
                        analysisMatch = it
                    )
                )
            }
        }
        //赛程
        if (analysisData?.feature_analysis?.home_feature.isNullOrEmpty()
            || analysisData?.feature_analysis?.away_feature.isNullOrEmpty()) {
            //不添加
        } else {
            list.add(
                MatchAnalysisAdapterData(
                    33, //分区标题
                    title = "赛程（未来三场）"
                )
            )
            //主队比赛
            list.add(
                MatchAnalysisAdapterData(
                    18, //球队名称
                    title = analysisData?.feature_analysis?.home_team_name ?: ""
                )
            )
            // Each fixture becomes a row of type 53, placed under the team-name row added just
            // before it.
            analysisData?.feature_analysis?.home_feature?.forEach {
                list.add(MatchAnalysisAdapterData(53, featureAnalysisItem = it))
            }
            //客队比赛
            list.add(
                MatchAnalysisAdapterData(
                    18, //球队名称
                    title = analysisData?.feature_analysis?.away_team_name ?: ""
                )
            )
            // The away team's fixtures follow its own name row, so the home and away fixture lists
            // stay separate.
            analysisData?.feature_analysis?.away_feature?.forEach {
                list.add(MatchAnalysisAdapterData(53, featureAnalysisItem = it))
            }
        }
        // The new list replaces the rows that clearData emptied at the start of this method.
        adapter?.setData(list)
    }

    /**
     * This stays a no-op because load-more is disabled in initView.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

}
