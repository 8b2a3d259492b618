package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.HomeApi
import com.garbenia.sports.http.api.MatchThreadApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.adapter.ThreadFragmentAdapter
import e7.c_2
import g9.f_2
import j7.b_2
import j9.h_2
import okhttp3.Call
import q7.a_2
import app.BaseActivity
import app.BaseFragment

class MatchThreadFragment : BaseFragment<BaseActivity>(), h_2,
    c_2.d_2 {

    companion object {
        private const val KEY_MATCH_ID = "KEY_MATCH_ID"

        public fun newInstance(matchId: Long): MatchThreadFragment {
            return MatchThreadFragment().apply {
                val args = Bundle()
                args.putLong(KEY_MATCH_ID, matchId)
                arguments = args
            }
        }
    }

    private val smartRefreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.rl_match_thread_refresh) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById<WrapRecyclerView>(R.id.rv_match_thread_list) }
    private var adapter: ThreadFragmentAdapter? = null
    private var matchId: Long? = null
    private var recommendThreads: List<HomeApi.RecommendThreadData>? = null;

    override fun P3(): Int {
        return R.layout.match_thread_fragment
    }

    override fun R3() {
        matchId = x(KEY_MATCH_ID)
        smartRefreshLayout?.H()
    }

    override fun T3() {
        adapter = ThreadFragmentAdapter(requireActivity())
        adapter?.Y(this)
        recyclerView?.adapter = adapter
        val view =
            View(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.dp_50).toInt()
        )
        recyclerView?.u2(view)
        smartRefreshLayout?.t0(true)
        smartRefreshLayout?.l(this)
    }

    override fun m(view: RecyclerView?, itemView: View?, position: Int) {
        (adapter?.getItem(position) as HomeApi.RecommendThreadData?)?.run {
            // Only a RecommendThreadData item opens a detail screen. A null item does nothing.
            ThreadDetailActivity.launch(requireContext(), threadId)
        }
    }

    fun requestFirstPage() {
        b_2.f(this).d(MatchThreadApi().apply {
            // A missing match id is sent as 0.
            this.matchId = this@MatchThreadFragment.matchId ?: 0
        }).s(object :
            a_2<HttpData<List<HomeApi.RecommendThreadData>>>(this) {
            override fun s(
                data: HttpData<List<HomeApi.RecommendThreadData>>
            ) {
                // The first page replaces any loaded items instead of appending to them.
                if ((adapter?.getCount() ?: 0) > 0) {
                    adapter?.clearData()
                }
                if (smartRefreshLayout?.u() == true) {
                    smartRefreshLayout?.Q()
                }
                // If the response has no data, the list stays empty and recommendThreads keeps its
                // previous value.
                data.getData()?.apply {
                    recommendThreads = this
                    adapter?.setData(this)
                }
            }

            override fun j0(e: java.lang.Exception?) {
                super.j0(e)
                if (smartRefreshLayout?.u() == true) {
                    smartRefreshLayout?.Q()
                }
                toast(R.string.status_layout_error_network)
            }
        })
    }

    override fun D(refreshLayout: f_2) {
        requestFirstPage()
    }

    override fun z(refreshLayout: f_2) {
        b_2.f(this)
            .d(MatchThreadApi().apply {
                matchId = this@MatchThreadFragment.matchId ?: 0
                // Offset skips the pages already loaded at 20 items each. For example, page number
                // 2 gives offset 40.
                offset = (adapter?.getPageNumber() ?: 0) * 20
            })
            .s(object : a_2<HttpData<List<HomeApi.RecommendThreadData>>>(this) {
                override fun s(data: HttpData<List<HomeApi.RecommendThreadData>>) {
                    refreshLayout.h()
                    val list = data.getData()
                    // A null or empty page marks the end of the list and leaves the page number
                    // unchanged.
                    if (list.isNullOrEmpty()) {
                        adapter?.apply {
                            setLastPage(true)
                            refreshLayout.a(isLastPage())
                        }
                    } else {
                        adapter?.addData(list)
                        // The page number advances only when items arrive, so the next offset
                        // moves forward by 20.
                        adapter?.setPageNumber((adapter?.getPageNumber() ?: 0) + 1)

                    }
                }

                override fun j0(e: java.lang.Exception?) {
                    super.j0(e)
                    refreshLayout.N(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    override fun N(call: Call) {
    }


}
