package com.garbenia.sports.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import base.BaseAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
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
import app.settings.UserRepo
import java.util.Date

class MatchAnalysisAdapter(
    val fragment: MatchAnalysisFragment
) : BaseAdapter<MatchAnalysisAdapterData>(fragment.requireContext()) {

    /**
     * The view type values must stay distinct, because onCreateViewHolder chooses the holder by
     * matching on them.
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

    override fun getItemViewType(position: Int): Int {
        return getItem(position).getItemViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // All three match types share one holder, which picks its coloring rule from the view
        // type. Any unknown type also falls back to the match holder.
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

    inner class MatchViewHolder : BaseViewHolder(R.layout.match_analysis_item) {

        private val dataView: TextView? by lazy { findViewById(R.id.match_analysis_item_data) }
        private val nameView: TextView? by lazy { findViewById(R.id.match_analysis_item_name) }

        private val homeTeamView: TextView? by lazy { findViewById(R.id.match_analysis_item_home_team) }
        private val awayTeamView: TextView? by lazy { findViewById(R.id.match_analysis_item_away_team) }

        private val scoreTopView: TextView? by lazy { findViewById(R.id.match_analysis_item_score_top) }
        private val scoreBottomView: TextView? by lazy { findViewById(R.id.match_analysis_item_score_bottom) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // A row without match data returns before any view is written.
            val data = getItem(position).getAnalysisMatch() ?: return
            homeTeamView?.text = data.getHomeTeam()?.getName() ?: ""
            // A missing match time shows today's date.
            dataView?.text = DateFormatHelper.formatDate(data.getMatchTime() ?: Date(), "yyyy/MM/dd")
            nameView?.text = data.getTournament()?.getName()
            awayTeamView?.text = data.getAwayTeam()?.getName() ?: ""

            // Missing scores show as 0. Full time is shown as "2-1" and half time as "(1-0)".
            scoreTopView?.text = "${data.getHomeTeam()?.getScore() ?: 0}-${data.getAwayTeam()?.getScore() ?: 0}"
            scoreBottomView?.text = "(${data.getHomeTeam()?.getHalfScore() ?: 0}-${data.getAwayTeam()?.getHalfScore() ?: 0})"

            // Both names are reset to black before coloring because holders are reused. Without
            // this, a previous row's red, green or blue would stay on a row that gets no color.
            homeTeamView?.setTextColor(getColor(R.color.black_2))
            awayTeamView?.setTextColor(getColor(R.color.black_2))

            // Only the row's team that matches the team from the fragment's own match is colored:
            // red if that team scored more, green if it scored less, blue on a draw. TYPE_MATCH_A
            // and TYPE_MATCH_B compare against the fragment's home team, and if neither side of
            // this row matches it, nothing is recolored.
            when (getItemViewType()) {
                TYPE_MATCH_A, TYPE_MATCH_B -> {
                    val teamId: Int? = fragment.getMatchData()?.getHomeTeam()?.getTeamId()
                    val targetView: TextView? = when (teamId) {
                        data.getHomeTeam()?.getTeamId() -> homeTeamView
                        data.getAwayTeam()?.getTeamId() -> awayTeamView
                        else -> null
                    }
                    // The scores are taken from the tracked team's point of view. For example, if
                    // the tracked team is the away side in a 1-2 result, teamScore is 2 and
                    // awayTeamScore is 1, so the away name turns red.
                    val teamScore = when (teamId) {
                        data.getHomeTeam()?.getTeamId() -> data.getHomeTeam()?.getScore() ?: 0
                        else -> data.getAwayTeam()?.getScore() ?: 0
                    }
                    val awayTeamScore = when (teamId) {
                        data.getHomeTeam()?.getTeamId() -> data.getAwayTeam()?.getScore() ?: 0
                        else -> data.getHomeTeam()?.getScore() ?: 0
                    }
                    when {
                        teamScore > awayTeamScore -> targetView?.setTextColor(getColor(R.color.red_2))
                        teamScore < awayTeamScore -> targetView?.setTextColor(getColor(R.color.green_2))
                        else -> targetView?.setTextColor(getColor(R.color.blue_2))
                    }
                }

                // TYPE_MATCH_C tracks the fragment's away team instead. When that team is not the
                // row's home side, the row's away name and away score are used.
                TYPE_MATCH_C -> {
                    val teamId: Int? = fragment.getMatchData()?.getAwayTeam()?.getTeamId()
                    val targetView: TextView? = when (teamId) {
                        data.getHomeTeam()?.getTeamId() -> homeTeamView
                        else -> awayTeamView
                    }
                    val teamScore = when (teamId) {
                        data.getHomeTeam()?.getTeamId() -> data.getHomeTeam()?.getScore() ?: 0
                        else -> data.getAwayTeam()?.getScore() ?: 0
                    }
                    val awayTeamScore = when (teamId) {
                        data.getHomeTeam()?.getTeamId() -> data.getAwayTeam()?.getScore() ?: 0
                        else -> data.getHomeTeam()?.getScore() ?: 0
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

    inner class TitleViewHolder : BaseViewHolder(R.layout.match_analysis_item_title) {

        private val titleNameView: TextView? by lazy { findViewById(R.id.match_analysis_item_title_name) }
        private val titleCountView: TextView? by lazy { findViewById(R.id.match_analysis_item_title_count) }
        private val score1View: TextView? by lazy { findViewById(R.id.match_analysis_item_title_score_1) }
        private val score2View: TextView? by lazy { findViewById(R.id.match_analysis_item_title_score_2) }
        private val score3View: TextView? by lazy { findViewById(R.id.match_analysis_item_title_score_3) }
        private val winPercentView: TextView? by lazy { findViewById(R.id.match_analysis_item_title_win_percent) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val data = getItem(position).getAnalysisMatchData() ?: return
            titleNameView?.text = data.getName()
            titleCountView?.text = "共${data.getCount()}场"
            score1View?.text = data.getWinCount()?.toString() ?: ""
            score2View?.text = data.getDrawCount()?.toString() ?: ""
            score3View?.text = data.getLoseCount()?.toString() ?: ""
            // An empty or null rate shows "0%". Otherwise the fraction is scaled and truncated, so
            // "0.625" becomes 62.5, then 62, then "62%". A non-numeric string makes toFloat throw.
            winPercentView?.text =
                (if (data.getWinRate().isNullOrEmpty() == true) 0 else ((data.getWinRate()?.toFloat() ?: 0f) * 100)).toInt()
                    .toString() + "%"
        }
    }

    inner class GroupViewHolder : BaseViewHolder(R.layout.match_analysis_item_group) {

        private val titleView: TextView? by lazy { findViewById(R.id.match_analysis_item_group_title) }
        private val sameTournamentView: TextView? by lazy { findViewById(R.id.match_analysis_item_group_same_tournament) }
        private val sameHomeAwayView: TextView? by lazy { findViewById(R.id.match_analysis_item_group_same_home_away) }

        override fun bind(position: Int) {
            titleView?.text = getItem(position).getTitle() ?: ""
            // Both filter views are shown or hidden together. A null flag counts as hidden.
            sameTournamentView?.visibility = if (getItem(position).getFilterVisible() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            sameHomeAwayView?.visibility = if (getItem(position).getFilterVisible() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Selecting one filter toggles it and clears the other, so at most one filter is
            // selected at a time. The item's callback runs before the selection changes.
            sameTournamentView?.let { view ->
                ClickThrottler.setThrottledClick(view) {
                    getItem(position).getSameTournamentClick()?.invoke()
                    sameTournamentView?.isSelected = sameTournamentView?.isSelected == false
                    sameHomeAwayView?.isSelected = false
                }
            }

            sameHomeAwayView?.let { view ->
                ClickThrottler.setThrottledClick(view) {
                    getItem(position).getSameHomeAwayClick()?.invoke()
                    sameTournamentView?.isSelected = false
                    sameHomeAwayView?.isSelected = sameHomeAwayView?.isSelected == false
                }
            }
        }
    }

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
            // Index 0 of the tournament list is the home side and index 1 is the away side. A
            // short or null list leaves that side's cells blank instead of failing.
            val homeTeamData = getItem(position).getTournamentList()?.getOrNull(0)
            val awayTeamData = getItem(position).getTournamentList()?.getOrNull(1)

            homeTeam1View?.text = homeTeamData?.getTeamName() ?: ""
            homeTeam2View?.text = homeTeamData?.getPlayed()?.toString() ?: ""
            // The results are shown as win/draw/lose, for example "3/1/2". A missing value leaves
            // an empty slot, such as "3//2".
            homeTeam3View?.text =
                "${homeTeamData?.getWin() ?: ""}/${homeTeamData?.getDraw() ?: ""}/${homeTeamData?.getLose() ?: ""}"
            // The goals are shown as for/against/difference, for example "10/4/6".
            homeTeam4View?.text = "${homeTeamData?.getGoalsFor() ?: ""}/${homeTeamData?.getGoalsAgainst() ?: ""}/${
                homeTeamData?.getGoalDifference() ?: ""
            }"
            homeTeam5View?.text = homeTeamData?.getPoints()?.toString() ?: ""
            homeTeam6View?.text = homeTeamData?.getRank()?.toString() ?: ""

            awayTeam1View?.text = awayTeamData?.getTeamName() ?: ""
            awayTeam2View?.text = awayTeamData?.getPlayed()?.toString() ?: ""
            awayTeam3View?.text =
                "${awayTeamData?.getWin() ?: ""}/${awayTeamData?.getDraw() ?: ""}/${awayTeamData?.getLose() ?: ""}"
            awayTeam4View?.text = "${awayTeamData?.getGoalsFor() ?: ""}/${awayTeamData?.getGoalsAgainst() ?: ""}/${
                awayTeamData?.getGoalDifference() ?: ""
            }"
            awayTeam5View?.text = awayTeamData?.getPoints()?.toString() ?: ""
            awayTeam6View?.text = awayTeamData?.getRank()?.toString() ?: ""

        }
    }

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
            // A row without feature data returns early, and the previous feature field is kept.
            val data = getItem(position).getFeatureAnalysisItem() ?: return
            // The item is kept in a field so the follow and unfollow callbacks can update the item
            // bound at the time the response arrives.
            feature = data
            dateView?.text = DateFormatHelper.formatDate(
                feature?.getMatchTime() ?: Date(),
                "yyyy/MM/dd"
            )
            tournamentView?.text =
                feature?.getTournament()?.getName()
            homeTeamView?.text = feature?.getHomeTeam()?.getName() ?: ""
            awayTeamView?.text = feature?.getAwayTeam()?.getName() ?: ""
            dayView?.text = feature?.getDays()?.toString() ?: ""

            // The icon's selected state mirrors the followed flag. On click, the current selected
            // state decides between unfollow and follow. A logged-out user is sent to login and no
            // request is made.
            followImageView?.isSelected = feature?.getFollowed() ?: false
            followImageView?.let { view ->
                ClickThrottler.setThrottledClick(view) { clicked ->
                    if (UserRepo.isLoggedIn()) {
                        if (clicked.isSelected) {
                            // A missing match id is sent as -1.
                            unfollowMatch(feature?.getMatchId() ?: -1)
                        } else {
                            followMatch(feature?.getMatchId() ?: -1)
                        }
                    } else {
                        PhoneLoginActivity.start(getContext())
                    }
                }
            }
        }

        private fun followMatch(uuid: Long) {
            // The request is tied to the fragment. On success, the icon, the item's followed flag
            // and a FocusEvent (followed = true, match type defaulting to 1) are all updated. On
            // failure, the error is only reported and the icon stays as it was.
            j7.b_2.j(fragment).d(FollowMatchApi().apply {
                setMatchId(uuid.toString())
            }).s(object : q7.a_2<HttpData<String>>(null) {
                override fun s(data: HttpData<String>?) {
                    followImageView?.isSelected = true
                    c8.p_2.A(R.string.follow_success)
                    feature?.setFollowed(true)
                    LiveEventBus.get(
                        "EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE",
                        FocusEvent::class.java
                    ).post(
                        FocusEvent(
                            uuid,
                            true,
                            fragment.getMatchData()?.getMatchType() ?: 1
                        )
                    )
                }

                override fun j0(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
        }


        /**
         * This mirrors followMatch with followed = false. The same event key is used so listeners
         * get both follow and unfollow changes.
         */
        private fun unfollowMatch(uuid: Long) {
            j7.b_2.j(fragment).d(
                RemoveFollowMatchApi().apply {
                    setMatchId(uuid.toString())
                }
            ).s(object : q7.a_2<HttpData<String>>(null) {
                override fun s(data: HttpData<String>?) {
                    followImageView?.isSelected = false
                    c8.p_2.A(R.string.unfollow_success)
                    feature?.setFollowed(false)
                    LiveEventBus.get(
                        "EVENT_BUS_CREATE_FOCUS_MATCH_CHANGE",
                        FocusEvent::class.java
                    ).post(
                        FocusEvent(
                            uuid,
                            false,
                            fragment.getMatchData()?.getMatchType() ?: 1
                        )
                    )
                }

                override fun j0(e: Exception?) {
                    ErrorReporter.report(e)
                }
            })
        }
    }

    inner class FeatureTitleViewHolder : BaseViewHolder(R.layout.match_analysis_item_title_feature) {
        private val titleNameView: TextView? by lazy { findViewById(R.id.match_analysis_item_feature_title_name) }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            titleNameView?.text = getItem(position).getTitle() ?: ""
        }
    }
}
