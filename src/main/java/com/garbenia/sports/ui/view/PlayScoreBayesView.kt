/*
 * A FrameLayout that inflates a match header and fills it from a match-detail response: team names
 * and icons, tournament, round and kickoff text, a "VS" or score line, recommendation markers, a
 * follow toggle and one recommended play. bindMatchDetail is the entry point. It stores the
 * response and its match info in lateinit fields. bindRecommendPlays reads the stored response,
 * and the follow click handler and request callbacks read the stored match info, so a bind that
 * carries match info must happen before the focus text is clicked. Each successful follow or
 * unfollow flips matchInfo.is_focus and swaps the label, so the next click sends the opposite
 * request.
 */
package com.garbenia.sports.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import toast.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.garbenia.sports.R
import base.BaseActivity
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.ModelMatchDetailApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import app.settings.UserRepo
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import image.ImageLoader
import report.ErrorReporter

class PlayScoreBayesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up by id on first access, after init has inflated the layout into this
     * view, and the result is cached; every use goes through ?. so a missing id is skipped.
     */
    private val matchLayout by lazy { findViewById<ConstraintLayout>(R.id.thread_detail_activity_head_view_match_layout) }
    private val matchTime by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_view_match_time_tv) }
    private val leftIcon by lazy { findViewById<ImageView>(R.id.thread_detail_activity_head_team_left_icon) }
    private val rightIcon by lazy { findViewById<ImageView>(R.id.thread_detail_activity_head_team_right_icon) }
    private val vsText by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_view_vs_tv) }
    private val leftName by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_team_left) }
    private val rightName by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_team_right) }
    private val leftLabel by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_view_left_label) }
    private val rightLabel by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_view_right_label) }
    private val forecastIcon by lazy { findViewById<ImageView>(R.id.thread_detail_activity_head_view_item_forecast_ic) }
    private val teamTitle by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_team_title) }
    private val score1 by lazy { findViewById<TextView>(R.id.match_detail_activity_head_team_layout_1_score) }
    private val name2 by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_2_name) }
    private val score2 by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_2_score) }
    private val name3 by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_3_name) }
    private val score3 by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_3_score) }
    private val name4 by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_4_name) }
    private val score4 by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_4_score) }
    private val win2 by lazy { findViewById<ImageView>(R.id.thread_detail_activity_head_team_layout_2_win) }
    private val win3 by lazy { findViewById<ImageView>(R.id.thread_detail_activity_head_team_layout_3_win) }
    private val win4 by lazy { findViewById<ImageView>(R.id.thread_detail_activity_head_team_layout_4_win) }
    private val layout1 by lazy { findViewById<LinearLayout>(R.id.thread_detail_activity_head_team_layout_1) }
    private val layout2 by lazy { findViewById<FrameLayout>(R.id.thread_detail_activity_head_team_layout_2) }
    private val layout3 by lazy { findViewById<FrameLayout>(R.id.thread_detail_activity_head_team_layout_3) }
    private val layout4 by lazy { findViewById<FrameLayout>(R.id.thread_detail_activity_head_team_layout_4) }
    private val finishText by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_view_finish_tv) }
    private val playListGroup by lazy { findViewById<Group>(R.id.thread_detail_activity_head_play_list_group) }
    private val focusText by lazy { findViewById<TextView>(R.id.thread_detail_activity_head_view_focus_tv) }

    /**
     * Reassigned on every bindMatchDetail call, even when match_info is null; bindRecommendPlays
     * reads it.
     */
    private lateinit var modelMatchDetailResp: ModelMatchDetailApi.ModelMatchDetailResp
    /**
     * Assigned only when the response carries match_info; the click handler and both success
     * callbacks read and change it.
     */
    private lateinit var matchInfo: ModelMatchDetailApi.MatchInfo

    init {
        // attachToRoot is true, so the inflated views become children of this FrameLayout, which
        // the lazy findViewById lookups rely on.
        LayoutInflater.from(context).inflate(R.layout.thread_play_view, this, true)
    }

    /**
     * Only the value 1 counts; null or any other value gives false, which hides both finishText
     * and forecastIcon.
     */
    private fun isRecommended(recommendStatus: Int?): Boolean = recommendStatus == 1

    /**
     * A logged-out user is sent to the login screen and no request is made. The view's context is
     * cast to BaseActivity for the request, and that cast throws if the context is any other type.
     */
    private fun cancelFollow(followId: String?) {
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(context)
            return
        }
        EasyHttp.post(context as BaseActivity)
            .api(RemoveFollowMatchApi().apply {
                // A null followId leaves the id unset on the request.
                followId?.let { setFollowId(it) }
            })
            .request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    // After this flip, the next throttled click on focusText calls followMatch
                    // instead.
                    matchInfo.is_focus = false
                    focusText?.text =
                        StringUtils.getString(R.string.thread_detail_focus_match_text)
                    ToastUtils.show(R.string.unfollow_success)
                }

                // Failure only shows a network-error toast; is_focus and the label stay as they
                // were.
                override fun onFail(e: Exception?) {
                    ToastUtils.show(R.string.status_layout_error_network)
                }
            })
    }

    private fun followMatch(followId: String?) {
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(context)
            return
        }
        EasyHttp.post(context as BaseActivity)
            .api(FollowMatchApi().apply {
                followId?.let { setFollowId(it) }
            })
            .request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    matchInfo.is_focus = true
                    focusText?.text =
                        StringUtils.getString(R.string.thread_detail_un_focus_match_text)
                    ToastUtils.show(R.string.follow_success)
                }

                override fun onFail(e: Exception?) {
                    // Failure is only passed to ErrorReporter, with no toast, so the label stays
                    // unchanged.
                    ErrorReporter.report(e)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    fun bindMatchDetail(modelMatchDetailResp: ModelMatchDetailApi.ModelMatchDetailResp) {
        this.modelMatchDetailResp = modelMatchDetailResp
        // When match_info is null, nothing below runs. The views keep their earlier content,
        // matchInfo stays unassigned and no click handler is set.
        modelMatchDetailResp.match_info?.also { matchInfo ->
            this.matchInfo = matchInfo
            leftName?.text = matchInfo.home_team.team_name
            rightName?.text = matchInfo.away_team.team_name
            // The tournament name, round and formatted time are joined with two spaces each; the
            // time uses the "MM-dd HH:mm" pattern.
            matchTime?.text = "${matchInfo.tournament_info?.tournament_name}  ${matchInfo.jc_round}  " +
                    DateFormatHelper.formatDate(
                        matchInfo.match_time,
                        "MM-dd HH:mm"
                    )

            leftIcon?.also { imageView ->
                ImageLoader.with(context)
                    .load(matchInfo.home_team.team_icon)
                    .centerCrop()
                    .into(imageView)
            }

            rightIcon?.also { imageView ->
                ImageLoader.with(context)
                    .load(matchInfo.away_team.team_icon)
                    .centerCrop()
                    .into(imageView)
            }
            // Status 1 or 4 shows "VS". Any other status shows the full scores, so a home
            // score_all of 2 and an away score_all of 1 give "2 : 1".
            if (matchInfo.match_status == 1 ||
                matchInfo.match_status == 4
            ) {
                vsText?.text = "VS"
            } else {
                vsText?.text = "${matchInfo.home_team.score_all} : ${matchInfo.away_team.score_all}"
            }
            finishText?.visibility =
                if (isRecommended(modelMatchDetailResp.recommend_status)) VISIBLE else GONE
            // The label is chosen from is_focus, so it matches which request a click will send.
            focusText?.visibility = VISIBLE
            focusText?.text =
                StringUtils.getString(
                    if (matchInfo.is_focus == true)
                        R.string.thread_detail_un_focus_match_text
                    else
                        R.string.thread_detail_focus_match_text
                )
            forecastIcon?.visibility =
                if (isRecommended(modelMatchDetailResp.recommend_status)) VISIBLE else GONE
            with(ClickThrottler) {
                setShortThrottledClick(focusText) {
                    if (this@PlayScoreBayesView.matchInfo.is_focus == true) {
                        cancelFollow(this@PlayScoreBayesView.matchInfo.match_id.toString())
                    } else {
                        followMatch(this@PlayScoreBayesView.matchInfo.match_id.toString())
                    }
                }
            }
            // Runs last because it reads the modelMatchDetailResp field assigned at the start of
            // this method.
            bindRecommendPlays()
        }
    }

    /**
     * Only the first entry of recommend_play is shown. A null or empty list leaves the title, the
     * forecast icon and every slot as they were.
     */
    private fun bindRecommendPlays() {
        val modelRecommendPlays: ModelMatchDetailApi.RecommendPlay? =
            modelMatchDetailResp.recommend_play
                ?.firstOrNull()
        modelRecommendPlays?.let { recommendPlay ->
            teamTitle?.text = recommendPlay.play_name
            forecastIcon?.setImageResource(
                if (recommendPlay.is_win)
                    R.drawable.model_item_ic_red
                else
                    R.drawable.model_item_ic_gray
            )
            // Slot 1 is hidden and slot 2's start margin is zeroed so that slot 2 starts at the
            // leading edge. The as? cast skips the margin change when the params are not
            // LinearLayout.LayoutParams.
            layout1?.visibility = GONE
            (layout2?.layoutParams as? LinearLayout.LayoutParams)?.marginStart = 0

            // Slot 2 shows play_items[0]. When that item is missing, the name and odds are
            // cleared, the background is gray and the win mark is hidden, but the slot itself
            // stays visible.
            val item2: ModelMatchDetailApi.PlayItem? = recommendPlay.play_items?.getOrNull(0)
            name2?.text = item2?.name
            score2?.text = item2?.odds?.toString()
            layout2?.setBackgroundResource(
                if (item2?.is_choose == true)
                    R.drawable.rect_yellow_left_4dp
                else
                    R.drawable.rect_gray_left_4dp
            )
            win2?.visibility = if (item2?.is_result == true) VISIBLE else GONE

            // Slot 3 is a fixed label with the concede value, always on a gray background and
            // never with a win mark.
            name3?.text = "让"
            score3?.text = recommendPlay.concede
            layout3?.setBackgroundResource(R.color.gray_bg)
            win3?.visibility = GONE

            // Slot 4 shows play_items[1] and is hidden when that item is absent. For example, a
            // one-item list leaves only slots 2 and 3 on screen.
            val item4: ModelMatchDetailApi.PlayItem? = recommendPlay.play_items?.getOrNull(1)
            layout4?.visibility = if (item4 == null) GONE else VISIBLE
            name4?.text = item4?.name
            score4?.text = item4?.odds?.toString()
            layout4?.setBackgroundResource(
                if (item4?.is_choose == true)
                    R.drawable.rect_yellow_right_4dp
                else
                    R.drawable.rect_gray_right_corner_4dp
            )
            win4?.visibility = if (item4?.is_result == true) VISIBLE else GONE
        }
    }
}
