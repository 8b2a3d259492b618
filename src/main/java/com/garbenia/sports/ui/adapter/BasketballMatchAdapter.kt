/*
 * Renders basketball match rows showing the two teams, their total scores, the match status, a
 * per-period score table, a thread counter and an optional follow icon. Each holder copies its
 * item into the views in bind and then subscribes to two app-wide event bus channels. One channel
 * carries follow-state changes and the other carries live match updates, and both patch the bound
 * item in place before redrawing the affected views. Tapping the follow icon calls the follow or
 * unfollow API, and a success broadcasts a FocusEvent so every row showing that match updates its
 * icon. Bus observers are removed when a holder is recycled or when the activity is destroyed.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import base.BaseActivity
import base.BaseAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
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
import report.ErrorReporter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import toast.ToastUtils
import app.settings.AppSettingStore
import app.settings.UserRepo

/**
 * showFollowIcon defaults to false, which collapses the follow icon in every row with GONE, so the
 * click handler attached to it can't be reached.
 */
class BasketballMatchAdapter(
    val activity: BaseActivity,
    val showFollowIcon: Boolean = false
) : BaseAdapter<MatchApi.MatchData>(activity) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // There is only one row type, so viewType is ignored and every holder inflates
        // basketball_match_item through the BaseViewHolder constructor.
        return ViewHolder()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Only this adapter's ViewHolder registers bus observers, so other BaseViewHolder
        // instances need nothing beyond the superclass handling.
        if (holder is ViewHolder) {
            holder.unregisterObservers()
        }
    }

    /**
     * Each holder registers its own pair of bus observers in bind, so every holder has to be
     * unregistered when it is recycled.
     */
    inner class ViewHolder : BaseAdapter<MatchApi.MatchData>.BaseViewHolder(R.layout.basketball_match_item) {

        /**
         * Each view is looked up on first access and then cached for the life of the holder;
         * because the fields are nullable, every write goes through ?. and is skipped if an id is
         * absent from the layout.
         */
        private val followImage: AppCompatImageView? by lazy { findViewById(R.id.basketball_match_item_follow_img) }
        private val tournamentName: AppCompatTextView? by lazy { findViewById(R.id.basketball_match_item_tv_tournament_name) }
        private val startTime: AppCompatTextView? by lazy { findViewById(R.id.basketball_match_item_tv_start_time) }
        private val statusName: AppCompatTextView? by lazy { findViewById(R.id.basketball_match_item_tv_status_name) }

        private val gameTeamLeft: AppCompatTextView? by lazy { findViewById(R.id.basketball_match_item_game_team_left) }
        private val gameTeamRight: AppCompatTextView? by lazy { findViewById(R.id.basketball_match_item_game_team_right) }
        private val gameScoreLeft: AppCompatTextView? by lazy { findViewById(R.id.basketball_match_item_game_score_left) }
        private val gameScoreRight: AppCompatTextView? by lazy { findViewById(R.id.basketball_match_item_game_score_right) }

        // 分数表格 - 第一行
        private val scoreRow1Col1: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_1_1) }
        private val scoreRow1Col2: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_1_2) }
        private val scoreRow1Col3: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_1_3) }
        private val scoreRow1Col4: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_1_4) }
        private val scoreRow1Col5: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_1_5) }

        // 分数表格 - 第二行
        private val scoreRow2Col1: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_2_1) }
        private val scoreRow2Col2: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_2_2) }
        private val scoreRow2Col3: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_2_3) }
        private val scoreRow2Col4: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_2_4) }
        private val scoreRow2Col5: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_2_5) }

        // 分数表格 - 第三行
        private val scoreRow3Col1: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_3_1) }
        private val scoreRow3Col2: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_3_2) }
        private val scoreRow3Col3: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_3_3) }
        private val scoreRow3Col4: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_3_4) }
        private val scoreRow3Col5: TextView? by lazy { findViewById(R.id.basketball_match_item_score_layout_tv_3_5) }

        private val threadText: TextView? by lazy { findViewById(R.id.basketball_match_item_thread_text) }

        /**
         * Assigned at the start of bind, and both bus observers are registered only at the end of
         * bind, so neither observer can read this before it is initialised. Observers and click
         * handlers read the field when they run, so they always act on the item currently bound.
         */
        private lateinit var matchData: MatchApi.MatchData

        /**
         * Matches events by match id and updates both the icon and the item's is_focus, so a later
         * rebind from the adapter's list shows the same state. Events posted by this holder's own
         * follow or unfollow calls also arrive here.
         */
        private val onFocusChange = androidx.lifecycle.Observer<FocusEvent> { event ->
            if (event.id == matchData.id) {
                followImage?.isSelected = event.focus
                matchData.is_focus = event.focus
            }
        }

        /**
         * Writes the live status, totals and score table into the adapter's item object, so
         * scrolling away and back still shows the updated values. For example, an event with
         * home_value 88 and away_value 80 for the bound match sets the two total-score texts to
         * "88" and "80" after the status and table are redrawn.
         */
        private val onMatchChange = androidx.lifecycle.Observer<MatchEventData> { event ->
            if (matchData.id == event.match_id) {
                matchData.match_status = event.match_status
                matchData.home_team.score_all = event.home_value
                matchData.away_team.score_all = event.away_value
                matchData.score_table = event.score_tables
                bindStatus()
                bindScores()
                gameScoreLeft?.text = matchData.home_team.score_all.toString()
                gameScoreRight?.text = matchData.away_team.score_all.toString()
            }
        }

        /**
         * The key strings must stay identical to the ones used when posting in followMatch and
         * unfollowMatch, or this holder would never hear its own follow changes. observeForever is
         * used in bind and is not tied to a lifecycle, so removal is manual.
         */
        private val focus_change_bus: Observable<FocusEvent> = LiveEventBus.get(
            "EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE",
            FocusEvent::class.java
        )

        private val refresh_match_bus: Observable<MatchEventData> = LiveEventBus.get(
            "EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK",
            MatchEventData::class.java
        )

        init {
            // Covers holders still on screen when the activity ends, since those are never passed
            // to onViewRecycled and would otherwise stay subscribed.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) unregisterObservers()
            })
        }



        /**
         * Called from onViewRecycled and from the activity's ON_DESTROY, and removes both
         * observers together.
         */
        fun unregisterObservers() {
            focus_change_bus.removeObserver(onFocusChange)
            refresh_match_bus.removeObserver(onMatchChange)
        }

        private fun bindStatus() {
            // Status 2 is drawn in red with the minutes remaining; statuses 1 and 3 use black_3;
            // status 4 hides the total scores with INVISIBLE, which keeps their space so the row
            // layout does not shift.
            when (matchData.match_status) {
                1 -> {
                    statusName?.text = matchData.status_name
                    statusName?.setTextColor(getColor(R.color.black_3))
                }
                2 -> {
                    statusName?.setTextColor(getColor(R.color.text_red))
                    gameScoreLeft?.visibility = View.VISIBLE
                    gameScoreRight?.visibility = View.VISIBLE

                    // A null remaining time counts as 0. For example, 425 seconds gives 7 minutes
                    // and the text "<status_name> 7'", while 59 seconds gives 0 and only the
                    // status name is shown.
                    val timeRemaining = matchData.basketball_time_remaining ?: 0
                    val minutesRemaining = timeRemaining / 60

                    if (minutesRemaining > 0) {
                        statusName?.text = "${matchData.status_name} ${minutesRemaining}'"
                    } else {
                        statusName?.text = matchData.status_name
                    }
                }
                3 -> {
                    statusName?.text = matchData.status_name
                    statusName?.setTextColor(getColor(R.color.black_3))
                    gameScoreLeft?.visibility = View.VISIBLE
                    gameScoreRight?.visibility = View.VISIBLE
                }
                4 -> {
                    statusName?.text = matchData.status_name
                    statusName?.setTextColor(getColor(R.color.black_3))
                    gameScoreLeft?.visibility = View.INVISIBLE
                    gameScoreRight?.visibility = View.INVISIBLE
                }
            }
        }

        private fun bindScores() {
            // Each cell looks up its period label ("1ST", "2ND", "3RD", "4TH", "OT") with find,
            // which takes the first matching entry. A missing period, a missing score or a null
            // table shows "-" in that cell.
            val scoreTable = matchData.score_table

            // 第一行 - 主队比分
            scoreRow1Col1?.text = scoreTable?.find { it.period == "1ST" }?.home_score?.toString() ?: "-"
            scoreRow1Col2?.text = scoreTable?.find { it.period == "2ND" }?.home_score?.toString() ?: "-"
            scoreRow1Col3?.text = scoreTable?.find { it.period == "3RD" }?.home_score?.toString() ?: "-"
            scoreRow1Col4?.text = scoreTable?.find { it.period == "4TH" }?.home_score?.toString() ?: "-"
            scoreRow1Col5?.text = scoreTable?.find { it.period == "OT" }?.home_score?.toString() ?: "-"

            // 第二行 - 客队比分
            scoreRow2Col1?.text = scoreTable?.find { it.period == "1ST" }?.away_score?.toString() ?: "-"
            scoreRow2Col2?.text = scoreTable?.find { it.period == "2ND" }?.away_score?.toString() ?: "-"
            scoreRow2Col3?.text = scoreTable?.find { it.period == "3RD" }?.away_score?.toString() ?: "-"
            scoreRow2Col4?.text = scoreTable?.find { it.period == "4TH" }?.away_score?.toString() ?: "-"
            scoreRow2Col5?.text = scoreTable?.find { it.period == "OT" }?.away_score?.toString() ?: "-"

            // 处理加时赛列的显示
            val hasOvertime = scoreTable?.find { it.period == "OT" } != null
            if (hasOvertime) {
                scoreRow1Col5?.visibility = View.VISIBLE
                scoreRow2Col5?.visibility = View.VISIBLE
                scoreRow3Col5?.visibility = View.VISIBLE
            } else {
                scoreRow1Col5?.visibility = View.GONE
                scoreRow2Col5?.visibility = View.GONE
                scoreRow3Col5?.visibility = View.GONE
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // getItem returns the adapter's own object, so the in-place writes made by the
            // observers and the follow callbacks change the list entry itself.
            matchData = getItem(position)

            followImage?.visibility = if (showFollowIcon) View.VISIBLE else View.GONE
            // A null is_focus is shown as not followed.
            followImage?.isSelected = matchData.is_focus ?: false

            tournamentName?.text = matchData.tournament_info.tournament_name

            gameScoreLeft?.text = matchData.home_team.score_all.toString()

            gameTeamLeft?.text = matchData.home_team.team_name
            gameTeamRight?.text = matchData.away_team.team_name
            gameTeamLeft?.requestLayout()
            gameTeamRight?.requestLayout()
            gameScoreRight?.text = matchData.away_team.score_all.toString()
            startTime?.text = DateFormatHelper.formatDate(matchData.match_time, "HH:mm")

            // The counter is shown only when the app setting is enabled and the count is above 0,
            // with a null count treated as 0. The "观点N" text is set even while the view is hidden.
            threadText?.visibility = if (AppSettingStore.isSettingEnabled() && (matchData.thread_count ?: 0) > 0) View.VISIBLE else View.GONE
            threadText?.text = "观点${(matchData.thread_count ?: 0)}"

            bindStatus()

            followImage?.let {
                // The action depends on the icon's selected state, so that state has to match
                // matchData.is_focus. matchData is read when the click happens, so it always refers
                // to the item bound at that time. Users who are not logged in are sent to phone
                // login instead.
                ClickThrottler.setShortThrottledClick(it) { view ->
                    if (UserRepo.isLoggedIn()) {
                        if (view.isSelected) {
                            unfollowMatch(matchData.id)
                        } else {
                            followMatch(matchData.id)
                        }
                    } else PhoneLoginActivity.start(activity)
                }
            }

            bindScores()

            // Registration comes after every view has been filled, so the first event the holder
            // receives finds matchData and the views already set for the current item.
            focus_change_bus.observeForever(onFocusChange)
            refresh_match_bus.observeForever(onMatchChange)
        }

        private fun followMatch(matchId: Long) {
            // Captures the tapped item before the request starts. If the holder is rebound to
            // another match while the request is in flight, the === check leaves the icon alone
            // and only the captured item's is_focus is changed.
            val item = matchData
            // The follow id is sent as the decimal string of matchId.
            EasyHttp.post(activity).api(FollowMatchApi().apply { setFollowId("$matchId") }).request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    if (matchData === item) followImage?.isSelected = true
                    ToastUtils.show(R.string.follow_success)
                    // Broadcasts the change with the item's lottery_category_id, so every observer
                    // of this channel can sync, including this holder if it still shows the match.
                    item.is_focus = true
                    LiveEventBus
                        .get("EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE", FocusEvent::class.java)
                        .post(FocusEvent(matchId, true, item.lottery_category_id))
                }

                override fun onFail(e: Exception?) {
                    // Icon and is_focus change only on success, so a failure needs no rollback;
                    // the exception is only reported.
                    ErrorReporter.report(e)
                }

            })
        }

        private fun unfollowMatch(matchId: Long) {
            // Same capture-and-identity check as followMatch, so a late response can't flip the
            // icon of a different match.
            val item = matchData
            EasyHttp.post(activity).api(RemoveFollowMatchApi().apply { setFollowId("$matchId") }).request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    if (matchData === item) followImage?.isSelected = false
                    ToastUtils.show(R.string.unfollow_success)
                    item.is_focus = false
                    LiveEventBus
                        .get("EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE", FocusEvent::class.java)
                        .post(FocusEvent(matchId, false, item.lottery_category_id))
                }

                override fun onFail(e: Exception?) {
                    // On failure a network-error toast is shown, and the icon and is_focus keep
                    // their earlier values.
                    ToastUtils.show(R.string.status_layout_error_network)
                }

            })
        }
    }
}
