/*
 * Pairs an optional recommended thread with optional title text; both are mutable and default to
 * null.
 */
package com.garbenia.sports.ui.adapter

import com.garbenia.sports.http.api.HomeApi

data class ThreadItemData(
    var threadData: HomeApi.RecommendThreadData? = null,
    var titleText: String? = null
) {
    override fun toString(): String =
        "ExpertActAdapterData(threadData=$threadData, titleText=$titleText)"
}
