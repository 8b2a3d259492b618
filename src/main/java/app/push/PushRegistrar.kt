package app.push

import androidx.lifecycle.LifecycleOwner
import com.garbenia.sports.app.AppApplication
import com.garbenia.sports.http.model.HttpData

object PushRegistrar {

    fun register(lifecycleOwner: LifecycleOwner) {
        // Sends whatever ID JPush reports at this moment, with no null or empty check.
        val registrationId = cn.jpush.android.api.JPushInterface.getRegistrationID(
            AppApplication.context
        )
        j7.b_2.j(lifecycleOwner)
            .d(PushRegistrationBody().apply {
                setRegistrationId(registrationId)
            })
            .s(PushRegisterCallback())
    }

    /**
     * The success result is ignored. j0 is not overridden, so failures keep the base behaviour.
     */
    private class PushRegisterCallback : q7.a_2<HttpData<Void>>(null) {
        override fun s(data: HttpData<Void>) {}
    }
}
