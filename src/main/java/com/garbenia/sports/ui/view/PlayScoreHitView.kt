/*
 * Renders one match card from a ModelMatchDetailResp: team names and icons, a tournament, round
 * and time line, the score or VS, up to three recommended plays, and a follow toggle. matchInfo is
 * set in bindData and shared with the click handler and both network callbacks, which update its
 * is_focus flag. Follow and unfollow open phone login when no user is logged in. Otherwise they
 * post through EasyHttp bound to the hosting BaseActivity. On success they flip is_focus and the
 * button text, so the next click takes the opposite action.
 */
package com.garbenia.sports.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hjq.http.listener.HttpCallback
import com.blankj.utilcode.util.StringUtils
import com.garbenia.sports.R
import base.BaseActivity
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
import com.hjq.http.EasyHttp
import report.ErrorReporter
import toast.ToastUtils
import app.settings.UserRepo

class PlayScoreHitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = PlayScoreHitViewBinding.inflate(LayoutInflater.from(context), this, true)
    
    // 存储原始数据
    var detailResp: ModelMatchDetailResp? = null
    /**
     * Assigned only in bindData, and only when match_info is non-null; follow and unfollow read
     * it, and they are reached only through the click handler set afterwards in bindData.
     */
    private lateinit var matchInfo: MatchInfo
    
    @SuppressLint("SetTextI18n")
    fun bindData(modelMatchDetailResp: ModelMatchDetailResp) {

        // Stored even when match_info is null and the method returns early on the next step.
        detailResp = modelMatchDetailResp

        // A null match_info ends binding here, so nothing on the card, including the recommended
        // plays, is updated.
        matchInfo = modelMatchDetailResp.match_info ?: return

        bindRecommendPlays(modelMatchDetailResp)

        binding.playHitTeamLeft.text = matchInfo.home_team.team_name
        binding.playHitTeamRight.text = matchInfo.away_team.team_name
        // Joins the tournament name, round and match time formatted as MM-dd HH:mm, separated by
        // two spaces.
        binding.playScoreHitTimeTv.text = "${matchInfo.tournament_info?.tournament_name}  ${matchInfo.jc_round}  ${DateFormatHelper.formatDate(matchInfo.match_time, "MM-dd HH:mm")}"

        ImageLoader.with(context).load(matchInfo.home_team.team_icon).circleCrop().into(binding.playHitTeamLeftIcon)
        ImageLoader.with(context).load(matchInfo.away_team.team_icon).circleCrop().into(binding.playHitTeamRightIcon)

        // Statuses 1 and 4 show VS; any other status shows home then away score_all, for example 2
        // : 1.
        binding.playScoreHitVsTv.text = when (matchInfo.match_status) {
            1 -> "VS"
            4 -> "VS"
            else -> "${matchInfo.home_team.score_all} : ${matchInfo.away_team.score_all}"
        }

        // The finish label shows only when recommend_status is exactly 1; null or any other value
        // hides it.
        binding.playScoreHitFinishTv.visibility = if(isRecommended(modelMatchDetailResp.recommend_status)) View.VISIBLE else View.GONE
        binding.playScoreHitFocusTv.visibility = View.VISIBLE
        // The text names the action a click will take: is_focus true shows the unfollow text,
        // while false or null shows the follow text.
        binding.playScoreHitFocusTv.text = StringUtils.getString(if (matchInfo.is_focus == true) R.string.thread_detail_un_focus_match_text else R.string.thread_detail_focus_match_text)
        // is_focus is read when the click happens, not when it is bound, so after a successful
        // follow or unfollow the same handler takes the other branch.
        ClickThrottler.setShortThrottledClick(binding.playScoreHitFocusTv) {
            if (matchInfo.is_focus == true) {
                unfollow("${matchInfo.match_id}")
            } else {
                follow("${matchInfo.match_id}")
            }
        }
    }

    /**
     * Fills up to three inner views, one per recommend_play entry by index; a view with no
     * matching entry keeps its current visibility, and entries past the third are ignored.
     */
    private fun bindRecommendPlays(modelMatchDetailResp: ModelMatchDetailResp) {

        // 处理推荐玩法
        modelMatchDetailResp.recommend_play?.getOrNull(0)?.let {
            binding.playHitTeamInnerView1.visibility = VISIBLE
            binding.playHitTeamInnerView1.bindRecommendPlay(it, modelMatchDetailResp.recommend_status)
        }

        modelMatchDetailResp.recommend_play?.getOrNull(1)?.let {
            binding.playHitTeamInnerView2.visibility = VISIBLE
            binding.playHitTeamInnerView2.bindRecommendPlay(it, modelMatchDetailResp.recommend_status)
        }

        modelMatchDetailResp.recommend_play?.getOrNull(2)?.let {
            binding.playHitTeamInnerView3.visibility = VISIBLE
            binding.playHitTeamInnerView3.bindRecommendPlay(it, modelMatchDetailResp.recommend_status)
        }
    }


  private  fun follow(matchId: String) {
      // When no user is logged in, this opens phone login and sends no request.
      if (!UserRepo.isLoggedIn()) {
          PhoneLoginActivity.start(context)
          return
      }

        // The view must sit inside a BaseActivity, or this cast throws.
        EasyHttp.post(context as BaseActivity)
            .api(FollowMatchApi().apply {
                this.setFollowId(matchId)
            })
            .request(object : HttpCallback<HttpData<String>>(null) {
                // Updates the shared flag and the button text together, so the next click
                // unfollows.
                override fun onSucceed(result: HttpData<String>?) {
                    matchInfo.is_focus = true
                    binding.playScoreHitFocusTv.text = StringUtils.getString(R.string.thread_detail_un_focus_match_text)
                    ToastUtils.show(R.string.follow_success)
                }

                override fun onFail(e: Exception?) {
                    // Failures are only reported, so is_focus and the button text stay as they
                    // were.
                    ErrorReporter.report(e)
                }
            })
    }

    /**
     * Only the value 1 counts as recommended; null gives false.
     */
    private fun isRecommended(recommendStatus: Int?): Boolean = recommendStatus == 1

  /**
   * Uses the same login check and request flow as follow, but with the remove API, and clears
   * is_focus on success.
   */
  private  fun unfollow(matchId: String) {
      if (!UserRepo.isLoggedIn()) {
          PhoneLoginActivity.start(context)
          return
      }

        EasyHttp.post(context as BaseActivity)
            .api(RemoveFollowMatchApi().apply {
                this.setFollowId(matchId)
            })
            .request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(result: HttpData<String>?) {
                    matchInfo.is_focus = false
                    binding.playScoreHitFocusTv.text = StringUtils.getString(R.string.thread_detail_focus_match_text)
                    ToastUtils.show(R.string.unfollow_success)
                }

                // On failure, shows a network error toast and leaves is_focus and the text
                // unchanged.
                override fun onFail(e: Exception?) {
                    ToastUtils.show(R.string.status_layout_error_network)
                }
            })
    }
}
