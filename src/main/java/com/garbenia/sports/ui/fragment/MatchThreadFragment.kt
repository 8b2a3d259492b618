/*
 * Shows the discussion threads of one match in a list with pull-to-refresh and paged load-more,
 * and opens a thread's detail screen when a row is tapped. The match id travels in the fragment
 * arguments, is read in initData and is sent with every request. Any refresh, whether started by
 * autoRefresh or by the user, goes through requestFirstPage, which replaces the adapter's rows and
 * resets its page counter to 1. onLoadMore then appends further pages, using that counter to work
 * out the offset. The adapter is the shared state between the two paths: it holds the rows, the
 * page number and the last-page flag.
 */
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
import base.BaseAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.Call
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import base.BaseFragment

class MatchThreadFragment : BaseFragment<BaseActivity>(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {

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

    /**
     * Both views are looked up on every access instead of being cached, so they are null whenever
     * the fragment has no view, and every use goes through a safe call.
     */
    private val smartRefreshLayout: SmartRefreshLayout? get() = findViewById<SmartRefreshLayout>(R.id.rl_match_thread_refresh)
    private val recyclerView: WrapRecyclerView? get() = findViewById<WrapRecyclerView>(R.id.rv_match_thread_list)
    private var adapter: ThreadFragmentAdapter? = null
    /**
     * Stays null until initData runs; while it is null, requests send 0 in its place.
     */
    private var matchId: Long? = null
    private var recommendThreads: List<HomeApi.RecommendThreadData>? = null;

    override fun getLayoutId(): Int {
        return R.layout.match_thread_fragment
    }

    override fun initData() {
        // The id must be read before autoRefresh, because the refresh ends up in requestFirstPage,
        // which reads matchId when it builds the request.
        matchId = getLong(KEY_MATCH_ID)
        smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        adapter = ThreadFragmentAdapter(requireActivity())
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter
        // A blank view of dp_50 height is added as a list footer, leaving empty space below the
        // last row.
        val view =
            View(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.dp_50).toInt()
        )
        recyclerView?.addFooterView(view)
        smartRefreshLayout?.setEnableLoadMore(true)
        smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun onItemClick(view: RecyclerView?, itemView: View?, position: Int) {
        (adapter?.getItem(position) as HomeApi.RecommendThreadData?)?.run {
            ThreadDetailActivity.launch(requireContext(), thread_id)
        }
    }

    fun requestFirstPage() {
        EasyHttp.get(this).api(MatchThreadApi().apply {
            setMatchId(this@MatchThreadFragment.matchId ?: 0)
        }).request(object :
            HttpCallback<HttpData<List<HomeApi.RecommendThreadData>>>(this) {
            override fun onSucceed(
                data: HttpData<List<HomeApi.RecommendThreadData>>
            ) {
                // Old rows are cleared only when there are any, and the counter then goes back to
                // 1, so the next load-more asks for offset 20.
                if ((adapter?.getCount() ?: 0) > 0) {
                    adapter?.clearData()
                }
                adapter?.setPageNumber(1)
                // The refresh indicator is finished only if it is running, which also covers a
                // request made without a pull.
                if (smartRefreshLayout?.isRefreshing == true) {
                    smartRefreshLayout?.finishRefresh()
                }
                // A null data list leaves the adapter empty after the clear above.
                data.getData()?.apply {
                    recommendThreads = this
                    adapter?.setData(this)
                }
            }

            override fun onFail(e: java.lang.Exception?) {
                super.onFail(e)
                if (smartRefreshLayout?.isRefreshing == true) {
                    smartRefreshLayout?.finishRefresh()
                }
                toast(R.string.status_layout_error_network)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestFirstPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        EasyHttp.get(this)
            .api(MatchThreadApi().apply {
                setMatchId(this@MatchThreadFragment.matchId ?: 0)
                // Offset is the page counter times 20. After the first page the counter is 1, so
                // this asks for offset 20; a successful load raises it to 2, so the next request
                // asks for 40.
                setOffset((adapter?.getPageNumber() ?: 0) * 20)
            })
            .request(object : HttpCallback<HttpData<List<HomeApi.RecommendThreadData>>>(this) {
                override fun onSucceed(data: HttpData<List<HomeApi.RecommendThreadData>>) {
                    refreshLayout.finishLoadMore()
                    val list = data.getData()
                    // An empty or null page sets the adapter's last-page flag and passes it to the
                    // layout as no-more-data, which ends paging for this list.
                    if (list.isNullOrEmpty()) {
                        adapter?.apply {
                            setLastPage(true)
                            refreshLayout.setNoMoreData(isLastPage())
                        }
                    } else {
                        adapter?.addData(list)
                        adapter?.setPageNumber((adapter?.getPageNumber() ?: 0) + 1)

                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    // Passing false finishes the load-more as failed; the page counter is left
                    // unchanged, so the next attempt repeats the same offset.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    /**
     * The body is empty, so nothing is done here when a request starts.
     */
    override fun onStart(call: Call) {
    }


}
