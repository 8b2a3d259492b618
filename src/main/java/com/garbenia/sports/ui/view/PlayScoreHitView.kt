package com.garbenia.sports.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import callback.HttpCallback
import com.blankj.utilcode.util.StringUtils
import com.garbenia.sports.R
import com.garbenia.sports.app.AppActivity
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.ModelMatchDetailApi.MatchInfo
import com.garbenia.sports.http.api.ModelMatchDetailApi.ModelMatchDetailResp
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import app.databinding.PlayScoreHitViewBinding
import image.ImageLoader
import kotlin.jvm.JvmOverloads
import network.HttpClient
import report.ErrorReporter
import toast.ToastUtils
import app.settings.UserRepo

class PlayScoreHitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    private val binding = PlayScoreHitViewBinding.inflate(LayoutInflater.from(context), this, true)
    
    // 存储原始数据
    var detailResp: ModelMatchDetailResp? = null
    private lateinit var matchInfo: MatchInfo
    
    @SuppressLint("SetTextI18n")
    fun bindData(modelMatchDetailResp: ModelMatchDetailResp) {

        detailResp = modelMatchDetailResp

        // On a null matchInfo only detailResp changes and the view keeps its old content. On a
        // first call matchInfo stays uninitialized, and the click handler that reads it is never
        // installed.
        matchInfo = modelMatchDetailResp.matchInfo ?: return

        bindRecommendPlays(modelMatchDetailResp)

        binding.teamLeft.text = matchInfo.homeTeamValue.teamName
        binding.teamRight.text = matchInfo.awayTeamValue.teamName
        // The date part uses MM-dd HH:mm, e.g. "03-15 19:30".
        binding.timeText.text = "${matchInfo.tournamentInfoValue?.tournamentNameValue}  ${matchInfo.jcRoundValue}  ${DateFormatHelper.formatDate(matchInfo.matchTimeValue, "MM-dd HH:mm")}"

        ImageLoader.with(context).load(matchInfo.homeTeamValue.logo).circleCrop().into(binding.teamLeftIcon)
        ImageLoader.with(context).load(matchInfo.awayTeamValue.logo).circleCrop().into(binding.teamRightIcon)

        // Statuses 1 and 4 show "VS"; every other status shows the score, e.g. "2 : 1".
        binding.vsText.text = when (matchInfo.matchStatusValue) {
            1 -> "VS"
            4 -> "VS"
            else -> "${matchInfo.homeTeamValue.score} : ${matchInfo.awayTeamValue.score}"
        }

        // Only a status of exactly 1 shows finishText; null hides it.
        binding.finishText.visibility = if(isRecommended(modelMatchDetailResp.recommendStatusValue)) View.VISIBLE else View.GONE
        binding.focusText.visibility = View.VISIBLE
        binding.focusText.text = StringUtils.getString(if (matchInfo.isFocus == true) R.string.thread_detail_un_focus_match_text else R.string.thread_detail_focus_match_text)
        ClickThrottler.setShortThrottledClick(binding.focusText) {
            // isFocus is read at tap time, so the action flips after each successful request.
            if (matchInfo.isFocus == true) {
                unfollow("${matchInfo.matchIdValue}")
            } else {
                follow("${matchInfo.matchIdValue}")
            }
        }
    }

    /**
     * Fills team1View to team3View from the first three plays. Extra plays are ignored, and views
     * without a play are not hidden here.
     */
    private fun bindRecommendPlays(modelMatchDetailResp: ModelMatchDetailResp) {

        // 处理推荐玩法
        modelMatchDetailResp.recommendPlayValue?.getOrNull(0)?.let {
            binding.team1View.visibility = VISIBLE
            binding.team1View.bind(it ,modelMatchDetailResp.recommendStatusValue)
        }

        modelMatchDetailResp.recommendPlayValue?.getOrNull(1)?.let {
            binding.team2View.visibility = VISIBLE
            binding.team2View.bind(it, modelMatchDetailResp.recommendStatusValue)
        }

        modelMatchDetailResp.recommendPlayValue?.getOrNull(2)?.let {
            binding.team3View.visibility = VISIBLE
            binding.team3View.bind(it, modelMatchDetailResp.recommendStatusValue)
        }
    }


  private  fun follow(matchId: String) {
      // Logged-out users are sent to login and no request is made.
      if (!UserRepo.isLoggedIn()) {
          PhoneLoginActivity.start(context)
          return
      }

        // The view must sit inside an AppActivity, or this cast throws.
        HttpClient.with(context as AppActivity)
            .request(FollowMatchApi().apply {
                this.setMatchId(matchId)
            })
            .execute(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(result: HttpData<String>?) {
                    // State and label change only on success; a failed follow is only reported,
                    // with no toast.
                    matchInfo.isFocus = true
                    binding.focusText.text = StringUtils.getString(R.string.thread_detail_un_focus_match_text)
                    ToastUtils.showShort(R.string.follow_success)
                }

                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
    }

    private fun isRecommended(recommendStatus: Int?): Boolean = recommendStatus == 1

  private  fun unfollow(matchId: String) {
      if (!UserRepo.isLoggedIn()) {
          PhoneLoginActivity.start(context)
          return
      }

        HttpClient.with(context as AppActivity)
            .request(RemoveFollowMatchApi().apply {
                // The match id is sent as the follow id.
                this.setFollowId(matchId)
            })
            .execute(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(result: HttpData<String>?) {
                    matchInfo.isFocus = false
                    binding.focusText.text = StringUtils.getString(R.string.thread_detail_focus_match_text)
                    ToastUtils.showShort(R.string.unfollow_success)
                }

                override fun onFail(e: Exception?) {
                    // A failed unfollow leaves isFocus and the label as they were.
                    ToastUtils.showShort(R.string.status_layout_error_network)
                }
            })
    }
}
