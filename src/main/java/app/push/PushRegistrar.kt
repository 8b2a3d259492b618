/*
 * Reads the JPush registration ID for the application context and posts it to the server through a
 * request body object. The request is tied to the given lifecycle owner.
 */
package app.push

import androidx.lifecycle.LifecycleOwner
import com.garbenia.sports.app.AppApplication
import com.garbenia.sports.http.model.HttpData

object PushRegistrar {

    fun register(lifecycleOwner: LifecycleOwner) {
        // The ID is read fresh on every call, so a repeated register sends whatever ID JPush holds
        // at that moment.
        val registrationId = cn.jpush.android.api.JPushInterface.getRegistrationID(
            AppApplication.context
        )
        com.hjq.http.EasyHttp.post(lifecycleOwner)
            .api(PushRegistrationBody().apply {
                setRegistrationId(registrationId)
            })
            .request(PushRegisterCallback())
    }

    /**
     * The success result is ignored. onFail is not overridden, so failures keep the base behaviour.
     */
    private class PushRegisterCallback : com.hjq.http.listener.HttpCallback<HttpData<Void>>(null) {
        override fun onSucceed(data: HttpData<Void>) {}
    }
}
