/*
 * Calls v1/login/off with no parameters; only its path is defined.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class LogOffApi : ApiEndpoint {
    override fun path(): String  = "v1/login/off"

}
