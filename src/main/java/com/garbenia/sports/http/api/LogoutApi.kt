/*
 * Calls user/logout with no parameters; unlike the other endpoints here, its path has no v1
 * prefix.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class LogoutApi : ApiEndpoint {
    override fun path(): String  = "user/logout"
}
