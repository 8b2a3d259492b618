/*
 * Match event payload decoded from socket message data and handed to MatchEventManager and the
 * event bus; the companion holds named integer codes.
 */
package com.garbenia.sports.scarlet.model

import androidx.annotation.Keep
import com.garbenia.sports.http.api.MatchApi

/**
 * Kept from shrinking so that reflective Gson decoding still finds these field names.
 */
@Keep
data class MatchEventData(
    val sport_type: Int,
    val match_id: Long,
    val event_name: String,
    val away_value: Int,
    val home_value: Int,
    val event_team: Int,
    val match_event_type: Int,
    val home_team_name: String = "",
    val away_team_name: String = "",
    val match_status: Int,
    val time: Int,
    val score_tables: MutableList<MatchApi.FootballScore>?,
) {

    companion object {
        const val SPORT_TYPE_FOOTBALL = 1
        const val SPORT_TYPE_BASKETBALL = 2

        const val EVENT_TEAM_HOME = 1
        const val EVENT_TEAM_AWAY = 2

        const val TYPE_GOAL = 1
        const val TYPE_RED = 2
        const val TYPE_YELLOW = 3
        const val TYPE_FINISH = 4
    }

}
