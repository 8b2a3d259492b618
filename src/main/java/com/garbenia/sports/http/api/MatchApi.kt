/*
 * Describes a match-list request and the shapes of the match data it returns. MatchApi implements
 * ApiEndpoint: path() gives the relative route, and its private fields hold the request values,
 * which start at defaults and are changed through setters before use. The nested data classes
 * model a match tree: MatchData holds two TeamInfo sides and a TournamentInfo, plus optional live
 * info and a MatchSubPage that groups lineup, analysis, statistics and text-live parts. Companion
 * constants give the codes that the status, winner, period and statistic fields are compared
 * against.
 */
package com.garbenia.sports.http.api

import java.util.Date
import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint
import com.google.gson.annotations.SerializedName

/**
 * Each instance describes one request, and the setters change it in place, so an instance reused
 * for another page keeps every earlier value unless that value is set again.
 */
class MatchApi : ApiEndpoint {


    /**
     * Null leaves the date unset; setDate stores the string as given, with no parsing or format
     * check.
     */
    private var date: String? = null

    /**
     * Page size, 20 by default through LIMIT_COUNT; setLimit accepts any Int, zero and negative
     * values included, without a check.
     */
    private var limit: Int = LIMIT_COUNT

    /**
     * Null by default, so no match type is set unless setMatchType is called.
     */
    private var match_type: Int? = null

    /**
     * Starts at 0 and is never advanced by this class, so a caller fetching another page must call
     * setOffset with the next offset itself.
     */
    private var offset: Int = 0

    /**
     * A null list and an empty list are kept as different values; setTournamentIds keeps the
     * caller's list reference.
     */
    private var tournament_ids: List<Int>? = null

    /**
     * This flag and only_lineup both default to false, and their setters cannot be chained.
     */
    private var only_thread: Boolean = false

    private var only_lineup: Boolean = false

    /**
     * Gson reads and writes this field under the name lottery_category_id; it starts as football
     * (1), and CATEGORY_ID_BASKETBALL (2) is the only other category defined here.
     */
    @SerializedName("lottery_category_id")
    private var lotteryCategoryId: Int = CATEGORY_ID_FOOTBALL

    /**
     * Gson uses the name match_list_type; the value stays "hot" unless setMatchListType is called.
     */
    @SerializedName("match_list_type")
    private var matchListType: String = "hot"

    /**
     * The route is relative to the base URL that the HTTP client is configured with.
     */
    override fun path(): String {
        return "v1/match/list"
    }


    /**
     * Returns this, so setDate(d).setOffset(20) can run as one chain; setMatchListType, setLimit
     * and setOffset do the same.
     */
    fun setDate(date: String?): MatchApi {
        this.date = date
        return this
    }

    fun setMatchListType(matchListType: String): MatchApi {
        this.matchListType = matchListType
        return this
    }

    fun setLimit(limit: Int): MatchApi {
        this.limit = limit
        return this
    }

    fun setOffset(offset: Int): MatchApi {
        this.offset = offset
        return this
    }

    /**
     * This setter and the four after it return Unit, so each must be called as its own statement
     * rather than inside a chain.
     */
    fun setLotteryCategoryId(lotteryCategoryId: Int) {
        this.lotteryCategoryId = lotteryCategoryId
    }

    fun setOnlyThread(only_thread: Boolean) {
        this.only_thread = only_thread
    }

    fun setOnlyLineup(only_lineup: Boolean) {
        this.only_lineup = only_lineup
    }

    fun setMatchType(matchType: Int?) {
        this.match_type = matchType
    }

    fun setTournamentIds(tournamentIds: List<Int>?) {
        this.tournament_ids = tournamentIds
    }

    /**
     * One side of a match; normal_time_score, score_all and team_name are var, so they can be
     * updated in place after parsing.
     */
    data class TeamInfo(
        val corner_kick_count: Int,
        val half_time_score: Int,
        var normal_time_score: Int,
        val penalty_kick_count: Int,
        val red_card_count: Int,
        var score_all: Int,
        val team_icon: String,
        val team_id: Int,
        var team_name: String,
        val team_rank: Int,
        val yellow_card_count: Int
    )

    /**
     * Every field is nullable, so readers must handle a partly filled tournament block.
     */
    data class TournamentInfo(
        val tournament_id: Int?,
        val tournament_logo: String?,
        val tournament_name: String?
    )

