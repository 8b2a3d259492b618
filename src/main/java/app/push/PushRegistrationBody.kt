package app.push

class PushRegistrationBody : n7.c_2 {

    @k7.c_2("registration_id")
    private var registrationId: String? = null

    override fun a(): String = "v1/user/push"

    /**
     * Returns this so calls can chain; a null ID is stored as given.
     */
    fun setRegistrationId(registrationId: String?): PushRegistrationBody {
        this.registrationId = registrationId
        return this
    }
}
