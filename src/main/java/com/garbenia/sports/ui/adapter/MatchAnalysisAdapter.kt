/*
 * Backs a list on a match analysis screen. Each MatchAnalysisAdapterData item carries its own view
 * type, and that type picks one of six holder classes. Match rows color one team name by comparing
 * scores against the team taken from the fragment's current match. Title, group, tournament and
 * feature-title rows copy item fields into text views, and group rows forward button taps to
 * callbacks stored on the item. Feature rows let a logged-in user follow or unfollow a match over
 * HTTP. On success they update the item's flag and post a FocusEvent on LiveEventBus.
 */
package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import base.BaseAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FollowMatchApi
import com.garbenia.sports.http.api.MatchApi
import com.garbenia.sports.http.api.RemoveFollowMatchApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ClickThrottler
import com.garbenia.sports.other.DateFormatHelper
import com.garbenia.sports.other.FocusEvent
import com.garbenia.sports.ui.activity.PhoneLoginActivity
import com.garbenia.sports.ui.fragment.MatchAnalysisFragment
import report.ErrorReporter
import toast.ToastUtils
import app.settings.UserRepo
import java.util.Date

/**
 * The fragment supplies the context and its matchData, which is read for score coloring and for
 * the category sent with follow events. It is also passed to EasyHttp as the owner of the follow
 * requests.
 */
