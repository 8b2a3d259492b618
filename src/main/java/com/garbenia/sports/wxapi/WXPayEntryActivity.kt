/*
 * Receives WeChat payment results and passes them to PaymentManager.payCallback. onCreate builds
 * an IWXAPI for APP_ID, registers it and hands the launching intent to the SDK, which calls back
 * onReq or onResp on this activity. onNewIntent does the same for intents that reach an instance
 * already running. A payment response is turned into a result code, passed to the callback, and
 * the activity then closes without animation.
 */
package com.garbenia.sports.wxapi

import timber.log.Timber

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.garbenia.sports.payment.PaymentManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, APP_ID)
        api?.registerApp(APP_ID)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() pointing at the newest intent rather than the one that first
        // launched the activity.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Timber.d("%s：req:${req.type}", TAG)
    }

    override fun onResp(resp: BaseResp) {
        Timber.d("%s：onResp:${resp.type}", TAG)
        // Only responses of type 5, the branch marked pay, are forwarded; every other type is only
        // logged.
        if(resp.type == 5){
            //pay
            val result = when(resp.errCode){
                // ERR_OK maps to 1001, user cancel to 1002, and any other error code to 1003.
                BaseResp.ErrCode.ERR_OK -> 1001
                BaseResp.ErrCode.ERR_USER_CANCEL -> 1002
                else -> 1003
            }
            PaymentManager.payCallback?.invoke(result)
            finish()
            // Passing 0,0 turns off the close transition.
            overridePendingTransition(0,0)
        }
    }

    companion object {
        const val TAG = "WXPayEntryActivity"
        const val APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