    /**
     * One match row: match_status is compared with the MATCH_STATUS_* constants, winner with the
     * WINNER_CODE_* ones, and status_code with the STATUS_CODE_* strings. Parameters that have
     * defaults, such as time_update, is_focus or match_sub_page, may be left out when an instance
     * is built in code.
     */
    data class MatchData(
        val id: Long,
        val away_team: TeamInfo,
        val current_period_start_time: Date,
        val end_time: Date,
        val focus_count: Int,
        val home_team: TeamInfo,
        val lottery_category_id: Int,
        var match_status: Int,
        val thread_count: Int?,
        val match_time: Date,
        val season: String,
        val season_id: String,
        val start_time: Date?,
        val status_code: String,
        val status_name: String,
        val time_played: String?,
        val time_update: Date? = null,
        val time_remaining: String,
        val time_running: String,
        val football_time_played: Int? = 0,//总盘时间
        val basketball_time_remaining: Int? = 0,//每节剩余
        val tournament_info: TournamentInfo,
        val winner: Int,
        val match_live_info: MatchLiveInfo? = null,
        var is_focus: Boolean? = null,
        var score_table: List<FootballScore>? = null,
        var has_lineup: Boolean? = false,
        var match_sub_page: MatchSubPage? = null
    ) {

        // Status values run from 1 to 4: not started, in game, finished, cancelled.
        companion object {
            //未赛赛程
            const val MATCH_STATUS_NOT_STARTED = 1

            //进行中赛程
            const val MATCH_STATUS_IN_GAME = 2
            //已结束赛程
            const val MATCH_STATUS_FINISH = 3
            //已取消赛程
            const val MATCH_STATUS_CANCEL = 4


            /**
             * Winner codes run from 0 to 3: unknown, home, away, and 3 for a draw.
             */
            const val WINNER_CODE_UN_KNOW = 0
            const val WINNER_CODE_HOME = 1
            const val WINNER_CODE_AWAY = 2
            const val WINNER_CODE_SAME = 3


            /**
             * 赛程状态代码
             */
            const val STATUS_CODE_FIRST_HALF = "1"
            /**
             * Status codes are strings, so status_code == STATUS_CODE_EXTRA_TIME matches the text
             * "20", never the number 20.
             */
            const val STATUS_CODE_SECOND_HALF = "2"
            const val STATUS_CODE_EXTRA_TIME = "20"
            const val STATUS_CODE_EXTRA_TIME_1 = "21"
            const val STATUS_CODE_EXTRA_TIME_2 = "22"
            const val STATUS_CODE_KICK = "25"
            const val STATUS_CODE_MIDFIELD = "31"
            const val STATUS_CODE_WAIT_KICK = "35"
            const val STATUS_CODE_AFTER_KICK = "36"
        }
}
    /**
     * The score of one period; period is matched against the KEY_* constants below, for example
     * "OT" for overtime.
     */
    data class FootballScore(
        val away_score: Int,
        val home_score: Int,
        val period: String
    ) {
        companion object {
            const val KEY_1ST = "1ST"
            const val KEY_2ND = "2ND"
            const val KEY_3RD = "3RD"
            const val KEY_4TH = "4TH"
            const val KEY_OT = "OT"


            /**
             * A period key for the running total, kept apart from the per-period keys above.
             */
            const val KEY_SCORE_ALL = "当前总比分"

        }
    }

    /**
     * Each sub-page payload is optional and stays null when that page has no data.
     */
    data class MatchSubPage(
        val lineup: LineUpDate? = null,
        val analysis: AnalysisDataWrapper? = null,
        val statics: StaticsData? = null,
        val live: TextLive? = null
    )


    /**
     * The commentary list itself may be null, not only empty.
     */
    data class TextLive(
        val text_live: List<MatchLiveItem>?
    )

    data class MatchLiveItem(
        val content: String?,
        val period: String?,
        val score: String?,
        val team: String?,
        val time: String?
    )

    /**
     * Formations and the starting and substitute lists for each side; every field defaults to
     * null.
     */
    data class LineUpDate(
        val home_formation: String? = null,
        val away_formation: String? = null,
        val home_starting_lineup: List<LineUpBean>? = null,
        val home_substitute_lineup: List<LineUpBean>? = null,
        val away_starting_lineup: List<LineUpBean>? = null,
        val away_substitute_lineup: List<LineUpBean>? = null
    )

    /**
     * team_id is a Long here but an Int in TeamInfo, so values from the two must be converted
     * before they are compared.
     */
    data class LineUpBean(
        val team_id: Long,
        val match_pos: String?,
        val player_name: String?,
        val pic_url: String?,
        val position: Int?,
        val shirt_number: String?
    )


    /**
     * Live statistics and events, both null by default.
     */
    data class MatchLiveInfo(
        val statics: List<MatchStatics>? = null,
        val events: List<MatchEvent>? = null
    )

    /**
     * time is an Int here, while MatchLiveItem.time is a String.
     */
    data class MatchEvent(
        val content: String,
        val time: Int
    )


