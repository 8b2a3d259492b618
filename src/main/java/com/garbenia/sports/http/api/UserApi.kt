/*
 * Endpoint at v1/user/me whose Bean type holds a user record and reuses config and coupon types
 * from other endpoints.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class UserApi : ApiEndpoint {
    override fun path(): String = "v1/user/me"

    data class Bean(
        val avatar: String,
        val id: Long,
        val nickname: String,
        val user_match_config: UserConfigApi.UserConfig,
        val coupon_info: LoginApi.CouponInfo? = null
    )
}
