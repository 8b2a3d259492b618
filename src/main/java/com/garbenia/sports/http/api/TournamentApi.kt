/*
 * Names the tournament tables endpoint and models a table as a tournament name plus a list of
 * TeamInfo rows.
 */
package com.garbenia.sports.http.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import com.hjq.http.config.ApiEndpoint

class TournamentApi : ApiEndpoint {
    override fun path() = "v1/tournament/tables"

    data class TournamentData(val tournament_name: String, val team_infos: ArrayList<TeamInfo>)

    @Parcelize
    data class TeamInfo(
        val draw_count: Int,
        val loss_count: Int,
        val match_count: Int,
        val points: Int,
        val rank_value: Int,
        val team_icon: String,
        val team_name: String,
        val win_count: Int
    ) : Parcelable
}
