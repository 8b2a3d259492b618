/*
 * Requests a socket token, sending a device_id field read once at construction; Bean holds the
 * token, null by default.
 */
package com.garbenia.sports.http.api

import com.garbenia.sports.other.DeviceIdFactory
import com.google.gson.annotations.SerializedName
import com.hjq.http.config.ApiEndpoint

class SocketApi : ApiEndpoint {

    data class Bean(val token: String? = null)

    override fun path(): String
        = "v1/socket/token"
    @SerializedName("device_id")
    private var deviceId = DeviceIdFactory.getUserAgent()
}
