package com.garbenia.sports.push

import android.content.Intent
import cn.jpush.android.service.JPushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The push receiver is registered in the manifest for the push service's message broadcast. */
@RunWith(RobolectricTestRunner::class)
class JMessageReceiverTest {

    /**
     * The test resolves through the package manager, so it exercises the merged manifest rather
     * than the receiver's code.
     */
    @Test
    fun manifestRegistersReceiverForPushMessages() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
            .addCategory(app.packageName)
            .setPackage(app.packageName)
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0)
        // Comparing whole lists fails if no receiver matches or if any other receiver matches too.
        assertEquals(listOf(JMessageReceiver::class.java.name), receivers.map { it.activityInfo.name })
    }
}
