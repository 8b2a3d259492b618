// Stands in for JPush's cn.jpush.android.service.JPushMessageReceiver (JPush is not served by Maven Central):
// the broadcast receiver the app extends for push callbacks. No push service runs here; a broadcast that
// carries a registration id is recorded (JPushInterface.getRegistrationID answers it from then on) and handed to
// onRegister, the one callback the app overrides.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** Intent action the app's receiver is registered for. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** Extra holding the device's registration id. */
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a registration id is dropped here, unlike the SDK's receiver, which
        // turns messages and notifications into callbacks such as onMessage.
        if (intent != null && intent.hasExtra(EXTRA_REGISTRATION_ID)) {
            String registrationId = intent.getStringExtra(EXTRA_REGISTRATION_ID);
            JPushInterface.storeRegistrationID(context, registrationId);
            onRegister(context, registrationId);
        }
    }

    /** The push service reported the device's registration id. */
    public void onRegister(Context context, String registrationId) {
    }
}
