/*
 * Names the v1/products endpoint and the ProductData shape of each returned product; the request
 * class declares no fields of its own.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class ProductsApi : ApiEndpoint {
    override fun path() = "v1/products"

    data class ProductData(
        val apple_product_id: String,
        val coin_currency: Int,
        val display_hot: Int,
        val price: String,
        val price_str: String,
        val product_id: Int,
        val product_name: String,
        val real_coin_currency: Int,
        val type_id: Int
    )
}
