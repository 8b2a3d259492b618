// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics): does nothing and records nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
