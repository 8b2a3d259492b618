/*
 * Describes the tournament list request used for match filtering and the shape of its reply.
 * Callers set date, match type, lottery category and list type on one instance before sending it.
 * The reply groups TournamentItem lists under string keys in a map, next to an optional tag list.
 */
package com.garbenia.sports.http.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.hjq.http.config.ApiEndpoint
import com.google.gson.annotations.SerializedName

class FilterTournamentApi : ApiEndpoint {

    override fun path(): String = "v1/match/tournament/list"

    private var date: String? = null

    private var match_type: Int = 0

    /**
     * Gson writes this under the key lottery_category_id; it stays 1 unless setLotteryCategoryId
     * changes it.
     */
    @SerializedName("lottery_category_id")
    private var lotteryCategoryId: Int = 1

    @SerializedName("match_list_type")
    private var matchListType: String = "hot"

    /**
     * Returns this so it chains with setMatchListType; setMatchType and setLotteryCategoryId
     * return nothing and need separate statements.
     */
    fun setDate(date: String?): FilterTournamentApi {
        this.date = date
        return this
    }

    fun setMatchType(matchType: Int) {
        this.match_type = matchType
    }

    fun setLotteryCategoryId(lotteryCategoryId: Int) {
        this.lotteryCategoryId = lotteryCategoryId
    }

    fun setMatchListType(matchListType: String): FilterTournamentApi {
        this.matchListType = matchListType
        return this
    }

    @Parcelize
    data class TournamentItem(
        val tournament_id: Int,
        val tournament_name: String,
        val match_count: Int
    ) : Parcelable

    @Parcelize
    data class TournamentTagItem(
        val name: String,
        val value: Int
    ) : Parcelable

    /**
     * Either part may be null, so readers must handle a missing map or tag list.
     */
    data class FilterTournament(
        val match_tournament_list: Map<String, List<TournamentItem>>?,
        val tournament_tag_list: List<TournamentTagItem>?,
    )
}
