package com.garbenia.sports.http.api

import k7.PathParam

import n7.ApiEndpoint

class FetchCouponApi : ApiEndpoint {
    @PathParam
    private var wrapIdentifier: String? = null

    override fun path(): String {
        // A null wrapIdentifier renders as the text "null" in this path.
        return "v1/coupon/$wrapIdentifier/fetch"
    }

    fun setWrapIdentifier(wrapId: String?): FetchCouponApi {
        this.wrapIdentifier = wrapId
        return this
    }
}
