/*
 * Names the coupon popup endpoint and models its reply as two nullable strings.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class CouponPopupApi : ApiEndpoint {
    override fun path(): String {
        return "v1/coupon/popup"
    }
    data class CouponPopupData (val cover_url: String?, val wrap_id: String?)
}
