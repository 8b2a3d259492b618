/*
 * Defines the aliyun login endpoint path; setToken stores a token and returns this instance for
 * chaining.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class AliLoginApi : ApiEndpoint {
    private var token: String? = null


    override fun path(): String {
        return "v1/login/aliyun"
    }

    fun setToken(token: String?): AliLoginApi {
        this.token = token
        return this
    }
}
