package com.garbenia.sports.http.api

import k7.b_2
import n7.c_2

class ModelHistoryDetailApi : c_2 {
    @b_2
    private var modelType: String = "nbayes"

    fun setModelType(modelType: String) {
        this.modelType = modelType
    }

    /**
     * Unless setModelType is called, this gives "v1/models/nbayes/history/detail".
     */
    override fun a(): String = "v1/models/$modelType/history/detail"

    private var date: String? = null
    private var offset: Int = 0
    private var limit: Int = 20

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    /**
     * Passing null clears a date set earlier.
     */
    fun setDate(date: String?) {
        this.date = date
    }
}
