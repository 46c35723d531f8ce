/*
 * Turns OkHttp WebSocket callbacks into RxJava events for each registered observer. Open sends
 * Response(0), each text or binary message sends Response(1, ...), closing sends Response(-2), and
 * closed sends Response(-1) followed by onComplete. A failure sends onError with a
 * WebSocketConnectError. Observers stay registered after completing or failing until they are
 * removed or cleared.
 */
package com.elteto.net

import com.elteto.util.logMessage
import io.reactivex.Observer
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class Listener : WebSocketListener(), IChannel {

    /**
     * Copy-on-write, so each callback loops over a snapshot. An observer can add or remove itself
     * during delivery without breaking the loop.
     */
    private val observers = CopyOnWriteArrayList<Observer<in Response>>()

    override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
        "onOpen - ${webSocket.request().url()}".logMessage(tag = "RxWebSocket")
        observers.forEach { it.onNext(Response(0)) }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        "onMessage - $text".logMessage(tag = "RxWebSocket")
        observers.forEach {
            it.onNext(Response(1, text, null))
        }
    }

    /**
     * Binary frames are forwarded like text but are not logged.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        observers.forEach {
            it.onNext(Response(1, null, bytes))
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        "onClosing[code = $code, reason = $reason]".logMessage(tag = "RxWebSocket")
        observers.forEach {
            it.onNext(Response(-2))
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        "onClosed[code = $code, reason = $reason]".logMessage(tag = "RxWebSocket")
        observers.forEach {
            it.onNext(Response(-1))
            it.onComplete()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
        "onFailure[throwable = $t, response = $response]".logMessage(tag = "RxWebSocket")
        observers.forEach {
            it.onError(WebSocketConnectError(t))
        }
    }

    @Synchronized
    override fun addObserver(observer: Observer<in Response>) {
        observers.add(observer)
    }

    @Synchronized
    override fun removeObserver(observer: Observer<in Response>) {
        observers.remove(observer)
    }

    /**
     * Membership uses equals. Unlike add and remove it is not synchronized, and it reads the
     * list's current snapshot.
     */
    override fun hasObserver(observer: Observer<in Response>) = observer in observers

    override fun clearObservers() = observers.clear()
}
