/*
 * Shows one tab of coupons (unused, used or expired) in a pull-to-refresh list that pages through
 * the coupon list API. newInstance stores the tab type in the arguments, and initView reads it
 * back, builds the adapter and registers the fragment as the refresh and load-more listener.
 * initData starts autoRefresh, which runs onRefresh to replace the list with the first page and
 * set the adapter's page number to 1. onLoadMore asks for offset pageNumber × 20, then either
 * appends and advances the page or marks the last page. getTypeIndex turns the tab type into the
 * status number sent with both requests.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import click.ClickThrottle
import base.BaseActivity
import base.BaseFragment
import base.BaseAdapter.OnItemClickListener
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.CouponListApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.CouponListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CouponFragment: BaseFragment<BaseActivity>(), com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, OnItemClickListener {

    companion object {
        /**
         * The type goes into the fragment arguments under KEY_TYPE, which survive recreation, so
         * initView can read it back.
         */
        fun newInstance(type: String): CouponFragment {
            return CouponFragment()
                .apply {
                    setArguments(Bundle().apply {
                        putString(KEY_TYPE, type)
                    })
                }
        }

        const val KEY_TYPE = "TYPE"

        const val TYPE_UNUSED_VALUE = "TYPE_UNUSED"

        const val TYPE_USED_VALUE = "TYPE_USED"

        const val TYPE_EXPIRED_VALUE = "TYPE_EXPIRED"
    }

    /**
     * Stays on the unused tab until initView reads the argument; getTypeIndex reads it for every
     * request.
     */
    private var type: String = TYPE_UNUSED_VALUE

    /**
     * Looked up on each access rather than cached, so both views are null until the layout exists.
     */
    private val refreshLayout: SmartRefreshLayout? get() = findViewById(R.id.my_coupon_fragment_refresh)
    private val listView: WrapRecyclerView? get() = findViewById(R.id.my_coupon_fragment_list)
    private var adapter: CouponListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.my_coupon_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun initData() {
        // The first page loads through onRefresh, which only runs once initView has registered
        // this fragment as the listener.
        refreshLayout?.autoRefresh()
    }

    override fun initView() {
        // A missing argument falls back to the unused tab.
        type = getString(KEY_TYPE) ?: TYPE_UNUSED_VALUE
        // The `!!` throws if the fragment is not attached to an activity.
        adapter = CouponListAdapter(getAttachActivity()!!, type).apply {
            setOnItemClickListener(this@CouponFragment)
        }
        listView?.setAdapter(adapter)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Clears the last-page flag so load-more can fetch again after a refresh.
        adapter?.setLastPage(false)
        com.hjq.http.EasyHttp.get(this)
            .api(CouponListApi().apply {
                setCouponStatus(getTypeIndex())
            })
            .request(object : com.hjq.http.listener.HttpCallback<HttpData<CouponListApi.CouponResponse>>(this) {

                override fun onSucceed(data: HttpData<CouponListApi.CouponResponse>) {
                    if ((adapter?.getCount() ?: 0) > 0) {
                        adapter?.clearData()
                    }
                    if (this@CouponFragment.refreshLayout?.isRefreshing == true) {
                        this@CouponFragment.refreshLayout?.finishRefresh()
                    }
                    // With no coupon_list in the response, the list stays cleared and the page
                    // number is left as it was.
                    data.getData()?.coupon_list?.apply {
                        adapter?.setData(this)
                        adapter?.setPageNumber(1)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (this@CouponFragment.refreshLayout?.isRefreshing == true) {
                        this@CouponFragment.refreshLayout?.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        com.hjq.http.EasyHttp.get(this)
            .api(CouponListApi().apply {
                // Page size is 20. After a refresh sets page 1, the offset is 20, which is the
                // second page. One more successful load gives 40.
                setOffset((adapter?.getPageNumber() ?: 0) * 20)
                setCouponStatus(getTypeIndex())
            })
            .request(object : com.hjq.http.listener.HttpCallback<HttpData<CouponListApi.CouponResponse>>(this) {

                override fun onSucceed(data: HttpData<CouponListApi.CouponResponse>) {
                    // This refreshLayout is the callback parameter, not the fragment's property.
                    refreshLayout.finishLoadMore()
                    // A missing or empty list counts as the end, and the layout is told there is
                    // no more data.
                    if (data.getData()?.coupon_list.isNullOrEmpty()) {
                        adapter?.let {
                            it.setLastPage(true)
                            refreshLayout.setNoMoreData(it.isLastPage())
                        }
                    } else {
                        data.getData()?.coupon_list?.let {
                            adapter?.addData(it)
                            adapter?.let {
                                it.setPageNumber(it.getPageNumber() + 1)
                            }
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Reports the load as failed. The page number is unchanged, so the next
                    // attempt asks for the same offset.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        adapter?.getItem(position)
    }

    @ClickThrottle
    override fun onClick(view: View) {
    }

    // maps the tab type to the coupon status requested from the api
    fun getTypeIndex(): Int {
        // For example, TYPE_USED gives 2. Any unknown type gives 1, the same as unused.
        return when {
            TYPE_UNUSED_VALUE == type -> 1
            TYPE_USED_VALUE == type -> 2
            TYPE_EXPIRED_VALUE == type -> 3
            else -> 1
        }
    }

}
