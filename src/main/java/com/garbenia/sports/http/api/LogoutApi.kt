package com.garbenia.sports.http.api

import n7.c_2

class LogoutApi : c_2 {
    /**
     * Unlike the other endpoints here, this path has no "v1/" prefix.
     */
    override fun a(): String  = "user/logout"
}
