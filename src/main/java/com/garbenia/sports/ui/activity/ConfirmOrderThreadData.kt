package com.garbenia.sports.ui.activity

import java.io.Serializable

/**
 * What ConfirmOrderActivity sells: the goods id (a thread or a model recommendation), its price in
 * coins and the name shown at the top of the order.
 */
data class ConfirmOrderThreadData(
    val threadId: Long,
    val price: Int,
    val threadName: String
) : Serializable
