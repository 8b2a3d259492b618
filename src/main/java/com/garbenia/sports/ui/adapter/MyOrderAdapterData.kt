/*
 * Holds one nullable order record and an optional title, both null by default.
 */
package com.garbenia.sports.ui.adapter

import com.garbenia.sports.http.api.MyOrderApi

data class MyOrderAdapterData(
    var threadData: MyOrderApi.MyOrderData? = null,
    var titleText: String? = null
)
