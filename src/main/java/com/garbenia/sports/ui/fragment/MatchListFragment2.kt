/*
 * Shows a refreshable, paged list of real-time football or basketball matches, picked by the ball
 * type given to newInstance. When the view is created, the last list saved in MMKV is shown at
 * once; initData then starts a refresh that loads the first page from MatchApi, replaces the list
 * and saves it back. Load-more fetches later pages by offset and appends only matches whose id is
 * not yet in matchsCache. Live score pushes change entries in matchsCache, score-menu events reset
 * the filters and refresh, and tapping a row opens MatchDetailActivity.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import base.BaseAdapter
import base.BaseFragment
import com.hjq.http.listener.HttpCallback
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
import json.JsonUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MatchListFragment2 : BaseFragment<BaseActivity>(), BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    companion object {
        /**
         * The ball type goes into the arguments Bundle under "BALL_TYPE", so initView can read it
         * back when the fragment is recreated.
         */
        fun newInstance(ballType: Int): MatchListFragment2 {
            val fragment: MatchListFragment2 = MatchListFragment2()
            val bundle = Bundle()
            bundle.putInt("BALL_TYPE", ballType)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    private var ballType: Int = 1
    private var adapter: BaseAdapter<MatchApi.MatchData>? = null
    /**
     * Being lazy, the key is fixed by whatever ballType holds on its first read; a read before
     * initView sets ballType from the arguments binds it to the default 1.
     */
    private val mKev: String by lazy { "${this::class.simpleName}_cache_list_data_$ballType" }
    private val mKv: MMKV = MMKV.defaultMMKV()

    private val smartRefreshLayout: SmartRefreshLayout? get() = findViewById(R.id.rl_match_refresh)
    private val recyclerView: WrapRecyclerView? get() = findViewById(R.id.rv_match_list)
    private var leagueIds: List<Int>? = null
    private var isOnlyInPlay: Boolean = false
    private var isFollowedTeamOnly: Boolean = false
    var lastEvent: ScoreMenuEvent? = null
        private set
    /**
     * Holds the same matches as the adapter's list; load-more checks it for duplicate ids and live
     * pushes look up entries in it.
     */
    private val matchsCache: MutableList<MatchApi.MatchData> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.match_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // A cached list is loaded only when a non-empty string was saved; a stored Gson "null"
        // parses to null and is skipped below.
        val jsonStr = mKv.getString(mKev, "")
        if (!jsonStr.isNullOrEmpty()) {
            val dataList = JsonUtils.getGson()
                .fromJson<MutableList<MatchApi.MatchData>?>(
                    jsonStr,
                    object : TypeToken<MutableList<MatchApi.MatchData>>() {}.type
                )
            if (dataList!=null && dataList.isNotEmpty()) {
                matchsCache.addAll(dataList)
                // The safe call means the cached list reaches the adapter only if the adapter
                // already exists at this point.
                adapter?.setData(dataList)
            }
        }
        return rootView
    }

    override fun initData() {
        smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        // Any value other than 1 selects the basketball adapter; requests below send category 2
        // only when ballType is 2, else 1.
        ballType = arguments?.getInt("BALL_TYPE") ?: 1
        adapter = if (ballType == 1) FootballMatchAdapter(
            attachActivity!!,
            true
        ) else BasketballMatchAdapter(attachActivity!!, true)
        adapter?.setOnItemClickListener(this)
        recyclerView?.setAdapter(adapter)
        smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        LiveEventBus.get<MatchEventData?>(
            "EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK",
            MatchEventData::class.java
        )
            .observe(this@MatchListFragment2, Observer { data: MatchEventData? ->
                 val item = matchsCache.find { it.id == data!!.match_id };
                 if(item!=null){
                     item.match_status = data!!.match_status
                     item.home_team.score_all = data!!.home_value
                     item.away_team.score_all = data!!.away_value
                 }
            })
        LiveEventBus.get<ScoreMenuEvent?>(
            "EVENT_BUS_SCORE_MENU_ITEM_CLICK",
            ScoreMenuEvent::class.java
        )
            .observe(
                this@MatchListFragment2,
                Observer { event: ScoreMenuEvent? ->
                    // 只处理针对当前 fragment 类型的更新
                    if (event!!.ballType == ballType) {
                        // Events for the same ball type from another tab are dropped, so only the
                        // "realtime" list reacts.
                        if (event!!.currentFragmentTag != "realtime") return@Observer
                        handleMenuSelectionUpdated(event)
                        // lastEvent is replaced only when both tournament ids and match type are
                        // set, so a partial event keeps the previous match type for later
                        // requests.
                        if (event.selectedTournamentIds != null && event.selectedMatchType!=null) {
                            this.lastEvent = event
                        }
                    }
                })
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // A position with no item returns without opening anything.
        val item: MatchApi.MatchData = adapter?.getItem(position) ?: return
        MatchDetailActivity.start(
            attachActivity!!,
            item.id,
            item.lottery_category_id,
            item.has_lineup,
            item.thread_count ?: 0,
            item.match_status
        )
    }

    private fun handleMenuSelectionUpdated(event: ScoreMenuEvent) {
        val id = event.menuItem.id
        when (id) {
            17 -> {
                this.leagueIds = event.selectedTournamentIds
            }
            // The in-play (18) and followed-team (19) flags exclude each other: checking one
            // clears the other, while unchecking leaves the other as it was.
            18 -> {
                isOnlyInPlay = event.menuItem.isChecked
                if (isOnlyInPlay) {
                    isFollowedTeamOnly = false
                }
            }
            19 -> {
                isFollowedTeamOnly = event.menuItem.isChecked
                if (isFollowedTeamOnly) {
                    isOnlyInPlay = false
                }
            }
            else -> {
            }
        }
        // Every menu event that reaches here refreshes the list, even for ids other than 17, 18
        // and 19.
        smartRefreshLayout?.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing the last-page mark lets load-more run again after an earlier "no more data".
        adapter?.setLastPage(false)
        EasyHttp.post(this).api(MatchApi().apply {
            setMatchListType("realtime")
            setLotteryCategoryId(if (ballType == 2) 2 else 1)
            setOnlyLineup(isFollowedTeamOnly)
            setOnlyThread(isOnlyInPlay)
            setTournamentIds(leagueIds)
            // The match type comes from the last event stored by the menu observer, or null if
            // none was stored.
            setMatchType(lastEvent?.selectedMatchType)
        }).request(object :
            HttpCallback<HttpData<MutableList<MatchApi.MatchData>>>(this@MatchListFragment2) {
            override fun onSucceed(result: HttpData<MutableList<MatchApi.MatchData>>) {
                val parseList = result.data
                matchsCache.clear()
                // Resetting pageNumber to 1 makes the next load-more ask for offset 20.
                adapter?.pageNumber = 1
               if( smartRefreshLayout?.isRefreshing == true){
                   smartRefreshLayout?.finishRefresh()
               }
                if (parseList != null) {
                    matchsCache.addAll(parseList)
                    adapter?.setData(parseList)
                } else {
                    adapter?.clearData()
                }
                // The raw response data is saved, so a null list is stored as Gson "null" and
                // later ignored on load.
                mKv.putString(mKev, JsonUtils.getGson().toJson(result.data)).apply()
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                if( smartRefreshLayout?.isRefreshing == true){
                    smartRefreshLayout?.finishRefresh()
                }
                toast(R.string.status_layout_error_network)
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        EasyHttp.post(this).api(MatchApi().apply {
            setMatchListType("realtime")
            // The offset is pageNumber times 20: after a refresh pageNumber is 1, giving offset
            // 20; after one more page it is 2, giving 40.
            setOffset((adapter?.pageNumber ?: 0) * 20)
            setLotteryCategoryId(if (ballType == 2) 2 else 1)
            setOnlyLineup(isFollowedTeamOnly)
            setOnlyThread(isOnlyInPlay)
            setTournamentIds(leagueIds)
            setMatchType(lastEvent?.selectedMatchType)
        }).request(object :
            HttpCallback<HttpData<MutableList<MatchApi.MatchData>>>(this@MatchListFragment2) {
            override fun onSucceed(result: HttpData<MutableList<MatchApi.MatchData>>) {
                val parseList = result.data
                refreshLayout.finishLoadMore();
                // An empty or null page marks the adapter's last page and tells the layout there
                // is no more data to load.
                if (parseList.isNullOrEmpty()) {
                    adapter?.let {
                        it.setLastPage(true)
                        refreshLayout.setNoMoreData(it.isLastPage)
                    }
                }else{
                    if(result.data!=null){
                        val its: MutableList<MatchApi.MatchData> = mutableListOf()
                        for (item in result.data!!) {
                            // Only matches whose id is not yet in matchsCache are kept, so pages
                            // that overlap after new matches arrive do not show duplicates.
                            if (!matchsCache.map { it.id }.contains(item.id)) {
                                its.add(item)
                            }
                        }
                        matchsCache.addAll(its)
                        adapter?.addData(its.toList())
                        // The page counter goes up even if every returned item was a duplicate.
                        adapter?.pageNumber = (adapter?.pageNumber ?: 0) + 1
                    }
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                // Passing false ends the load-more animation as a failure.
                refreshLayout.finishLoadMore(false);
                toast(R.string.status_layout_error_network)
            }
        })
    }

    /**
     * The request-start hook is empty, so starting a request does nothing here.
     */
    override fun onStart(call: Call) {

    }
}
