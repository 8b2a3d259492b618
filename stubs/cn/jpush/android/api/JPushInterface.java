// Stands in for JPush's cn.jpush.android.api.JPushInterface (JPush is not served by Maven Central): the SDK's
// entry point, here only its registration-id lookup. No push service runs; the id is the one last reported to the
// app's receiver (see JPushMessageReceiver), kept across launches as the SDK keeps it.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static final String STORE = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private JPushInterface() {
    }

    /** The device's registration id, or null while the push service has reported none. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, null);
    }

    /** Stand-in only: the push service records the id it reports to the app's receiver. */
    public static void storeRegistrationID(Context context, String registrationId) {
        context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
    }
}
