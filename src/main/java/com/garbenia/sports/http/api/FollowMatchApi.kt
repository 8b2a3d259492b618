/*
 * Follows a target named by type and id, both placed in the path; for example type match and id 42
 * give v1/follow/match/42.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class FollowMatchApi : ApiEndpoint {

    override fun path(): String = "v1/follow/${followType}/${followId}"

    @PathParam
    private var followId: String? = null

    @PathParam
    private var followType = FOLLOW_TYPE_MATCH

    /**
     * followId starts as null, so set it before path() is read.
     */
    fun setFollowId(followId: String) {
        this.followId = followId
    }

    fun setFollowType(followType: String) {
        this.followType = followType
    }
}
