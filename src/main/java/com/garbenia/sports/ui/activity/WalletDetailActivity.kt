package com.garbenia.sports.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.BaseActivity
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
class WalletDetailActivity : BaseActivity(), j9.h_2,
    BaseAdapter.OnItemClickListener {
    private var adapter: WalletDetailAdapter? = null

    /**
     * These lookups may return null, so every use goes through a safe call.
     */
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout?>(R.id.wallet_detail_act_refresh) }
    private val recyclerView by lazy { findViewById<WrapRecyclerView?>(R.id.wallet_detail_act_list) }
    private val balanceText by lazy { findViewById<TextView?>(R.id.wallet_detail_act_coin_balance_tv) }

    override fun getLayoutId(): Int {
        return R.layout.wallet_detail_act
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun initData() {
        BalanceManager.refreshBalance()
        loadWalletDetails()
        BalanceManager.balanceLiveData.observe(this) {
            // Shows an empty string while the balance or its coin value is null.
            this.balanceText?.setText(it?.coinBalanceValue?.toString() ?: "")
        }
    }

    private fun loadWalletDetails() {
        j7.b_2.f(this).d(WalletDetailApi())
            .s(object : q7.a_2<HttpData<List<WalletDetailApi.WalletDetailData>>>(this) {
                override fun s(data: HttpData<List<WalletDetailApi.WalletDetailData>>) {
                    if (refreshLayout?.u() == true) {
                        refreshLayout?.Q()
                    }
                    adapter?.data = data.data

                }

                override fun j0(e: Exception?) {
                    super.j0(e)
                    if (refreshLayout?.u() == true) {
                        refreshLayout?.Q()
                    }
                    getMessage(R.string.status_layout_error_network)
                }
            })

    }

    override fun initView() {
        adapter = WalletDetailAdapter(this)
        adapter?.setOnItemClickListener(this)
        recyclerView?.setAdapter(adapter)
        refreshLayout?.l(this)
        refreshLayout?.t0(true)

    }

    override fun onItemClick(
        recyclerView: RecyclerView?,
        itemView: View?,
        position: Int
    ) {
    }

    override fun D(refreshLayout: g9.f_2) {
        loadWalletDetails()
        BalanceManager.refreshBalance()
    }

    override fun z(refreshLayout: g9.f_2) {
        j7.b_2.f(this).d(
            WalletDetailApi().apply {
                // The request takes an offset of 20 times the page index: page index 2 sends 40.
                setPage(20 * (adapter?.getPageIndex() ?: 0))
            }
        )
            .s(object : q7.a_2<HttpData<List<WalletDetailApi.WalletDetailData>>>(this) {
                override fun s(data: HttpData<List<WalletDetailApi.WalletDetailData>>) {
                    refreshLayout.h()
                    val list = data.data
                    // A null or empty page stops further loading, and the page index is not
                    // advanced.
                    if (list == null || list.isEmpty()) {
                        adapter?.let {
                            it.setNoMoreData(true)
                            refreshLayout.a(it.hasMore())
                        }
                        return
                    }
                    adapter?.addData(list)
                    // Advances only after rows are added; a null page index becomes 1.
                    adapter?.setPageIndex(adapter?.getPageIndex()?.plus(1) ?: 1)
                }

                override fun j0(e: Exception?) {
                    super.j0(e)
                    refreshLayout.N(false)
                    getMessage(R.string.status_layout_error_network)
                }
            })
    }

    companion object {
        /**
         * No extras are needed; the screen loads all of its data itself.
         */
        fun start(context: Context) {
            val intent = Intent(context, WalletDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
