/*
 * Shows the hit-rate detail of one model recommendation: team names, a score panel, attack, defend
 * and status rings, per-game goal figures and an overall-score split bar. start() passes the
 * recommendation id as an extra, and initView() reads it into recId and sets up pull-to-refresh.
 * Both initData() and a pull call requestData(), which queries ModelMatchDetailApi with the fixed
 * "hitrate" type and recId. On success it ends any running refresh and passes the payload to
 * bindData(), which fills the views through the binding made in createViewBinding().
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.databinding.ModelHitDetailActivityBinding
import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import com.garbenia.sports.http.api.ModelMatchDetailApi
import com.garbenia.sports.http.model.HttpData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.hjq.http.EasyHttp
import report.ErrorReporter

/**
 * 模型命中详情 Activity
 *
 * 展示对比数据、比赛卡片、综合实力等
 */
class ModelHitDetailActivity : BaseActivity(), OnRefreshLoadMoreListener {

    /**
     * Set in createViewBinding(), and every view access goes through it, so it must exist before
     * initView() runs or any response arrives.
     */
    private lateinit var binding: ModelHitDetailActivityBinding
    private val type = "hitrate"
    /**
     * Stays -1 until initView() reads the extra, and requestData() sends whatever value it holds
     * when called.
     */
    private var recId: Long = -1L

    companion object {

        const val EXTRA_MODEL_REC_ID = "KEY_MODEL_REC_ID"

        fun start(context: Context, modelRecId: Long) {
            val intent = Intent(context, ModelHitDetailActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs the new-task flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("KEY_MODEL_REC_ID", modelRecId)
            context.startActivity(intent)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun createViewBinding(): ViewBinding {
        binding = ModelHitDetailActivityBinding.inflate(layoutInflater)

        return binding
    }

    override fun initData() {
        requestData()
    }

    override fun initView() {
        recId = getLong(EXTRA_MODEL_REC_ID)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    private fun requestData() {
        val api = ModelMatchDetailApi()
        api.setModelType(type)
        api.setRecommendId(recId)
        EasyHttp.get(this).api(api)
            .request(object : HttpCallback<HttpData<ModelMatchDetailApi.ModelMatchDetailResp>>(this) {
                override fun onSucceed(data: HttpData<ModelMatchDetailApi.ModelMatchDetailResp>) {
                    // The first load comes from initData() with no pull, so the refresh is ended
                    // only when one is running.
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }

                    // A null payload leaves the views as they were.
                    data.data?.let { bindData(resp = it) }
                }

                // A failure only ends the refresh and is reported, so the views keep any data
                // already bound.
                override fun onFail(e: Exception?) {
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    }
                    ErrorReporter.report(e)
                }
            });
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(resp: ModelMatchDetailApi.ModelMatchDetailResp) {

        // 比分盘数据
        binding.leftNameText.setText(resp.match_info?.home_team?.team_name ?: "")
        binding.rightNameText.setText(resp.match_info?.away_team?.team_name ?: "")

        binding.scoreLeftName.setText(resp.match_info?.home_team?.team_name ?: "")
        binding.scoreRightName.setText(resp.match_info?.away_team?.team_name ?: "")
        binding.playScoreView.bindData(resp)

        // 综合实力对比
        binding.attackRing.setScores(
            resp.comprehensive_strength?.home_team?.Attack ?: 0,
            resp.comprehensive_strength?.away_team?.Attack ?: 0
        )
        // Each ring takes the home value and then the away value, and a missing team or field
        // counts as 0.
        binding.defendRing.setScores(
            resp.comprehensive_strength?.home_team?.Defend ?: 0,
            resp.comprehensive_strength?.away_team?.Defend ?: 0
        )
        binding.statusRing.setScores(
            resp.comprehensive_strength?.home_team?.Status ?: 0,
            resp.comprehensive_strength?.away_team?.Status ?: 0
        )

        binding.goalsHome.setText(resp.comprehensive_strength?.home_team?.GoalsForPg?.toString() ?: "0")
        binding.goalsAway.setText(resp.comprehensive_strength?.away_team?.GoalsForPg?.toString() ?: "0")

        binding.goalsAgainstHome.setText(resp.comprehensive_strength?.home_team?.GoalsAgainstForPg?.toString() ?: "0")
        binding.goalsAgainstAway.setText(resp.comprehensive_strength?.away_team?.GoalsAgainstForPg?.toString() ?: "0")

        // 分数进度条
        val scoreLeft = resp.comprehensive_strength?.home_team?.OverAllScore ?: 0
        val scoreRight = resp.comprehensive_strength?.away_team?.OverAllScore ?: 0
        // This is the home share of the combined overall score: home 60 and away 40 give 0.6. When
        // both are zero or below, the ratio is 0, which avoids dividing by zero.
        val ratio = if (scoreLeft <= 0 && scoreRight <= 0) 0f else scoreLeft.toFloat() / (scoreLeft + scoreRight)
        // The value is truncated, not rounded: home 2 and away 1 give 0.666, shown as 66% on the
        // left and 34% on the right, so the two labels sum to 100.
        val percent_left_score: Int = (ratio * 100).toInt()
        binding.scoreLeftPercent.setText(percent_left_score.toString() + "%")
        binding.scoreRightPercent.setText((100 - percent_left_score).toString() + "%")
        // With a ratio of 0 the bar keeps its current progress while the labels read 0% and 100%.
        if (ratio > 0) {
            binding.scoreLine.progress = ratio
        }
    }
}
