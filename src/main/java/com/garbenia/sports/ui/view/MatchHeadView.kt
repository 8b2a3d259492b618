/*
 * Renders a match header for a thread: the teams and their icons, tournament, round and time, a
 * status line, a follow toggle, and a row of betting-play options with odds, the predicted picks
 * and the results. Call bindMatch to fill the match part and wire its two click targets. Call
 * bindPlay to fill the option row. The follow toggle reads the is_focus flag on the bound
 * matchInfo, and the follow and unfollow callbacks write that flag back, so the label and the next
 * click stay in step without rebinding. Both requests need the view's context to be a
 * BaseActivity.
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
import app.settings.UserRepo
import toast.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.api.ThreadInfoDetailApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler.setShortThrottledClick
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.ui.activity.MatchDetailActivity
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import image.ImageLoader
import report.ErrorReporter

/**
 * Inflates thread_play_view into itself on construction, so every lazy lookup below searches that
 * inflated tree.
 */
class MatchHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each child lookup is lazy, so findViewById runs on first access, after init has inflated the
     * layout, and is then cached. Callers use ?. on these views, so an id missing from the layout
     * leaves that view untouched.
     */
    val matchLayout by lazy {
        findViewById<ConstraintLayout>(R.id.thread_detail_activity_head_view_match_layout)
    }

    val matchTimeView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_view_match_time_tv)
    }

    val leftIconView by lazy {
        findViewById<ImageView>(R.id.thread_detail_activity_head_team_left_icon)
    }

    val rightIconView by lazy {
        findViewById<ImageView>(R.id.thread_detail_activity_head_team_right_icon)
    }

    val vsView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_view_vs_tv)
    }

    val leftTeamView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_team_left)
    }

    val rightTeamView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_team_right)
    }

    val leftLabelView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_view_left_label)
    }

    val rightLabelView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_view_right_label)
    }

    val forecastIconView by lazy {
        findViewById<ImageView>(R.id.thread_detail_activity_head_view_item_forecast_ic)
    }

    val teamTitleView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_team_title)
    }

    val layout1ScoreView by lazy {
        findViewById<TextView>(R.id.match_detail_activity_head_team_layout_1_score)
    }

    val layout2NameView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_2_name)
    }

    val layout2ScoreView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_2_score)
    }

    val layout3NameView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_3_name)
    }

    val layout3ScoreView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_3_score)
    }

    val layout4NameView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_4_name)
    }

    val layout4ScoreView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_team_layout_4_score)
    }

    val layout2WinView by lazy {
        findViewById<ImageView>(R.id.thread_detail_activity_head_team_layout_2_win)
    }

    val layout3WinView by lazy {
        findViewById<ImageView>(R.id.thread_detail_activity_head_team_layout_3_win)
    }

    val layout4WinView by lazy {
        findViewById<ImageView>(R.id.thread_detail_activity_head_team_layout_4_win)
    }

    val layout1View by lazy {
        findViewById<LinearLayout>(R.id.thread_detail_activity_head_team_layout_1)
    }

    val layout2View by lazy {
        findViewById<FrameLayout>(R.id.thread_detail_activity_head_team_layout_2)
    }

    val layout3View by lazy {
        findViewById<FrameLayout>(R.id.thread_detail_activity_head_team_layout_3)
    }

    val layout4View by lazy {
        findViewById<FrameLayout>(R.id.thread_detail_activity_head_team_layout_4)
    }

    val finishView by lazy {
        findViewById<TextView>(R.id.thread_detail_activity_head_view_finish_tv)
    }

    val playListGroup by lazy {
        findViewById<Group>(R.id.thread_detail_activity_head_play_list_group)
    }

    /**
     * Declared nullable, unlike the other lookups, and passed to setShortThrottledClick as it
     * stands.
     */
    val focusView: TextView? by lazy {
        findViewById(R.id.thread_detail_activity_head_view_focus_tv)
    }

    /**
     * Holds the object last passed to bindMatch. The follow callbacks flip is_focus on it, and
     * that same object is what the focus click handler captured.
     */
    var matchInfo: ThreadInfoDetailApi.MatchInfo? = null

    /**
     * Attaches the inflated layout to this view (attachToRoot is true), so no separate addView
     * call is needed.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.thread_play_view, this, true)
    }

    /**
     * Fills the match part from matchInfo, with data as the thread context. A null data counts as
     * not bought, not finished and show_type 1. Each call registers the click handlers again, with
     * the new arguments.
     */
    @SuppressLint("SetTextI18n")
    fun bindMatch(
        data: ThreadInfoDetailApi.ThreadData?,
        matchInfo: ThreadInfoDetailApi.MatchInfo
    ) {
        // Stored before the handlers are wired, so the follow callbacks update the object the
        // handlers read.
        this.matchInfo = matchInfo
        leftTeamView?.text = matchInfo.home_team.team_name
        rightTeamView?.text = matchInfo.away_team.team_name
        // Joins tournament name, round and kickoff time with two spaces between each. The time is
        // rendered as month-day hour:minute.
        matchTimeView?.text =
            "${matchInfo.tournament_info.tournament_name}  ${matchInfo.jc_round}  ${DateFormatHelper.formatDate(matchInfo.match_time,"MM-dd HH:mm")}"
        leftIconView?.let {
            ImageLoader.with(context)
                .load(matchInfo.home_team.team_icon)
                .centerCrop()
                .into(it)
        }
        rightIconView?.let {
            ImageLoader.with(context)
                .load(matchInfo.away_team.team_icon)
                .centerCrop()
                .into(it)
        }
        // Match status 1 or 4 shows a plain VS. Any other status shows a score: half-time scores
        // when show_type is 2, otherwise the full scores. Example: status 2 with show_type 2 and
        // half-time scores 1 and 0 gives "1 : 0".
        vsView?.text = when (matchInfo.match_status) {
            1, 4 -> "VS"
            else -> if (data?.show_type == 2) {
                "${matchInfo.home_team.half_time_score} : ${matchInfo.away_team.half_time_score}"
            } else {
                "${matchInfo.home_team.score_all} : ${matchInfo.away_team.score_all}"
            }
        }

        // The finished marker depends only on match_status being 3. See isMatchFinished.
        finishView?.visibility = if (isMatchFinished(matchInfo)){
            VISIBLE
        } else {
            GONE
        }

        // The label names the action a tap will take: an already followed match shows the unfollow
        // text.
        focusView?.text = StringUtils.getString(
            if (matchInfo.is_focus)
                R.string.thread_detail_un_focus_match_text
            else
                R.string.thread_detail_focus_match_text
        )

        // The play list is shown only when has_bought is exactly true. A null data or a null flag
        // hides it.
        playListGroup?.visibility = if (data?.has_bought == true) {
            VISIBLE
        } else {
            GONE
        }

        // This sets only the visibility of the forecast icon. Which image it shows is decided in
        // bindPlay.
        forecastIconView?.visibility =
            if (isThreadFinished(data)) VISIBLE else GONE

        // This branch only ever makes the labels visible. For any other show_type their visibility
        // stays as the layout or an earlier bind left it.
        if (data?.show_type == 2) {
            leftLabelView?.visibility = VISIBLE
            rightLabelView?.visibility = VISIBLE
        }

        setShortThrottledClick(matchLayout) {
            // With no thread data the detail screen is opened with type 1.
            val threadType = data?.show_type ?: 1
            MatchDetailActivity.start(
                context,
                matchInfo.match_id,
                threadType,
                matchInfo.has_lineup,
                matchInfo.thread_count,
                matchInfo.match_status, "FROM_THREAD_DETAIL")
        }

        // Decides at tap time from the captured matchInfo. The match id is sent as a string follow
        // id.
        setShortThrottledClick(focusView) {
            if (matchInfo.is_focus) {
                unfollowMatch(matchInfo.match_id.toString())
            } else {
                followMatch(matchInfo.match_id.toString())
            }
        }
    }

    /**
     * Fills the option row in three passes: visibility and highlight backgrounds per lottery_type,
     * then the texts and win markers for slots 3 and 4, then the parts common to every type. The
     * middle name is set here first and may be overwritten later. A lottery_type outside 1 to 7
     * skips both when blocks and gets only the common part. getOrNull keeps a short item list from
     * throwing and leaves its slots blank.
     */
    fun bindPlay(play: ThreadInfoDetailApi.Play) {
        teamTitleView?.text = play.play_name
        layout3NameView?.text = play.play_item_list.getOrNull(1)?.play_item_name ?: ""
        // A slot is highlighted when predict_item_ids contains the id of the item shown in it. A
        // missing item yields a null id and gets the gray background.
        when (play.lottery_type) {
            // Type 1 is the only one with three options: items 0, 1 and 2 go to slots 2, 3 and 4,
            // and slot 1 with the concede value is visible.
            1 -> {
                layout1ScoreView?.visibility = VISIBLE
                layout3NameView?.visibility = VISIBLE
                layout1View?.visibility = VISIBLE
                layout2View?.visibility = VISIBLE
                layout3View?.visibility = VISIBLE
                layout4View?.visibility = VISIBLE
                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(0)?.id)) {
                    layout2View?.setBackgroundResource(R.drawable.rect_yellow_left_4dp)
                } else {
                    layout2View?.setBackgroundResource(R.drawable.rect_gray_left_4dp)
                }

                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(1)?.id)) {
                    // The middle slot uses plain colour resources rather than the corner drawables
                    // used by the outer slots.
                    layout3View?.setBackgroundResource(R.color.main_color)
                } else {
                    layout3View?.setBackgroundResource(R.color.gray_bg)
                }

                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(2)?.id)) {
                    layout4View?.setBackgroundResource(R.drawable.rect_yellow_right_4dp)
                } else {
                    layout4View?.setBackgroundResource(R.drawable.rect_gray_right_corner_4dp)
                }
            }
            // Types 2, 3, 4, 6 and 7 share one layout: item 0 in slot 2 and item 1 in slot 4, with
            // slot 3 carrying a fixed name and the concede value. Slot 3's background is not set
            // for these types, so it keeps whatever an earlier bind or the layout gave it.
            // Example: items with ids 10 and 11 and predict_item_ids [11] make slot 2 gray and
            // slot 4 yellow.
            2 ->  {
                layout1ScoreView?.visibility = GONE
                layout3NameView?.visibility = VISIBLE
                // Types 2 and 4 use this fixed middle name. Types 3 and 6 use the other one, and
                // type 7 keeps item 1's name from the first assignment.
                layout3NameView?.text = "让"
                layout1View?.visibility = GONE
                layout2View?.visibility = VISIBLE
                layout3View?.visibility = VISIBLE
                layout4View?.visibility = VISIBLE
                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(0)?.id)) {
                    layout2View?.setBackgroundResource(R.drawable.rect_yellow_left_4dp)
                } else {
                    layout2View?.setBackgroundResource(R.drawable.rect_gray_left_4dp)
                }

                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(1)?.id)) {
                    layout4View?.setBackgroundResource(R.drawable.rect_yellow_right_4dp)
                } else {
                    layout4View?.setBackgroundResource(R.drawable.rect_gray_right_corner_4dp)
                }
            }

            3 -> {
                layout1ScoreView?.visibility = GONE
                layout3NameView?.visibility = VISIBLE
                layout3NameView?.text = "界"
                layout1View?.visibility = GONE
                layout2View?.visibility = VISIBLE
                layout3View?.visibility = VISIBLE
                layout4View?.visibility = VISIBLE
                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(0)?.id)) {
                    layout2View?.setBackgroundResource(R.drawable.rect_yellow_left_4dp)
                } else {
                    layout2View?.setBackgroundResource(R.drawable.rect_gray_left_4dp)
                }

                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(1)?.id)) {
                    layout4View?.setBackgroundResource(R.drawable.rect_yellow_right_4dp)
                } else {
                    layout4View?.setBackgroundResource(R.drawable.rect_gray_right_corner_4dp)
                }
            }

            4 -> {
                layout1ScoreView?.visibility = GONE
                layout3NameView?.visibility = VISIBLE
                layout3NameView?.text = "让"
                layout1View?.visibility = GONE
                layout2View?.visibility = VISIBLE
                layout3View?.visibility = VISIBLE
                layout4View?.visibility = VISIBLE
                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(0)?.id)) {
                    layout2View?.setBackgroundResource(R.drawable.rect_yellow_left_4dp)
                } else {
                    layout2View?.setBackgroundResource(R.drawable.rect_gray_left_4dp)
                }

                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(1)?.id)) {
                    layout4View?.setBackgroundResource(R.drawable.rect_yellow_right_4dp)
                } else {
                    layout4View?.setBackgroundResource(R.drawable.rect_gray_right_corner_4dp)
                }
            }

            // Type 5 shows only two options, item 0 in slot 2 and item 1 in slot 3, so slot 3 gets
            // the right-hand corner drawable and slot 4 is hidden.
            5 -> {
                layout1ScoreView?.visibility = GONE
                layout3NameView?.visibility = VISIBLE
                layout1View?.visibility = GONE
                layout2View?.visibility = VISIBLE
                layout3View?.visibility = VISIBLE
                layout4View?.visibility = GONE
                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(0)?.id)) {
                    layout2View?.setBackgroundResource(R.drawable.rect_yellow_left_4dp)
                } else {
                    layout2View?.setBackgroundResource(R.drawable.rect_gray_left_4dp)
                }

                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(1)?.id)) {
                    layout3View?.setBackgroundResource(R.drawable.rect_yellow_right_4dp)
                } else {
                    layout3View?.setBackgroundResource(R.drawable.rect_gray_right_corner_4dp)
                }
            }

            6 -> {
                layout1ScoreView?.visibility = GONE
                layout3NameView?.visibility = VISIBLE
                layout3NameView?.text = "界"
                layout1View?.visibility = GONE
                layout2View?.visibility = VISIBLE
                layout3View?.visibility = VISIBLE
                layout4View?.visibility = VISIBLE
                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(0)?.id)) {
                    layout2View?.setBackgroundResource(R.drawable.rect_yellow_left_4dp)
                } else {
                    layout2View?.setBackgroundResource(R.drawable.rect_gray_left_4dp)
                }

                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(1)?.id)) {
                    layout4View?.setBackgroundResource(R.drawable.rect_yellow_right_4dp)
                } else {
                    layout4View?.setBackgroundResource(R.drawable.rect_gray_right_corner_4dp)
                }
            }

            7 -> {
                layout1ScoreView?.visibility = GONE
                layout3NameView?.visibility = VISIBLE
                layout1View?.visibility = GONE
                layout2View?.visibility = VISIBLE
                layout3View?.visibility = VISIBLE
                layout4View?.visibility = VISIBLE
                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(0)?.id)) {
                    layout2View?.setBackgroundResource(R.drawable.rect_yellow_left_4dp)
                } else {
                    layout2View?.setBackgroundResource(R.drawable.rect_gray_left_4dp)
                }

                if (play.predict_item_ids.contains(play.play_item_list.getOrNull(1)?.id)) {
                    layout4View?.setBackgroundResource(R.drawable.rect_yellow_right_4dp)
                } else {
                    layout4View?.setBackgroundResource(R.drawable.rect_gray_right_corner_4dp)
                }
            }
        }
        // Runs after the visibility pass, so the names written here replace any fixed middle name
        // set above where the two overlap.
        when (play.lottery_type) {
            1 -> {
                layout3ScoreView?.text =
                    play.play_item_list.getOrNull(1)?.odds?.toString() ?: ""
                layout4NameView?.text = play.play_item_list.getOrNull(2)?.play_item_name ?: ""
                layout4ScoreView?.text =
                    play.play_item_list.getOrNull(2)?.odds?.toString() ?: ""
                layout3WinView?.visibility = if (play.play_item_list.getOrNull(1)?.is_match_result == 1){
                    VISIBLE
                } else {
                    GONE
                }

                layout4WinView?.visibility = if (play.play_item_list.getOrNull(2)?.is_match_result == 1){
                    VISIBLE
                } else {
                    GONE
                }
            }
            // For two-option types, slot 3's score text shows the concede value and its win marker
            // is always hidden, while slot 4 takes item 1's name, odds and result.
            2 ,3, 4, 6, 7 -> {
                layout3ScoreView?.text = play.concede
                layout4NameView?.text =  play.play_item_list.getOrNull(1)?.play_item_name ?: ""
                layout4ScoreView?.text =  play.play_item_list.getOrNull(1)?.odds?.toString() ?: ""
                layout3WinView?.visibility = GONE
                layout4WinView?.visibility = if (play.play_item_list.getOrNull(1)?.is_match_result == 1){
                    VISIBLE
                } else {
                    GONE
                }
            }
            // Restores item 1's name in slot 3. Slot 4's texts and marker are left as they were
            // because the slot is hidden.
            5 -> {
                layout3NameView?.text = play.play_item_list.getOrNull(1)?.play_item_name ?: ""
                layout3ScoreView?.text =
                    play.play_item_list.getOrNull(1)?.odds?.toString() ?: ""
                layout3WinView?.visibility = if (play.play_item_list.getOrNull(1)?.is_match_result == 1){
                    VISIBLE
                } else {
                    GONE
                }
            }
        }
        // Always written, though slot 1 is visible only for type 1.
        layout1ScoreView?.text = play.concede
        layout2NameView?.text = play.play_item_list.getOrNull(0)?.play_item_name ?: ""
        layout2ScoreView?.text = play.play_item_list.getOrNull(0)?.odds?.toString() ?: ""
        // A win marker shows only when is_match_result equals 1. Any other value, or a missing
        // item, hides it.
        layout2WinView?.visibility = if (play.play_item_list.getOrNull(0)?.is_match_result == 1){
            VISIBLE
        } else {
            GONE
        }

        // A walk outcome takes priority over win or loss. is_win is consulted only when is_walk is
        // false.
        forecastIconView?.setImageResource(
            if (play.is_walk) {
                R.drawable.home_fragment_item_walk_img
            } else {
                if (play.is_win) {
                    R.drawable.home_fragment_item_corrent_img
                } else {
                    R.drawable.home_fragment_item_error_img
                }
            }
        )
    }

    /**
     * A null thread counts as not finished. Otherwise only status 3 counts as finished.
     */
    fun isThreadFinished(threadData: ThreadInfoDetailApi.ThreadData?): Boolean {
        if (threadData == null) {
            return false
        }
        return threadData.status == 3
    }

    /**
     * Only match_status 3 counts as finished.
     */
    fun isMatchFinished(matchInfo: ThreadInfoDetailApi.MatchInfo):Boolean{
        return matchInfo.match_status == 3
    }

    /**
     * Logged-out users are sent to the login screen and no request is made.
     */
    private fun unfollowMatch(followId: String) {
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(this@MatchHeadView.context)
            return
        }
        // The cast throws if the view's context is not a BaseActivity, for example when it is
        // wrapped.
        EasyHttp.post((context as BaseActivity))
            .api(RemoveFollowMatchApi().apply {
                this.setFollowId(followId)
            }).request(object : HttpCallback<HttpData<String>>(null) {
                // Clears the flag on the shared matchInfo so the next tap follows again, and
                // switches the label to the follow text.
                override fun onSucceed(data: HttpData<String>?) {
                    this@MatchHeadView.matchInfo?.is_focus = false
                    focusView?.text = StringUtils.getString(
                        R.string.thread_detail_focus_match_text
                    )
                    ToastUtils.show(R.string.unfollow_success)
                }

                // A failure only shows the network error toast. The flag and label stay unchanged.
                override fun onFail(e: Exception?) {
                    ToastUtils.show(R.string.status_layout_error_network)
                }
            })
    }

    /**
     * Mirrors unfollowMatch with the follow request: same login check, same context requirement.
     */
    private fun followMatch(followId: String) {
        if (!UserRepo.isLoggedIn()) {
            PhoneLoginActivity.start(this@MatchHeadView.context)
            return
        }
        EasyHttp.post((context as BaseActivity))
            .api(FollowMatchApi().apply {
                this.setFollowId(followId)
            }).request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    // Sets the flag so the next tap unfollows, and switches the label to the
                    // unfollow text.
                    this@MatchHeadView.matchInfo?.is_focus = true
                    focusView?.text = StringUtils.getString(
                        R.string.thread_detail_un_focus_match_text
                    )
                    ToastUtils.show(R.string.follow_success)
                }

                // Unlike the unfollow path, a failure here shows no toast. The exception is only
                // reported, and the flag and label stay unchanged.
                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
    }
}
