package com.garbenia.sports.scarlet.model

import androidx.annotation.Keep

/**
 * Body of the "Auth" message: the device id (the user agent, as SocketApi sends it) and the
 * socket token that SocketApi returned.
 */
@Keep
data class WsAuthMsg(val device_id: String, val token: String)
