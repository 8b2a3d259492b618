/*
 * Request for one page of the coin ledger: setPage moves the starting row, and WalletDetailData is
 * the shape of each entry returned.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint
import java.util.Date

class WalletDetailApi : ApiEndpoint {

    override fun path(): String {
        return "v1/wallet/detail"
    }

    /**
     * The row to start from; the wallet screen pages by 20.
     */
    private var offset: Int = 0
    private var limit: Int = 20

    /**
     * Takes a row offset, not a page number: the third page of 20 rows is setPage(40).
     */
    fun setPage(offset: Int): WalletDetailApi {
        this.offset = offset
        return this
    }

    /**
     * One entry of the coin ledger: type 1 is income, any other type is spending.
     */
    data class WalletDetailData(
        val title: String?,
        val type: Int,
        val amount: Int,
        val date: Date
    )
}
