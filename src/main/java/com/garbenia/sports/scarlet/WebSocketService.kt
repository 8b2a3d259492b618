package com.garbenia.sports.scarlet

import com.garbenia.sports.scarlet.model.WsMessage
import rx.Flowable
import scarlet.WebSocket
import websocket.Receive
import websocket.Send

interface WebSocketService {

    @Receive
    fun observeEvents(): Flowable<WebSocket.Event>

    @Receive
    fun observeMessages(): Flowable<WsMessage>

    @Send
    fun sendMessage(message: WsMessage)

}
