/*
 * Builds the match-detail endpoint path from a match id and carries a page type that is chosen
 * from the companion constants.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

/**
 * 比赛详情
 */
class MatchDetailApi : ApiEndpoint {
    companion object {
        @PathParam
        const val PAGE_LIVE = "live"
        @PathParam
        const val PAGE_STATICS = "statics"
        @PathParam
        const val PAGE_LINEUP = "lineup"
        @PathParam
        const val PAGE_ANALYSIS = "analysis"
        @PathParam
        const val PAGE_THREAD = "thread"
    }

    @PathParam
    private var matchId : Long? = null

    /**
     * Call setMatchId first: while matchId is null the template gives v1/match/null/info, and with
     * 42 it gives v1/match/42/info.
     */
    override fun path(): String = "v1/match/$matchId/info"

    fun setMatchId(matchId: Long) {
        this.matchId = matchId
    }

    private var pageType: String? = null

    fun setPageType(pageType: String) {
        this.pageType = pageType
    }

}
