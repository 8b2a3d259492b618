/*
 * Lists the user's activities, showing the last saved list from MMKV first and then replacing it
 * with a fresh list from the server. initView() attaches the adapter and pull-to-refresh, and
 * initData() calls loadCache() before requestActivities(). Each successful response both fills the
 * adapter and overwrites the cache as JSON, so the next launch starts from that list. A failed
 * request keeps whatever is on screen and shows a network-error toast.
 */
package com.garbenia.sports.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MyActivityApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.MyActivityAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import base.BaseAdapter
import com.hjq.http.EasyHttp
import json.JsonUtils

/**
 * 我的活动列表
 */
class MyActActivity : BaseActivity(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyActActivity::class.java))
        }
    }

    private var adapter: MyActivityAdapter? = null
    /**
     * Built from the simple class name plus a fixed suffix, so every instance of this screen reads
     * and writes the same cache entry.
     */
    private val cacheKey = MyActActivity::class.simpleName + "_cache_list_data"
    private val cache: MMKV = MMKV.defaultMMKV()
    /**
     * Looked up lazily on first use and kept afterwards, so the lookup only works once the layout
     * from getLayoutId() is in place.
     */
    private val refreshLayoutProvider = lazy { findViewById<SmartRefreshLayout>(R.id.my_match_act_refresh) }
    val refreshLayout: SmartRefreshLayout?
        get() = refreshLayoutProvider.value
    private val recyclerViewProvider = lazy { findViewById<WrapRecyclerView>(R.id.my_match_act_list) }
    val recyclerView: WrapRecyclerView?
        get() = recyclerViewProvider.value

    override fun initView() {
        adapter = MyActivityAdapter(getActivity()!!)
        adapter!!.setOnItemClickListener(this)
        this.recyclerView?.adapter = this.adapter
        this.refreshLayout?.setEnableLoadMore(false)
        this.refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.my_macth_act_act
    }

    override fun initData() {
        // loadCache() fills the list through adapter, so it shows nothing unless initView() has
        // already created the adapter.
        loadCache()
        requestActivities()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestActivities()
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    private fun requestActivities() {
        EasyHttp.get(this).api(MyActivityApi()).request(object : HttpCallback<HttpData<List<MyActivityApi.MyActivityData>>>(this) {
            override fun onSucceed(data: HttpData<List<MyActivityApi.MyActivityData>>) {
                // Only a pull starts a refresh, so the first request from initData() has no
                // refresh to finish.
                if (null != refreshLayout && refreshLayout!!.isRefreshing) {
                    refreshLayout?.finishRefresh()
                }
                adapter?.setData(data.data)
                // Saves exactly the list just shown, replacing any earlier cache entry.
                cache.putString(cacheKey, JsonUtils.getGson().toJson(data.data)).apply()
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                if (null != refreshLayout && refreshLayout!!.isRefreshing) {
                    refreshLayout?.finishRefresh()
                }
                toast(R.string.status_layout_error_network)
            }
        })
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
    }

    private fun loadCache(): Unit {
        val cacheLists = cache.getString(cacheKey, "")
        if (null != cacheLists && cacheLists.length > 0) {
            // A TypeToken subclass keeps the generic element type, which Gson needs in order to
            // build MyActivityData items rather than plain maps.
            val type = MyActListType().getType()
            val lists = JsonUtils.getGson().fromJson<List<MyActivityApi.MyActivityData>>(cacheLists, type)
            // A null or empty parse result leaves the adapter untouched.
            if (null == lists || lists.size == 0) {
                return
            }
            adapter?.setData(lists)
        }
    }
}
