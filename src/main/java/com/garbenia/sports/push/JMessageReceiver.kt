/*
 * Receives push-service callbacks; registration is only passed on to the base receiver, with
 * nothing added.
 */
package com.garbenia.sports.push

import android.content.Context
import cn.jpush.android.service.JPushMessageReceiver

class JMessageReceiver : JPushMessageReceiver() {

    override fun onRegister(context: Context?, registrationID: String?) {
        super.onRegister(context, registrationID)
    }

}
