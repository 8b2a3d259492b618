/*
 * Pairs one nullable recommended thread with an optional match list that defaults to null.
 */
package com.garbenia.sports.ui.adapter

import com.garbenia.sports.http.api.HomeApi
import com.garbenia.sports.http.api.MatchApi

data class HomeAdapterData(
    var threadData: HomeApi.RecommendThreadData?,
    var matchList: List<MatchApi.MatchData>? = null
)
