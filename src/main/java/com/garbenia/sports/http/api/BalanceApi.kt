package com.garbenia.sports.http.api

import n7.c_2

class BalanceApi : c_2 {

    override fun a() = "v1/wallet/balance"

    /**
     * Every field is non-null with no default value, unlike CouponBean.
     */
    data class BalanceData(
        val coin_balance:Int,
        val phone:String,
        val user_id:Int,
    )

}
