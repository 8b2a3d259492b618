/*
 * Binds football match rows into a list and keeps each shown row live. The adapter builds one
 * holder type. Its bind copies a MatchData item into lazily found views, then updateStatus picks
 * which score, card and summary views appear from match_status and status_code. Each bound holder
 * listens forever on two LiveEventBus channels: live match pushes that rewrite the shown match in
 * place, and follow changes that sync the follow icon. Tapping the follow icon sends a follow or
 * unfollow request and, on success, broadcasts the change on that same follow channel. Observers
 * are removed when a holder is recycled or the activity is destroyed.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import app.settings.AppSettingStore
import app.settings.SettingRepo
import app.settings.UserRepo
import toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.scarlet.model.MatchEventData
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import base.BaseActivity
import base.BaseAdapter
import report.ErrorReporter

/**
 * The hosting activity serves both as the owner passed to EasyHttp for the follow requests and as
 * the lifecycle each holder watches for ON_DESTROY.
 */
class FootballMatchAdapter : BaseAdapter<MatchApi.MatchData> {

    val activity: BaseActivity
    /**
     * When false, the follow icon is hidden on every row, so follow and unfollow requests can't be
     * started from this list.
     */
    val showFollowIcon: Boolean

    constructor(activity: BaseActivity, showFollowIcon: Boolean = false) : super(activity) {
        this.activity = activity
        this.showFollowIcon = showFollowIcon
    }

    /**
     * viewType is ignored; every row uses the same layout and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        return MatchViewHolder()
    }

    /**
     * Detaching here stops a holder sitting in the recycle pool from reacting to pushes for the
     * match it showed last; bind registers the observers again when the holder is reused.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MatchViewHolder) {
            holder.unregisterObservers()
        }
    }

    inner class MatchViewHolder : BaseViewHolder(R.layout.football_match_item) {
        /**
         * Replaced on every bind. The bus handlers and the click listener read it when they fire,
         * so they act on whatever match the holder shows at that moment.
         */
        private lateinit var matchData: MatchApi.MatchData

