package com.garbenia.sports.ui.adapter

import com.garbenia.sports.http.api.MatchApi

/**
 * One list row. Only itemViewType is required; every other field defaults to null, and showModeButtons
 * to false.
 */
data class MatchAnalysisAdapterData constructor(
    val itemViewType: Int,
    var analysisMatch: MatchApi.AnalysisMatch? = null,
    val analysisMatchData: MatchApi.AnalysisMatchData? = null,
    var tournamentData: List<MatchApi.TournamentData>? = null,
    var featureAnalysisItem: MatchApi.FeatureAnalysisItem? = null,
    var title: String? = null,
    var showModeButtons: Boolean? = false,
    var tournamentModeCallback: (() -> Unit)? = null,
    var matchModeCallback: (() -> Unit)? = null
)
