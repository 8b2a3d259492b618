/*
 * Acts as the WeChat SDK entry activity and only logs: onCreate, and the type of each incoming
 * request or response, tagged with TAG.
 */
package com.garbenia.sports.wxapi

import timber.log.Timber

import android.app.Activity
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity:Activity(),IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("%s：onCreate()", TAG)
    }

    companion object{
        const val TAG = "WXEntryActivity"
    }

    /**
     * Only the request type is logged; nothing is sent back and the activity is not finished here.
     */
    override fun onReq(p0: BaseReq) {
        Timber.d("%s：req:${p0.type}", TAG)
    }

    override fun onResp(p0: BaseResp) {
        Timber.d("%s：onResp:${p0.type}", TAG)
    }

}
