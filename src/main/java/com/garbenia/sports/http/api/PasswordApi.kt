/*
 * Describes a user/password request holding phone, code and password; each setter returns this
 * same instance so calls chain, and any value never set stays null.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class PasswordApi : ApiEndpoint {
    private var code: String? = null

    private var password: String? = null

    private var phone: String? = null

    override fun path() = "user/password"

    fun setCode(code: String?) = apply { this.code = code }

    fun setPassword(password: String?) = apply { this.password = password }

    fun setPhone(phone: String?) = apply { this.phone = phone }
}
