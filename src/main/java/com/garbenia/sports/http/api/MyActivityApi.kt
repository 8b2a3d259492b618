/*
 * Request for the fixed path v1/match-activity/me; each result holds an enroll Date and a title.
 */
package com.garbenia.sports.http.api

import java.util.Date
import com.hjq.http.config.ApiEndpoint

class MyActivityApi : ApiEndpoint {

    override fun path(): String
        = "v1/match-activity/me"

    data class MyActivityData(
        val enroll_time: Date,
        val title: String
    )
}
