package com.garbenia.sports.http.api

import k7.b_2
import n7.c_2

class MatchThreadApi : c_2 {

    @b_2
    private var matchId : Long? = null

    /**
     * Before setMatchId the path becomes "v1/match/null/thread".
     */
    override fun a(): String = "v1/match/$matchId/thread"

    fun setMatchId(matchId: Long) {
        this.matchId = matchId
    }

    private var offset: Int = 0
    /**
     * No setter, so limit stays 20.
     */
    private var limit: Int = 20

    fun setOffset(offset: Int): MatchThreadApi {
        this.offset = offset
        return this
    }

}
