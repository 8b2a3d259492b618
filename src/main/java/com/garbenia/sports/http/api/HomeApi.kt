/*
 * Describes the home-page request sent to the "v1/index" endpoint and the shape of its response.
 * The caller builds a HomeApi, optionally chains setOffset, setSort and setThreadType, and hands
 * it to the HTTP layer as an ApiEndpoint. The private fields hold the request values. The nested
 * data classes model the reply: HomeData is the top level, and every section of it is nullable, so
 * callers must handle each one being absent.
 */
package com.garbenia.sports.http.api

import java.util.Date

import com.hjq.http.annotation.PathParam

import com.hjq.http.config.ApiEndpoint

class HomeApi : ApiEndpoint {

    /**
     * Sort and thread-type constants are plain Ints that both use the values 1 to 3, so passing a
     * sort constant to setThreadType compiles and goes unnoticed.
     */
    companion object {
        @PathParam
        const val SORT_BY_SCORE = 1 //  最高得分
        @PathParam
        const val SORT_BY_TIME = 2 // 综合  类似最新
        @PathParam
        const val SORT_BY_RECOMMEND = 3 // 综合  类似推荐

        @PathParam
        const val THREAD_TYPE_RECOMMEND = 1  // 推荐
        @PathParam
        const val THREAD_TYPE_FOOTBALL = 2  // 足球
        @PathParam
        const val THREAD_TYPE_BASKETBALL = 3  // 篮球
    }

    /**
     * Starts at 0 for the first page and is changed only through setOffset.
     */
    private var offset = 0

    /**
     * Has no setter, so every request built here asks for 20 items.
     */
    private var limit = 20

    private var sort = SORT_BY_SCORE

    private var thread_type = THREAD_TYPE_RECOMMEND

    override fun path(): String = "v1/index"

    /**
     * Each setter stores its value without any range check and returns the same instance, so calls
     * can be chained in any order.
     */
    fun setOffset(offset: Int): HomeApi {
        this.offset = offset
        return this
    }

    fun setSort(sort: Int): HomeApi {
        this.sort = sort
        return this
    }

    fun setThreadType(threadType: Int): HomeApi {
        this.thread_type = threadType
        return this
    }

    data class CurrentCategory(
        val id: Int,
        val name: String,
        val default_choose: Boolean
    )

    /**
     * Has the same fields as HomeTeam, but the two are separate types and one cannot be passed
     * where the other is expected.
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

    data class TournamentInfo(
        val tournament_id: Int,
        val tournament_logo: String,
        val tournament_name: String
    )

    /**
     * The property named List defaults to an empty mutable list when the object is constructed
     * without one.
     */
    data class FollowExpertData(
        val List: MutableList<HomeApi.RecommendThreadData> = mutableListOf()
    )

    /**
     * /v1/index 首页接口返回的部分属性
     */
    data class HomeData(
        val expert_rank: ExpertRank?,
        val article_list: List<ArticleData>?,
        val head_images: List<HeadImage>?,
        val recommend_match_list: List<MatchApi.MatchData>?,
        val recommend_thread_list: List<RecommendThreadData>?
    )

    /**
     * expert_info, match_info, play_list, refund and hit_rate_label may be null and need checks
     * before use. The title, price and follow_count fields are always present.
     */
    data class RecommendThreadData(
        val thread_id: Long,
        val is_win: Boolean,
        val is_walk: Boolean,
        val hit_rate_label: String? = null,
        val title: String,
        val match_info: List<MatchInfo>?,
        val publish_time: Date,
        val expert_info: ExpertInfo?,
        val follow_count: Int,
        val hit_rate_value: String,
        val lottery_category_id: Int,
        val lottery_category_name: String,
        val play_list: List<Play>?,
        val price: Int,
        val show_type: Int,
        val refund: Boolean?,
        val status: Int
    )

    data class Play(
        val id: Int,
        val lottery_type: Int,
        val concede: String,
        val match_info_id: Int,
        val play_item_list: List<ThreadInfoDetailApi.PlayItem>,
        val play_name: String,
        val predict_item_ids: List<Int>,
        val predict_main_id: Int,
        val is_walk: Boolean
    )

    /**
     * Carries the rate twice, as best_all_rate text and as the best_all_rate_value number.
     */
    data class GoodAt(
        val tournament_id: Long,
        val tournament_name: String,
        val tournament_logo: String,
        val display: String,
        val continuity_win: Int,
        val best_all_rate: String,
        val best_all_rate_value: Int,
    )

    /**
     * good_at_list is nullable and mutable, so callers can add to it after it is parsed.
     */
    data class ExpertInfo(
        val id: Long,
        val avatar: String,
        val best_all_rate: String,
        val continuity_win: Int,
        val description: String,
        val is_followed: Boolean,
        val max_continuity_win: Int,
        val nickname: String,
        val slogan: String,
        val target_ratio: Double,
        val on_sale_count: Int,
        val thread_count: Int,
        val good_at_list: MutableList<GoodAt>?,
    )

    data class MatchInfo(
        val match_id: Long,
        val away_team: AwayTeam,
        val home_team: HomeTeam,
        val is_focus: Boolean,
        val match_time: Date,
        val jc_round: String?,
        val thread_count: Int,
        val tournament_info: TournamentInfo,
    )

    data class ArticleData(
        val current_category: CurrentCategory,
        val articles: List<ArticleApi.Article>
    )

    /**
     * Only image_url is required. The type, redirect, location and description fields default to
     * null.
     */
    data class HeadImage(
        val image_url: String,
        val head_image_type: Int? = null,
        val redirect_url: String? = null,
        val head_img_location: Int? = null,
        val description: String? = null
    )

    /**
     * All three ranking lists are non-null, but any of them may still be empty.
     */
    data class ExpertRank(
        val record_expert: List<RankApi.RankData>,
        val football_expert: List<RankApi.RankData>,
        val basketball_expert: List<RankApi.RankData>
    )
}
