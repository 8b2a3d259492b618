/*
 * Describes a user/phone request carrying phone, code and preCode; chained setters fill the
 * nullable fields, and any never set stays null.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class PhoneApi : ApiEndpoint {
    private var code: String? = null

    private var phone: String? = null

    private var preCode: String? = null

    override fun path() = "user/phone"

    fun setCode(code: String?) = apply { this.code = code }

    fun setPhone(phone: String?) = apply { this.phone = phone }

    fun setPreCode(preCode: String?) = apply { this.preCode = preCode }
}
