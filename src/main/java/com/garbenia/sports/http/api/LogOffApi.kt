package com.garbenia.sports.http.api

import n7.c_2

class LogOffApi : c_2 {
    /**
     * This class has no fields, so the request consists of its path alone.
     */
    override fun a(): String  = "v1/login/off"

}
