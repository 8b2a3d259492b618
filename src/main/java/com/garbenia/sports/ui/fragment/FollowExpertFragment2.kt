/*
 * Shows the threads posted by experts the user follows, with pull-to-refresh and load-more paging,
 * and keeps the last refreshed page in MMKV so it can be shown on the next start. A refresh resets
 * the page to 1 and replaces both dataList and the adapter rows. Load-more requests an offset from
 * the adapter's page counter and appends only threads whose ids are not already in dataList.
 * Signed-out users are sent to the login screen instead of loading, and a login/logout event
 * triggers a new refresh.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import base.BaseFragment
import base.BaseAdapter
import com.hjq.widget.layout.WrapRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowExpertThreadApi
import com.garbenia.sports.http.api.HomeApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.adapter.HomeAdapter
import com.garbenia.sports.ui.adapter.HomeAdapterData
import com.tencent.mmkv.MMKV
import com.hjq.http.listener.HttpCallback
import okhttp3.Call
import app.settings.UserRepo

class FollowExpertFragment2 : BaseFragment<BaseActivity?>(), com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    private val recyclerView get() = findViewById<WrapRecyclerView>(R.id.rv_follow_expert_list)
    private val refreshLayout get() = findViewById<SmartRefreshLayout>(R.id.rl_follow_expert_refresh)

    private var adapter: HomeAdapter? = null

    /**
     * Mirrors the rows fetched over the network; load-more checks thread ids against it to drop
     * duplicates.
     */
    private val dataList: MutableList<HomeApi.RecommendThreadData> = mutableListOf()
    private var ballType: Int = 1

    /** MMKV缓存 */
    private val kvStore = MMKV.defaultMMKV()
    /**
     * Being lazy, the key is built once on first access, so it keeps whatever ballType held at
     * that moment.
     */
    private val cacheKey by lazy { "${this::class.simpleName}_cache_list_data_$ballType" }

    companion object {
        fun newInstance(type: Int? = null): FollowExpertFragment2 {
            val fragment = FollowExpertFragment2()
            val bundle = Bundle()
            // With no type given, the bundle has no BALL_TYPE entry.
            type?.let { bundle.putInt("BALL_TYPE", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (UserRepo.isLoggedIn()) {
            // 加载缓存
            loadCachedData()
        }
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_expert_fragment
    }

    override fun initView() {
        // A bundle without BALL_TYPE gives 0 here, since Bundle.getInt defaults to 0. The fallback
        // 1 applies only when arguments is null.
        ballType = arguments?.getInt("BALL_TYPE") ?: 1
        // The adapter stays null until this runs, which is why the other methods reach it through
        // safe calls.
        adapter = HomeAdapter(getAttachActivity()!!)
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshLoadMoreListener(this)


        // 添加登录和退出登录的动作监听
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java)
            .observe(this) {
                // Only a true event refreshes; autoRefresh shows the header and ends up in
                // onRefresh.
                if (it) {
                    refreshLayout?.autoRefresh()
                }
            }
    }

    override fun initData() {
        if (UserRepo.isLoggedIn()) {
            // autoRefresh leads into onRefresh, which makes the first request.
            refreshLayout?.autoRefresh()
        } else {
            PhoneLoginActivity.start(requireActivity())
        }
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        if (UserRepo.isLoggedIn()) {
            loadFollowExperts()
        } else {
            // The spinner is closed here because no request will finish it.
            refreshLayout.finishRefresh()
            PhoneLoginActivity.start(requireActivity())
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (UserRepo.isLoggedIn()) {
            // Rows with no thread data or thread id are ignored.
            val threadId = adapter?.getItem(position)?.threadData?.thread_id ?: return
            ThreadDetailActivity.launch(requireContext(), threadId)
        } else {
            PhoneLoginActivity.start(requireContext())
        }
    }

    /**
     * 加载数据
     */
    private fun loadFollowExperts() {
        // A refresh starts paging over.
        adapter?.setPageNumber(1)
        val api = FollowExpertThreadApi()

        com.hjq.http.EasyHttp.get(this).api(api)
                .request(object : HttpCallback<HttpData<HomeApi.FollowExpertData?>>(this) {
                    override fun onSucceed(result: HttpData<HomeApi.FollowExpertData?>) {

                        // Both success and failure end the refresh spinner, so it never stays open
                        // after a reply.
                        if (refreshLayout?.isRefreshing == true) {
                            refreshLayout?.finishRefresh()
                        }

                        val newList = result.getData()?.List
                        dataList.clear()
                        newList?.let { dataList.addAll(it) }
                        // If the response has no list, setData gets null and dataList is left
                        // empty.
                        adapter?.setData(newList?.map { HomeAdapterData(it) }?.toMutableList())
                        // 缓存起来
                        kvStore.putString(cacheKey, json.JsonUtils.getGson().toJson(newList)).apply();
                    }

                    // On failure the current rows, dataList and the cache are all kept as they
                    // were.
                    override fun onFail(e: java.lang.Exception?) {
                        super.onFail(e)
                        if (refreshLayout?.isRefreshing == true) {
                            refreshLayout?.finishRefresh()
                        }
                        toast(R.string.status_layout_error_network)
                    }
                })
    }

    /**
     * Nothing is done when a request starts.
     */
    override fun onStart(call: Call) {

    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // 添加分页标志页
        val api = FollowExpertThreadApi()
        // Pages are 20 threads each. After a refresh the page is 1, so the first load-more asks
        // for offset 20, and the next one for offset 40.
        api.setOffset((adapter?.getPageNumber() ?: 0) * 20)
        com.hjq.http.EasyHttp.get(this).api(api)
                .request(object : HttpCallback<HttpData<HomeApi.FollowExpertData?>>(this) {

                    override fun onSucceed(result: HttpData<HomeApi.FollowExpertData?>) {
                        refreshLayout.finishLoadMore()
                        // An empty or missing list marks the last page and turns off further
                        // load-more.
                        if (result.getData()?.List.isNullOrEmpty() == true) {
                            adapter?.let {
                                it.setLastPage(true)
                                refreshLayout.setNoMoreData(it.isLastPage())
                            }
                        } else {
                            result.getData()?.List?.let { tmp ->
                                // 去掉重复数据
                                val distinctList =
                                        tmp.filter { it.thread_id !in dataList.map { it.thread_id } }
                                dataList.addAll(distinctList)
                                adapter?.addData(distinctList.map { HomeAdapterData(it) }.toMutableList())
                                // The page advances even when every returned thread was a
                                // duplicate, so the next request moves past this batch.
                                adapter?.setPageNumber((adapter?.getPageNumber() ?: 0) + 1)
                            }
                        }
                    }

                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        // Passing false tells the layout that loading failed.
                        refreshLayout.finishLoadMore(false)
                        toast(R.string.status_layout_error_network)
                    }
                })
    }

    /**
     * 加载本地缓存数据
     */
    private fun loadCachedData() {
        //MMKV
        val string = kvStore.getString(cacheKey, "")
        // A missing key gives the default "", so a cold start with no cache shows nothing here.
        if (string.isNullOrEmpty()) {
            return
        }

        // If the cache holds the JSON null, Gson returns null, and the check below stops there.
        val _dataList = json.JsonUtils.getGson().fromJson<List<HomeApi.RecommendThreadData>>(
                string,
                ThreadListType().type
        )

        if (_dataList.isNullOrEmpty()) {
            return
        }

        // Only the adapter is filled. dataList stays empty until a refresh succeeds, so cached
        // rows are not part of the duplicate check.
        adapter?.setData(_dataList.map { HomeAdapterData(it) }.toMutableList())
    }

    /** 缓存列表的反序列化类型 */
    class ThreadListType : com.google.gson.reflect.TypeToken<List<HomeApi.RecommendThreadData>>()
}
