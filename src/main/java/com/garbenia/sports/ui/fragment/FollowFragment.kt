/*
 * Shows the logged-in user's followed matches for one sport, picked by the BALL_TYPE argument, in
 * a pull-to-refresh list with paging. When the view is created, a list cached in MMKV is shown
 * first, then an auto refresh triggers onRefresh, which calls loadFollowList to replace the list
 * and rewrite the cache. onLoadMore appends further pages of 20 by offset and skips ids already
 * held. The matches list backs both that duplicate check and the live score updates arriving over
 * LiveEventBus, and a login event starts a new refresh.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import base.BaseAdapter
import base.BaseFragment
import json.JsonUtils
import com.hjq.widget.layout.WrapRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowListApi
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.scarlet.model.MatchEventData
import com.garbenia.sports.ui.activity.MatchDetailActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.adapter.BasketballMatchAdapter
import com.garbenia.sports.ui.adapter.FootballMatchAdapter
import com.tencent.mmkv.MMKV
import com.google.gson.reflect.TypeToken
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import report.ErrorReporter
import app.settings.UserRepo

class FollowFragment : BaseFragment<BaseActivity>(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    /**
     * Read from the arguments in initView; 1 selects the football adapter and any other value the
     * basketball adapter.
     */
    private var ballType = 1

    private var adapter: BaseAdapter<MatchApi.MatchData>? = null

    private val cache = MMKV.defaultMMKV()
    /**
     * Lazy, so the key is built once on first access with the ballType of that moment; later
     * changes to ballType don't change it.
     */
    private val cacheKey by lazy { "${javaClass.kotlin.simpleName}_cache_list_data_${ballType}" }

    /**
     * Looked up on each access, so this is null whenever the view can't be found.
     */
    private val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.rl_match_refresh)
    private val recyclerView: WrapRecyclerView? get() = findViewById(R.id.rv_match_list)

    /**
     * Holds the matches loaded from the server, so live events and load-more deduplication can
     * find entries by id without asking the adapter.
     */
    private val matches = mutableListOf<MatchApi.MatchData>()

    override fun getLayoutId(): Int {
        return R.layout.match_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The cached list is shown only for a logged-in user, so a logged-out user never sees
            // another session's follows.
            if (UserRepo.isLoggedIn()) {
                restoreCachedMatches()
            }
        }
    }

    override fun initData() {
        if (UserRepo.isLoggedIn()) {
            // autoRefresh ends up in onRefresh through the listener registered in initView.
            refreshLayout?.autoRefresh()
        } else {
            PhoneLoginActivity.start(requireActivity())
        }

    }

    override fun initView() {
        ballType = arguments?.getInt("BALL_TYPE") ?: 1
        adapter = if (ballType == 1) {
            FootballMatchAdapter(getAttachActivity()!!, showFollowIcon = true)
        } else {
            BasketballMatchAdapter(getAttachActivity()!!, showFollowIcon = true)
        }
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter

        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshLoadMoreListener(this)

        // Apply live score updates to the matches already shown
        LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java)
            .observe(this) {
                // Only matches already in the list are updated, in place on the shared objects;
                // events for other match ids are ignored.
                val data = matches.find { item ->
                    item.id == it.match_id
                }

                if (data != null) {
                    data.match_status = it.match_status
                    data.home_team.score_all = it.home_value
                    data.away_team.score_all = it.away_value
                }
            }



        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java)
            .observe(this) {
                if (it){
                    // Only a true value, meaning a login, reloads; a logout event leaves the list
                    // as it is.
                    refreshLayout?.autoRefresh()
                }
            }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (UserRepo.isLoggedIn()) {
            loadFollowList()
            // Also tells other observers that the follow count may have changed.
            LiveEventBus.get("EVENT_BUS_REFRESH_FOCUS_COUNT", Unit::class.java).post(Unit)
        } else {
            // The refresh has to be finished here, or the header would keep spinning while the
            // login screen opens.
            refreshLayout.finishRefresh()
            PhoneLoginActivity.start(requireActivity())
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val data = adapter?.getItem(position)
        if (data != null) {
            MatchDetailActivity.start(
                getAttachActivity()!!,
                data.id,
                data.lottery_category_id,
                data.has_lineup,
                data.thread_count?.toInt() ?: 0,
                data.match_status
            )
        }
    }

    private fun loadFollowList() {
        adapter?.setLastPage(false)
        // Any ballType other than 2 requests category 1.
        val sportType = if (ballType == 2) 2 else 1
        val api = FollowListApi().apply {
            setLotteryCategoryId(sportType)
        }
        EasyHttp.get(this)
            .api(api)
            .request(object :
                HttpCallback<HttpData<List<MatchApi.MatchData>>>(this) {
                override fun onSucceed(data: HttpData<List<MatchApi.MatchData>>) {
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    val response = data.data
                    matches.clear()
                    // A refresh counts as page 1, so the first load-more request starts at offset
                    // 20.
                    adapter?.setPageNumber(1)
                    response?.let {
                        matches.addAll(it)
                    }
                    adapter?.data = response
                    // The raw response, even a null one, is stored as JSON under cacheKey for
                    // restoreCachedMatches.
                    cache.putString(cacheKey, JsonUtils.getGson().toJson(data.data)).apply()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    ErrorReporter.report(e)
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val sportType = if (ballType == 2) 2 else 1
        val api = FollowListApi().apply {
            // The offset is pages loaded times 20; for example, pageNumber 2 gives offset 40, and
            // a missing adapter gives offset 0.
            setOffset((adapter?.pageNumber ?: 0) * 20)
            setLotteryCategoryId(sportType)
        }
        EasyHttp.get(this)
            .api(api)
            .request(object :
                HttpCallback<HttpData<List<MatchApi.MatchData>>>(this) {
                override fun onSucceed(data: HttpData<List<MatchApi.MatchData>>) {
                    refreshLayout.finishLoadMore()
                    // A null or empty page marks the end of the list and turns off further
                    // load-more.
                    if (data.data == null || data.data!!.isEmpty()) {
                        adapter?.let {
                            it.setLastPage(true)
                            refreshLayout.setNoMoreData(it.isLastPage)
                        }
                    } else {
                        // Skip matches that are already in the list
                        val res = data.data!!.filter { item ->
                            matches.map { it.id }.contains(item.id).not()
                        }
                        matches.addAll(res)
                        adapter?.addData(res.toMutableList())
                        // The page number grows only when a page was non-empty, even if every item
                        // in it was filtered out.
                        adapter?.setPageNumber(adapter!!.pageNumber + 1)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Passing false marks the load as failed, so the footer can offer another try.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    private fun restoreCachedMatches() {
        val json = cache.getString(cacheKey, "")
        // An empty or missing entry means nothing was cached for this key.
        if (json.isNullOrEmpty()) return
        val type = object : TypeToken<List<MatchApi.MatchData>?>() {}.type
        val cachedData = JsonUtils.getGson().fromJson<List<MatchApi.MatchData>?>(json, type)
        // An empty cached list leaves the adapter as it is.
        if (!cachedData.isNullOrEmpty()) {
            adapter?.data = cachedData
        }
    }

    companion object {
        fun newInstance(type: Int): FollowFragment {
            val bundle = Bundle()
            // The type is stored under the key that initView reads into ballType.
            bundle.putInt("BALL_TYPE", type)
            val fragment = FollowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
