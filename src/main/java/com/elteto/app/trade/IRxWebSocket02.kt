/*
 * Streams low-frequency quotes for one market as an Rx Observable over a WebSocket. It follows the
 * tick stream's lifecycle: the socket connects in init, subscribe stores the emitter, and onOpen
 * authenticates, starts a 25-second ping timer and batch-subscribes the single contract. onMessage
 * emits only the first element of each quote frame's data array as a Market. close, run from
 * doFinally, completes the emitter, stops pings and closes the socket. onClosed and onFailure also
 * dispose the ping timer before ending the stream.
 */
package com.elteto.app.trade

import com.elteto.di.koinContext
import com.elteto.util.logMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class IRxWebSocket02(val market: Market) : WebSocketListener(), ObservableOnSubscribe<Market> {

    private var socket: WebSocket? = null
    /**
     * Emitter of the latest subscriber; null before subscribe and after close, so events are
     * skipped then.
     */
    private var emitter: Emitter<in Market>? = null
    /**
     * Ping timer subscription, created in onOpen and disposed by close, onClosed or onFailure.
     */
    private var disposable: Disposable? = null

    companion object {

        const val TAG = "RxWebISocket"

        fun toObservable(market: Market): Observable<Market> {
            with(IRxWebSocket02(market)) {
                // doFinally ties the socket's teardown to the end of the stream, whether by
                // completion, error or disposal.
                return Observable.create(this)
                    .doFinally(Action { close() })
            }
        }
    }

    init {
        val request = Request.Builder()
            .url("wss://1token.trade/api/v1/ws/low-freq-quote-v2")
            .build()
        val okHttpClient: OkHttpClient = koinContext().get("default")
        // Connects asynchronously with the Koin client named "default"; callbacks arrive on this
        // listener.
        socket = okHttpClient.newWebSocket(request, this)
    }

    fun close() {
        emitter?.onComplete()
        emitter = null
        disposable?.dispose()
        // Code 1000 is the WebSocket normal-closure status.
        socket?.close(1000, "close by user")
        socket = null
    }

    override fun subscribe(emitter: ObservableEmitter<Market>) {
        this.emitter = emitter
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        "onOpen - $response".logMessage(tag = TAG)
        // Replaces whatever socket holds, including null left by close, with the socket now open.
        socket = webSocket
        // send auth
        val send = "{\"uri\":\"auth\"}"
        webSocket.send(send)
        // send ping
        disposable = Observable.interval(0, 25, TimeUnit.SECONDS, Schedulers.io())
            .doOnNext {
                val ping = "{\"uri\":\"ping\"}"
                "onSend - $ping".logMessage(tag = TAG)
                // Sent at 0 s and then every 25 s on an IO thread until the timer is disposed.
                webSocket.send(ping)
            }
            .subscribe()
        // subscribe to the contract
        val send1 = "{\"contracts\":[\"${market.contract}\"],\"uri\":\"batch-subscribe\"}"
        "onSend - $send1".logMessage(tag = TAG)
        // For contract X this sends {"contracts":["X"],"uri":"batch-subscribe"}, a one-element
        // batch.
        webSocket.send(send1)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        "onMessage - $text".logMessage(tag = TAG)
        // parse text to json
        val jsonObject = try {
            koinContext().get<Gson>().fromJson<JsonObject>(text, object : TypeToken<JsonObject>() {}.type)
        } catch (e: Exception) {
            null
        }
        // check uri and parse the first market of the data array
        jsonObject
            ?.takeIf { it["uri"]?.asString == "low-freq-quote" }
            ?.let { it["data"] }
            ?.asJsonArray
            ?.firstOrNull()
            ?.toString()
            ?.let {
                // Only the first entry of data gets here; an empty array yields null from
                // firstOrNull and the frame is dropped.
                try {
                    koinContext().get<Gson>().fromJson<Market>(it, object : TypeToken<Market>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            ?.let { emitter?.onNext(it) }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        "onClosed - $code - $reason".logMessage(tag = TAG)
        // Stops pings as soon as the server closes, before doFinally runs close.
        disposable?.dispose()
        emitter?.onComplete()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        "onFailure - $t".logMessage(tag = TAG)
        disposable?.dispose()
        // onError ends the stream; the timer is already disposed when doFinally runs close.
        emitter?.onError(t)
    }
}
