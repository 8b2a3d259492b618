/*
 * Scarlet interface with two receive streams, connection events and decoded WsMessage frames, and
 * one send method.
 */
package com.garbenia.sports.scarlet

import com.garbenia.sports.scarlet.model.WsMessage
import io.reactivex.Flowable
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send

interface WebSocketService {

    @Receive
    fun observeEvents(): Flowable<WebSocket.Event>

    @Receive
    fun observeMessages(): Flowable<WsMessage>

    @Send
    fun sendMessage(message: WsMessage)

}
