/*
 * Describes a paged discover-article request where offset starts at 0 and limit at 20, and both
 * setters return this for chaining.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class DiscoverApi : ApiEndpoint {
    private var offset: Int = 0;
    private var limit: Int = 20
    override fun path(): String {
        return "v1/article/discover"
    }

    fun setLimit(limit: Int): DiscoverApi {
        this.limit = limit
        return this
    }

    fun setOffset(offset: Int): DiscoverApi {
        this.offset = offset
        return this
    }
}
