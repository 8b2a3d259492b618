/*
 * Holds the enrollment request for one match activity. Each of the three setters returns the
 * instance so calls can be chained, and an activity_id that is never set stays 0.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class MatchActivityEnrollApi : ApiEndpoint {
    override fun path(): String = "v1/match-activity/enroll"

    private var activity_id: Int = 0
    private var username: String? = null
    private var phone: String? = null

    fun setActivityId(activityId: Int): MatchActivityEnrollApi {
        this.activity_id = activityId
        return this
    }

    fun setPhone(phone: String): MatchActivityEnrollApi {
        this.phone = phone
        return this
    }

    fun setUsername(username: String): MatchActivityEnrollApi {
        this.username = username
        return this
    }
}
