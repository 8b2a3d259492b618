package com.garbenia.sports.http.api

import n7.c_2

class FollowExpertApi : c_2 {

    /**
     * The path is built from type on every call, so with the default it is
     * "v1/follow/expert/list".
     */
    override fun a(): String = "v1/follow/$type/list"

    private var offset: Int = 0

    private var limit: Int = 20

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    private var type = FOLLOW_TYPE_EXPERT

    fun setType(type: String) {
        this.type = type
    }
}
