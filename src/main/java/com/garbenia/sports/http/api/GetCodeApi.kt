package com.garbenia.sports.http.api

import n7.c_2

class GetCodeApi : c_2 {

    override fun a(): String = "v1/login/validate-code"

    private var phone: String? = null

    /**
     * The area code defaults to "86". setAreaCode returns Unit, unlike the chainable setPhone.
     */
    @k7.c_2("area_code")
    private var areaCode: String = "86"


    fun setPhone(phone: String?): GetCodeApi {
        this.phone = phone
        return this
    }

    fun setAreaCode(areaCode: String) {
        this.areaCode = areaCode
    }
}
