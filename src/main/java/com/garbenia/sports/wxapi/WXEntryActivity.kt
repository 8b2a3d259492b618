package com.garbenia.sports.wxapi

import logging.ToastLogger

import android.app.Activity
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Only logs lifecycle and callback types; nothing here forwards a result or finishes the activity.
 */
class WXEntryActivity:Activity(),IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToastLogger.log("%s：onCreate()", TAG)
    }

    companion object{
        const val TAG = "WXEntryActivity"
    }

    override fun onReq(p0: BaseReq) {
        ToastLogger.log("%s：req:${p0.type}", TAG)
    }

    override fun onResp(p0: BaseResp) {
        ToastLogger.log("%s：onResp:${p0.type}", TAG)
    }

}
