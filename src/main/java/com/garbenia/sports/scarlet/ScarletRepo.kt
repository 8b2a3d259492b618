/*
 * Keeps a single app-wide WebSocket session tied to a bound lifecycle owner. bindLifecycle stores
 * the owner and requests a token over HTTP. On success, SocketDataCallback calls startWssConnect,
 * which builds the Scarlet service, sends an auth message when the connection opens and sends
 * every incoming message to handleMessage. Pong and auth-ack replies each schedule one delayed
 * ping, which keeps a ping loop going. Match events are shown on the UI thread and posted on the
 * event bus. Destroying the owner disposes the subscriptions, stops the socket and clears the
 * shared service.
 */
package com.garbenia.sports.scarlet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.hjq.http.listener.HttpCallback
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.http.api.SocketApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.DeviceIdFactory
import com.garbenia.sports.scarlet.model.MatchEventData
import com.garbenia.sports.scarlet.model.WsAuthMsg
import com.garbenia.sports.scarlet.model.WsMessage
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.garbenia.sports.other.AppConfig
import gson.GsonConverter
import json.JsonUtils
import timber.log.Timber
import app.matchevent.MatchEventManager
import com.hjq.http.EasyHttp
import okhttp3.OkHttpClient
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import java.util.concurrent.TimeUnit

object ScarletRepo {

    /**
     * Read later by startWssConnect to register cleanup, so bindLifecycle assigns it before
     * starting the token request.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Null until a token arrives and again after the owner is destroyed; the safe calls turn sends
     * into no-ops while it is null.
     */
    private var service: WebSocketService? = null

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        ScarletRepo.lifecycleOwner = lifecycleOwner

        // The request is bound to the owner, and only a successful response opens the socket.
        EasyHttp.get(lifecycleOwner).api(SocketApi()).request(
            SocketDataCallback()
        )
    }

    private fun handleMessage(message: WsMessage) {
        when (message.type) {
            // One reply schedules exactly one ping, so the server's replies drive the loop;
            // without a reply, no further ping is sent.
            WsMessage.TYPE_PONG, WsMessage.TYPE_AUTH_ACK -> schedulePing()
            WsMessage.TYPE_MATCH_EVENT -> {
                // The payload is a JSON string inside data, decoded separately from the envelope.
                val matchEventData = JsonUtils.getGson().fromJson(message.data, MatchEventData::class.java)
                // Only the display is moved to the UI thread; the bus post below runs on the
                // receiving thread.
                ThreadUtils.runOnUiThread {
                    MatchEventManager.show(matchEventData)
                }
                LiveEventBus.get(
                    "EVENT_BUS_REFRESH_MATCH_DATA_LONG_LINK",
                    MatchEventData::class.java
                ).post(matchEventData)
            }
        }
    }

    private fun schedulePing() {
        // Runs on an IO thread after ten seconds; if the service was cleared in the meantime,
        // nothing is sent.
        ThreadUtils.executeByIoWithDelay(
            object : ThreadUtils.SimpleTask<Unit>() {
                override fun doInBackground() {
                    service?.sendMessage(WsMessage(type = WsMessage.TYPE_PING))
                }

                override fun onSuccess(result: Unit?) {}
            }, 10, TimeUnit.SECONDS
        )
    }

    private fun startWssConnect(token: String) {
        val client: OkHttpClient = OkHttpClient.Builder().build()
        // The socket stays open until the bound screen is destroyed.
        val socketLifecycle = LifecycleRegistry(0L).apply { onNext(com.tinder.scarlet.Lifecycle.State.Started) }

        // Starting the registry in Started lets Scarlet connect right away.
        service = Scarlet.Builder().webSocketFactory(
                client.newWebSocketFactory(
                    AppConfig.getBaseUrl()
                )
            )
            .addMessageAdapterFactory(GsonConverter.GsonConverterFactory())
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .lifecycle(socketLifecycle)
            .build().create<WebSocketService>()

        val wsAuthMsg = WsAuthMsg(DeviceIdFactory.getUserAgent(), token)

        // Every event is logged, but auth is sent only on connection-opened events, so each reopen
        // authenticates again.
        val authDisposable = service?.observeEvents()?.filter {
            Timber.d("%s：WebSocketEvent:$it",
                ScarletRepo::class.java.simpleName)
            it is WebSocket.Event.OnConnectionOpened<*>
        }?.subscribe {
            service?.sendMessage(
                WsMessage(
                    WsMessage.TYPE_AUTH,
                    JsonUtils.getGson().toJson(wsAuthMsg)
                )
            )
        }

        val messageDisposable = service?.observeMessages()?.subscribe { handleMessage(it) }

        // If no owner was bound, no cleanup observer is registered.
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                authDisposable?.dispose()
                messageDisposable?.dispose()
                socketLifecycle.onNext(com.tinder.scarlet.Lifecycle.State.Destroyed)
                service = null
            }
        })
    }

    /**
     * Only success is handled, so a failed token request never opens a socket, while a missing
     * token still does.
     */
    class SocketDataCallback : HttpCallback<HttpData<SocketApi.Bean?>>(null) {
        override fun onSucceed(data: HttpData<SocketApi.Bean?>) {
            startWssConnect(data.data?.token ?: "")
        }

    }

}
