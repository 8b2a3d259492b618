/*
 * Logs in with a phone, a validation code and an area code, and models the reply. Bean holds the
 * token, user id, expiry time, nickname and coupon counts. Every Bean field is nullable, so a key
 * missing from the reply leaves that field null.
 */
package com.garbenia.sports.http.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.hjq.http.config.ApiEndpoint
import java.util.Date
import com.google.gson.annotations.SerializedName

class LoginApi : ApiEndpoint {

    override fun path(): String = "v1/login"

    private var phone: String? = null

    @SerializedName("validate_code")
    private var validateCode: String? = null

    /**
     * Defaults to 86; unlike GetCodeApi, this class defines no setter for it.
     */
    @SerializedName("area_code")
    private var areaCode: String = "86"

    fun setPhone(phone: String?): LoginApi {
        this.phone = phone
        return this
    }

    fun setValidateCode(validateCode: String?): LoginApi {
        this.validateCode = validateCode
        return this
    }

    /**
     * Parcelable so the counts can travel in an Intent or Bundle; each count is null when the
     * reply omits it.
     */
    @Parcelize
    data class CouponInfo(
        val not_use_count: Int? = null,
        val used_count: Int? = null,
        val expired_count: Int? = null,
    ) : Parcelable


    /**
     * Gson maps the JSON key expire_time onto expireTime; turning it into a Date depends on the
     * Gson date handling in use.
     */
    data class Bean(
        val token: String? = null,
        val userId: Long? = null,
        @field:SerializedName("expire_time")
        val expireTime: Date? = null,
        val nickname: String? = null,
        val coupon_info: CouponInfo? = null
    )
}
