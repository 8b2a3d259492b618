/*
 * Shows the user's followed experts in a list with pull-to-refresh and load-more paging. The type
 * argument, "expert" by default, is sent with every request and decides which detail screen an
 * item opens. A refresh replaces the list and resets the adapter's page number to 1. Each
 * load-more asks from offset pageNumber × 20, appends the rows and bumps the page number, until an
 * empty response marks the last page.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import base.BaseAdapter
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ExpertInfoDetailApi
import com.garbenia.sports.http.api.FollowExpertApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.MyFollowExpertActivity
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.NewsExpertDetailActivity
import com.garbenia.sports.ui.adapter.ExpertFollowAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.hjq.http.EasyHttp

/**
 * 关注专家
 */
class FollowExpertFragment : BaseFragment<MyFollowExpertActivity>(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {

    private var adapter: ExpertFollowAdapter? = null
    /**
     * Read from the arguments in initView and also handed to the adapter.
     */
    private var type: String = "expert"

    private val refreshLayoutLazy: SmartRefreshLayout?
        get() = findViewById(R.id.my_follow_expert_frag_refresh)
    private val recyclerViewLazy: WrapRecyclerView?
        get() = findViewById(R.id.my_follow_expert_frag_list)

    companion object {
        const val TYPE_KEY = "TYPE"

        fun newInstance(type: String): FollowExpertFragment {
            return FollowExpertFragment().apply {
                val args = Bundle()
                args.putString(TYPE_KEY, type)
                arguments = args
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) = loadFollowedExperts()

    override fun getLayoutId() = R.layout.my_follow_expert_fragment

    /**
     * autoRefresh starts a refresh that calls onRefresh, which loads the first page.
     */
    override fun initData() {
        getRefreshLayout()?.autoRefresh()
    }

    override fun initView() {
        type = arguments?.getString(TYPE_KEY) ?: "expert"
        adapter = ExpertFollowAdapter(requireContext(), type).apply {
            setOnItemClickListener(this@FollowExpertFragment)
        }
        getRecyclerView()?.adapter = adapter
        getRefreshLayout()?.setOnRefreshLoadMoreListener(this)
        getRefreshLayout()?.setOnLoadMoreListener(this)
        getRefreshLayout()?.setEnableLoadMore(true)
    }

    fun getRecyclerView(): WrapRecyclerView? {
        return recyclerViewLazy
    }

    fun getRefreshLayout(): SmartRefreshLayout? {
        return refreshLayoutLazy
    }

    /**
     * Loads the first page with no offset. On success it replaces the adapter data, dropping rows
     * from earlier load-more calls, then sets the page number to 1 so the next load-more starts at
     * offset 20. On failure the list stays as it was and a network error toast is shown.
     */
    fun loadFollowedExperts() {
        EasyHttp.get(this).api(FollowExpertApi().apply {
            setType(type)
        }).request(object :
            HttpCallback<HttpData<List<ExpertInfoDetailApi.ExpertData>>>(this@FollowExpertFragment) {

                override fun onSucceed(result: HttpData<List<ExpertInfoDetailApi.ExpertData>>) {
                    val srl = getRefreshLayout()
                    if (srl != null && srl.isRefreshing) srl.finishRefresh()

                    adapter?.setData(result.getData())
                    adapter?.setPageNumber(1)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    val srl = getRefreshLayout()
                    if (srl != null && srl.isRefreshing) srl.finishRefresh()
                    toast(R.string.status_layout_error_network)
                }

            })
    }

    override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
        // Ignores clicks at a position that has no item.
        val expert = adapter?.getItem(position) ?: return
        // Any type other than "expert" opens the news expert screen.
        if (type == "expert") {
            ExpertDetailActivity.start(requireContext(), expert.id)
        } else {
            NewsExpertDetailActivity.start(requireContext(), expert.id)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        EasyHttp.get(this).api(FollowExpertApi().apply {
            setType(type)
            // Offset comes from the page number: right after a refresh it is 1, so this request
            // starts at row 20.
            setOffset((adapter?.getPageNumber() ?: 0) * 20)
        }).request(object :
            HttpCallback<HttpData<List<ExpertInfoDetailApi.ExpertData>>>(this@FollowExpertFragment) {

            override fun onSucceed(result: HttpData<List<ExpertInfoDetailApi.ExpertData>>) {
                refreshLayout.finishLoadMore()

                // An empty or missing list means there are no more pages, so the layout stops
                // offering load-more.
                if (result.getData().isNullOrEmpty()) {
                    adapter?.let {
                        it.setLastPage(true)
                        refreshLayout.setNoMoreData(it.isLastPage())
                    }
                } else {
                    result.getData()?.let { list ->
                        adapter?.addData(list)
                        // Only pages that returned data advance the count, so a page number of 2
                        // becomes 3 and the next offset is 60.
                        adapter?.setPageNumber((adapter?.getPageNumber() ?: 0) + 1)
                    }
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                // Passing false ends load-more as failed. The page number is unchanged, so the
                // next attempt repeats the same offset.
                refreshLayout.finishLoadMore(false)
                toast(R.string.status_layout_error_network)
            }

        })
    }
}