    /**
     * One statistic row: home_team and away_team hold each side's value for the type named by
     * type_id in the given period.
     */
    data class MatchStatics(
        val away_team: Int,
        val home_team: Int,
        val period: String,
        val type_cn_name: String,
        val type_en_name: String,
        val type_id: String
    )
    {
        /**
         * Type ids are strings; for example, a row whose type_id is "14" counts yellow cards and
         * one whose type_id is "2" counts corners.
         */
        companion object {
            const val TYPE_ID_jiao_qiu = "2"//角球
            const val TYPE_ID_kong_qiu_lv = "1"//控球率
            const val TYPE_ID_she_pian = "11"//射偏
            const val TYPE_ID_she_zheng = "12"//射正
            const val TYPE_ID_huang_pai = "14"//黄牌
            const val TYPE_ID_hong_pai = "15"//红牌
            const val TYPE_ID_jin_gong = "17"//进攻
            const val TYPE_ID_wei_xian_jin_gong = "18"//危险进攻
        }
    }

    /**
     * A player's box-score row; every field is nullable.
     */
    data class PlayerStatics(
        val player_name: String?,
        val points: Int?,
        val rebounds: Int?,
        val assists: Int?,
        val minutes_played: Int?,
        val position: String?,
    )


    /**
     * Team statistics reuse MatchStatics, next to a player list for each side.
     */
    data class StaticsData(
        val match_team_statics: List<MatchStatics>?,
        val home_player_statics: List<PlayerStatics>?,
        val away_player_statics: List<PlayerStatics>?
    )

    /**
     * History, recent form, feature lists and league tables, each optional.
     */
    data class AnalysisDataWrapper(
        val history_analysis: HistoryAnalysisDataMode? = null,
        val latest_analysis: AnalysisDataMode? = null,
        val feature_analysis: FeatureAnalysisData? = null,
        val tables: List<TournamentData>? = null
    )

    data class FeatureAnalysisData(
        val home_team_name: String?,
        val away_team_name: String?,
        val home_feature: List<FeatureAnalysisItem>? = null,
        val away_feature: List<FeatureAnalysisItem>? = null
    )

    /**
     * is_followed is var, so it can be updated in place after parsing.
     */
    data class FeatureAnalysisItem(
        val match_id: Long?,
        val Interval: Int?,
        val away_team: TeamData?,
        val home_team: TeamData?,
        var is_followed: Boolean?,
        val match_time: Date?,
        val tournament_info: TournamentInfo?
    )

    /**
     * Unlike AnalysisTeamInfo, every score and the name here are non-null.
     */
    data class TeamData(
        val half_time_score: Int,//半场比分
        val normal_time_score: Int,//常规时间比分
        val score_all: Int,//总比分
        val team_name: String
    )


    data class TournamentData(
        val team_name: String?,
        val match_count: Int?,
        val points: Int?,
        val rank_value: Int?,
        val team_icon: String?,
        val win_count: Int?,
        val draw_count: Int?,
        val loss_count: Int?,
        val position_total: Int?,
        val goals_for_total: Int?,
        val goals_against_total: Int?,
        val goal_diff_total: Int?
    )

    /**
     * The same three modes as AnalysisDataMode, but each mode holds one record rather than a home
     * and away pair.
     */
    data class HistoryAnalysisDataMode(
        val default_mode: AnalysisMatchData? = null,
        val match_mode: AnalysisMatchData? = null,
        val tournament_mode: AnalysisMatchData? = null
    )


    data class AnalysisDataMode(
        val default_mode: AnalysisHomeAwayData? = null,
        val match_mode: AnalysisHomeAwayData? = null,
        val tournament_mode: AnalysisHomeAwayData? = null
    )

    data class AnalysisHomeAwayData(
        val home_latest: AnalysisMatchData?,
        val away_latest: AnalysisMatchData?,
    )

    /**
     * win_rate is a String, not a number, so it must be parsed before any arithmetic.
     */
    data class AnalysisMatchData(
        val team_info: String?,
        val win_count: Int?,
        val draw_count: Int?,
        val loss_count: Int?,
        val match_count: Int?,
        val match_list: List<AnalysisMatch>?,
        val win_rate: String?
    )

    data class AnalysisMatch(
        val away_team: AnalysisTeamInfo?,
        val home_team: AnalysisTeamInfo?,
        val match_time: Date?,
        val tournament_info: TournamentInfo?
    )

    /**
     * team_id is required while the scores and name may be null.
     */
    data class AnalysisTeamInfo(
        val team_id: Int,
        val score_all: Int?,
        val half_time_score: Int?,
        val normal_time_score: Int?,
        val team_name: String?
    )


    /**
     * LIMIT_COUNT supplies the starting limit and CATEGORY_ID_FOOTBALL the starting
     * lotteryCategoryId.
     */
    companion object {
        @PathParam
        const val LIMIT_COUNT = 20

        @PathParam
        const val CATEGORY_ID_FOOTBALL = 1

        @PathParam
        const val CATEGORY_ID_BASKETBALL = 2
    }
}
