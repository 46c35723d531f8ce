/*
 * Holds one outgoing String or ByteString message for a channel's WebSocket. send registers the
 * observer on the channel, gives it a CallDisposable whose dispose unregisters it, and then sends.
 * If the socket rejects the message, the observer receives a WebSocketConnectError. sendMessage
 * sends without any observer, and clone returns a copy bound to the same channel.
 */
package com.elteto.net

import com.elteto.util.logMessage
import io.reactivex.Observer
import okio.ByteString

class Call<T>(private val url: String,
              private val channel: Channel,
              private val message: T) : Cloneable {

    public override fun clone() = copy()

    fun send(responseHandler: Observer<in Response>) {
        channel.addObserver(responseHandler)
        responseHandler.onSubscribe(CallDisposable(channel, responseHandler))
        logMessage("send message \"$message\"", tag = "RxWebSocket")
        // Any other message type throws here, after the observer has already been registered.
        val response = when (message) {
            is String -> channel.webSocket.send(message)
            is ByteString -> channel.webSocket.send(message)
            else -> throw IllegalArgumentException("Message must be String or ByteString.")
        }

        // OkHttp's send returns false when it cannot enqueue the message, for example once the
        // socket is closing or closed.
        if (!response) {
            responseHandler.onError(WebSocketConnectError(Throwable(
                "Send message \"$message\" to WebSocket($url) fail.")))
        }
    }

    fun sendMessage(): Boolean {
        logMessage("send message \"$message\"", tag = "RxWebSocket")
        return when (message) {
            is String -> channel.webSocket.send(message)
            is ByteString -> channel.webSocket.send(message)
            else -> throw IllegalArgumentException("Message must be String or ByteString.")
        }
    }

    /**
     * The copy keeps the message, and the channel unless another is given.
     */
    fun copy(channel: Channel = this.channel) = Call(url, channel, message)
}
