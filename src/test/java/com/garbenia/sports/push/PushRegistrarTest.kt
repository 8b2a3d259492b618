/*
 * Tests the registration-id upload. sentBody opens HomeActivity through TestServer and waits until
 * a request reaches /v1/user/push. It then asserts there was exactly one POST and returns that
 * POST's body. One test first feeds JMessageReceiver a message broadcast carrying an id; the other
 * reports none.
 */
package com.garbenia.sports.push

import android.content.Intent
import cn.jpush.android.service.JPushMessageReceiver
import com.garbenia.sports.home.TestServer
import com.garbenia.sports.ui.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's start uploads the push service's registration id to v1/user/push. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrarTest {

    private val web = TestServer()

    @Before
    fun setUp() {
        web.start()
    }

    @After
    fun tearDown() {
        web.stop()
    }

    private fun sentBody(): String {
        web.open(HomeActivity::class.java)
        // The upload happens asynchronously after start, so the wait is needed before reading
        // requests.
        web.await { web.requestsTo("/v1/user/push").isNotEmpty() }
        val sent = web.requestsTo("/v1/user/push")
        assertEquals(1, sent.size)
        assertEquals("POST", sent[0].method)
        // readUtf8 consumes the body buffer, so it can be read only once here.
        return sent[0].body.readUtf8()
    }

    @Test
    fun reportedRegistrationIdIsSentAtStart() {
        // The answer body is the JSON literal null.
        web.answer("/v1/user/push", "null")
        val app = RuntimeEnvironment.getApplication()
        // The id is delivered before sentBody opens the home screen, so it is already known when
        // the upload starts.
        JMessageReceiver().onReceive(app, Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
            .putExtra(JPushMessageReceiver.EXTRA_REGISTRATION_ID, "rid-170976fa8a"))
        // The id arrives as the single registration_id field.
        assertEquals("{\"registration_id\":\"rid-170976fa8a\"}", sentBody())
    }

    @Test
    fun noIdYetSendsEmptyBody() {
        // The push service has reported no id: the registrar sends what it has, with no field.
        assertEquals("{}", sentBody())
    }
}
