package com.garbenia.sports.http.api

import k7.b_2
import n7.c_2

/**
 * 比赛详情
 */
class MatchDetailApi : c_2 {
    companion object {
        @b_2
        const val PAGE_LIVE = "live"
        @b_2
        const val PAGE_STATICS = "statics"
        @b_2
        const val PAGE_LINEUP = "lineup"
        @b_2
        const val PAGE_ANALYSIS = "analysis"
        @b_2
        const val PAGE_THREAD = "thread"
    }

    @b_2
    private var matchId : Long? = null

    /**
     * Read at call time; before setMatchId the path becomes "v1/match/null/info".
     */
    override fun a(): String = "v1/match/$matchId/info"

    fun setMatchId(matchId: Long) {
        this.matchId = matchId
    }

    private var pageType: String? = null

    /**
     * Takes any string; nothing checks it against the PAGE_ constants.
     */
    fun setPageType(pageType: String) {
        this.pageType = pageType
    }

}
