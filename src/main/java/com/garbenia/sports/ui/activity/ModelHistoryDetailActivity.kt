/*
 * Shows one model's recommendation record for a single date: a header with hit statistics above a
 * paged list of recommendation items. initView reads the model type and date from the extras that
 * start puts in the intent, then initData loads page one and, for the "hitrate" type only, the
 * current model info. Pull-to-refresh and login/logout events reload page one, replacing both the
 * adapter data and the items mirror; load-more requests the next offset and appends only ids not
 * already in items. A click routes by login state, purchase state and model type to a detail
 * screen, a toast or an order screen.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import toast.ToastUtils

import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.WrapRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelHistoryDetailApi
import com.garbenia.sports.http.api.ModelListApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.ServerTimeHolder
import com.garbenia.sports.other.highlightKeywords
import com.garbenia.sports.ui.adapter.ModelItemAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import base.BaseAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.hjq.http.EasyHttp

import app.settings.UserRepo

import kotlin.math.roundToInt

class ModelHistoryDetailActivity : BaseActivity(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener  {

    companion object {
        const val EXTRA_MODEL_TYPE = "KEY_MODEL_TYPE"
        const val EXTRA_MODEL_DATE = "KEY_MODEL_DATE"

        fun start(context: Context, modelType: String, modelDate: String) {
            val intent = Intent(context, ModelHistoryDetailActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_MODEL_TYPE, modelType)
            intent.putExtra(EXTRA_MODEL_DATE, modelDate)
            context.startActivity(intent)
        }
    }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.model_history_activity_refresh) }
    private val recyclerView: WrapRecyclerView? by lazy { findViewById(R.id.model_history_activity_list) }
    private var summaryText: TextView? = null
    private var hitRateText: TextView? = null
    private var netWinText: TextView? = null
    /**
     * The "nbayes" default is always overwritten in initView, and a missing extra leaves a value
     * that matches none of the type branches.
     */
    private var modelType: String = "nbayes"
    private var modelDate: String = ""
    private var adapter: ModelItemAdapter? = null
    /**
     * Mirrors the adapter's rows so that onLoadMore can drop items whose recommend_id is already
     * listed.
     */
    private var items = arrayListOf<ModelItemAdapter.ModelItemData>()
    /**
     * Only loaded for the "hitrate" type, so for the other types it stays null and only each
     * item's own has_bought can unlock it.
     */
    private var modelInfo: ModelListApi.ModelInfo? = null


    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadModelHistory()
    }

    override fun getLayoutId(): Int {
        return R.layout.model_history_activity
    }

    /**
     * Relies on initView having already set modelType from the extras, since both the request and
     * the type check read it.
     */
    override fun initData() {
        loadModelHistory()
        if (modelType == "hitrate") {
            loadModelInfo()
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    private fun loadModelHistory() {
        EasyHttp.get(this)
            .api(ModelHistoryDetailApi().apply {
                setModelType(modelType)
                // Dashes are stripped from the date, so a dashed date is sent in compact digit
                // form.
                setDate(modelDate.replace("-",""))
            })
            .request(object : HttpCallback<HttpData<ModelListApi.ModelListResp>>(this@ModelHistoryDetailActivity) {
                override fun onSucceed(data: HttpData<ModelListApi.ModelListResp>) {
                    // The first load is not started by the refresh layout, so the refresh is
                    // finished only when one is actually running.
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    data.data?.recommend_item?.let { list ->
                        val newItems = list.map { item ->
                            ModelItemAdapter.ModelItemData(item,modelType = modelType)}
                        // Page one replaces all rows, and the page number is reset to 1 so the
                        // next load-more asks for offset 20. A null recommend_item leaves the
                        // current list untouched.
                        adapter?.data = newItems.toMutableList()
                        adapter?.setPageNumber(1)

                        items.clear()
                        items.addAll(newItems)
                    }
                    data.data?.statistic?.let {
                        showStatistic(it)
                    }
                }

                override fun onFail(e: Exception?) {
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefresh()
                    }
                    toast(R.string.status_layout_error_network)
                }
            })
    }
    private fun loadModelInfo() {
        EasyHttp.get(this)
            .api(ModelListApi().apply {
                setModelType(modelType)
                // Asks for the model list at today's server date rather than modelDate, because
                // only its model_info (the model-level purchase flag) is kept.
                setDate(DateFormatHelper.formatDate(ServerTimeHolder.serverTime, "yyyyMMdd"))
            })
            .request(object : HttpCallback<HttpData<ModelListApi.ModelListResp>>(this@ModelHistoryDetailActivity) {
                override fun onSucceed(data: HttpData<ModelListApi.ModelListResp>) {
                    modelInfo = data.data?.model_info
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                }
            })
    }

    override fun initView() {
        modelType = getString(EXTRA_MODEL_TYPE) ?: ""
        modelDate = getString(EXTRA_MODEL_DATE) ?: ""
        adapter = ModelItemAdapter(this)
        adapter!!.setOnItemClickListener(this)
        recyclerView?.setAdapter(adapter)
        // The header is added before the labels are looked up; the three text fields stay null if
        // the list view is missing.
        val headView = recyclerView?.addHeaderView<LinearLayout>(R.layout.model_history_detail_list_head_view) as LinearLayout?
        summaryText = headView?.findViewById<TextView>(R.id.model_history_detail_list_head_view_text)
        hitRateText = headView?.findViewById<TextView>(R.id.model_history_detail_list_head_view_label_1)
        netWinText = headView?.findViewById<TextView>(R.id.model_history_detail_list_head_view_label_2)
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        var modelTitle = ""
        when(modelType) {
            "nbayes" -> modelTitle = getString(R.string.model_bayes_title)
            "poisson" -> modelTitle = getString(R.string.model_poisson_title)
            "hitrate" -> modelTitle =  getString(R.string.model_hit_title)
        }
        // The title uses modelDate as passed in, with its dashes, and an unknown type gives an
        // empty model title.
        title = "$modelTitle${modelDate}战绩统计"

        // Any login or logout event triggers autoRefresh, which calls onRefresh and reloads page
        // one; the boolean value itself is ignored.
        LiveEventBus.get("EVENT_BUS_LOGIN_AND_LOGOUT", Boolean::class.java)
            .observe(this) { isLogin ->
                onLoginStateChanged(isLogin)
            }

    }
    private fun onLoginStateChanged(isLogin: Boolean?) {
        refreshLayout?.autoRefresh()
    }

    @SuppressLint("SetTextI18n")
    private fun showStatistic(info: ModelListApi.Statistic) {
        // With total 10 and win 6, both numbers in the sentence are highlighted in red.
        val fullText = "发${info.total}场中${info.win}场"
        summaryText?.highlightKeywords(fullText, arrayListOf("${info.total}","${info.win}"), R.color.text_red)
        // win_rate is a fraction scaled to a percent and rounded: 0.625 gives 62.5 and is shown as
        // 63.
        hitRateText?.text = "命中率${(info.win_rate * 100).roundToInt()}%"
        var visibility = View.VISIBLE
        // The net-win label is hidden when diff is zero or negative, though its text is still
        // updated.
        if (info.diff <= 0) {
            visibility = View.GONE
        }
        netWinText?.visibility = visibility
        netWinText?.text = "净胜${info.diff}场"
    }



    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // 跳转比赛
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(this)
            return
        }
        adapter?.getItem(position)?.let { item ->
            item.recommendItem?.let {
                // An item opens if it was bought on its own or if the whole model was bought; the
                // model-level flag can only be true for "hitrate".
                if(it.has_bought || modelInfo?.has_bought == true) {
                    when(modelType) {
                        "nbayes" -> ModelBayesDetailActivity.start(this, it.recommend_id)
                        "poisson" -> ModelPoissonActivity.start(this, it.recommend_id)
                        "hitrate" -> ModelHitDetailActivity.start(this, it.recommend_id)
                    }
                    return
                }
                // Locked items: "poisson" and "hitrate" only show an unlock hint, while "nbayes"
                // can be bought one by one.
                when(modelType) {
                    "poisson", "hitrate" -> {
                        ToastUtils.show("解锁后可查看全部预测赛事")
                    }
                    "nbayes" -> {
                        // Purchase stops with a toast when recommend_status is nonzero or the
                        // match status is 2; otherwise it opens order confirmation.
                        if(it.recommend_status != 0) {
                            ToastUtils.show("比赛已结束")
                            return
                        }
                        if(it.match_info?.match_status ==2) {
                            ToastUtils.show("比赛进行中")
                            return
                        }
                        val recommendId = it.recommend_id
                        val price = it.price
                        // Builds the order label from tournament, home team and away team names.
                        val matchTitle = it.match_info?.tournament_info?.tournament_name + "：" + it.match_info?.home_team?.team_name + "【VS】" + it.match_info?.away_team?.team_name
                        ConfirmOrderActivity.start(this, ConfirmOrderThreadData(recommendId, price, matchTitle), type = 3)

                    }
                }
            }
        }
    }

    override fun onLoadMore(c: RefreshLayout) {
        EasyHttp.get(this)
            .api(ModelHistoryDetailApi().apply {
                setModelType(modelType)
                setDate(modelDate.replace("-",""))
                // Offset is pageNumber times a page size of 20: after page one it is 20, after one
                // more load it is 40, and 0 if there is no adapter.
                setOffset((adapter?.pageNumber ?: 0) * 20)
            })
            .request(object : HttpCallback<HttpData<ModelListApi.ModelListResp>>(this@ModelHistoryDetailActivity) {
                override fun onSucceed(data: HttpData<ModelListApi.ModelListResp>) {
                    c.finishLoadMore()
                    val list = data.data?.recommend_item
                    // A null or empty page marks the adapter's last page and tells the layout that
                    // no more data follows.
                    if(list.isNullOrEmpty()) {
                        if(adapter != null) {
                            adapter!!.setLastPage(true)
                            c.setNoMoreData(adapter!!.isLastPage())
                        }
                        return
                    }
                    // Each incoming item is kept only if its recommend_id is not already in items,
                    // which guards against rows that overlap between pages.
                    val tempItems = arrayListOf<ModelListApi.RecommendItem>()
                    list.forEach { item ->
                        if(!items.map { it.recommendItem.recommend_id }.contains(item.recommend_id)) {
                            tempItems.add(item)
                        }
                    }

                    val newItems = tempItems.map  {
                        ModelItemAdapter.ModelItemData(it,modelType = modelType)
                    }

                    items.addAll(newItems)
                    if(adapter != null) {
                        adapter!!.addData(newItems.toMutableList())
                    }

                    if(adapter != null) {
                        // The page number moves forward even when every item on the page was a
                        // duplicate, so the next offset still advances by 20.
                        adapter!!.setPageNumber(adapter!!.pageNumber + 1)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // finishLoadMore(false) ends the load-more as failed, so the page number is
                    // unchanged and the same offset is asked for again next time.
                    c.finishLoadMore(false)
                    toast(R.string.status_layout_error_network)
                }
            })

    }

}
