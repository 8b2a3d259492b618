/*
 * Shows a paged list of "hot" matches for one ball type, with a filter menu and live score
 * updates. When the view is created, it restores the last saved list from MMKV. `initView` then
 * picks the adapter from `ballType` and subscribes to two LiveEventBus channels. `initData`
 * triggers a refresh, which reaches `loadHotMatches` through `onRefresh`; that call replaces the
 * list and the cache. `onLoadMore` appends later pages without duplicates. `matchList` mirrors the
 * adapter rows, and the filter fields are read by both requests, so a menu change must update them
 * before the refresh runs.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.WrapRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ScoreMenuEvent
import com.garbenia.sports.scarlet.model.MatchEventData
import com.garbenia.sports.ui.activity.MatchDetailActivity
import com.garbenia.sports.ui.adapter.BasketballMatchAdapter
import com.garbenia.sports.ui.adapter.FootballMatchAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import json.JsonUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import base.BaseAdapter
import base.BaseFragment
import com.google.gson.reflect.TypeToken

class HotMatchFragment : BaseFragment<BaseActivity>(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {
    /**
     * Looked up on every access, so it is null whenever the fragment has no view.
     */
    private val refreshLayout get() = findViewById<SmartRefreshLayout>(R.id.rl_match_refresh)


    /**
     * Stays null until `initView` runs, so each use goes through a safe call or a null check.
     */
    private var matchAdapter: BaseAdapter<MatchApi.MatchData>? = null

    private val recyclerView get() = findViewById<WrapRecyclerView>(R.id.rv_match_list)
    /**
     * Holds the same rows as the adapter; the live-update lookup and the load-more duplicate
     * filter both search it by id.
     */
    private val matchList: MutableList<MatchApi.MatchData> = mutableListOf()


    private val cacheStore: MMKV = MMKV.defaultMMKV()

    override fun getLayoutId(): Int
        = R.layout.match_fragment

    companion object {
        /**
         * Stores `ballType` under "BALL_TYPE", which `initView` reads back.
         */
        fun newInstance(ballType: Int): HotMatchFragment {
            val fragment = HotMatchFragment()
            val args = Bundle()
            args.putInt("BALL_TYPE", ballType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter choice tests for 1, while the requests send lottery category 2 only when this is
     * 2 and category 1 otherwise.
     */
    private var ballType: Int = 1

    private var onlyLineups: Boolean = false

    private var onlyThreads: Boolean = false

    private var tournamentIds: List<Int>? = null

    /**
     * The value is fixed on first read; for example, with `ballType` 2 it is
     * "HotMatchFragment_cache_list_data_2", so `ballType` must be set before anything reads the
     * key.
     */
    private val cacheKey: String by lazy { this::class.simpleName + "_cache_list_data_${ballType}" }

    var lastEvent: ScoreMenuEvent? = null
        private set

    override fun initView() {
        // `Bundle.getInt` returns 0 for a missing key, so the fallback to 1 applies only when
        // there are no arguments at all.
        ballType = arguments?.getInt("BALL_TYPE") ?: 1
        matchAdapter = if (ballType == 1) {
            FootballMatchAdapter(attachActivity!!, true)
        } else {
            BasketballMatchAdapter(attachActivity!!, true)
        }
        val matchAdapter = matchAdapter ?: return
        matchAdapter.setOnItemClickListener(this)
        recyclerView?.adapter = matchAdapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // 监听实时赛事更新
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java)
            .observe(this) { matchEventData: MatchEventData ->
                val matchData = matchList.find { it.id == matchEventData.match_id }
                // Changes the shared item in place, so `matchList` and the adapter's copy see the
                // new score and status; match ids not in the list are ignored.
                matchData?.let {
                    it.match_status = matchEventData.match_status
                    it.home_team.score_all = matchEventData.home_value
                    it.away_team.score_all = matchEventData.away_value
                }
            }
        // 监听筛选菜单
        LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java)
            .observe(this) {
                // `handleEventType` runs before the null checks, so filter toggles take effect and
                // reload even when `lastEvent` is not replaced.
                if (ballType == it.ballType && it.currentFragmentTag == "hot") {
                    handleEventType(it)
                    if (it.selectedTournamentIds == null) {
                        return@observe
                    }
                    if (it.selectedMatchType == null) {
                        return@observe
                    }
                    // `lastEvent` is kept only when both the tournament ids and the match type are
                    // present; the requests read its `selectedMatchType`.
                    lastEvent = it
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val armsmCreateView = super.onCreateView(inflater, container, savedInstanceState)
        // Fills the adapter only if `matchAdapter` already exists at this point; otherwise only
        // `matchList` receives the cached rows.
        restoreCachedMatches()
        return armsmCreateView
    }


    override fun initData() {
        // Starts a refresh, which calls back into `onRefresh` and so into `loadHotMatches`.
        refreshLayout?.autoRefresh()
    }

    /**
     * Every reload replaces the list from the first page, so the last-page mark is cleared
     * first.
     */
    fun loadHotMatches() {
        matchAdapter?.isLastPage = false
        matchAdapter?.pageNumber = 1
        EasyHttp.post(this)
            .api(MatchApi().apply {
                setMatchListType("hot")
                setLotteryCategoryId(if (ballType != 2) {
                    1
                } else {
                    2
                })
                setOnlyLineup(onlyLineups)
                setOnlyThread(onlyThreads)
                setTournamentIds(this@HotMatchFragment.tournamentIds)
                setMatchType(lastEvent?.selectedMatchType)
            }).request(object : HttpCallback<HttpData<List<MatchApi.MatchData>>>(this) {
                override fun onSucceed(data: HttpData<List<MatchApi.MatchData>>) {
                    // The refresh animation is finished only when it is running, because a reload
                    // can also be started directly.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    // Cleared before the new page is added, so duplicate filtering and live
                    // updates see only the fresh result.
                    matchList.clear()
                    val cacheData = data.data
                    if (cacheData != null) {
                        matchList.addAll(cacheData)
                        val matchAdapter = matchAdapter
                        if (matchAdapter != null) {
                            matchAdapter.setData(cacheData)
                            // The cache always mirrors the last successful first page.
                            cacheStore.putString(cacheKey, JsonUtils.getGson().toJson(data.data))
                                .apply()
                            return
                        }
                    }
                    // A null payload clears the rows; Gson writes it as "null", which later parses
                    // back to null and makes the restore return early.
                    matchAdapter?.clearData()
                    cacheStore.putString(cacheKey, JsonUtils.getGson().toJson(data.data))
                        .apply()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    /**
     * A named subclass keeps the generic list type available at runtime for Gson.
     */
    class MatchListTypeToken : TypeToken<List<MatchApi.MatchData>>()


    private fun restoreCachedMatches() {
        /**
         * A missing key becomes an empty string, meaning nothing was cached.
         */
        val cacheJson = cacheStore.getString(cacheKey, "").orEmpty()
        if (cacheJson.isEmpty()) {
            return
        }
        val cached = JsonUtils.getGson().fromJson<List<MatchApi.MatchData>>(
            cacheJson, MatchListTypeToken().type
        ) ?: return
        if (cached.isEmpty()) {
            return
        }
        matchList.addAll(cached)
        matchAdapter?.setData(cached)
    }


    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val matchAdapter = matchAdapter ?: return
        // `getItem` may return null, in which case the click does nothing.
        val data = matchAdapter.getItem(position)
        data?.let {
            MatchDetailActivity.start(
                attachActivity!!,
                it.id,
                data.lottery_category_id,
                data.has_lineup,
                it.thread_count ?: 0,
                it.match_status
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadHotMatches()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        EasyHttp.post(this)
            .api(MatchApi().apply {
                setMatchListType("hot")
                // Pages are 20 rows; right after a reload `pageNumber` is 1, so the offset is 20,
                // and after one appended page it is 40.
                setOffset(20 * (matchAdapter?.pageNumber ?: 0))
                setLotteryCategoryId(if (ballType != 2) {
                    1
                } else {
                    2
                })
                setOnlyLineup(onlyLineups)
                setOnlyThread(onlyThreads)
                setTournamentIds(this@HotMatchFragment.tournamentIds)
                setMatchType(lastEvent?.selectedMatchType)
            }).request(object : HttpCallback<HttpData<List<MatchApi.MatchData>>>(this) {
                override fun onSucceed(data: HttpData<List<MatchApi.MatchData>>) {
                    refreshLayout.finishLoadMore()
                    val newData = data.data
                    // An empty page marks the last page and the footer as having no more
                    // data.
                    if (newData.isNullOrEmpty()) {
                        // `setNoMoreData` follows the adapter's flag, which `loadHotMatches`
                        // resets on the next reload.
                        matchAdapter?.let {
                            it.isLastPage = true
                            refreshLayout.setNoMoreData(it.isLastPage)
                        }
                    } else {
                        // 过滤掉重复的数据
                        val filteredNewData = newData.filter { newItem ->
                            matchList.none { existingItem ->
                                existingItem.id == newItem.id
                            }
                        }
                        // Only rows with unseen ids are added, to both `matchList` and the
                        // adapter. `pageNumber` still advances when every row was a duplicate, so
                        // the next offset moves forward.
                        matchList.addAll(filteredNewData)
                        matchAdapter?.addData(filteredNewData.toMutableList())
                        matchAdapter?.apply {
                            pageNumber++
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Passing false reports the load as failed; `pageNumber` is unchanged, so a
                    // retry asks for the same offset.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }


    override fun onStart(call: Call) {

    }


    // 17: 赛事筛选；18/19: 互斥的两个开关
    private fun handleEventType(event: ScoreMenuEvent) {
        // Menu ids other than 17, 18 and 19 change no filter but still cause a reload.
        when (event.menuItem.id) {
            17 -> {
                tournamentIds = event.selectedTournamentIds
            }

            18 -> {
                onlyThreads = event.menuItem.isChecked
                // Turning one switch on clears the other; turning it off leaves the other as it
                // was.
                if (onlyThreads) onlyLineups = false
            }

            19 -> {
                onlyLineups = event.menuItem.isChecked
                if (onlyLineups) onlyThreads = false
            }

        }
        // Each matching menu event reloads from the first page with the updated filters.
        refreshLayout?.autoRefresh()
    }


}
