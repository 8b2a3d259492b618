/*
 * Names the wallet balance endpoint path and the shape of its coin-balance reply.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class BalanceApi : ApiEndpoint {

    override fun path() = "v1/wallet/balance"

    data class BalanceData(
        val coin_balance:Int,
        val phone:String,
        val user_id:Int,
    )

}
