/*
 * Builds a registration request to user/register, with chainable setters for phone, password and
 * code, and an empty nested Bean.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class RegisterApi: ApiEndpoint {

    override fun path(): String
        = "user/register"

    private var phone: String? = null
    private var password: String? = null
    private var code: String? = null
    /**
     * Each setter returns this, so calls chain; any field left unset stays null.
     */
    fun setCode(code: String?): RegisterApi {
        this.code = code
        return this
    }


    fun setPassword(password: String?): RegisterApi {
        this.password = password
        return this
    }

    fun setPhone(phone: String?): RegisterApi {
        this.phone = phone
        return this
    }

    class Bean {}
}
