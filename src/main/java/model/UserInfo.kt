package model

import com.garbenia.sports.http.api.LoginApi

/**
 * The logged-in user as the app keeps it (JSON in the "user_data" store).
 */
data class UserInfo(
    val id: Long,
    val nickname: String,
    val avatar: String,
    val couponInfo: LoginApi.CouponInfo?
)
