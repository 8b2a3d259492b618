/*
 * Shows one model recommendation's detail as a list of statistic items below a header that holds a
 * title and a PlayScoreBayesView. The launcher stores the recommendation id in the intent, and
 * initView reads it back and wires up the adapter, the header and pull-to-refresh. loadDetail then
 * posts ModelMatchDetailApi with that id and the fixed model type. On success the items fill the
 * list and the whole response goes to showMatchDetail for the header, and a pull-to-refresh
 * repeats the same request.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelMatchDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.ModelBayesDetailAdapter
import com.garbenia.sports.ui.view.PlayScoreBayesView
import base.BaseAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import report.ErrorReporter

class ModelBayesDetailActivity : BaseActivity(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {
    val refreshLayout:SmartRefreshLayout? by lazy {
        findViewById(R.id.model_bayes_detail_activity_refresh)
    }
    val listView:WrapRecyclerView? by lazy {
        findViewById(R.id.model_bayes_detail_activity_list)
    }
    var adapter:ModelBayesDetailAdapter?=null
    var playScoreView: PlayScoreBayesView?=null
    var titleView:TextView?=null
    val modelType = "nbayes"
    /**
     * This stays -1 until initView reads it from the intent, so loadDetail sends a real id only
     * when initView has run first.
     */
    var modelRecId:Long = -1
    override fun isStatusBarEnabled(): Boolean {return true}
    override fun getLayoutId(): Int {
        return R.layout.model_bayes_detail_activity
    }
    override fun initData() {
        loadDetail()
    }
    override fun initView() {
        modelRecId = getLong(modelRecIdKey)
        adapter = ModelBayesDetailAdapter(this)
        adapter!!.setOnItemClickListener(this)
        listView?.setAdapter(adapter)
        // The header is added once, and its title and score views are kept in fields so that
        // showMatchDetail can fill them after each response.
        val headLayout = listView?.addHeaderView<ConstraintLayout>(R.layout.model_match_detail_list_head_view)
        playScoreView = headLayout?.findViewById(R.id.model_match_detail_list_head_play_view)
        titleView = headLayout?.findViewById(R.id.model_match_detail_list_head_text)
        // Only pull-to-refresh is enabled, because the request carries no paging parameters.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    /**
     * [ResourceProvider.OnToolbarClickListener]
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val item = adapter?.getItem(position)?:return
    }

    /**
     * [IBaseView]
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadDetail()
    }

    private fun loadDetail() {
        EasyHttp.post(this).api(ModelMatchDetailApi().apply {
            setModelType(modelType)
            setRecommendId(modelRecId)
        }).request(object : HttpCallback<HttpData<ModelMatchDetailApi.ModelMatchDetailResp>>(this) {
            override fun onFail(e: Exception?) {
                // The refresh is finished only when a pull started it; a load started from
                // initData leaves the layout not refreshing, so this check skips it.
                if (refreshLayout?.isRefreshing() == true) refreshLayout?.finishRefresh()
                ErrorReporter.report(e)
            }

            override fun onSucceed(t: HttpData<ModelMatchDetailApi.ModelMatchDetailResp>) {
                if (refreshLayout?.isRefreshing() == true) refreshLayout?.finishRefresh()
                // If the data, its statistics or their items are null, the adapter keeps its
                // earlier rows, but the header below is still updated whenever data is present.
                t.getData()?.recommend_statics?.static_items?.let { adapter?.setData(it) }
                t.getData()?.let { showMatchDetail(it) }

            }

        })
    }
    @SuppressLint("SetTextI18n")
    private fun showMatchDetail(detail:ModelMatchDetailApi.ModelMatchDetailResp) {
        titleView?.apply {
            // The title is the tournament name followed by a fixed suffix.
            text = "${detail.match_info?.tournament_info?.tournament_name}战绩统计"
        }
        playScoreView?.apply {
            bindMatchDetail(detail)
        }
    }

    companion object BayesLauncher {
        const val modelRecIdKey = "KEY_MODEL_REC_ID"
        fun start(context: Context,modelRecId:Long) {
            var intent = Intent(context, ModelBayesDetailActivity::class.java)
            // A context that is not an Activity, such as the application context, must add
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) { intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            intent.putExtra(modelRecIdKey, modelRecId)
            context.startActivity(intent)
        }
    }
}
