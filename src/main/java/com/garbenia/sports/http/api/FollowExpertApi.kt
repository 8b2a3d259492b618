/*
 * Requests a page of followed items; the type from setType becomes a path segment, so the default
 * path is v1/follow/expert/list.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class FollowExpertApi : ApiEndpoint {

    /**
     * Reads type each time it runs, so call setType before the request is built.
     */
    override fun path(): String = "v1/follow/$type/list"

    private var offset: Int = 0

    private var limit: Int = 20

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    private var type = FOLLOW_TYPE_EXPERT

    fun setType(type: String) {
        this.type = type
    }
}
