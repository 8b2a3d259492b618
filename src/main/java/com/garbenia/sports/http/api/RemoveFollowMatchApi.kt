/*
 * Builds an unfollow request whose path joins the follow type, match by default, and the id.
 */
package com.garbenia.sports.http.api

import com.hjq.http.annotation.PathParam
import com.hjq.http.config.ApiEndpoint

class RemoveFollowMatchApi : ApiEndpoint {

    override fun path(): String
        = "v1/unfollow/$followType/$followId"
    @PathParam
    private var followId: String? = null

    @PathParam
    private var followType = "match"
    /**
     * Returns Unit, so calls can't be chained.
     */
    fun setFollowId(followId: String) {
        this.followId = followId
    }


    fun setFollowType(followType: String) {
        this.followType = followType
    }
}
