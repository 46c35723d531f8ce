/*
 * Streams live tick updates for one market as an Rx Observable over a WebSocket. toObservable
 * wraps a new instance with Observable.create, so the socket starts connecting in init before
 * anyone subscribes. subscribe only stores the emitter, and frames that arrive before that are
 * dropped because emitter is still null. onOpen authenticates, starts a 25-second ping timer and
 * subscribes to the market's contract, and onMessage turns matching frames into Market values.
 * close, run from doFinally, completes the emitter, stops the ping timer and closes the socket.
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

class IRxWebSocket(val market: Market) : WebSocketListener(), ObservableOnSubscribe<Market> {

    /**
     * Set in init and cleared by close; onOpen reads null as a sign that close already ran.
     */
    private var socket: WebSocket? = null
    /**
     * Emitter of the latest subscriber; events sent while it is null are skipped.
     */
    private var emitter: Emitter<in Market>? = null
    /**
     * Ping timer subscription, created in onOpen and disposed only by close.
     */
    private var disposable: Disposable? = null

    companion object {

        const val TAG = "RxWebISocket"

        fun toObservable(market: Market): Observable<Market> {
            with(IRxWebSocket(market)) {
                // doFinally runs close on completion, error or disposal, so ending the stream
                // tears down the socket.
                return Observable.create(this)
                    .doFinally(Action { close() })
            }
        }
    }

    init {
        val request = Request.Builder()
            .url("wss://1token.trade/api/v1/ws/tick")
            .build()
        // OkHttpClient registered under the name "default" in the Koin context.
        val okHttpClient: OkHttpClient = koinContext().get("default")
        // Connects asynchronously; this listener receives every socket callback.
        socket = okHttpClient.newWebSocket(request, this)
    }

    fun close() {
        emitter?.onComplete()
        emitter = null
        disposable?.dispose()
        // Code 1000 is the normal-closure status of the WebSocket standard.
        socket?.close(1000, "close by user")
        socket = null
    }

    override fun subscribe(emitter: ObservableEmitter<Market>) {
        this.emitter = emitter
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        "onOpen - $response".logMessage(tag = TAG)
        if (socket == null) {
            // close ran before the handshake completed, so no ping timer is started.
            webSocket.close(1000, "close by user")
            return
        }
        // send auth
        val send = "{\"uri\":\"auth\"}"
        webSocket.send(send)
        // send ping
        disposable = Observable.interval(0, 25, TimeUnit.SECONDS, Schedulers.io())
            .doOnNext {
                // The timer fires at 0 s, 25 s, 50 s and so on, on an IO thread, until close
                // disposes it.
                val ping = "{\"uri\":\"ping\"}"
                "onSend - $ping".logMessage(tag = TAG)
                webSocket.send(ping)
            }
            .subscribe()
        // subscribe to the contract
        val send1 = "{\"contract\":\"${market.contract}\",\"uri\":\"subscribe-single-tick-verbose\"}"
        "onSend - $send1".logMessage(tag = TAG)
        webSocket.send(send1)
    }

    /**
     * A frame is parsed twice: into a JsonObject to check its uri, then its data field is
     * re-serialised and parsed as Market; a parse failure or another uri gives null and the frame
     * is dropped.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        "onMessage - $text".logMessage(tag = TAG)
        // parse text to json
        val jsonObject = try {
            koinContext().get<Gson>().fromJson<JsonObject>(text, object : TypeToken<JsonObject>() {}.type)
        } catch (e: Exception) {
            null
        }
        // check uri and parse market
        jsonObject
            ?.takeIf { it["uri"]?.asString == "single-tick-verbose" }
            ?.let { it["data"] }
            ?.toString()
            ?.let {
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
        // Completing the stream makes doFinally run close, which then disposes the ping timer.
        emitter?.onComplete()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        "onFailure - $t".logMessage(tag = TAG)
        // onError ends the stream, so doFinally runs close and the ping timer is disposed.
        emitter?.onError(t)
    }
}
