/*
 * Lists the user's orders of order_type 3, keeping only those with order_status 1 or 2, with
 * pull-to-refresh and paging. It also opens a detail screen for a tapped order. initData and
 * onRefresh both call loadOrders, which replaces the adapter contents and resets the page number,
 * the last-page flag and the no-more-data state. onLoadMore asks for offset pageNumber × 20,
 * filters the result the same way and appends it. The adapter's page number and last-page flag are
 * the state these two requests share. onItemClick picks the screen from the order's goods_type_id.
 */
package com.garbenia.sports.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import base.BaseAdapter.OnItemClickListener
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MyOrderApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.CopyActivity
import com.garbenia.sports.ui.activity.ModelBayesDetailActivity
import com.garbenia.sports.ui.activity.ModelDetailActivity
import com.garbenia.sports.ui.adapter.MyOrderAdapter
import com.garbenia.sports.ui.adapter.MyOrderAdapterData
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ThreadOrderFragment : BaseFragment<CopyActivity>(), com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, OnItemClickListener {

    companion object {

        /**
         * Takes no arguments, since the order type is fixed at 3 in both requests.
         */
        fun newInstance(): ThreadOrderFragment {
            return ThreadOrderFragment()
        }
    }

    private val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.thread_order_fragment_refresh)
    private val listView: WrapRecyclerView? get() = findViewById(R.id.thread_order_fragment_list)
    /**
     * Holds the page number and last-page flag read and written by both loadOrders and onLoadMore.
     */
    private var orderAdapter: MyOrderAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.thread_order_fragment
    }

    override fun initData() {
        // The first load calls the API directly instead of autoRefresh, so no refresh animation
        // runs and loadOrders' finishRefresh is skipped.
        loadOrders()
    }

    override fun initView() {
        orderAdapter = MyOrderAdapter(requireContext()).apply {
            setOnItemClickListener(this@ThreadOrderFragment)
        }
        listView?.setAdapter(orderAdapter)
        // this fragment receives the refresh layout's callbacks
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        refreshLayout?.setOnLoadMoreListener(this)
        refreshLayout?.setEnableLoadMore(true)
    }


    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadOrders()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        com.hjq.http.EasyHttp.get(this)
            .api(MyOrderApi().apply {
                // The offset counts server pages, not kept rows. After loadOrders sets page 1, the
                // first load-more asks for offset 20, even if filtering dropped rows from the
                // first page.
                setOffset((orderAdapter?.getPageNumber() ?: 0) * 20)
                order_type = 3
            })
            .request(object : com.hjq.http.listener.HttpCallback<HttpData<MyOrderApi.MyOrderDataWrapper>>(this) {

                override fun onSucceed(data: HttpData<MyOrderApi.MyOrderDataWrapper>) {
                    refreshLayout.finishLoadMore()
                    // Only orders with status 1 or 2 are kept; paging stops only when the server
                    // page itself is empty.
                    val page = data.getData()?.Orders
                    // Each kept order is wrapped in MyOrderAdapterData for the adapter.
                    val orders = page?.filter { it.order_status == 1 || it.order_status == 2 }
                        ?.map { MyOrderAdapterData(it) }?.toList()
                    // The page counter moves on only when the server returned a page, so a request after a
                    // failed page asks for the same offset again.
                    if (page.isNullOrEmpty() || orders == null) {
                        // orders is null only when page is null, so this branch runs exactly when
                        // the server page is missing or empty.
                        orderAdapter?.let {
                            it.setLastPage(true)
                            refreshLayout.setNoMoreData(it.isLastPage())
                        }
                    } else {
                        // A page whose orders were all filtered out appends nothing but still
                        // advances the page count, so the next request moves past it.
                        orderAdapter?.addData(orders)
                        orderAdapter?.setPageNumber((orderAdapter?.getPageNumber() ?: 0) + 1)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    private fun loadOrders(){
        com.hjq.http.EasyHttp.get(this)
            .api(MyOrderApi().apply {
                // Sets no offset, unlike onLoadMore, and keeps the API's default.
                this.order_type = 3
            })
            .request(object : com.hjq.http.listener.HttpCallback<HttpData<MyOrderApi.MyOrderDataWrapper>>(this) {

                override fun onSucceed(data: HttpData<MyOrderApi.MyOrderDataWrapper>) {
                    // This refreshLayout is the fragment property. finishRefresh is needed only
                    // when a pull started the load.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    // If the data or Orders is null, the old items and the paging state stay as
                    // they were.
                    data.getData()?.Orders?.filter { it.order_status == 1 || it.order_status == 2 }
                        ?.map { MyOrderAdapterData(it) }?.toList()?.let {
                            orderAdapter?.setData(it)
                            orderAdapter?.setPageNumber(1)
                            // Resets both the adapter flag and the layout, so load-more works
                            // again after an earlier page reported the end.
                            orderAdapter?.setLastPage(false)
                            refreshLayout?.setNoMoreData(false)
                        }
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

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val data = orderAdapter?.getItem(position)
        // opens the detail screen that matches the ordered goods type
        data?.threadData?.apply {
            // Goods type 3 opens the Bayes detail with the goods_id. Types 5 and 4 open
            // ModelDetailActivity with "poisson" and "hitrate". Any other type, or a null item,
            // opens nothing.
            when(this.goods_type_id) {
                3 ->{
                    ModelBayesDetailActivity.start(requireContext(), this.goods_id)
                }
                5 ->{
                    ModelDetailActivity.start(requireContext(), "poisson")
                }
                4 ->{
                    ModelDetailActivity.start(requireContext(), "hitrate")
                }
            }
        }
    }
}
