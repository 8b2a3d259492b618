/*
 * Requests a page of threads from followed experts, with a default page size of 20; neither setter
 * returns this.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class FollowExpertThreadApi: ApiEndpoint {

    override fun path(): String = "v1/thread/follow-expert"

    private var offset: Int = 0

    private var limit: Int = 20

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }
}
