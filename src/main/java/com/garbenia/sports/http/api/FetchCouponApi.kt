/*
 * Fetches a coupon by the wrap id placed in its path. A null id passed to the setter yields
 * v1/coupon/null/fetch.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam

import com.hjq.http.config.ApiEndpoint

class FetchCouponApi : ApiEndpoint {
    @PathParam
    private var wrapIdentifier: String? = null

    override fun path(): String {
        return "v1/coupon/$wrapIdentifier/fetch"
    }

    fun setWrapIdentifier(wrapId: String?): FetchCouponApi {
        this.wrapIdentifier = wrapId
        return this
    }
}
