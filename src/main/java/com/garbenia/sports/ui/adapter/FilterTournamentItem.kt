/*
 * Holds one row of the tournament filter list, either a letter header or a tournament, and starts
 * out selected.
 */
package com.garbenia.sports.ui.adapter

import com.garbenia.sports.http.api.FilterTournamentApi.TournamentItem

data class FilterTournamentItem(
    val viewType: Int,
    val letter: String? = null,
    val tournament: TournamentItem? = null,
    var isSelected: Boolean = true // 默认选中
)
