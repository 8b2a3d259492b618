/*
 * Describes an expert ranking request. The path embeds the rank type, and chainable setters change
 * the type and the paging offset. Nested data classes model each ranked expert and the tournaments
 * they are best at.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class RankApi : ApiEndpoint {
    /**
     * The path is built on each call, so a setRankType made before sending changes it. With the
     * default type it yields v1/expert/rank/record.
     */
    override fun path(): String
        = "v1/expert/rank/$rankType"

    private var rankType = "record"
    private var limit = 20
    private var offset = 0

    fun setOffset(offset: Int): RankApi {
        this.offset = offset
        return this
    }

    fun setRankType(rankType: String): RankApi {
        this.rankType = rankType
        return this
    }

    data class GoodAt(
        val best_all_rate: String, val best_all_rate_value: Int, val continuity_win: Int,
        val display: String, val tournament_id: Int, val tournament_logo: String, val tournament_name: String
    )

    /**
     * is_followed and lotteryCategoryId are var, so they can be changed locally after parsing.
     */
    data class RankData(
        val id: Long,
        val avatar: String,
        val slogan: String,
        val best_all_rate: String,
        val description: String,
        val follower_count: Int,
        var is_followed: Boolean,
        val continuity_win: Int,
        val max_continuity_win: Int,
        val nickname: String,
        val on_sale_count: Int?,
        val target_ratio: Double,
        val thread_count: Int,
        val account_type: Int,
        val follow_count: Int,
        val good_at_list: List<GoodAt>,
        var lotteryCategoryId: Int = 0
    )

}
