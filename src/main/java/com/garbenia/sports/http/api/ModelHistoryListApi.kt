/*
 * Names the history-list endpoint for a model type and defines its reply, which is a list of
 * per-date statistic items.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class ModelHistoryListApi : ApiEndpoint {

    @PathParam
    private var modelType: String = "nbayes"

    fun setModelType(modelType: String) {
        this.modelType = modelType
    }

    /**
     * The default model type gives v1/models/nbayes/history/list.
     */
    override fun path(): String = "v1/models/$modelType/history/list"

    data class StaticItem(
        val date: String,
        val diff: Int,
        val loss: Int,
        val total: Int,
        val win: Int
    )

    data class HistoryStaticReps(val static_items: List<StaticItem>)
}
