/*
 * Builds the thread endpoint for one match by placing the id from setMatchId into the path, with a
 * settable offset and a limit fixed at 20.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class MatchThreadApi : ApiEndpoint {

    @PathParam
    private var matchId : Long? = null

    override fun path(): String = "v1/match/$matchId/thread"

    fun setMatchId(matchId: Long) {
        this.matchId = matchId
    }

    private var offset: Int = 0
    private var limit: Int = 20

    fun setOffset(offset: Int): MatchThreadApi {
        this.offset = offset
        return this
    }

}
