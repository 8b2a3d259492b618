/*
 * Request for the tournament expert ranking. Its setters chain and hold the query values, the
 * tournament id and the paging offset. The nested data classes describe the answer: the
 * tournaments that can be picked, plus a detail holding the ranked experts as RankApi.RankData.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

/**
 * Experts ranked within one tournament they are good at, together with the tournaments that can be
 * picked. Without a tournament id the server answers for its first tournament.
 */
class GoodAtTournamentApi : ApiEndpoint {

    // The tree names no path for this endpoint; it sits beside the other ranks
    // ("v1/expert/rank/{type}", RankApi) under the rank type "tournament".
    override fun path(): String = "v1/expert/rank/tournament"

    /**
     * Null until setTournamentId is called, which leaves the choice of tournament to the server.
     */
    private var tournament_id: Int? = null
    /**
     * Row offset for paging; with 20 rows a page, the second page starts at 20.
     */
    private var offset = 0
    private var limit = 20

    fun setTournamentId(tournamentId: Int): GoodAtTournamentApi {
        this.tournament_id = tournamentId
        return this
    }

    fun setOffset(offset: Int): GoodAtTournamentApi {
        this.offset = offset
        return this
    }

    data class GoodAtTourResp(
        val tournaments: List<Tournament>?,
        val detail: Detail?
    )

    data class Tournament(
        val tournament_id: Int,
        val tournament_name: String
    )

    data class Detail(
        val expert_infos: List<RankApi.RankData>?
    )
}
