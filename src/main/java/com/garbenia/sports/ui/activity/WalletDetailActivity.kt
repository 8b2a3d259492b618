/*
 * Wallet history screen that shows the coin balance from BalanceManager's live data and a paged
 * list of WalletDetailApi records. Refresh, which also runs once from initData, reloads the
 * balance and the first page. A successful first-page load replaces the adapter data, sets the
 * page number to 1 and re-enables load-more. Load-more sends 20 times the adapter's page number to
 * setPage and appends the results, incrementing the page number only when data arrives. The
 * adapter's page number and last-page flag are therefore the shared paging state between the two
 * requests.
 */
package com.garbenia.sports.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import base.BaseAdapter
import com.hjq.widget.layout.WrapRecyclerView
import com.garbenia.sports.R
import com.garbenia.sports.http.api.WalletDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.payment.BalanceManager
import com.garbenia.sports.ui.adapter.WalletDetailAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 钱包明细
 */
class WalletDetailActivity : BaseActivity(), com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {
    /**
     * Created in initView; its page number and last-page flag drive paging.
     */
    private var adapter: WalletDetailAdapter? = null

    /**
     * These lookups are nullable and cached on first use, so every access below goes through safe
     * calls.
     */
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout?>(R.id.wallet_detail_act_refresh) }
    private val recyclerView by lazy { findViewById<WrapRecyclerView?>(R.id.wallet_detail_act_list) }
    private val balanceText by lazy { findViewById<TextView?>(R.id.wallet_detail_act_coin_balance_tv) }

    override fun getLayoutId(): Int {
        return R.layout.wallet_detail_act
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    override fun initData() {
        // Requests a fresh balance and loads the first page. The observer then updates the text
        // each time BalanceManager posts a balance while this activity's lifecycle is active.
        BalanceManager.refreshBalance()
        loadWalletDetails()
        BalanceManager.balanceLiveData.observe(this) {
            // A null balance or a null coin_balance clears the text.
            this.balanceText?.setText(it?.coin_balance?.toString() ?: "")
        }
    }

    /**
     * Sends the request without calling setPage and treats the result as page one.
     */
    private fun loadWalletDetails() {
        com.hjq.http.EasyHttp.get(this).api(WalletDetailApi())
            .request(object : com.hjq.http.listener.HttpCallback<HttpData<List<WalletDetailApi.WalletDetailData>>>(this) {
                override fun onSucceed(data: HttpData<List<WalletDetailApi.WalletDetailData>>) {
                    // Stops the refresh animation only when one is running, since this method also
                    // runs from initData.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    adapter?.data = data.data
                    adapter?.setPageNumber(1)
                    adapter?.setLastPage(false)
                    refreshLayout?.setNoMoreData(false)

                }

                // Stops any refresh animation and shows a network error toast, leaving the current
                // list unchanged.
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
     * The adapter must exist before the first load succeeds; otherwise the safe calls drop that
     * page.
     */
    override fun initView() {
        adapter = WalletDetailAdapter(this)
        adapter?.setOnItemClickListener(this)
        recyclerView?.setAdapter(adapter)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        refreshLayout?.setEnableLoadMore(true)

    }

    override fun onItemClick(
        recyclerView: RecyclerView?,
        itemView: View?,
        position: Int
    ) {
    }

    /**
     * Reloads the first page and the balance together.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadWalletDetails()
        BalanceManager.refreshBalance()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        com.hjq.http.EasyHttp.get(this).api(
            WalletDetailApi().apply {
                // Worked example: after the first load the page number is 1, so this passes 20;
                // after one more non-empty page it is 2 and passes 40. A null adapter passes 0.
                setPage(20 * (adapter?.getPageNumber() ?: 0))
            }
        )
            .request(object : com.hjq.http.listener.HttpCallback<HttpData<List<WalletDetailApi.WalletDetailData>>>(this) {
                override fun onSucceed(data: HttpData<List<WalletDetailApi.WalletDetailData>>) {
                    refreshLayout.finishLoadMore()
                    val list = data.data
                    // A null or empty page marks the end: the adapter is flagged as the last page
                    // and the footer stops offering more.
                    if (list == null || list.isEmpty()) {
                        adapter?.let {
                            it.setLastPage(true)
                            refreshLayout.setNoMoreData(it.isLastPage())
                        }
                        return
                    }
                    adapter?.addData(list)
                    // The page number advances only after non-empty data is appended, so the next
                    // request moves forward by 20.
                    adapter?.setPageNumber(adapter?.getPageNumber()?.plus(1) ?: 1)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Reports the load as failed; the page number is unchanged, so the next
                    // load-more repeats the same request.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    companion object {
        /**
         * Adds no FLAG_ACTIVITY_NEW_TASK, so the context passed in is expected to be an Activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, WalletDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
