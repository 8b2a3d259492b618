package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.PoissonActivityBinding
import app.settings.UserRepo
import base.BaseActivity
import callback.HttpCallback
import com.blankj.utilcode.util.StringUtils
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.ModelMatchDetailApi
import com.garbenia.sports.http.api.ModelMatchDetailApi.ModelMatchDetailResp
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.DateFormatHelper
import http.HttpClient
import image.ImageLoader
import listener.IBaseView
import refresh.RefreshLayout
import report.ErrorReporter
import toast.ToastUtils
import viewbinding.ViewBinding
import java.util.Date

class ModelPoissonActivity : BaseActivity(), IBaseView {

    lateinit var binding: PoissonActivityBinding

    override fun createBinding(): ViewBinding {
        binding = PoissonActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun showLoading() {
        // Loading is shown by starting a refresh on the refresh layout rather than a separate
        // indicator.
        binding.refreshLayout.autoRefresh()
    }

    override fun useRefreshLayout(): Boolean {
        return true
    }

    companion object {

        const val EXTRA_KEY_REC_ID: String = "KEY_MODEL_REC_ID"

        fun start(context: Context, recId: Long) {
            val intent = Intent(context, ModelPoissonActivity::class.java)
            // Starting an activity from a non-Activity context such as the application context
            // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if ((context is Activity).not()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_KEY_REC_ID, recId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays -1 until initView reads the extra; every detail request sends this value as
     * recommendId.
     */
    private var recId: Long = -1

    private var detail: ModelMatchDetailResp? = null

    private val modelType: String = "poisson"

    override fun initView() {
        recId = getLong(EXTRA_KEY_REC_ID)
        // Only pull-to-refresh is used; load-more is disabled and onLoadMore does nothing.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadDetail()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    private fun loadDetail() {
        HttpClient.detailRequester(this).request(ModelMatchDetailApi().also {
            it.modelType = modelType
            it.recommendId = recId
        }).execute(object : HttpCallback<HttpData<ModelMatchDetailResp>>(this) {
            override fun onSucceed(data: HttpData<ModelMatchDetailResp>) {
                // finishRefresh only runs while a refresh is active, so calls that did not come
                // from the refresh header leave it alone.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh()
                }
                // A response with null data leaves the previous detail and views untouched. Match
                // info is drawn first, then recommendations, then statistics.
                data.data?.let {
                    detail = it
                    updateMatchInfo()
                    updateRecommendItems()
                    updateStatisticItems()
                }
            }

            override fun onFail(e: Exception?) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh()
                }
                ErrorReporter.report(e)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateStatisticItems() {
        val dataList = detail?.poissonMatchStatistics?.tournamentStatistic
        // Only an empty list returns early and keeps the previous rows. A null list falls through,
        // so all five rows show "0%" with empty progress.
        if (dataList?.isEmpty() == true) {
            return
        }
        // The layout has five fixed rows. A missing index shows "0%" on both sides, zero progress
        // and a null centre text, so a three-item list blanks rows 4 and 5.
        var dataItem = dataList?.getOrNull(0)
        binding.leftText1.text = "${dataItem?.homeValue ?: 0}%"
        binding.centerText1.text = dataItem?.concede
        binding.rightText1.text = "${dataItem?.awayValue ?: 0}%"
        binding.leftProgress1.setProgress(dataItem?.homeValue ?: 0)
        binding.rightProgress1.setProgress(dataItem?.awayValue ?: 0)

        dataItem = dataList?.getOrNull(1)
        binding.leftText2.text = "${dataItem?.homeValue ?: 0}%"
        binding.centerText2.text = dataItem?.concede
        binding.rightText2.text = "${dataItem?.awayValue ?: 0}%"
        binding.leftProgress2.setProgress(dataItem?.homeValue ?: 0)
        binding.rightProgress2.setProgress(dataItem?.awayValue ?: 0)

        dataItem = dataList?.getOrNull(2)
        binding.leftText3.text = "${dataItem?.homeValue ?: 0}%"
        binding.centerText3.text = dataItem?.concede
        binding.rightText3.text = "${dataItem?.awayValue ?: 0}%"
        binding.leftProgress3.setProgress(dataItem?.homeValue ?: 0)
        binding.rightProgress3.setProgress(dataItem?.awayValue ?: 0)

        dataItem = dataList?.getOrNull(3)
        binding.leftText4.text = "${dataItem?.homeValue ?: 0}%"
        binding.centerText4.text = dataItem?.concede
        binding.rightText4.text = "${dataItem?.awayValue ?: 0}%"
        binding.leftProgress4.setProgress(dataItem?.homeValue ?: 0)
        binding.rightProgress4.setProgress(dataItem?.awayValue ?: 0)

        dataItem = dataList?.getOrNull(4)
        binding.leftText5.text = "${dataItem?.homeValue ?: 0}%"
        binding.centerText5.text = dataItem?.concede
        binding.rightText5.text = "${dataItem?.awayValue ?: 0}%"
        binding.leftProgress5.setProgress(dataItem?.homeValue ?: 0)
        binding.rightProgress5.setProgress(dataItem?.awayValue ?: 0)
    }

    /**
     * Only 1 counts as open; null and every other value give false.
     */
    private fun isStatusOpen(recommendStatus: Int?): Boolean {
        return recommendStatus == 1
    }

    @SuppressLint("SetTextI18n")
    private fun updateMatchInfo() {
        val matchInfo = detail?.matchInfo

        binding.headTeamLeft.text = detail?.matchInfo?.homeTeam?.teamName ?: ""
        binding.nameLeftTv.text = detail?.matchInfo?.homeTeam?.teamName ?: ""

        binding.headTeamRight.text = detail?.matchInfo?.awayTeam?.teamName ?: ""
        binding.nameRightTv.text = detail?.matchInfo?.awayTeam?.teamName ?: ""

        val matchStatus = matchInfo?.matchStatus
        // Statuses 1 and 4 show "VS"; any other status, including null, shows the normal-time
        // score as "home : away", for example "2 : 1".
        if (matchStatus == 1 || matchStatus == 4) {
            binding.vsTv.text = "VS"
        } else {
            val homeScore = matchInfo?.homeTeam?.normalTimeScore
            val awayScore = matchInfo?.awayTeam?.normalTimeScore
            binding.vsTv.text = "$homeScore : $awayScore"
        }

        binding.finishTv.visibility =
            if (isStatusOpen(detail?.recommendStatus)) View.VISIBLE else View.GONE

        ImageLoader.with(this)
            .load(matchInfo?.homeTeam?.teamIcon)
            .build()
            .into(binding.headTeamLeftIcon)

        ImageLoader.with(this)
            .load(matchInfo?.awayTeam?.teamIcon)
            .build()
            .into(binding.headTeamRightIcon)

        val tournamentName = matchInfo?.tournamentInfo?.tournamentName
        val jcRound = matchInfo?.jcRound
        // A missing match time falls back to the current time, so the header always has a date
        // part.
        val matchTime = (matchInfo?.matchTime ?: Date())

        // Tournament name, round and a month-day hour:minute time, separated by two spaces.
        binding.matchTimeTv.text = "${tournamentName}  $jcRound  ${
            DateFormatHelper.formatDate(matchTime, "MM-dd HH:mm")
        }"

        binding.focusTv.visibility = View.VISIBLE
        binding.focusTv.text = StringUtils.getString(
            if (matchInfo?.isFocus == true) {
                R.string.thread_detail_un_focus_match_text
            } else {
                R.string.thread_detail_focus_match_text
            }
        )

        // The click handler captures this matchInfo. follow and unfollow flip isFocus on detail's
        // matchInfo, which is this same object until a refresh replaces detail and re-registers
        // the handler, so the next tap sends the opposite request without reloading.
        ClickThrottler.setShortThrottledClick(binding.focusTv) {
            if (matchInfo?.isFocus == true) {
                // 取消关注 - 发请求
                unfollow(matchInfo.matchId.toString())
            } else {
                // 关注 - 发请求
                follow(matchId = matchInfo?.matchId.toString())
            }
        }
    }

    /**
     * 关注
     */
    private fun follow(matchId: String) {
        // When logged out, open login and send no request; the focus state and label stay as they
        // were.
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(this)
            return
        }
        HttpClient.requester(this).request(FollowMatchApi().also {
            it.followId = matchId
        }).execute(object : HttpCallback<HttpData<String>>(null) {
            override fun onSucceed(data: HttpData<String>?) {
                // Update the cached flag as well as the label; the click handler reads this flag
                // to choose between follow and unfollow.
                detail?.matchInfo?.isFocus = true
                binding.focusTv.text = StringUtils.getString(R.string.thread_detail_un_focus_match_text)
                ToastUtils.show(R.string.follow_success)
            }

            override fun onFail(e: Exception?) {
                ErrorReporter.report(e)
            }
        })
    }

    /**
     * 取消关注
     */
    private fun unfollow(matchId: String) {
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(this)
            return
        }
        HttpClient.requester(this).request(RemoveFollowMatchApi().also {
            it.followId = matchId
        }).execute(object : HttpCallback<HttpData<String>>(null) {
            override fun onSucceed(data: HttpData<String>?) {
                detail?.matchInfo?.isFocus = false
                binding.focusTv.text = StringUtils.getString(R.string.thread_detail_focus_match_text)
                ToastUtils.show(R.string.unfollow_success)
            }

            override fun onFail(e: Exception?) {
                ErrorReporter.report(e)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateRecommendItems() {
        val recommendList = detail?.recommends
        if (recommendList.isNullOrEmpty()) {
            return
        }
        // The second recommendation is optional; if it is missing, the method returns and the
        // second row keeps whatever it showed before.
        var recommend = recommendList.getOrNull(0) ?: return
        binding.scoreName1.text = recommend.playName

        var playItem = recommend.playItems.getOrNull(0)
        // In the first row a missing value shows as "0" followed by the 球 suffix, so two goals
        // reads "2球".
        binding.score11.text = "${playItem?.displayValue ?: "0"}球"
        binding.score11.setTextColor(
            getColor(
                if (playItem?.isTarget == true) {
                    R.color.text_red
                } else {
                    R.color.common_text_color
                }
            )
        )
        // The marker icon is shown only for the targeted item; its text turns red at the same
        // time.
        binding.score11Icon.visibility =
            if (playItem?.isTarget == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        playItem = recommend.playItems.getOrNull(1)
        binding.score12.text = "${playItem?.displayValue ?: "0"}球"

        playItem = recommend.playItems.getOrNull(1)
        binding.score12.setTextColor(
            getColor(
                if (playItem?.isTarget == true) {
                    R.color.text_red
                } else {
                    R.color.common_text_color
                }
            )
        )

        playItem = recommend.playItems.getOrNull(1)
        binding.score12Icon.visibility = if (playItem?.isTarget == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        recommend = recommendList.getOrNull(1) ?: return
        binding.scoreName2.text = recommend.playName
        playItem = recommend.playItems.getOrNull(0)
        // The second row shows the raw display value, with no suffix and no "0" default.
        binding.score21.text = playItem?.displayValue
        binding.score21.setTextColor(
            getColor(
                if (playItem?.isTarget == true) {
                    R.color.text_red
                } else {
                    R.color.common_text_color
                }
            )
        )
        binding.score21Icon.visibility = if (playItem?.isTarget == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        playItem = recommend.playItems.getOrNull(1)
        binding.score22.text = playItem?.displayValue
        binding.score22.setTextColor(
            getColor(
                if (playItem?.isTarget == true) {
                    R.color.text_red
                } else {
                    R.color.common_text_color
                }
            )
        )

        binding.score22Icon.visibility = if (playItem?.isTarget == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
