/*
 * Requests an expert's threads within one tournament, with both ids in the path and offset and
 * limit defaulting to 0 and 20. The reply pairs the expert's good-at entry with a thread list.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam

import com.hjq.http.config.ApiEndpoint

class ExpertTournamentApi : ApiEndpoint {
    @PathParam
    private var expertId: Long? = null

    @PathParam
    private var tournamentId: Long? = null
    private var offset: Int = 0;
    private var limit: Int = 20
    override fun path(): String {
        // Both ids must be set first, because an unset one appears as null in the path.
        return "v1/expert/${expertId}/tournament/${tournamentId}/thread"
    }

    fun setExpertId(expertId: Long): ExpertTournamentApi {
        this.expertId = expertId
        return this
    }

    fun setLimit(limit: Int): ExpertTournamentApi {
        this.limit = limit
        return this
    }

    fun setOffset(offset: Int): ExpertTournamentApi {
        this.offset = offset
        return this
    }

    fun setTournamentId(tournamentId: Long): ExpertTournamentApi {
        this.tournamentId = tournamentId
        return this
    }


    data class ExpertTournamentResp(
        val expert_good_at: HomeApi.GoodAt,
        val thread_info_list: List<HomeApi.RecommendThreadData>
    ) {}
}
