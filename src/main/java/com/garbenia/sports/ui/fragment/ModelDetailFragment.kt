/*
 * Shows one prediction model's recommendations for a given date and model type as a list that can
 * be refreshed and paged, with a statistics header above it. Pull-to-refresh, login and logout
 * events and purchase events all go through loadData, which replaces the adapter contents and
 * resets paging. onLoadMore appends the next offset and drops records already in items. The
 * response's model_info is kept in modelInfo so item clicks can tell whether the whole model was
 * bought. A click then starts a login, a purchase or a toast, or opens the detail screen for
 * modelType.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import base.BaseAdapter
import toast.ToastUtils
import com.hjq.widget.layout.WrapRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelListApi
import com.garbenia.sports.http.api.ModelListApi.ModelInfo
import com.garbenia.sports.http.api.ModelListApi.ModelListResp
import com.garbenia.sports.http.api.ModelListApi.Statistic
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.ServerTimeHolder
import com.garbenia.sports.other.highlightRanges
import com.garbenia.sports.ui.activity.ConfirmOrderActivity
import com.garbenia.sports.ui.activity.ConfirmOrderThreadData
import com.garbenia.sports.ui.activity.ModelBayesDetailActivity
import com.garbenia.sports.ui.activity.ModelHitDetailActivity
import com.garbenia.sports.ui.activity.ModelPoissonActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.adapter.ModelItemAdapter
import com.garbenia.sports.ui.adapter.ModelItemAdapter.ModelItemData
import base.BaseFragment
import base.BaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.roundToInt
import okhttp3.Call
import com.hjq.http.listener.HttpCallback
import app.settings.UserRepo

class ModelDetailFragment : BaseFragment<BaseActivity>(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {
    /**
     * Date and model type come from the arguments written by newInstance and are sent unchanged
     * with every list request.
     */
    private var modelDate: String? = null
    /**
     * One of "nbayes", "hitrate" or "poisson"; these three values select the click and purchase
     * behaviour below, and any other value makes item clicks do nothing.
     */
    private var modelType = "nbayes"
    private var adapter: ModelItemAdapter? = null
    /**
     * Looked up on every access, so both views are null until the layout exists.
     */
    private val recyclerView: WrapRecyclerView? get() = findViewById<WrapRecyclerView>(R.id.rv_model_detail_fragment_list)
    private val refreshLayout: SmartRefreshLayout? get() = findViewById<SmartRefreshLayout>(R.id.rl_model_detail_fragment_refresh)
    /**
     * Replaced on every successful loadData; it is null until the first response, and click
     * handling treats null as not bought.
     */
    private var modelInfo: ModelInfo? = null
    /**
     * Mirror of the loaded records, used by onLoadMore to find recommend_id values already shown.
     */
    private val items: MutableList<ModelItemData> = mutableListOf()
    private var headTextView: TextView? = null
    private var hitTipView: FrameLayout? = null

    override fun getLayoutId(): Int = R.layout.model_detail_fragment

    override fun initData() {
        modelDate = getString(MODEL_DATE_KEY)
        modelType = getString(MODEL_TYPE_KEY) ?: "nbayes"
        // hitTipView is assigned in initView, so the visibility below only applies when initView
        // has already run.
        refreshLayout?.autoRefresh()

        //是否显示提醒view
        val formatDate = DateFormatHelper.formatDate(ServerTimeHolder.getServerTime(), "yyyyMMdd")
        // The tip shows only for the hitrate model on the current server date; the dates are
        // compared as yyyyMMdd strings, so modelDate must use that format to match.
        hitTipView?.setVisibility(if (modelDate == formatDate && modelType == "hitrate") View.VISIBLE else View.GONE)
    }

    override fun initView() {
        adapter = ModelItemAdapter(requireActivity()).apply { setOnItemClickListener(this@ModelDetailFragment) }
        recyclerView?.adapter = adapter
        // The statistics text and the hit tip live in a header view added to the list, not in the
        // fragment layout.
        val headView = recyclerView?.addHeaderView<LinearLayout>(R.layout.model_detail_list_head_view)
        headTextView = headView?.findViewById(R.id.model_detail_list_head_view_text)
        hitTipView = headView?.findViewById(R.id.model_detail_list_head_view_hit_tip)
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        //监听登录事件，刷新数据
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).observe(this) { onLoginStateChanged(it) }
        // The event payload is compared with modelInfo.model_id in onBuySuccess.
        LiveEventBus.get("EVENT_BUS_BUY_THREAD_SUCCESS", Long::class.java).observe(this) { onBuySuccess(it) }
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java).observe(this) { onLoginReload(it) }
    }

    private fun onLoginStateChanged(b:Boolean) {
        refreshLayout?.autoRefresh()
    }

    private fun onBuySuccess(lon:Long) {
        // Only hitrate and poisson are bought as a whole model; nbayes items are bought one by one
        // through the order screen.
        if(modelType == "hitrate" || modelType == "poisson"){
            if(lon == modelInfo?.model_id){
                // Set locally before the reload so clicks are unlocked even before the new
                // response arrives.
                modelInfo?.has_bought = true
                loadData()
            }
        }
    }

    private fun onLoginReload(b:Boolean) {
        loadData()
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // When not logged in, this opens phone login and stops; nothing is bought or opened.
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(requireContext())
            return
        }
        val data = adapter?.getItem(position) ?: return
        val item = data.recommendItem ?: return
        //在非购买状态下，要去购买
        if (!item.has_bought && modelInfo?.has_bought != true) {
            when (modelType) {
                "poisson", "hitrate" -> {
                    // Whole-model types cannot be bought per item, so a locked click only shows a
                    // toast asking the user to unlock the model.
                    ToastUtils.show("解锁后可查看全部预测赛事")
                }
                "nbayes" -> {
                    // recommend_status 0 is the only state in which an nbayes record can be
                    // bought, and match_status 2 still blocks the purchase with an in-progress
                    // toast. Any other recommend_status shows the match-ended toast.
                    if (item.recommend_status == 0) {
                        if(item.match_info?.match_status == 2){
                            ToastUtils.show("比赛进行中")
                            return
                        }
                        //预测id
                        val threadId = item.recommend_id
                        val price = item.price
                        //预测标题
                        val name = "${item.match_info?.tournament_info?.tournament_name}：${item.match_info?.home_team?.team_name}【VS】${item.match_info?.away_team?.team_name}"
                        // type = 3 is passed to the order screen for single nbayes
                        // recommendations.
                        ConfirmOrderActivity.start(requireContext(), ConfirmOrderThreadData(threadId, price, name), type = 3)
                        return
                    }
                    ToastUtils.show("比赛已结束")
                    return
                }
            }
            return
        }

        // Reached only when unlocked; each model type opens its own detail screen with the
        // recommend_id.
        when (modelType) {
            "hitrate" -> {
                ModelHitDetailActivity.start(requireContext(), item.recommend_id)
            }

            "poisson" -> {
                ModelPoissonActivity.start(requireContext(), item.recommend_id)
            }

            "nbayes" -> {
                ModelBayesDetailActivity.start(requireContext(), item.recommend_id)
            }
        }
    }

    /**
     * Always loads the first page: the adapter is cleared, the page number is reset to 1 and the
     * no-more-data flag is cleared before the new records are set.
     */
    private fun loadData() {
        EasyHttp.get(this)
            .api(ModelListApi().apply {
                setModelType(this@ModelDetailFragment.modelType)
                setDate(this@ModelDetailFragment.modelDate)
            }).request(object : HttpCallback<HttpData<ModelListResp>>(this) {
                override fun onSucceed(result: HttpData<ModelListResp>) {
                    val adapter = adapter
                    if ((adapter?.getCount() ?: 0) > 0) {
                        adapter?.clearData();
                    }
                    adapter?.setPageNumber(1)
                    adapter?.setLastPage(false)
                    refreshLayout?.setNoMoreData(false)
                    // finishRefresh is called only when a refresh is running, since event handlers
                    // also call loadData directly.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    val recommendList = result.getData()?.recommend_item
                    // A null list leaves the adapter empty and items unchanged.
                    if (recommendList != null) {
                        val list = recommendList.map { ModelItemData(it, modelType) }
                        adapter?.setData(list.toMutableList())
                        items.clear()
                        items.addAll(list)
                    }
                    modelInfo = result.getData()?.model_info
                    // Without statistic, the header keeps its previous text.
                    result.getData()?.statistic?.let { updateStatisticHeader(it) }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    // A failure keeps the previous list; only the spinner is stopped and a network
                    // error toast shown.
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onStart(call: Call) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        EasyHttp.get(this)
            .api(ModelListApi().apply {
                setModelType(this@ModelDetailFragment.modelType)
                setDate(this@ModelDetailFragment.modelDate)
                // The offset is pageNumber * 20; after a refresh the page number is 1, so the
                // first load-more asks from 20 and the next from 40.
                setOffset((adapter?.getPageNumber() ?: 0) * 20)
            }).request(object : HttpCallback<HttpData<ModelListResp>>(this) {
                override fun onSucceed(result: HttpData<ModelListResp>) {
                    refreshLayout.finishLoadMore()
                    val recommendList = result.getData()?.recommend_item
                    // An empty or null page marks the adapter as the last page and tells the
                    // layout that no more data exists.
                    if (recommendList.isNullOrEmpty()) {
                        // 设置成没有更多数据
                        adapter?.let {
                            it.setLastPage(true)
                            refreshLayout.setNoMoreData(it.isLastPage())
                        }
                    } else {
                        //过滤掉重复的元素
                        val list = items.map { it.recommendItem.recommend_id }
                        val filterReducePredicList =
                            recommendList.filter { it -> !list.contains(it.recommend_id) }
                        val map = filterReducePredicList.map { ModelItemData(it, modelType) }
                        items.addAll(map)
                        adapter?.addData(map.toMutableList())
                        // The page number advances even if every record was filtered out as a
                        // duplicate.
                        adapter?.let { it.setPageNumber(it.getPageNumber() + 1) }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // finishLoadMore(false) ends the load-more as failed without changing paging.
                    refreshLayout.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    /**
     * Builds the header sentence and the character ranges of its numbers to highlight in red; each
     * range starts at a number's first digit and ends just past its last, counted from the fixed
     * text before it.
     */
    private fun updateStatisticHeader(statistic: Statistic) {
        val ranges: List<Pair<Int, Int>>
        val headContent: String

        // With at least one hit, three numbers are highlighted: total, hits and percentage.
        if (statistic.win > 0) {
            var start = 2
            val totalLen = statistic.total.toString().length
            var end = start + totalLen

            val totalRange = start to end
            // The steps 2, 4 and 5 are the lengths of the literal text before each number in
            // headContent. Trace: total 12, win 7 and win_rate 0.583 give 58% and the ranges
            // (2,4), (8,9), (14,16) in "预测12场，命中7场，命中率58%".
            start = end + 4
            end = start + statistic.win.toString().length
            val successRange = start to end
            start = end + 5
            // The rate is rounded to a whole percent with the same expression used in the text, so
            // the range length matches the printed digits.
            end = start + (statistic.win_rate * 100).roundToInt().toString().length
            val rateRange = start to end
            ranges = listOf(totalRange, successRange, rateRange)
            headContent =
                "预测${statistic.total}场，命中${statistic.win}场，命中率${(statistic.win_rate * 100).roundToInt()}%"
        } else {
            // With no hits, only the total is highlighted, after a four-character prefix; a total
            // of 9 gives (4,5).
            val start = 4
            val end = 4 + statistic.total.toString().length
            ranges = listOf(start to end)
            headContent = "今日预测${statistic.total}场"
        }

        headTextView?.let {
            it.highlightRanges(headContent, ranges, R.color.text_red, true)
        }
    }

    companion object {
        const val MODEL_DATE_KEY = "KEY_MODEL_DATE"
        const val MODEL_TYPE_KEY = "KEY_MODEL_TYPE"

        /**
         * Stores both values under the keys that initData reads back.
         */
        fun newInstance(modelDate: String, modelType: String): ModelDetailFragment {
            val f = ModelDetailFragment()
            val bundle = Bundle()
            bundle.putString(MODEL_DATE_KEY, modelDate)
            bundle.putString(MODEL_TYPE_KEY, modelType)
            f.arguments = bundle
            return f
        }
    }
}