class MatchAnalysisAdapter(
    val fragment: MatchAnalysisFragment
) : BaseAdapter<MatchAnalysisAdapterData>(fragment.requireContext()) {

    /**
     * View type codes. An item's itemViewType must equal one of these to get its own layout in
     * onCreateViewHolder.
     */
    companion object {
        const val TYPE_TITLE = 0b10001
        const val TYPE_FEATURE_TITLE = 0b10010 // 特色
        const val TYPE_GROUP = 0b100001
        const val TYPE_MATCH_A = 0b110001
        const val TYPE_MATCH_B = 0b110010
        const val TYPE_MATCH_C = 0b110011
        const val TYPE_TOURNAMENT = 0b110100
        const val TYPE_FEATURE = 0b110101
    }

    /**
     * The type comes straight from the item, so whoever builds the list decides each row's layout
     * by setting itemViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The three match types share one holder, which branches on the type again when binding.
        // Any code not listed also falls back to MatchViewHolder, which draws nothing unless the
        // item has an analysisMatch.
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder()
            TYPE_FEATURE_TITLE -> FeatureTitleViewHolder()
            TYPE_GROUP -> GroupViewHolder()
            TYPE_MATCH_A, TYPE_MATCH_B, TYPE_MATCH_C -> MatchViewHolder()
            TYPE_TOURNAMENT -> TournamentViewHolder()
            TYPE_FEATURE -> FeatureViewHolder()
            else -> MatchViewHolder()
        }

    }

    /**
     * One past match row: date, tournament, both team names, full-time score and half-time score.
     * One team name may be colored by result.
     */
    inner class MatchViewHolder : BaseViewHolder(R.layout.match_analysis_item) {

        private val dataView: TextView? by lazy { findViewById(R.id.match_analysis_item_data) }
        private val nameView: TextView? by lazy { findViewById(R.id.match_analysis_item_name) }

        private val homeTeamView: TextView? by lazy { findViewById(R.id.match_analysis_item_home_team) }
        private val awayTeamView: TextView? by lazy { findViewById(R.id.match_analysis_item_away_team) }

        private val scoreTopView: TextView? by lazy { findViewById(R.id.match_analysis_item_score_top) }
        private val scoreBottomView: TextView? by lazy { findViewById(R.id.match_analysis_item_score_bottom) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // The return happens before any view is touched, so a reused holder bound to an item
            // without analysisMatch keeps the text and colors from its previous row.
            val data = getItem(position).analysisMatch ?: return
            homeTeamView?.text = data.home_team?.team_name ?: ""
            // A null match_time formats the current date instead.
            dataView?.text = DateFormatHelper.formatDate(data.match_time ?: Date(), "yyyy/MM/dd")
            nameView?.text = data.tournament_info?.tournament_name
            awayTeamView?.text = data.away_team?.team_name ?: ""

            // Missing scores print as 0. For example, home score_all 2 with away score_all null
            // gives "2-0", and half-time scores 1 and null give "(1-0)".
            scoreTopView?.text = "${data.home_team?.score_all ?: 0}-${data.away_team?.score_all ?: 0}"
            scoreBottomView?.text = "(${data.home_team?.half_time_score ?: 0}-${data.away_team?.half_time_score ?: 0})"

            // Both names are reset to the default color first because holders are reused. The
            // branch below recolors at most one of them.
            homeTeamView?.setTextColor(getColor(R.color.black_2))
            awayTeamView?.setTextColor(getColor(R.color.black_2))

            when (getItemViewType()) {
                TYPE_MATCH_A, TYPE_MATCH_B -> {
                    // For types A and B the reference team is the fragment match's home team. Only
                    // the side whose team_id equals it is colored. If neither side matches,
                    // targetView is null and both names stay default.
                    val teamId: Int? = fragment.matchData?.home_team?.team_id
                    val targetView: TextView? = when (teamId) {
                        data.home_team?.team_id -> homeTeamView
                        data.away_team?.team_id -> awayTeamView
                        else -> null
                    }
                    // teamScore is the reference side's goals and awayTeamScore is the other
                    // side's. For example, if the reference team is this row's away side and the
                    // row is 1-3, teamScore is 3 and awayTeamScore is 1, so the name turns red.
                    // More goals gives red, fewer gives green, and level gives blue.
                    val teamScore = when (teamId) {
                        data.home_team?.team_id -> data.home_team?.score_all ?: 0
                        else -> data.away_team?.score_all ?: 0
                    }
                    val awayTeamScore = when (teamId) {
                        data.home_team?.team_id -> data.away_team?.score_all ?: 0
                        else -> data.home_team?.score_all ?: 0
                    }
                    when {
                        teamScore > awayTeamScore -> targetView?.setTextColor(getColor(R.color.red_2))
                        teamScore < awayTeamScore -> targetView?.setTextColor(getColor(R.color.green_2))
                        else -> targetView?.setTextColor(getColor(R.color.blue_2))
                    }
                }

                TYPE_MATCH_C -> {
                    // For type C the reference team is the fragment match's away team. Unlike A
                    // and B, when team_id matches neither side, including when it is null, the
                    // away name is still colored. It then compares the away score with the home
                    // score.
                    val teamId: Int? = fragment.matchData?.away_team?.team_id
                    val targetView: TextView? = when (teamId) {
                        data.home_team?.team_id -> homeTeamView
                        else -> awayTeamView
                    }
                    val teamScore = when (teamId) {
                        data.home_team?.team_id -> data.home_team?.score_all ?: 0
                        else -> data.away_team?.score_all ?: 0
                    }
                    val awayTeamScore = when (teamId) {
                        data.home_team?.team_id -> data.away_team?.score_all ?: 0
                        else -> data.home_team?.score_all ?: 0
                    }
                    when {
                        teamScore > awayTeamScore -> targetView?.setTextColor(getColor(R.color.red_2))
                        teamScore < awayTeamScore -> targetView?.setTextColor(getColor(R.color.green_2))
                        else -> targetView?.setTextColor(getColor(R.color.blue_2))
                    }
                }

                else -> {
                    homeTeamView?.setTextColor(getColor(R.color.black_2))
                }
            }


        }
    }

    /**
     * Summary header: team label, match count, win, draw and loss counts, and win percentage.
     */
    inner class TitleViewHolder : BaseViewHolder(R.layout.match_analysis_item_title) {

        private val titleNameView: TextView? by lazy { findViewById(R.id.match_analysis_item_title_name) }
        private val titleCountView: TextView? by lazy { findViewById(R.id.match_analysis_item_title_count) }
        private val score1View: TextView? by lazy { findViewById(R.id.match_analysis_item_title_score_1) }
        private val score2View: TextView? by lazy { findViewById(R.id.match_analysis_item_title_score_2) }
        private val score3View: TextView? by lazy { findViewById(R.id.match_analysis_item_title_score_3) }
        private val winPercentView: TextView? by lazy { findViewById(R.id.match_analysis_item_title_win_percent) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val data = getItem(position).analysisMatchData ?: return
            titleNameView?.text = data.team_info
            // The count is placed inside fixed surrounding text. A null match_count prints as
            // "null" inside it.
            titleCountView?.text = "共${data.match_count}场"
            // Null win, draw or loss counts leave that cell blank rather than showing 0.
            score1View?.text = data.win_count?.toString() ?: ""
            score2View?.text = data.draw_count?.toString() ?: ""
            score3View?.text = data.loss_count?.toString() ?: ""
            // win_rate is a fractional string, scaled by 100 and truncated by toInt. For example,
            // "0.456" gives 45.6, then 45, then "45%". A null or empty rate shows "0%".
            winPercentView?.text =
                (if (data.win_rate.isNullOrEmpty() == true) 0 else ((data.win_rate?.toFloat() ?: 0f) * 100)).toInt()
                    .toString() + "%"
        }
    }

    /**
     * Section header with an optional pair of filter buttons, "same tournament" and "same
     * home/away".
     */
    inner class GroupViewHolder : BaseViewHolder(R.layout.match_analysis_item_group) {

        private val titleView: TextView? by lazy { findViewById(R.id.match_analysis_item_group_title) }
        private val sameTournamentView: TextView? by lazy { findViewById(R.id.match_analysis_item_group_same_tournament) }
        private val sameHomeAwayView: TextView? by lazy { findViewById(R.id.match_analysis_item_group_same_home_away) }

        override fun bind(position: Int) {
            titleView?.text = getItem(position).title ?: ""
            // Both buttons share one visibility, taken from showModeButtons. Null counts as
            // hidden.
            sameTournamentView?.visibility = if (getItem(position).showModeButtons == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            sameHomeAwayView?.visibility = if (getItem(position).showModeButtons == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Each tap runs the item's callback first. It then flips this button's selection and
            // clears the other button, so at most one is selected and a second tap deselects. The
            // listener is replaced on every bind and reads the item through the position captured
            // at that bind.
            sameTournamentView?.let { view ->
                ClickThrottler.setThrottledClick(view) {
                    getItem(position).tournamentModeCallback?.invoke()
                    sameTournamentView?.isSelected = sameTournamentView?.isSelected == false
                    sameHomeAwayView?.isSelected = false
                }
            }

            sameHomeAwayView?.let { view ->
                ClickThrottler.setThrottledClick(view) {
                    getItem(position).matchModeCallback?.invoke()
                    sameTournamentView?.isSelected = false
                    sameHomeAwayView?.isSelected = sameHomeAwayView?.isSelected == false
                }
            }
        }
    }

    /**
     * Side-by-side standings for two teams. The first element of tournamentData fills the home
     * column and the second fills the away column. A missing element leaves that column blank.
     */
    inner class TournamentViewHolder : BaseViewHolder(R.layout.match_analysis_item_tournament) {

        val homeTeam1View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_home_team_1) }
        val homeTeam2View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_home_team_2) }
        val homeTeam3View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_home_team_3) }
        val homeTeam4View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_home_team_4) }
        val homeTeam5View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_home_team_5) }
        val homeTeam6View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_home_team_6) }
        val awayTeam1View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_away_team_1) }
        val awayTeam2View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_away_team_2) }
        val awayTeam3View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_away_team_3) }
        val awayTeam4View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_away_team_4) }
        val awayTeam5View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_away_team_5) }
        val awayTeam6View: TextView? by lazy { findViewById(R.id.match_analysis_item_tournament_away_team_6) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val homeTeamData = getItem(position).tournamentData?.getOrNull(0)
            val awayTeamData = getItem(position).tournamentData?.getOrNull(1)

            homeTeam1View?.text = homeTeamData?.team_name ?: ""
            homeTeam2View?.text = homeTeamData?.match_count?.toString() ?: ""
            // Win, draw and loss counts joined by slashes. For example, 3, 1 and 2 give "3/1/2",
            // and a missing team gives "//".
            homeTeam3View?.text =
                "${homeTeamData?.win_count ?: ""}/${homeTeamData?.draw_count ?: ""}/${homeTeamData?.loss_count ?: ""}"
            // Goals for, goals against and goal difference, in the same slash format, with each
            // missing value left empty.
            homeTeam4View?.text = "${homeTeamData?.goals_for_total ?: ""}/${homeTeamData?.goals_against_total ?: ""}/${
                homeTeamData?.goal_diff_total ?: ""
            }"
            homeTeam5View?.text = homeTeamData?.points?.toString() ?: ""
            homeTeam6View?.text = homeTeamData?.rank_value?.toString() ?: ""

            awayTeam1View?.text = awayTeamData?.team_name ?: ""
            awayTeam2View?.text = awayTeamData?.match_count?.toString() ?: ""
            awayTeam3View?.text =
                "${awayTeamData?.win_count ?: ""}/${awayTeamData?.draw_count ?: ""}/${awayTeamData?.loss_count ?: ""}"
            awayTeam4View?.text = "${awayTeamData?.goals_for_total ?: ""}/${awayTeamData?.goals_against_total ?: ""}/${
                awayTeamData?.goal_diff_total ?: ""
            }"
            awayTeam5View?.text = awayTeamData?.points?.toString() ?: ""
            awayTeam6View?.text = awayTeamData?.rank_value?.toString() ?: ""

        }
    }

    /**
     * A featured upcoming match row with date, tournament, teams, the Interval value and a follow
     * toggle icon.
     */
    inner class FeatureViewHolder : BaseViewHolder(R.layout.match_analysis_item_feature) {

        private val dateView: TextView? by lazy { findViewById(R.id.match_analysis_item_feature_data) }
        private val tournamentView: TextView? by lazy { findViewById(R.id.match_analysis_item_feature_name) }
        private val homeTeamView: TextView? by lazy { findViewById(R.id.match_analysis_item_feature_home_team) }
        private val awayTeamView: TextView? by lazy { findViewById(R.id.match_analysis_item_feature_away_team) }
        private val dayView: TextView? by lazy { findViewById(R.id.match_analysis_item_feature_day_text) }
        private val followImageView: AppCompatImageView? by lazy { findViewById(R.id.match_analysis_item_feature_follow_img) }

        private var feature: MatchApi.FeatureAnalysisItem? = null

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val data = getItem(position).featureAnalysisItem ?: return
            // The item is kept in a field so the follow and unfollow callbacks can tell whether the
            // holder still shows the requested item when the response arrives.
            feature = data
            dateView?.text = DateFormatHelper.formatDate(
                feature?.match_time ?: Date(),
                "yyyy/MM/dd"
            )
            tournamentView?.text =
                feature?.tournament_info?.tournament_name
            homeTeamView?.text = feature?.home_team?.team_name ?: ""
            awayTeamView?.text = feature?.away_team?.team_name ?: ""
            // Interval is printed as its plain string form and is left blank when null.
            dayView?.text = feature?.Interval?.toString() ?: ""

            // The icon's selected state mirrors is_followed, and a null flag shows as not
            // followed.
            followImageView?.isSelected = feature?.is_followed ?: false
            // The click reads the icon's current selection, not the item flag. It reads the
            // feature field at click time, so it acts on the last bound item. A missing match_id
            // is sent as -1. Users who are not logged in are sent to the phone login screen and no
            // request is made.
            followImageView?.let { view ->
                ClickThrottler.setThrottledClick(view) { clicked ->
                    if (UserRepo.isLoggedIn()) {
                        if (clicked.isSelected) {
                            unfollowMatch(feature?.match_id ?: -1)
                        } else {
                            followMatch(feature?.match_id ?: -1)
                        }
                    } else {
                        PhoneLoginActivity.start(getContext())
                    }
                }
            }
        }

        private fun followMatch(uuid: Long) {
            // The item captured here is the one whose is_followed flag is set on success, even if
            // the holder has since been bound to another item.
            val item = feature
            // The request is tied to the fragment. On success, the icon (if still showing the
            // requested item), the item's followed flag
            // and a FocusEvent (followed = true, match type defaulting to 1) are all updated. On
            // failure, the error is only reported and the icon stays as it was.
            EasyHttp.post(fragment).api(FollowMatchApi().apply {
                // The id travels as the decimal string of the Long.
                setFollowId(uuid.toString())
            }).request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    if (feature === item) followImageView?.isSelected = true
                    ToastUtils.show(R.string.follow_success)
                    item?.is_followed = true
                    LiveEventBus.get(
                        "EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE",
                        FocusEvent::class.java
                    ).post(
                        FocusEvent(
                            uuid,
                            true,
                            fragment.matchData?.lottery_category_id ?: 1
                        )
                    )
                }

                // On failure nothing is shown to the user, and neither the item flag nor the icon
                // changes.
                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
        }


        /**
         * Same flow as followMatch, using RemoveFollowMatchApi. On success the icon is cleared
         * only if it still shows this item, and the captured item's flag is set to false. The
         * FocusEvent carries false, with the category again defaulting to 1.
         */
        private fun unfollowMatch(uuid: Long) {
            val item = feature
            EasyHttp.post(fragment).api(
                RemoveFollowMatchApi().apply {
                    setFollowId(uuid.toString())
                }
            ).request(object : HttpCallback<HttpData<String>>(null) {
                override fun onSucceed(data: HttpData<String>?) {
                    if (feature === item) followImageView?.isSelected = false
                    ToastUtils.show(R.string.unfollow_success)
                    item?.is_followed = false
                    LiveEventBus.get(
                        "EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE",
                        FocusEvent::class.java
                    ).post(
                        FocusEvent(
                            uuid,
                            false,
                            fragment.matchData?.lottery_category_id ?: 1
                        )
                    )
                }

                // Failures are only reported; the icon stays selected and the item still counts as
                // followed.
                override fun onFail(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
        }
    }

    /**
     * Plain header for the feature section, showing only the item's title.
     */
    inner class FeatureTitleViewHolder : BaseViewHolder(R.layout.match_analysis_item_title_feature) {
        private val titleNameView: TextView? by lazy { findViewById(R.id.match_analysis_item_feature_title_name) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // A null title shows an empty header rather than keeping the previous row's text.
            titleNameView?.text = getItem(position).title ?: ""
        }
    }
}
