/*
 * Envelope for every socket frame: type selects the handling in ScarletRepo and data carries a
 * JSON string payload.
 */
package com.garbenia.sports.scarlet.model

import androidx.annotation.Keep

@Keep
data class WsMessage(var type: String? = null, var data: String? = null) {

    companion object {
        const val TYPE_AUTH = "Auth"
        const val TYPE_PING = "Ping"
        const val TYPE_PONG = "Pong"
        const val TYPE_AUTH_ACK = ""
        const val TYPE_MATCH_EVENT = "MatchEvent"
    }

}
