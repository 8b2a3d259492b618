/*
 * Gives the rest of the app the single balance LiveData that BalanceManager owns, so every
 * observer sees the same updates.
 */
package com.garbenia.sports.payment

import androidx.lifecycle.MutableLiveData
import com.garbenia.sports.http.api.BalanceApi

/**
 * The balance as the rest of the app reads it; BalanceManager fetches it and feeds this LiveData.
 */
object BalanceRepo {

    fun getBalanceLiveData(): MutableLiveData<BalanceApi.BalanceData> = BalanceManager.balanceLiveData
}
