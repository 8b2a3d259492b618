/*
 * Requests a page of followed matches for one lottery category, whose id is the last path segment,
 * so the default path is v1/follow/match/list/1.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class FollowListApi : ApiEndpoint {

    override fun path(): String = "v1/follow/match/list/$lotteryCategoryId"

    private var offset: Int = 0

    private var limit: Int = 20

    @PathParam
    private var lotteryCategoryId: Int = 1

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    /**
     * path() reads this id when it builds the path, so set it before the request is sent.
     */
    fun setLotteryCategoryId(lotteryCategoryId: Int) {
        this.lotteryCategoryId = lotteryCategoryId
    }
}
