/*
 * Shows an expert's detail page inside a fragment, loaded from ExpertInfoDetailApi through
 * EasyHttp: a header with the expert's recent result streak, and a list of opinion threads.
 * initData reads the expert id and lottery category from the arguments and calls loadData.
 * loadData also runs on pull-to-refresh and rebuilds the whole list and the header. onLoadMore
 * asks for more history threads by offset and appends them, using the adapter's pageNumber and
 * isLastPage as shared paging state that loadData resets. Tapping a thread row opens its thread
 * detail screen, while title rows are ignored.
 */
package com.garbenia.sports.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import base.BaseAdapter
import com.hjq.http.listener.HttpCallback
import click.ClickThrottle
import com.blankj.utilcode.util.ColorUtils
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ExpertInfoDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.activity.ExpertDetailActivity
import com.garbenia.sports.ui.activity.ThreadDetailActivity
import com.garbenia.sports.ui.adapter.ExpertDetailAdapter
import com.garbenia.sports.ui.adapter.ThreadItemData
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ExpertInnerFragment : BaseFragment<ExpertDetailActivity>(), OnRefreshLoadMoreListener,
    BaseAdapter.OnItemClickListener {

    companion object {
        const val EXTRA_EXPERT_ID = "KEY_EXPERT_ID"
        const val EXTRA_LOTTERY_TYPE = "KEY_LOTTERY_TYPE"

        /**
         * Stores the expert id and, only when one is given, the lottery category; without a
         * category that key is absent from the bundle.
         */
        fun newInstance(expertId: Long, lotteryCategoryId: Int? = null): ExpertInnerFragment {
            val bundle = Bundle()
            bundle.putLong(EXTRA_EXPERT_ID, expertId)
            if (lotteryCategoryId != null) {
                bundle.putInt(EXTRA_LOTTERY_TYPE, lotteryCategoryId)
            }
            val fragment = ExpertInnerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val refreshLayout get() = findViewById<SmartRefreshLayout>(R.id.rl_match_refresh)
    private val recyclerView get() = findViewById<WrapRecyclerView>(R.id.rv_match_list)
    private var headView: ConstraintLayout? = null
    private var recentText: TextView? = null
    private var recentRedText: TextView? = null
    private var recentBlueText: TextView? = null
    private var recentBlackText: TextView? = null
    private var recordBox: LinearLayout? = null
    private var expertId: Long? = null
    /**
     * Category read from the arguments; only values above zero are sent as a filter, and 1 or 2
     * also choose which record list the header shows.
     */
    private var lotteryType = 0
    private var expertData: ExpertInfoDetailApi.ExpertData? = null

    private var adapter: ExpertDetailAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.match_fragment
    }

    override fun initData() {
        expertId = getLong(EXTRA_EXPERT_ID)
        lotteryType = getInt(EXTRA_LOTTERY_TYPE)
        loadData()
    }

    override fun initView() {
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        adapter = ExpertDetailAdapter(requireContext())
        adapter?.setOnItemClickListener(this)
        recyclerView?.adapter = adapter
        // The header stays hidden until showRecentRecords finds a non-empty record list; its child
        // views are looked up once here and reused on every reload.
        headView = recyclerView?.addHeaderView<View>(R.layout.expert_detail_activity_head_view) as ConstraintLayout?
        headView?.visibility = View.GONE
        recentText = headView?.findViewById(R.id.recent_text)
        recentRedText = headView?.findViewById(R.id.recent_red_text)
        recentBlueText = headView?.findViewById(R.id.recent_blue_text)
        recentBlackText = headView?.findViewById(R.id.recent_black_text)
        recordBox = headView?.findViewById(R.id.expert_detail_activity_head_view_record_box)
    }

    fun isLoadEnabled(): Boolean {
        return true
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Title rows built in loadData carry no threadData, so clicks on them return without
        // navigating.
        val data = adapter?.getItem(position) ?: return
        val threadData = data.threadData ?: return
        ThreadDetailActivity.launch(requireContext(), threadData.thread_id)
    }

    @ClickThrottle
    override fun onClick(v: View) {
        when (v.id) {
            else -> {}
        }
    }

    override fun onRightClick(view: View) {
    }

    private fun loadData() {
        EasyHttp.get(this)
            .api(ExpertInfoDetailApi().also {
                it.setExpertId(expertId ?: 0L)
                if (lotteryType > 0) {
                    it.setLotteryCategoryId(lotteryType)
                }
            })
            .request(object : HttpCallback<HttpData<ExpertInfoDetailApi.ExpertData?>>(this) {
                override fun onSucceed(result: HttpData<ExpertInfoDetailApi.ExpertData?>) {
                    // Refresh completion is signalled whether or not data came back; the check
                    // avoids finishing a refresh that was never started, as with the first load
                    // from initData.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    val data = result.data
                    if (data != null) {
                        expertData = data
                        showRecentRecords(data)
                        // Old rows are cleared before paging is reset, so a refresh never mixes
                        // old and new threads.
                        if ((adapter?.itemCount ?: 0) > 0) {
                            adapter?.clearData()
                        }
                        // Paging is reset so the next onLoadMore asks for offset 20 (pageNumber 1
                        // times 20), and any end-of-list flag from earlier loads is cleared.
                        adapter?.pageNumber = 1
                        adapter?.isLastPage = false
                        refreshLayout?.setNoMoreData(false)
                        // Each non-empty section gets a title row with the server's total count,
                        // then one row per thread; newest threads come before history threads.
                        val itemList = mutableListOf<ThreadItemData>()
                        val latestThread = data.thread_newest.List
                        if (!latestThread.isNullOrEmpty()) {
                            itemList.add(ThreadItemData(titleText = "最新观点（${data.thread_newest.Count}）"))
                            latestThread.forEach {
                                itemList.add(ThreadItemData(threadData = it))
                            }
                        }
                        val historyThread = data.thread_history.List
                        if (!historyThread.isNullOrEmpty()) {
                            itemList.add(ThreadItemData(titleText = "历史观点（${data.thread_history.Count}）"))
                            historyThread.forEach {
                                itemList.add(ThreadItemData(threadData = it))
                            }
                        }
                        // With neither section present there is nothing to page through, so
                        // load-more is turned off.
                        if (itemList.isEmpty()) {
                            refreshLayout?.setEnableLoadMore(false)
                        }
                        adapter?.data = itemList
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // A failed request still ends the refresh spinner; the existing rows and
                    // header are left as they were.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun showRecentRecords(data: ExpertInfoDetailApi.ExpertData) {
        recordBox?.removeAllViews()
        // Category 1 picks the football records and 2 the basketball records; any other value,
        // including 0, uses the general list.
        val records = when (lotteryType) {
            1 -> data.football_records
            2 -> data.basketball_records
            else -> data.records
        }
        // An empty or missing list hides the whole header, after the old record views have already
        // been removed above.
        if (records.isNullOrEmpty()) {
            headView?.visibility = View.GONE
            return
        }
        headView?.visibility = View.VISIBLE
        records.forEach {
            val itemView = layoutInflater.inflate(R.layout.expert_detail_head_record_item,
                recordBox,
                false)
            val itemViewText = itemView.findViewById<TextView>(R.id.expert_detail_head_record_item_text)
            // Codes 1, 2 and 3 each get their own label, text colour and oval background; any
            // other code keeps the item layout's default look but still takes a slot in the row.
            when (it) {
                1 -> {
                    itemViewText.text = "红"
                    itemViewText.setTextColor(ColorUtils.getColor(R.color.white))
                    itemViewText.setBackgroundResource(R.drawable.oval_red)
                }
                2 -> {
                    itemViewText.text = "黑"
                    itemViewText.setTextColor(ColorUtils.getColor(R.color.gray_9))
                    itemViewText.setBackgroundResource(R.drawable.oval_gray)
                }
                3 -> {
                    itemViewText.text = "走"
                    itemViewText.setTextColor(ColorUtils.getColor(R.color.white))
                    itemViewText.setBackgroundResource(R.drawable.oval_blue)
                }
            }
            recordBox?.addView(itemView)
        }
        // The summary counts come from the same list. For example, records [1, 3, 1, 2] give 4
        // games: two of code 1, one of code 3 and one of code 2.
        recentText?.text = "近${records.size}场走势："
        recentRedText?.text = "${records.count { it == 1 }}红"
        recentBlueText?.text = "${records.count { it == 3 }}走"
        recentBlackText?.text = "${records.count { it == 2 }}黑"
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        EasyHttp.get(this)
            .api(ExpertInfoDetailApi().also {
                it.setExpertId(expertId ?: 0L)
                if (lotteryType > 0) {
                    it.setLotteryCategoryId(lotteryType)
                }
                // The offset is pageNumber times 20: after a reload pageNumber is 1, so the first
                // load-more asks for offset 20 and the next for 40.
                it.setOffset((adapter?.pageNumber ?: 0) * 20)
            })
            .request(object : HttpCallback<HttpData<ExpertInfoDetailApi.ExpertData?>>(this) {
                override fun onSucceed(data: HttpData<ExpertInfoDetailApi.ExpertData?>) {
                    refreshLayout.finishLoadMore()
                    // Only history threads are appended here; newest threads come only from the
                    // full reload in loadData.
                    val itemList = data.data?.thread_history?.List?.map { ThreadItemData(threadData = it) }?.toMutableList()
                    if (!itemList.isNullOrEmpty()) {
                        adapter?.addData(itemList)
                        // pageNumber advances only when rows arrived, so the offset moves forward
                        // one step per successful page.
                        adapter?.also { adapter ->
                            adapter.pageNumber = adapter.pageNumber + 1
                        }
                    } else {
                        // An empty or missing history list marks the last page and tells the
                        // refresh layout there is no more data, which stops further load-more
                        // calls until a refresh resets it.
                        adapter?.let { adapter ->
                            adapter.isLastPage = true
                            refreshLayout.setNoMoreData(adapter.isLastPage)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Ends the load-more spinner as failed; pageNumber is unchanged, so the next
                    // pull repeats the same offset.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh reruns the full load, which replaces all rows, redraws the header and resets
        // paging.
        loadData()
    }
}
