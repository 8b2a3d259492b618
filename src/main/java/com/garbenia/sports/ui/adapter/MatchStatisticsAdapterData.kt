/*
 * Holds one statistics row: a view type, plus player statistics or a title text.
 */
package com.garbenia.sports.ui.adapter

import com.garbenia.sports.http.api.MatchApi

data class MatchStatisticsAdapterData(
    val itemViewType: Int,
    val playerStatics: MatchApi.PlayerStatics? = null,
    val titleText: String? = null
)
