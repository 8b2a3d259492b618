/*
 * Describes the match-activity list endpoint: setDistrict and setOffset store request values and
 * return the instance so calls can be chained. The nested data classes model the reply, which
 * pairs a list of head images with a list of activity entries.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint
import java.util.Date

class MatchActivityApi : ApiEndpoint {
    override fun path(): String = "v1/match-activity/list"

    private var district: String? = null
    private var offset: Int = 0
    /**
     * No setter exists for this, so it always stays 20.
     */
    private var limit: Int = 20

    fun setDistrict(district: String): MatchActivityApi {
        this.district = district
        return this
    }

    fun setOffset(offset: Int): MatchActivityApi {
        this.offset = offset
        return this
    }

    data class HeadImage(val url: String)
    data class MatchActInfo(
        val away_team_name: String,
        val home_team_name: String,
        val id: Int,
        val match_address: String,
        val match_claim: String,
        val match_time: Date,
        val people_count: Int
    )

    data class MatchActData(val head_images: List<HeadImage>, val match_activities: List<MatchActInfo>)
}
