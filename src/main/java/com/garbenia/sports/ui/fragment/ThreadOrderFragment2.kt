/*
 * Lists the user's orders with status 1 or 2 in a pull-to-refresh list and opens a thread detail
 * screen when a row is tapped. initView builds the adapter and registers this fragment for
 * refresh, load-more and item clicks, and initData then makes the first request. loadOrders
 * replaces the adapter's rows and resets its paging state. onLoadMore requests the next block at
 * an offset of page number times 20 and appends the rows. Both paths share the adapter's page
 * number and last-page flag.
 */
package com.garbenia.sports.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import base.BaseAdapter
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.MyOrderApi
import com.garbenia.sports.http.api.MyOrderApi.MyOrderData
import com.garbenia.sports.http.api.MyOrderApi.MyOrderDataWrapper
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.CopyActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.adapter.MyOrderAdapterData
import com.garbenia.sports.ui.adapter.OrderDetailAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.hjq.http.EasyHttp

class ThreadOrderFragment2 : BaseFragment<CopyActivity?>(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {
    companion object {
        fun newInstance(): ThreadOrderFragment2 {
            return ThreadOrderFragment2()
        }
    }

    /**
     * The view is looked up on each access, so this is null before the layout exists and after it
     * is gone; every use goes through a safe call.
     */
    private val refreshLayout: SmartRefreshLayout?
        get() = findViewById<SmartRefreshLayout>(R.id.thread_order_fragment_refresh)

    private val recyclerView: WrapRecyclerView?
        get() = findViewById<WrapRecyclerView>(R.id.thread_order_fragment_list)

    /**
     * Created in initView. It holds the rows and the paging state that loadOrders resets and
     * onLoadMore advances.
     */
    private var adapter: OrderDetailAdapter? = null

    /**
     * A pull-to-refresh reloads the list with the same request as the first load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadOrders()
    }

    override fun getLayoutId(): Int {
        return R.layout.thread_order_fragment
    }
    
    override fun initData() {
        loadOrders()
    }

    override fun initView() {
        adapter = OrderDetailAdapter(requireContext())
        adapter?.setOnItemClickListener(this)
        recyclerView?.setAdapter(adapter)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        refreshLayout?.setOnLoadMoreListener(this)
        refreshLayout?.setEnableLoadMore(true)
    }

    /**
     * This request never calls setOffset, unlike onLoadMore.
     */
    fun loadOrders() {
        EasyHttp.get(this)
            .api(MyOrderApi()).request(object :
            HttpCallback<HttpData<MyOrderDataWrapper?>>(this) {

            override fun onSucceed(orderListData: HttpData<MyOrderDataWrapper?>) {
                //获取当前页订单列数据
                refreshLayout?.apply {
                    // finishRefresh runs only while a pull is in progress; the call from initData
                    // happens without one.
                    if (isRefreshing) {
                        finishRefresh()
                    }
                }

                // When data or Orders is null, the rows and paging state are left as they were.
                orderListData.data?.let { data ->
                    data.Orders?.let { orders ->
                        // Only orders with status 1 or 2 are listed
                        val openOrders: List<MyOrderData> = orders.filter {
                            // Orders with any other status are dropped, so the list can show fewer
                            // rows than the server sent.
                            it.order_status == 1 || it.order_status == 2
                        }
                        val adapterData: List<MyOrderAdapterData> = openOrders.map { element ->
                            MyOrderAdapterData(element)
                        }.toMutableList()
                        adapterData?.let { _it ->
                            adapter?.apply {
                                setData(adapterData)
                                // After a reload the page number is 1, so the next onLoadMore asks
                                // for offset 1 × 20 = 20.
                                setPageNumber(1)
                                setLastPage(false)
                            }
                            // This clears an end-of-list state left by earlier paging, so
                            // load-more works again.
                            refreshLayout?.setNoMoreData(false)
                        }
                    }
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                refreshLayout?.apply {
                    if (isRefreshing) {
                        finishRefresh()
                    }
                }
                // On failure the refresh indicator stops and the current rows stay.
                toast(R.string.status_layout_error_network)
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        EasyHttp.get(this)
            .api(MyOrderApi().apply { setOffset(adapter?.getPageNumber()?.times(20) ?: 0) }).request(object :
            HttpCallback<HttpData<MyOrderDataWrapper?>>(this) {

            override fun onSucceed(orderListData: HttpData<MyOrderDataWrapper?>) {
                //获取当前页订单列数据
                refreshLayout.finishLoadMore()

                var adapterData : List<MyOrderAdapterData>? = null
                // pageOrders keeps the unfiltered server list, so paging ends only when the server
                // page is empty. A page whose orders all have other statuses adds no rows but
                // still advances the page.
                var pageOrders : List<MyOrderData>? = null
                orderListData.data?.let { data ->
                    data.Orders?.let {orders ->
                        pageOrders = orders
                        val openOrders : List<MyOrderData> = orders.filter {
                            it.order_status == 1 || it.order_status == 2
                        }
                        adapterData = openOrders.map { element ->
                            MyOrderAdapterData(element)
                        }.toMutableList()
                    }
                }

                // This is null when api or ordersAlt is missing. It is empty when the server
                // returned no orders for the page. Both cases end paging.
                if (pageOrders.isNullOrEmpty()) {
                    adapter?.apply {
                        //设置加载结束标志
                        setLastPage(true)
                        refreshLayout.setNoMoreData(isLastPage())
                    }
                } else {
                    adapter?.apply {
                        addData(adapterData)
                        // For example, page 2 becomes 3, and the next request uses offset 60.
                        setPageNumber(getPageNumber() +1)
                    }
                }
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                // The load is marked as failed and the page number is unchanged, so the next
                // attempt asks for the same offset.
                refreshLayout.finishLoadMore(false)
                toast(R.string.status_layout_error_network)
            }
        })

    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // A tapped row with no threadData does nothing.
        val myOrderData = (adapter?.getItem(position) as MyOrderAdapterData?)?.threadData ?: return

        adapter?.getItem(position)?.let {
            (it as MyOrderAdapterData?)?.threadData?.goods_thread_info?.let {threadInfo ->
                ThreadDetailActivity.launch(requireContext(), threadInfo.thread_id)
            }
        }
    }
}
