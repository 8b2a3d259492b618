/*
 * Describes one model-detail request for a single recommendation. The setters fill the two path
 * fields before the request is sent, and path() builds the URL from them. The nested data classes
 * give the shape the response JSON is read into, with ModelMatchDetailResp as the root. Most root
 * fields are nullable, so callers must handle sections that are absent.
 */
package com.garbenia.sports.http.api

import java.util.Date
import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class ModelMatchDetailApi : ApiEndpoint {
    companion object {
        /**
         * Known values for the model segment of the path; modelType starts as the Bayes value.
         */
        @PathParam const val MODEL_TYPE_BAYES : String = "nbayes"
        @PathParam const val MODEL_TYPE_POISSON = "poisson"
        @PathParam const val MODEL_TYPE_HIT_RATE = "hitrate"
    }

    @PathParam
    private var modelType: String = MODEL_TYPE_BAYES
    /**
     * Defaults to -1L, so a request sent without calling setRecommendId puts -1 into the path.
     */
    @PathParam
    private var recommendId: Long = -1L

    override fun path(): String {
        // For example, modelType "poisson" and recommendId 42 give "v1/models/poisson/42/detail".
        return "v1/models/${modelType}/${recommendId}/detail"
    }

    fun setModelType(modelType: String) {
        this.modelType = modelType
    }

    fun setRecommendId(recommendId: Long) {
        this.recommendId = recommendId
    }

    // Property names follow the keys of the response JSON.
    data class ModelMatchDetailResp(
        val match_info: MatchInfo?,
        val recommend_play: List<RecommendPlay>?,
        val recommend_statics: RecommendStatics?,
        val comprehensive_strength: ComprehensiveStrength?,
        val recommends: List<PoissonRecommend>?,
        val poisson_match_statistics: PoissonMatchStatistic?,
        val recommend_status: Int?
    ) {
        companion object {
            /**
             * Values of recommend_status; a null or any other number matches neither constant.
             */
            const val RECOMMEND_STATUS_NORMAL = 0
            const val RECOMMEND_STATUS_END = 1
        }
    }

    data class PoissonMatchStatistic(val tournament_statistic: List<TournamentStatistic>?)
    /**
     * concede stays a String here, while the two side values are Ints.
     */
    data class TournamentStatistic(val away_value: Int, val concede: String, val home_value: Int)
    /**
     * is_focus is the only var among these classes, so it can be changed on an existing instance.
     */
    data class MatchInfo(
        val match_id: Int,
        val away_team: AwayTeam,
        val home_team: HomeTeam,
        val tournament_info: TournamentInfo?,
        var is_focus: Boolean?,
        val jc_round: String,
        val match_status: Int,
        val match_time: Date,
        val reverse: Boolean,
        val thread_count: Int,
        val tips: String
    )

    data class ComprehensiveStrength(val away_team: StrengthTeam?, val home_team: StrengthTeam?)
    data class StrengthTeam(
        val Attack: Int,
        val ContinueWin: Int,
        val Defend: Int,
        val GoalsAgainstForPg: Float,
        val GoalsForPg: Float,
        val OverAllScore: Int,
        val Professional: Int,
        val Status: Int,
        val Threat: Int
    )

    data class HomeTeam(
        val half_time_score: Int,
        val normal_time_score: Int,
        val score_all: Int,
        val team_icon: String,
        val team_id: Int,
        val team_name: String,
        val team_rank: Int
    )

    /**
     * Has the same fields as HomeTeam, but the two are separate types and are not interchangeable.
     */
    data class AwayTeam(
        val half_time_score: Int,
        val normal_time_score: Int,
        val score_all: Int,
        val team_icon: String,
        val team_id: Int,
        val team_name: String,
        val team_rank: Int
    )

    /**
     * is_main_recommend is nullable, unlike is_win and is_walk.
     */
    data class RecommendPlay(
        val play_type: Int,
        val play_name: String?,
        val concede: String?,
        val play_items: List<PlayItem>?,
        val is_win: Boolean,
        val is_walk: Boolean,
        val is_main_recommend: Boolean?
    )

    data class PlayItem(
        val is_choose: Boolean,
        val is_result: Boolean,
        val name: String,
        val odds: Double
    )

    data class RecommendStatics(val static_items: List<StaticItem>?)
    data class StaticItem(
        val date: String,
        val diff: Int,
        val loss: Int,
        val total: Int,
        val win: Int
    )

    data class TournamentInfo(
        val tournament_id: Int,
        val tournament_logo: String,
        val tournament_name: String
    )

    /**
     * play_type is a String here but an Int in RecommendPlay.
     */
    data class PoissonRecommend(
        val play_type: String,
        val play_name: String,
        val play_items: List<RecommendItem>
    )

    data class RecommendItem(
        val display: String,
        val is_target: Boolean
    )
}
