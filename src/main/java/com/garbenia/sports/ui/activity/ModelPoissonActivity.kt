/*
 * Shows one Poisson model recommendation for a match. The record id comes in through the launch
 * intent, and a pull-to-refresh started at setup calls loadDetail, which fetches the detail with
 * model type "poisson". A successful response is stored in detail, then drawn by updateMatchInfo,
 * updateRecommendItems and updateStatisticItems, which all read that field rather than taking
 * arguments. The follow label in the header sends a follow or unfollow request. On success it
 * flips is_focus on the stored match info and swaps the label, while failures are only reported
 * and leave the screen as it was.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.PoissonActivityBinding
import app.settings.UserRepo
import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import com.blankj.utilcode.util.StringUtils
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.ModelMatchDetailApi
import com.garbenia.sports.http.api.ModelMatchDetailApi.ModelMatchDetailResp
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.DateFormatHelper
import com.hjq.http.EasyHttp
import image.ImageLoader
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import report.ErrorReporter
import toast.ToastUtils
import androidx.viewbinding.ViewBinding
import java.util.Date

class ModelPoissonActivity : BaseActivity(), OnRefreshLoadMoreListener {

    lateinit var binding: PoissonActivityBinding

    override fun createViewBinding(): ViewBinding {
        // The binding is assigned here, and every other method reads it through the lateinit
        // property, so none of them may run before this.
        binding = PoissonActivityBinding.inflate(layoutInflater)
        return binding
    }

    override fun initData() {
        // autoRefresh plays the refresh animation and calls the listener's onRefresh, which runs
        // loadDetail. This relies on initView having registered the listener, or no request is
        // sent.
        binding.modelPoissonActivityRefresh.autoRefresh()
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    companion object {

        const val EXTRA_KEY_REC_ID: String = "KEY_MODEL_REC_ID"

        /**
         * Entry point for this screen. Callers pass the recommendation id that loadDetail later
         * sends as the recommend id.
         */
        fun start(context: Context, recId: Long) {
            val intent = Intent(context, ModelPoissonActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application or service context.
            if ((context is Activity).not()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_KEY_REC_ID, recId)
            context.startActivity(intent)
        }
    }

    /**
     * Holds -1 until initView reads the intent extra, and it is passed unchanged to the request.
     */
    private var recId: Long = -1

    /**
     * Last successful response. Every update method and both follow callbacks read or change this
     * shared state.
     */
    private var detail: ModelMatchDetailResp? = null

    /**
     * Sent as the model type so the server returns Poisson data for this recommendation.
     */
    private val modelType: String = "poisson"

    override fun initView() {
        recId = getLong(EXTRA_KEY_REC_ID)
        // Only pull-to-refresh is used, so onLoadMore is never reached and is left empty.
        binding.modelPoissonActivityRefresh.setEnableLoadMore(false)
        binding.modelPoissonActivityRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadDetail()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    private fun loadDetail() {
        EasyHttp.get(this).api(ModelMatchDetailApi().also {
            it.setModelType(modelType)
            it.setRecommendId(recId)
        }).request(object : HttpCallback<HttpData<ModelMatchDetailResp>>(this) {
            override fun onSucceed(data: HttpData<ModelMatchDetailResp>) {
                // Finishes the refresh animation only if one is running, so a response that
                // arrives after the user cancels does not finish it twice.
                if (binding.modelPoissonActivityRefresh.isRefreshing()) {
                    binding.modelPoissonActivityRefresh.finishRefresh()
                }
                // A body without data leaves detail and all views unchanged. Otherwise the three
                // updates run in order from the new detail.
                data.data?.let {
                    detail = it
                    updateMatchInfo()
                    updateRecommendItems()
                    updateStatisticItems()
                }
            }

            // On failure the old detail stays, so the screen keeps the last loaded content.
            override fun onFail(e: Exception?) {
                if (binding.modelPoissonActivityRefresh.isRefreshing()) {
                    binding.modelPoissonActivityRefresh.finishRefresh()
                }
                ErrorReporter.report(e)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateStatisticItems() {
        val dataList = detail?.poisson_match_statistics?.tournament_statistic
        // Only an empty list stops here. A null list or a null statistics object goes on, and all
        // five rows show "0%", a null centre text and empty progress bars.
        if (dataList?.isEmpty() == true) {
            return
        }
        // Rows are filled by index 0 to 4. Missing entries fall back to 0, so with three entries
        // rows 4 and 5 show "0%", and entries past the fifth are not shown.
        var dataItem = dataList?.getOrNull(0)
        // Example: home_value 45 and away_value 30 give "45%" and "30%" here, and bars set to 45
        // and 30.
        binding.modelPoissonActivityScoreAllLeftText1.text = "${dataItem?.home_value ?: 0}%"
        binding.modelPoissonActivityScoreAllCenterText1.text = dataItem?.concede
        binding.modelPoissonActivityScoreAllRightText1.text = "${dataItem?.away_value ?: 0}%"
        binding.modelPoissonActivityScoreLeftProgress1.setProgress(dataItem?.home_value ?: 0)
        binding.modelPoissonActivityScoreRightProgress1.setProgress(dataItem?.away_value ?: 0)

        dataItem = dataList?.getOrNull(1)
        binding.modelPoissonActivityScoreAllLeftText2.text = "${dataItem?.home_value ?: 0}%"
        binding.modelPoissonActivityScoreAllCenterText2.text = dataItem?.concede
        binding.modelPoissonActivityScoreAllRightText2.text = "${dataItem?.away_value ?: 0}%"
        binding.modelPoissonActivityScoreLeftProgress2.setProgress(dataItem?.home_value ?: 0)
        binding.modelPoissonActivityScoreRightProgress2.setProgress(dataItem?.away_value ?: 0)

        dataItem = dataList?.getOrNull(2)
        binding.modelPoissonActivityScoreAllLeftText3.text = "${dataItem?.home_value ?: 0}%"
        binding.modelPoissonActivityScoreAllCenterText3.text = dataItem?.concede
        binding.modelPoissonActivityScoreAllRightText3.text = "${dataItem?.away_value ?: 0}%"
        binding.modelPoissonActivityScoreLeftProgress3.setProgress(dataItem?.home_value ?: 0)
        binding.modelPoissonActivityScoreRightProgress3.setProgress(dataItem?.away_value ?: 0)

        dataItem = dataList?.getOrNull(3)
        binding.modelPoissonActivityScoreAllLeftText4.text = "${dataItem?.home_value ?: 0}%"
        binding.modelPoissonActivityScoreAllCenterText4.text = dataItem?.concede
        binding.modelPoissonActivityScoreAllRightText4.text = "${dataItem?.away_value ?: 0}%"
        binding.modelPoissonActivityScoreLeftProgress4.setProgress(dataItem?.home_value ?: 0)
        binding.modelPoissonActivityScoreRightProgress4.setProgress(dataItem?.away_value ?: 0)

        dataItem = dataList?.getOrNull(4)
        binding.modelPoissonActivityScoreAllLeftText5.text = "${dataItem?.home_value ?: 0}%"
        binding.modelPoissonActivityScoreAllCenterText5.text = dataItem?.concede
        binding.modelPoissonActivityScoreAllRightText5.text = "${dataItem?.away_value ?: 0}%"
        binding.modelPoissonActivityScoreLeftProgress5.setProgress(dataItem?.home_value ?: 0)
        binding.modelPoissonActivityScoreRightProgress5.setProgress(dataItem?.away_value ?: 0)
    }

    private fun isStatusOpen(recommendStatus: Int?): Boolean {
        // Only a status of exactly 1 counts as open. Null or any other value gives false, which
        // hides the finish label.
        return recommendStatus == 1
    }

    @SuppressLint("SetTextI18n")
    private fun updateMatchInfo() {
        val matchInfo = detail?.match_info

        // Each team name goes into both the header and the body label, and is blank when any part
        // of the chain is null.
        binding.threadDetailActivityHeadTeamLeft.text = detail?.match_info?.home_team?.team_name ?: ""
        binding.modelPoissonActivityNameLeftTv.text = detail?.match_info?.home_team?.team_name ?: ""

        binding.threadDetailActivityHeadTeamRight.text = detail?.match_info?.away_team?.team_name ?: ""
        binding.modelPoissonActivityNameRightTv.text = detail?.match_info?.away_team?.team_name ?: ""

        val matchStatus = matchInfo?.match_status
        // Statuses 1 and 4 show "VS". Any other status shows the normal-time scores, so home 2 and
        // away 1 display "2 : 1".
        if (matchStatus == 1 || matchStatus == 4) {
            binding.modelPoissonActivityVsTv.text = "VS"
        } else {
            val homeScore = matchInfo?.home_team?.normal_time_score
            val awayScore = matchInfo?.away_team?.normal_time_score
            binding.modelPoissonActivityVsTv.text = "$homeScore : $awayScore"
        }

        binding.modelPoissonActivityFinishTv.visibility =
            if (isStatusOpen(detail?.recommend_status)) View.VISIBLE else View.GONE

        ImageLoader.with(this)
            .load(matchInfo?.home_team?.team_icon)
            .into(binding.threadDetailActivityHeadTeamLeftIcon)

        ImageLoader.with(this)
            .load(matchInfo?.away_team?.team_icon)
            .into(binding.threadDetailActivityHeadTeamRightIcon)

        val tournamentName = matchInfo?.tournament_info?.tournament_name
        val jcRound = matchInfo?.jc_round
        // Without a match time the current time is formatted instead, so the line still has a time
        // part.
        val matchTime = (matchInfo?.match_time ?: Date())

        // Joins tournament name, round and a month-day plus 24-hour time, separated by two spaces
        // each.
        binding.modelPoissonActivityMatchTimeTv.text = "${tournamentName}  $jcRound  ${
            DateFormatHelper.formatDate(matchTime, "MM-dd HH:mm")
        }"

        binding.modelPoissonActivityFocusTv.visibility = View.VISIBLE
        // The label names the action a tap will take: unfollow text while followed, follow text
        // otherwise.
        binding.modelPoissonActivityFocusTv.text = StringUtils.getString(
            if (matchInfo?.is_focus == true) {
                R.string.thread_detail_un_focus_match_text
            } else {
                R.string.thread_detail_focus_match_text
            }
        )

        // The listener is set again on every update, and it captures this call's matchInfo. While
        // detail is not replaced, the follow callbacks change that same object, so the next tap
        // takes the other branch.
        ClickThrottler.setShortThrottledClick(binding.modelPoissonActivityFocusTv) {
            if (matchInfo?.is_focus == true) {
                // 取消关注 - 发请求
                unfollow(matchInfo.match_id.toString())
            } else {
                // 关注 - 发请求
                follow(matchId = matchInfo?.match_id.toString())
            }
        }
    }

    /**
     * 关注
     */
    private fun follow(matchId: String) {
        // A guest is sent to phone login, and no request is made, so is_focus and the label stay
        // as they were.
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(this)
            return
        }
        EasyHttp.post(this).api(FollowMatchApi().also {
            it.setFollowId(matchId)
        }).request(object : HttpCallback<HttpData<String>>(null) {
            override fun onSucceed(data: HttpData<String>?) {
                // The state changes only after the server accepts, which keeps the click handler's
                // branch in step with the label.
                detail?.match_info?.is_focus = true
                binding.modelPoissonActivityFocusTv.text = StringUtils.getString(R.string.thread_detail_un_focus_match_text)
                ToastUtils.show(R.string.follow_success)
            }

            // The label and is_focus are left as they were, so the user can tap again.
            override fun onFail(e: Exception?) {
                ErrorReporter.report(e)
            }
        })
    }

    /**
     * 取消关注
     */
    private fun unfollow(matchId: String) {
        // Same login check as follow. A guest is sent to phone login, and nothing changes.
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(this)
            return
        }
        EasyHttp.post(this).api(RemoveFollowMatchApi().also {
            it.setFollowId(matchId)
        }).request(object : HttpCallback<HttpData<String>>(null) {
            override fun onSucceed(data: HttpData<String>?) {
                // Clears the flag so the next tap goes to follow, and resets the label to the
                // follow text.
                detail?.match_info?.is_focus = false
                binding.modelPoissonActivityFocusTv.text = StringUtils.getString(R.string.thread_detail_focus_match_text)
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
        // Null or empty recommends leave both recommendation rows as they were before this update.
        if (recommendList.isNullOrEmpty()) {
            return
        }
        // The first recommendation fills row 1. If the second is missing, the method returns after
        // row 1, and row 2 keeps its old values.
        var recommend = recommendList.getOrNull(0) ?: return
        binding.modelPoissonActivityScoreName1.text = recommend.play_name

        var playItem = recommend.play_items.getOrNull(0)
        // Row 1 adds the 球 suffix and uses "0" when the item or its display is null, so a display
        // of "2" shows "2球".
        binding.modelPoissonActivityScore11.text = "${playItem?.display ?: "0"}球"
        // A target item is drawn in red with its marker shown. Every other item, including a
        // missing one, uses the normal text color with the marker hidden.
        binding.modelPoissonActivityScore11.setTextColor(
            getColor(
                if (playItem?.is_target == true) {
                    R.color.text_red
                } else {
                    R.color.common_text_color
                }
            )
        )
        binding.modelPoissonActivityScore11Ic.visibility =
            if (playItem?.is_target == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        playItem = recommend.play_items.getOrNull(1)
        binding.modelPoissonActivityScore12.text = "${playItem?.display ?: "0"}球"

        playItem = recommend.play_items.getOrNull(1)
        binding.modelPoissonActivityScore12.setTextColor(
            getColor(
                if (playItem?.is_target == true) {
                    R.color.text_red
                } else {
                    R.color.common_text_color
                }
            )
        )

        playItem = recommend.play_items.getOrNull(1)
        binding.modelPoissonActivityScore12Ic.visibility = if (playItem?.is_target == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        recommend = recommendList.getOrNull(1) ?: return
        binding.modelPoissonActivityScoreName2.text = recommend.play_name
        playItem = recommend.play_items.getOrNull(0)
        // Unlike row 1, row 2 shows display as given, with no suffix and no "0" fallback.
        binding.modelPoissonActivityScore21.text = playItem?.display
        binding.modelPoissonActivityScore21.setTextColor(
            getColor(
                if (playItem?.is_target == true) {
                    R.color.text_red
                } else {
                    R.color.common_text_color
                }
            )
        )
        binding.modelPoissonActivityScore21Ic.visibility = if (playItem?.is_target == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The second item of the second recommendation fills the last cell, with the same red and
        // marker rule as the others.
        playItem = recommend.play_items.getOrNull(1)
        binding.modelPoissonActivityScore22.text = playItem?.display
        binding.modelPoissonActivityScore22.setTextColor(
            getColor(
                if (playItem?.is_target == true) {
                    R.color.text_red
                } else {
                    R.color.common_text_color
                }
            )
        )

        binding.modelPoissonActivityScore22Ic.visibility = if (playItem?.is_target == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
