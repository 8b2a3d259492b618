/*
 * Shows one date's football or basketball match list for one list type, keeping the rows in
 * matches alongside the adapter. Arguments from newInstance fix the date, list type and ball type.
 * Cached JSON from MMKV fills the list when the view is created. A pull-to-refresh POST then
 * replaces the list and rewrites the cache, and load-more appends further pages at offsets in
 * steps of 20, dropping ids already present. Filters set by score-menu bus events go out with
 * every request, and pushed score events patch matching rows in place.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.WrapRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ScoreMenuEvent
import com.garbenia.sports.scarlet.model.MatchEventData
import com.garbenia.sports.ui.activity.MatchDetailActivity
import com.garbenia.sports.ui.adapter.BasketballMatchAdapter
import com.garbenia.sports.ui.adapter.FootballMatchAdapter
import com.tencent.mmkv.MMKV
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import base.BaseActivity
import base.BaseAdapter
import base.BaseFragment
import json.JsonUtils

class MatchListFragment : BaseFragment<BaseActivity?>(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {
    private var matchDate: String? = null
    private var matchListType: String? = null
    private var ballType = 1
    private var adapter: BaseAdapter<MatchApi.MatchData>? = null

    /**
     * Set by the score menu; turning either flag on turns the other off, so at most one is true
     * after a menu event.
     */
    private var liveOnly = false
    private var finishedOnly = false
    private var leagueIds: List<Int>? = null
    /**
     * Kept only from events that carry both tournament ids and a match type; its selectedMatchType
     * is sent with every later request.
     */
    var lastScoreEvent: ScoreMenuEvent? = null
        private set

    /**
     * Lazy, so the key is built once from matchListType, matchDate and ballType as they are at
     * first access; later changes to those fields do not change it.
     */
    private val cacheKey: String by lazy { "${matchListType}_cache_list_data_${matchDate}_$ballType" }
    private val cacheStore = MMKV.defaultMMKV()

    override fun getLayoutId(): Int {
        return R.layout.match_fragment
    }

    private val refreshLayout: SmartRefreshLayout?
        get() = findViewById(R.id.rl_match_refresh)

    private val recyclerView: WrapRecyclerView?
        get() = findViewById(R.id.rv_match_list)

    /**
     * Holds the same rows the adapter was given, so pushed updates and load-more deduplication can
     * look rows up by id.
     */
    private val matches = mutableListOf<MatchApi.MatchData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Must run before anything reads cacheKey, since the key is built from matchDate and
        // matchListType.
        readArguments()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        restoreCachedMatches()
        return view
    }

    override fun initData() {
        // autoRefresh calls the listener set in initView, so the first network load goes through
        // onRefresh.
        refreshLayout?.autoRefresh()
    }

    override fun initView() {
        // A ballType of 1 picks the football adapter and any other value picks the basketball one;
        // the flag passed to either is true only for the "schedule" list type.
        ballType = requireArguments().getInt("BALL_TYPE")
        // 初始化适配器
        adapter = if (ballType == 1)
            FootballMatchAdapter(
                getAttachActivity()!!,
                matchListType == "schedule"
            )
        else BasketballMatchAdapter(
            getAttachActivity()!!,
            matchListType == "schedule"
        )
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // 监听长链推送的比分更新
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java)
            .observe(this) { data: MatchEventData ->
                updateMatchScore(data)
            }
        // Both observers are bound to this fragment's lifecycle, so events are delivered only
        // while it is active.
        LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java)
            .observe(this) {
                onScoreMenuEvent(it)
            }
    }

    private fun updateMatchScore(data: MatchEventData) {
        // Pushes for matches not in the list are ignored; a matching row's fields are changed on
        // the existing object.
        val match = matches.find { it.id == data.match_id } ?: return
        match.match_status = data.match_status
        match.home_team.score_all = data.home_value
        match.away_team.score_all = data.away_value
    }

    private fun onScoreMenuEvent(event: ScoreMenuEvent) {
        val tag = "${matchListType}_$matchDate"
        // Menu events are broadcast to every list. For example, with list type "result" and date
        // D, only events tagged "result_D" with the same ball type get through.
        if (event.ballType != ballType || event.currentFragmentTag != tag) return
        applyScoreMenuEvent(event)
        if (event.selectedTournamentIds != null && event.selectedMatchType != null) {
            lastScoreEvent = event
        }
    }

    private fun applyScoreMenuEvent(event: ScoreMenuEvent) {
        val item = event.menuItem
        val id = item.id

        when (id) {
            // Replaces the league filter with the event's selection, which may be null.
            17 ->
                leagueIds = event.selectedTournamentIds

            18 -> {
                finishedOnly = item.isChecked
                // Checking one flag clears the other; unchecking leaves the other flag as it was.
                if (finishedOnly) {
                    liveOnly = false
                }
            }

            19 -> {
                liveOnly = item.isChecked
                if (liveOnly) {
                    finishedOnly = false
                }
            }
        }

        // 重新刷新本页数据
        refreshLayout?.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 下拉刷新时重新请求当前页面所需数据
        adapter?.isLastPage = false
        refreshMatches()
    }

    private fun refreshMatches() {
        EasyHttp.post(this)
            .api(
                MatchApi()
                    .setMatchListType(this@MatchListFragment.matchListType ?: "schedule")
                    .setDate(matchDate).apply {
                    setLotteryCategoryId(if (ballType == 2) 2 else 1)
                    setOnlyLineup(liveOnly)
                    setOnlyThread(finishedOnly)
                    setTournamentIds(leagueIds)
                    setMatchType(lastScoreEvent?.selectedMatchType) }
            )
            .request(object : HttpCallback<HttpData<List<MatchApi.MatchData>>>(this) {
                override fun onSucceed(data: HttpData<List<MatchApi.MatchData>>) {
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    // A successful refresh discards all rows and sets pageNumber to 1, so the next
                    // load-more asks for offset 20.
                    matches.clear()
                    adapter?.pageNumber = 1
                    val list = data.data
                    if (list != null) {
                        matches += list
                        adapter?.setData(list)
                        // 刷新完成后缓存最新数据
                        cacheStore.putString(cacheKey, JsonUtils.getGson().toJson(data.data)).apply()
                    } else {
                        // A null list still overwrites the cache: Gson writes "null", which
                        // restoreCachedMatches later parses back to null and ignores.
                        adapter?.clearData()
                        cacheStore.putString(cacheKey, JsonUtils.getGson().toJson(data.data)).apply()
                    }
                }

                // On failure the current rows and cache are kept; only the spinner is stopped and
                // an error toast shown.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    // 读取本地缓存的赛事列表
    private fun restoreCachedMatches() {
        val cached = cacheStore.getString(cacheKey, "")
        // Nothing cached, stored as an empty string, or stored as an empty list leaves the list
        // untouched.
        if (cached.isNullOrEmpty()) return
        val type = object : TypeToken<List<MatchApi.MatchData>>() {}.type
        val list = JsonUtils.getGson().fromJson<List<MatchApi.MatchData>>(cached, type) ?: return
        if (list.isNotEmpty()) {
            matches += list
            adapter?.setData(list)
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        adapter?.getItem(position)?.let {
            // A null thread_count is passed as 0; a position with no item opens nothing.
            MatchDetailActivity.start(
                getAttachActivity()!!,
                it.id,
                it.lottery_category_id,
                it.has_lineup,
                it.thread_count ?: 0,
                it.match_status
            )
            // 点击内容跳转页面
        }
    }

    override fun onStart(call: Call) {
        // 暂时不需要做任何事情
    }

    private fun readArguments() {
        // requireArguments throws if the fragment was created without arguments, so it must come
        // from newInstance or an equivalent bundle.
        matchDate = requireArguments().getString(DATE_KEY, null)
        matchListType = requireArguments().getString(MATCH_LIST_TYPE_KEY)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Inside this method refreshLayout is the parameter passed in, not the property of the
        // same name.
        EasyHttp.post(this)
            .api(
                MatchApi()
                    .setMatchListType(this@MatchListFragment.matchListType ?: "schedule")
                    .setDate(matchDate)
                    // 每页 20 条
                    .setOffset(adapter?.pageNumber?.times(20) ?: 0).apply {
                    setLotteryCategoryId(if (ballType == 2) 2 else 1)
                    setOnlyLineup(liveOnly)
                    setOnlyThread(finishedOnly)
                    setTournamentIds(leagueIds)
                    setMatchType(lastScoreEvent?.selectedMatchType) }
            ).request(object : HttpCallback<HttpData<List<MatchApi.MatchData>>>(this) {
                override fun onSucceed(data: HttpData<List<MatchApi.MatchData>>) {
                    refreshLayout.finishLoadMore()
                    // A null or empty page marks the end and tells the layout there is no more
                    // data; onRefresh clears isLastPage again.
                    if (data.data.isNullOrEmpty()) {
                        adapter?.apply {
                            isLastPage = true
                            refreshLayout.setNoMoreData(isLastPage)
                        }
                    } else {
                        data.data?.apply {
                            // Drops rows whose id is already listed, since a refresh between pages
                            // can shift server offsets. pageNumber still advances even if every
                            // row was a duplicate: from 1 to 2, so the next offset is 40.
                            val addList = filter { item ->
                                item.id !in matches.map { it.id }
                            }
                            matches += addList
                            adapter?.addData(addList.toMutableList())
                            // 本地做去重处理
                            adapter?.pageNumber = (adapter?.pageNumber ?: 0) + 1
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Passing false marks the load as failed; pageNumber is unchanged, so a retry
                    // requests the same offset.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    companion object {
        const val DATE_KEY = "KEY_DATE"
        const val MATCH_LIST_TYPE_KEY = "KEY_MATCH_LIST_TYPE"

        fun newInstance(matchListType: String, matchTimeString: String, type: Int): MatchListFragment {
            val args = Bundle()
            args.putString(MATCH_LIST_TYPE_KEY, matchListType)
            args.putString(DATE_KEY, matchTimeString)
            // This key must match the one initView reads for ballType.
            args.putInt("BALL_TYPE", type)
            return MatchListFragment().apply {
                arguments = args
            }
        }
    }
}
