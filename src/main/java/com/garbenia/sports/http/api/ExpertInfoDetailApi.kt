/*
 * Requests one expert's info, with the expert id in the path and a category and paging fields
 * alongside. It also defines the reply: profile, streak figures, two thread lists and Int record
 * lists.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam

import com.hjq.http.config.ApiEndpoint

class ExpertInfoDetailApi : ApiEndpoint {
    @PathParam
    private var expertId: Long? = null
    private var lotteryCategoryId: Int? = null
    private var offset: Int = 0;
    private var limit: Int = 20
    /**
     * The id is put into the path as text, so an unset id gives v1/expert/null/info. It must be
     * set before the path is read.
     */
    override fun path(): String {
        return "v1/expert/${expertId}/info"
    }

    /**
     * Returns Unit, unlike the other setters, so it cannot be chained.
     */
    fun setExpertId(expertId: Long) {
        this.expertId = expertId
    }

    fun setLotteryCategoryId(lotteryCategoryId: Int): ExpertInfoDetailApi {
        this.lotteryCategoryId = lotteryCategoryId
        return this
    }

    fun setOffset(offset: Int): ExpertInfoDetailApi {
        this.offset = offset
        return this
    }


    /**
     * follow_count and is_followed are var, so a parsed instance can be updated in place.
     */
    data class ExpertData(
        val id: Long,
        val avatar: String,
        val best_all_rate: String?,
        val continuity_win: Int,
        val description: String,
        var follow_count: Int,
        var is_followed: Boolean,
        val max_continuity_win: Int,
        val nickname: String,
        val slogan: String,
        val target_ratio: Double,
        val thread_count: Int,
        val on_sale_count: Int,
        val thread_history: ThreadList,
        val thread_newest: ThreadList,
        val records: List<Int>?,
        val football_records: List<Int>?,
        val basketball_records: List<Int>?,
        val good_at_list: List<HomeApi.GoodAt>?
    ) {
        companion object {
            const val RECORD_RED: Int = 1
            const val RECORD_BLACK: Int = 2
            const val RECORD_WALK: Int = 3
        }
    }

    data class ThreadList(val Count: Int, val List: List<HomeApi.RecommendThreadData>?)
}
