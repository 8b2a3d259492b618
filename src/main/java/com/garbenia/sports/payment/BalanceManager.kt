/*
 * Caches the account balance in two forms, balanceData for direct reads and balanceLiveData for
 * observers. Both are refreshed by one HTTP request bound to the top activity.
 */
package com.garbenia.sports.payment

import androidx.lifecycle.MutableLiveData
import base.BaseActivity
import com.hjq.http.listener.HttpCallback
import com.garbenia.sports.R
import com.garbenia.sports.http.api.BalanceApi
import com.garbenia.sports.http.model.HttpData
import com.hjq.http.EasyHttp
import app.matchevent.ActivityManager
import toast.ToastUtils

/**
 *    desc   : 账户余额管理
 */
object BalanceManager {
    var balanceData: BalanceApi.BalanceData? = null
    val balanceLiveData: MutableLiveData<BalanceApi.BalanceData> = MutableLiveData()

    fun refreshBalance() {
        val activity = ActivityManager.getInstance().getTopActivity()
        // The request is bound to a BaseActivity. With any other top activity, or none, nothing is
        // requested and the cache stays as it was.
        if (activity is BaseActivity) {
            EasyHttp.get(activity).api(BalanceApi())
                .request(BalanceCallback())
        }
    }

    private class BalanceCallback : HttpCallback<HttpData<BalanceApi.BalanceData>>(null) {
        override fun onSucceed(result: HttpData<BalanceApi.BalanceData>?) {
            // A response without data changes nothing. balanceData is set at once, while observers
            // get the value later, once postValue reaches the main thread.
            val bd = result?.data ?: return
            balanceLiveData.postValue(bd)
            balanceData = bd
        }

        override fun onFail(e: Exception?) {
            ToastUtils.show(R.string.status_layout_error_request)
        }
    }
}
