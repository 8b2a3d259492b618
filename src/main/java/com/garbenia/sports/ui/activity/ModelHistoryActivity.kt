/*
 * Shows monthly statistics for one model type as a list under a fixed header, and opens the detail
 * for a month when a row is tapped. The launcher stores the model type in the intent, initView
 * reads it back, sets the title and wires the adapter and pull-to-refresh, and loadHistory posts
 * ModelHistoryListApi with that type. A successful response replaces the adapter's rows, and a
 * pull-to-refresh repeats the same request.
 */
package com.garbenia.sports.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.widget.layout.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garbenia.sports.R
import com.garbenia.sports.http.api.ModelHistoryListApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.ModelHistoryAdapter
import base.BaseAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.http.EasyHttp
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.hjq.http.listener.HttpCallback
import base.BaseActivity

class ModelHistoryActivity : BaseActivity(), OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {
    val refreshLayout:SmartRefreshLayout? by lazy {
        findViewById(R.id.model_history_activity_refresh)
    }
    val listView:WrapRecyclerView? by lazy {
        findViewById(R.id.model_history_activity_list)
    }
    var modelType = "nbayes"
    private var adapter:ModelHistoryAdapter?=null

    override fun isStatusBarEnabled(): Boolean {return true}
    override fun getLayoutId(): Int {
        return R.layout.model_history_activity
    }
    override fun initData() {
        loadHistory()
    }
    override fun initView() {
        // A missing extra gives an empty string, not the "nbayes" initial value, and loadHistory
        // then sends that empty type with every request.
        modelType = getString(modelTypeKey)?: ""
        adapter = ModelHistoryAdapter(this)
        adapter!!.setOnItemClickListener(this)
        listView?.setAdapter(adapter)
        val headLayout = listView?.addHeaderView<LinearLayout>(R.layout.model_history_activity_head_view)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Only the "nbayes" type gets the string-resource prefix before the fixed suffix; any
        // other type, including an empty one, shows the suffix alone.
        var title = if (modelType=="nbayes") getString(R.string.model_bayes_title)+"每月战绩统计" else "每月战绩统计"
        setTitle(title)
    }

    /**
     * [ResourceProvider.OnToolbarClickListener]
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // A position with no adapter item, such as the header, returns here and opens nothing.
        val item = adapter?.getItem(position)?:return
        // The clicked row's date, or an empty string when it is null, goes with the current model
        // type to the detail screen.
        ModelHistoryDetailActivity.start(this,
            modelType, adapter?.getItem(position)?.date?:"")
    }

    /**
     * [IBaseView]
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadHistory()
    }
    private fun loadHistory() {
        EasyHttp.post(this).api(ModelHistoryListApi().apply {
            setModelType(modelType)
        }).request(object : HttpCallback<HttpData<ModelHistoryListApi.HistoryStaticReps>>(this) {
            override fun onFail(e: Exception?) {
                // Failures here only show a network-error toast, so a failed load leaves whatever
                // rows were already shown.
                if (refreshLayout?.isRefreshing() == true) refreshLayout?.finishRefresh()
                toast(R.string.status_layout_error_network)
            }

            override fun onSucceed(t: HttpData<ModelHistoryListApi.HistoryStaticReps>) {
                if (refreshLayout?.isRefreshing() == true) refreshLayout?.finishRefresh()
                // Null data or null items leave the adapter's previous rows in place; otherwise
                // the whole list is replaced with the new items.
                t.getData()?.static_items?.let { adapter?.setData(it) }

            }

        })
    }


    companion object HistoryLauncher {
        const val modelTypeKey = "KEY_MODEL_TYPE"
        fun start(context: Context,modelType:String) {
            var intent = Intent(context, ModelHistoryActivity::class.java)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK before it can start
            // an activity.
            if (context !is Activity) { intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            intent.putExtra(modelTypeKey, modelType)
            context.startActivity(intent)
        }
    }
}
