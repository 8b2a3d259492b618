/*
 * Builds a request to create a match activity. Each setter stores one field and returns the same
 * instance, so calls can be chained in any order. Fields that are never set stay null.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class CreateActivityApi: ApiEndpoint {
    private var away_team_name: String? = null
    private var home_team_name: String? = null
    private var match_address: String? = null
    private var match_claim: String? = null
    private var match_time: String? = null

    override fun path(): String {
        return "v1/match-activity"
    }

    fun setAwayTeamName(awayTeamName: String): CreateActivityApi {
        away_team_name = awayTeamName
        return this
    }

    fun setHomeTeamName(homeTeamName: String): CreateActivityApi{
        home_team_name = homeTeamName
        return this
    }

    fun setMatchAddress(matchAddress: String): CreateActivityApi{
        match_address = matchAddress
        return this
    }

    fun setMatchClaim(matchClaim: String): CreateActivityApi{
        match_claim = matchClaim
        return this
    }

    /**
     * Only the time setter accepts null. The other four take non-null strings, though their fields
     * also start as null.
     */
    fun setMatchTime(matchTime: String?): CreateActivityApi{
        match_time = matchTime
        return this
    }
}
