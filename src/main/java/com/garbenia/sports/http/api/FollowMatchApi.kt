package com.garbenia.sports.http.api

import k7.b_2
import n7.c_2

class FollowMatchApi : c_2 {

    /**
     * Call setFollowId first, because an unset id appears as "null" in the path.
     */
    override fun a(): String = "v1/follow/${followType}/${followId}"

    @b_2
    private var followId: String? = null

    @b_2
    private var followType = FOLLOW_TYPE_MATCH

    fun setFollowId(followId: String) {
        this.followId = followId
    }

    fun setFollowType(followType: String) {
        this.followType = followType
    }
}
