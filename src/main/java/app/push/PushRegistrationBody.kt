/*
 * Request body that Gson serializes as registration_id and that the HTTP layer sends to the path
 * below.
 */
package app.push

class PushRegistrationBody : com.hjq.http.config.ApiEndpoint {

    @com.google.gson.annotations.SerializedName("registration_id")
    private var registrationId: String? = null

    override fun path(): String = "v1/user/push"

    fun setRegistrationId(registrationId: String?): PushRegistrationBody {
        this.registrationId = registrationId
        return this
    }
}
