/*
 * Describes the history-detail endpoint for one model type. The type defaults to nbayes and goes
 * into the path, and the date, offset and limit values are set through plain setters.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class ModelHistoryDetailApi : ApiEndpoint {
    @PathParam
    private var modelType: String = "nbayes"

    fun setModelType(modelType: String) {
        this.modelType = modelType
    }

    override fun path(): String = "v1/models/$modelType/history/detail"

    /**
     * This is nullable, so passing null to setDate clears it.
     */
    private var date: String? = null
    private var offset: Int = 0
    private var limit: Int = 20

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setDate(date: String?) {
        this.date = date
    }
}
