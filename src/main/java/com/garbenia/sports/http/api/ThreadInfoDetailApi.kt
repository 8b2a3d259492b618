/*
 * Describes one HTTP request whose path carries a thread id, together with the response shapes it
 * returns: a thread, its expert, its matches and their teams and tournament, its plays and their
 * items, and a list of other threads. The caller sets the id through setThreadId, and path() then
 * reads it. Several nested types are reused inside both ThreadData and OtherThread.
 */
package com.garbenia.sports.http.api

import java.util.Date
import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class ThreadInfoDetailApi : ApiEndpoint {


    /**
     * Stays null until setThreadId runs. path() puts it into the string as it stands, so
     * setThreadId must be called before the request is sent.
     */
    @PathParam
    private var threadId: Long? = null

    /**
     * Builds the path with a string template. For example, threadId 42 gives "v1/thread/42/info".
     */
    override fun path(): String {
        return "v1/thread/$threadId/info"
    }

    fun setThreadId(threadId: Long) {
        this.threadId = threadId
    }

    /**
     * Nests OtherThread, which reuses ExpertInfo, MatchInfo and Play. Here is_win is a Boolean,
     * while in OtherThread it is an Int, so code that reads it must handle each type separately.
     */
    data class ThreadData(
        val thread_id: Long,
        val content: String?,
        val expert_info: ExpertInfo?,
        val follow_count: Int,
        val hit_rate_value: String?,
        val is_win: Boolean,
        val lottery_category_id: Int,
        val lottery_category_name: String,
        val match_info: List<MatchInfo>?,
        val other_threads: List<OtherThread>?,
        val play_list: List<Play>?,
        val price: Int,
        val publish_time: Date,
        val show_type: Int,
        val status: Int,
        val title: String,
        val can_view: Boolean,
        val earliest_match_id: Long,//本场帖子中最早的比赛id
        val refund: Boolean?,
        val has_bought: Boolean,//是否购买过此贴
    ) {
        /**
         * These constants name the values 1, 2, 3, 4, 6 and 7 for the status field. No constant is
         * defined for 5.
         */
        companion object {
            const val STATUS_CANCEL = 4

            const val STATUS_NOT_START = 1
            const val STATUS_START = 2

            const val STATUS_END = 3
            const val STATUS_END_6_HOUR = 6

            const val STATUS_CHUAN = 7
        }
    }

    /**
     * is_followed is a var, so the follow state can be changed on the existing object instead of
     * copying it.
     */
    data class ExpertInfo(
        val id: Long,
        val avatar: String,
        val best_all_rate: String?,
        val continuity_win: Int,
        val description: String,
        var is_followed: Boolean,
        val max_continuity_win: Int,
        val nickname: String,
        val slogan: String,
        val target_ratio: Double,
        val thread_count: Int,
        val good_at_list: List<HomeApi.GoodAt>?,
    )

    data class OtherThread(
        val thread_id: Long,
        val expert_info: ExpertInfo?,
        val follow_count: Int,
        val hit_rate_value: String?,
        val is_win: Int,
        val lottery_category_id: Int,
        val lottery_category_name: String,
        val match_info: List<MatchInfo>,
        val play_list: List<Play>?,
        val price: Int,
        val publish_time: Date,
        val show_type: Int,
        val status: Int,
        val title: String
    )

    /**
     * is_focus is a var, so it can be changed in place. reverse and has_lineup are nullable and
     * may be absent.
     */
    data class MatchInfo(
        val match_id: Long,
        val away_team: AwayTeam,
        val home_team: HomeTeam,
        var is_focus: Boolean,
        val match_time: Date,
        val thread_count: Int,
        val match_status: Int,
        val jc_round: String?,
        val reverse: Boolean?,
        val has_lineup: Boolean?,
        val tournament_info: TournamentInfo
    )

    data class TournamentInfo(
        val tournament_id: Int,
        val tournament_logo: String,
        val tournament_name: String
    )

    /**
     * AwayTeam and HomeTeam have the same fields but are separate types, so a value of one cannot
     * be passed where the other is expected.
     */
    data class AwayTeam(
        val corner_kick_count: Int,
        val half_time_score: Int,
        val normal_time_score: Int,
        val penalty_kick_count: Int,
        val red_card_count: Int,
        val score_all: Int,
        val team_icon: String,
        val team_id: Int,
        val team_name: String,
        val team_rank: Int,
        val yellow_card_count: Int
    )

    data class HomeTeam(
        val corner_kick_count: Int,
        val half_time_score: Int,
        val normal_time_score: Int,
        val penalty_kick_count: Int,
        val red_card_count: Int,
        val score_all: Int,
        val team_icon: String,
        val team_id: Int,
        val team_name: String,
        val team_rank: Int,
        val yellow_card_count: Int
    )

    data class Play(
        val id: Long,
        val lottery_type: Int,
        val concede: String,
        val match_info_id: Long,
        val play_item_list: List<PlayItem>,
        val play_name: String,
        val predict_item_ids: List<Int>,
        val predict_main_id: Int,
        val is_win: Boolean,
        val is_target: Boolean,

        val is_walk: Boolean, //是否走水

    )

    /**
     * is_match_result is an Int, not a Boolean like Play.is_win, so it must be compared as a
     * number.
     */
    data class PlayItem(
        val id: Int,
        val is_match_result: Int,
        val odds: Double,
        val play_item_name: String
    )
}