        /**
         * Each view is looked up once, on first use, and may be null if the layout lacks the id,
         * which is why every access below goes through ?.
         */
        private val followImage by lazy { findViewById<AppCompatImageView?>(R.id.match_item_follow_img) }
        private val tournamentText by lazy { findViewById<AppCompatTextView?>(R.id.match_item_tv_tournament_name) }
        private val startTimeText by lazy { findViewById<AppCompatTextView?>(R.id.match_item_tv_start_time) }
        private val statusText by lazy { findViewById<AppCompatTextView?>(R.id.match_item_tv_status_name) }
        private val score2Left by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_score_2_left) }
        private val score2Right by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_score_2_right) }
        private val scoreLeft by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_score_left) }
        private val teamLeft by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_team_left) }
        private val teamRight by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_team_right) }
        private val labelLeft by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_label_left) }
        private val labelRight by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_label_right) }
        private val vsText by lazy { findViewById<AppCompatTextView?>(R.id.match_item_tv_vs) }
        private val score2Layout by lazy { findViewById<LinearLayoutCompat?>(R.id.match_item_game_score_2_layout) }
        private val score3Text by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_score_3_text) }
        private val centerLine by lazy { findViewById<View?>(R.id.match_item_game_score_center_line) }
        private val scoreRight by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_score_right) }
        private val score2LeftRed by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_score_2_left_red) }
        private val score2LeftYellow by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_score_2_left_yellow) }
        private val score2RightRed by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_score_2_right_red) }
        private val score2RightYellow by lazy { findViewById<AppCompatTextView?>(R.id.match_item_game_score_2_right_yellow) }
        private val threadText by lazy { findViewById<AppCompatTextView?>(R.id.match_item_thread_text) }
        private val lineupText by lazy { findViewById<ImageView?>(R.id.match_item_lineup_text) }

        // LiveEventBus 事件
        private val focusChangeEvent = LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE", FocusEvent::class.java)
        /**
         * Kept as a field so the same instance reaches both observeForever and removeObserver; a
         * lambda created at each call could not be removed.
         */
        private val focusObserver = Observer<FocusEvent> { event ->
            onFocusChanged(event)
        }

        /**
         * Carries live match updates for all matches; handleMatchEvent filters them by match id.
         */
        private val matchEventBus = LiveEventBus.get("EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK", MatchEventData::class.java)
        private val matchEventObserver = Observer<MatchEventData> { data ->
            handleMatchEvent(data)
        }

        init {
            // Holders still attached when the screen goes away are never recycled, so their
            // observers are also detached when the activity is destroyed.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregisterObservers()
                }
            })
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            matchData = getItem(position)

            // Both rank labels follow one setting, while the corner-kick line follows a separate
            // one.
            labelLeft?.visibility = if (SettingRepo.isStrangerFollow()) View.VISIBLE else View.GONE
            labelRight?.visibility = if (SettingRepo.isStrangerFollow()) View.VISIBLE else View.GONE
            score2Left?.visibility = if (SettingRepo.isHideLocation()) View.VISIBLE else View.GONE
            followImage?.visibility = if (showFollowIcon) View.VISIBLE else View.GONE

            // A null is_focus counts as not followed.
            followImage?.isSelected = matchData.is_focus ?: false

            tournamentText?.text = matchData.tournament_info.tournament_name
            tournamentText?.requestLayout()

            scoreLeft?.text = matchData.home_team.normal_time_score.toString()
            teamLeft?.text = matchData.home_team.team_name
            labelLeft?.text = "[${matchData.home_team.team_rank}]"

            teamRight?.text = matchData.away_team.team_name
            teamLeft?.requestLayout()
            teamRight?.requestLayout()

            labelRight?.text = "[${matchData.away_team.team_rank}]"
            scoreRight?.text = matchData.away_team.normal_time_score.toString()

            startTimeText?.text = DateFormatHelper.formatDate(matchData.match_time, "HH:mm")

            // The opinion count appears only when the setting is on and the count is positive,
            // with null treated as 0; for example, thread_count 3 shows the label with 3, while 0
            // or null hides it. The text is set even when hidden.
            threadText?.visibility = if (AppSettingStore.isSettingEnabled()) {
                if ((matchData.thread_count ?: 0) > 0) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
            threadText?.text = "观点" + (matchData.thread_count ?: 0)

            lineupText?.visibility = if (matchData.has_lineup == true) View.VISIBLE else View.GONE

            // updateStatus sets visibility plus the status, card and summary texts; the main score
            // texts come from the lines above.
            updateStatus()

            // The listener is set again on each bind. At click time it checks isSelected, so a
            // selected icon unfollows and an unselected one follows; a user who is not logged in
            // is sent to phone login and no request is made.
            followImage?.let {
                ClickThrottler.setShortThrottledClick(it) { v ->
                    if (UserRepo.isLoggedIn()) {
                        if (v.isSelected) {
                            unfollowMatch(matchData.id)
                        } else {
                            followMatch(matchData.id)
                        }
                    } else {
                        PhoneLoginActivity.start(context)
                    }
                }
            }

            // 注册事件总线监听
            focusChangeEvent.observeForever(focusObserver)
            // Registered on each bind and removed through unregisterObservers, on recycle or on
            // activity destroy.
            matchEventBus.observeForever(matchEventObserver)
        }

        private fun followMatch(matchId: Long) {
            // The item is captured so that, if the holder is rebound to another match before the
            // response arrives, the new match's icon is left alone, while the original item still
            // gets is_focus set.
            val item = matchData
            EasyHttp.post(activity).api(FollowMatchApi().apply { setFollowId(matchId.toString()) })
                .request(object : HttpCallback<HttpData<String>>(null) {
                    override fun onSucceed(result: HttpData<String>?) {
                        if (matchData === item) followImage?.isSelected = true
                        ToastUtils.show(R.string.follow_success)
                        item.is_focus = true
                        // Posts on the channel this holder observes, so every observer of it, this
                        // holder included, updates its icon through onFocusChanged for the same
                        // match id.
                        LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE", FocusEvent::class.java)
                            .post(FocusEvent(matchId, true, item.lottery_category_id))
                    }

                    override fun onFail(e: Exception?) {
                        // On failure the error is only reported; the icon and is_focus stay as
                        // they were.
                        ErrorReporter.report(e)
                    }
                })
        }

        private fun unfollowMatch(matchId: Long) {
            // Same capture as in followMatch, for the same reason.
            val item = matchData
            EasyHttp.post(activity).api(RemoveFollowMatchApi().apply { setFollowId(matchId.toString()) })
                .request(object : HttpCallback<HttpData<String>>(null) {
                    override fun onSucceed(result: HttpData<String>?) {
                        if (matchData === item) followImage?.isSelected = false
                        ToastUtils.show(R.string.unfollow_success)
                        item.is_focus = false
                        LiveEventBus.get("EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE", FocusEvent::class.java)
                            .post(FocusEvent(matchId, false, item.lottery_category_id))
                    }

                    override fun onFail(e: Exception?) {
                        ErrorReporter.report(e)
                    }
                })
        }

        /**
         * Chooses the layout by match_status. Statuses 1 and 4 show the vs label and hide scores
         * and cards; 2 and 3 show scores, cards and the corner and half-time lines, with 2 drawn
         * in red and given an elapsed-minute suffix and extra summaries. Any other value matches
         * no branch, so the views keep whatever the previous bind of this holder left.
         */
        private fun updateStatus() {
            when (matchData.match_status) {
                1, 4 -> {
                    statusText?.text = matchData.status_name
                    statusText?.setTextColor(getColor(R.color.black_3))
                    vsText?.visibility = View.VISIBLE
                    scoreLeft?.visibility = View.INVISIBLE
                    scoreRight?.visibility = View.INVISIBLE
                    centerLine?.visibility = View.INVISIBLE
                    score2Layout?.visibility = View.GONE
                    score3Text?.visibility = View.GONE
                    score2LeftRed?.visibility = View.GONE
                    score2LeftYellow?.visibility = View.GONE
                    score2RightRed?.visibility = View.GONE
                    score2RightYellow?.visibility = View.GONE
                }
                2 -> {
                    statusText?.setTextColor(getColor(R.color.text_red))
                    vsText?.visibility = View.GONE
                    scoreLeft?.visibility = View.VISIBLE
                    scoreRight?.visibility = View.VISIBLE
                    centerLine?.visibility = View.VISIBLE
                    score2Layout?.visibility = View.VISIBLE
                    // Hidden first so that only the status codes below which build a summary line
                    // show it.
                    score3Text?.visibility = View.GONE
                    score2Right?.visibility = View.VISIBLE

                    // Integer division by 60. For example, football_time_played 2730 gives 45,
                    // shown as status_name followed by 45'. A value under 60, or null, gives 0 and
                    // the status name alone.
                    val timePlayed = (matchData.football_time_played ?: 0) / 60
                    statusText?.text = if (timePlayed > 0) "${matchData.status_name} ${timePlayed}'" else matchData.status_name

                    updateCardCounts()
                    updateScoreText()

                    // Extra time and penalty shoot-out summary, chosen by status code
                    when (matchData.status_code) {
                        "20", "21", "22" -> {
                            // For codes 20, 21 and 22, the summary shows the normal-time score
                            // and, once timePlayed is positive, score_all labelled with that same
                            // minute count.
                            score3Text?.visibility = View.VISIBLE
                            val mainScore = "90分钟：${matchData.home_team.normal_time_score}-${matchData.away_team.normal_time_score}"
                            val overtime = if (timePlayed > 0) {
                                "  ${timePlayed}分钟：${matchData.home_team.score_all}-${matchData.away_team.score_all}"
                            } else ""
                            score3Text?.text = mainScore + overtime
                        }
                        "25", "35" -> {
                            // Codes 25 and 35 label score_all with a fixed 120 only when
                            // timePlayed is positive, but always append the penalty counts.
                            score3Text?.visibility = View.VISIBLE
                            val mainScore = "90分钟：${matchData.home_team.normal_time_score}-${matchData.away_team.normal_time_score}"
                            val overtime = if (timePlayed > 0) {
                                "  120分钟：${matchData.home_team.score_all}-${matchData.away_team.score_all}"
                            } else ""
                            val penalty = "  点球大战：${matchData.home_team.penalty_kick_count}-${matchData.away_team.penalty_kick_count}"
                            score3Text?.text = mainScore + overtime + penalty
                        }
                        "36" -> {
                            score3Text?.visibility = View.VISIBLE
                            val mainScore = "90分钟：${matchData.home_team.normal_time_score}-${matchData.away_team.normal_time_score}"
                            val overtime = if (timePlayed > 0) {
                                "  120分钟：${matchData.home_team.score_all}-${matchData.away_team.score_all}"
                            } else ""
                            val penalty = "  点球大战：${matchData.home_team.penalty_kick_count}-${matchData.away_team.penalty_kick_count}"
                            // winner 1 appends the home team name, 2 the away team name, 3 a draw
                            // label; any other value adds nothing.
                            val result = when (matchData.winner) {
                                1 -> "  ${matchData.home_team.team_name}胜"
                                2 -> "  ${matchData.away_team.team_name}胜"
                                3 -> "  平局"
                                else -> ""
                            }
                            score3Text?.text = mainScore + overtime + penalty + result
                        }
                        "1" -> {
                            // Status code 1 hides only the half-time line; the corner line still
                            // follows its setting.
                            score2Right?.visibility = View.GONE
                        }
                    }
                }
                // Same layout as status 2, but in black, with no minute suffix and no summary
                // line.
                3 -> {
                    statusText?.text = matchData.status_name
                    statusText?.setTextColor(getColor(R.color.black_3))
                    vsText?.visibility = View.GONE
                    scoreLeft?.visibility = View.VISIBLE
                    scoreRight?.visibility = View.VISIBLE
                    centerLine?.visibility = View.VISIBLE
                    score2Layout?.visibility = View.VISIBLE
                    score3Text?.visibility = View.GONE
                    score2Right?.visibility = View.VISIBLE

                    updateCardCounts()
                    updateScoreText()
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateScoreText() {
            // The corner counts go on the left line and the half-time scores on the right, each
            // written home-away.
            score2Left?.text = "角：${matchData.home_team.corner_kick_count}-${matchData.away_team.corner_kick_count}"
            score2Right?.text = "半：${matchData.home_team.half_time_score}-${matchData.away_team.half_time_score}"
        }

        private fun updateCardCounts() {
            // A card view appears only when its count is above zero; its text is set even when it
            // stays hidden.
            score2LeftRed?.visibility = if (matchData.home_team.red_card_count > 0) View.VISIBLE else View.GONE
            score2LeftYellow?.visibility = if (matchData.home_team.yellow_card_count > 0) View.VISIBLE else View.GONE
            score2RightRed?.visibility = if (matchData.away_team.red_card_count > 0) View.VISIBLE else View.GONE
            score2RightYellow?.visibility = if (matchData.away_team.yellow_card_count > 0) View.VISIBLE else View.GONE

            score2LeftRed?.text = matchData.home_team.red_card_count.toString()
            score2LeftYellow?.text = matchData.home_team.yellow_card_count.toString()
            score2RightRed?.text = matchData.away_team.red_card_count.toString()
            score2RightYellow?.text = matchData.away_team.yellow_card_count.toString()
        }

        /**
         * Only the status and the normal-time scores come from the push; the other fields keep
         * their last bound values, and updateStatus redraws cards, corners and summaries from
         * them. The score texts are rewritten afterwards because updateStatus only toggles their
         * visibility.
         */
        private fun handleMatchEvent(data: MatchEventData) {
            // Every bound holder receives every push, so pushes for other matches are dropped
            // here.
            if (matchData.id == data.match_id) {
                matchData.match_status = data.match_status
                matchData.home_team.normal_time_score = data.home_value
                matchData.away_team.normal_time_score = data.away_value
                updateStatus()

                scoreLeft?.text = matchData.home_team.normal_time_score.toString()
                scoreRight?.text = matchData.away_team.normal_time_score.toString()
            }
        }

        private fun onFocusChanged(event: FocusEvent) {
            // Also fires for this holder's own successful posts, repeating what onSucceed already
            // set.
            if (event.id == matchData.id) {
                followImage?.isSelected = event.focus
                matchData.is_focus = event.focus
            }
        }

        /**
         * Called from onViewRecycled and from the activity's ON_DESTROY observer.
         */
        fun unregisterObservers() {
            focusChangeEvent.removeObserver(focusObserver)
            matchEventBus.removeObserver(matchEventObserver)
        }
    }
}
