/*
 * Requests a validation code for a phone number, sent with an area code that defaults to 86.
 * LoginApi later sends the same phone and area code fields together with a validate_code.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint
import com.google.gson.annotations.SerializedName

class GetCodeApi : ApiEndpoint {

    override fun path(): String = "v1/login/validate-code"

    private var phone: String? = null

    @SerializedName("area_code")
    private var areaCode: String = "86"


    fun setPhone(phone: String?): GetCodeApi {
        this.phone = phone
        return this
    }

    /**
     * Unlike setPhone, this returns nothing, so it cannot be chained.
     */
    fun setAreaCode(areaCode: String) {
        this.areaCode = areaCode
    }
}
