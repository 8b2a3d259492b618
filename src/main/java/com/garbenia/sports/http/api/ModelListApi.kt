/*
 * Describes a request for a list tied to one model type and the shape of its response. The model
 * type fills a segment of the path, while date, offset and limit are plain fields changed through
 * setters. path() reads modelType when it is called, so setModelType must run first for any type
 * other than the default. The nested data classes mirror the response: model info and statistics
 * at the top, then each recommended item with its match, teams, tournament and play items.
 */
package com.garbenia.sports.http.api

import java.util.Date

import com.hjq.http.annotation.PathParam

import com.hjq.http.config.ApiEndpoint

class ModelListApi : ApiEndpoint {
    private var date: String? = null
    private var offset: Int = 0
    @PathParam
    private var modelType: String = "nbayes"
    /**
     * These defaults hold when setOffset or setLimit is never called, so offset is 0 and limit is
     * 20.
     */
    private var limit: Int = 20
    override fun path(): String {
        // With the default type this returns "v1/models/nbayes/list"; setModelType("x") turns it
        // into "v1/models/x/list".
        return "v1/models/${modelType}/list"
    }

    /**
     * Null is accepted and is also the starting value.
     */
    fun setDate(date: String?) {
        this.date = date
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    fun setModelType(modelType: String) {
        this.modelType = modelType
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    /**
     * Every field is nullable, so callers must handle any part of the response being absent.
     */
    data class ModelListResp(
        val has_bought: Boolean?,
        val model_info: ModelInfo?,
        val recommend_item: List<RecommendItem>?,
        val statistic: Statistic?
    )

    /**
     * has_bought is a var, so it can be changed after the object is built, unlike the other
     * fields.
     */
    data class ModelInfo(
        val model_id: Long,
        val name: String,
        val desc: String,
        val introduction: String,
        val history_record: List<HistoryRecord>?,
        val latest_record: List<LatestRecord>?,
        val original_price: Int?,
        val price: Int?,
        val expire_time: Date?,
        var has_bought: Boolean?
    )

    data class LatestRecord(
        val Content: String,
        val HighLight: String
    )

    data class HistoryRecord(
        val Content: String,
        val HighLight: String?
    )

    data class Statistic(
        val diff: Int,
        val total: Int,
        val win: Int,
        val win_rate: Double
    )

    /**
     * has_bought is mutable here as well.
     */
    data class RecommendItem(
        val recommend_id: Long,
        val price: Int,
        val is_target: Boolean,
        val is_walk: Boolean,
        val match_info: MatchInfo?,
        val recommend_play: RecommendPlay?,
        val recommend_status: Int,
        var has_bought: Boolean
    )

    data class MatchInfo(
        val away_team: AwayTeam,
        val home_team: HomeTeam,
        val is_focus: Boolean,
        val jc_round: String,
        val match_id: Int,
        val match_status: Int,
        val match_time: Date,
        val reverse: Boolean,
        val thread_count: Int,
        val tips: String,
        val tournament_info: TournamentInfo?
    )

    data class RecommendPlay(
        val play_items: List<PlayItem>?,
        val play_name: String
    )

    data class AwayTeam(
        val half_time_score: Int,
        val normal_time_score: Int,
        val score_all: Int,
        val team_icon: String,
        val team_id: Int,
        val team_name: String,
        val team_rank: Int,
    )

    /**
     * Its fields match AwayTeam one for one.
     */
    data class HomeTeam(
        val half_time_score: Int,
        val normal_time_score: Int,
        val score_all: Int,
        val team_icon: String,
        val team_id: Int,
        val team_name: String,
        val team_rank: Int,
    )

    data class PlayItem(
        val is_choose: Boolean,
        val is_result: Boolean,
        val name: String,
        val odds: Double
    )

    data class TournamentInfo(
        val tournament_id: Int,
        val tournament_logo: String,
        val tournament_name: String
    )
}
