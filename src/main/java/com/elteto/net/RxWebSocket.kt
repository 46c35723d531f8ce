/*
 * Keeps one OkHttp WebSocket per URL in a map, created lazily on first use. Outgoing messages are
 * turned into Call objects bound to that URL's channel. send wraps the call in a
 * WebSocketObservable and gives it a callback that runs reset(url). sendDirectly sends once and
 * returns a Boolean. close cancels the socket and drops it from the map.
 */
package com.elteto.net

import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString
import java.lang.reflect.Type

class RxWebSocket(private val client: OkHttpClient, val defaultUrl: String) {

    private val channels = mutableMapOf<String, Channel>()

    /**
     * getOrPut builds the socket and Listener only on the first lookup of a URL, and later calls
     * reuse the cached Channel.
     */
    private fun getOrCreateChannel(url: String): Channel = channels.getOrPut(url) {
        val request = Request.Builder().url(url).build()
        val listener = Listener()
        Channel(client.newWebSocket(request, listener), listener)
    }

    fun close(url: String = defaultUrl) {
        // Closing a URL with no cached channel first opens a socket through getOrCreateChannel and
        // then cancels it at once.
        val channel = getOrCreateChannel(url)
        channel.webSocket.cancel()
        channel.clearObservers()
        channels.remove(url)
    }

    fun reset(url: String = defaultUrl): Channel {
        getOrCreateChannel(url).clearObservers()
        // Removing the entry makes the next lookup build a fresh socket and Listener for the same
        // URL.
        channels.remove(url)
        return getOrCreateChannel(url)
    }

    // ByteString and String messages are sent as they are, anything else as JSON.
    private fun <M> createCall(o: M, type: Type, url: String = defaultUrl): Call<*> {
        val channel = getOrCreateChannel(url)
        // Matching is by exact Class, so a String sent under a wider TypeToken such as Any is
        // passed through gson.toJson instead.
        return when (type) {
            ByteString::class.java -> Call(url, channel, o)
            String::class.java -> Call(url, channel, o)
            else -> Call(url, channel, gson.toJson(o, type))
        }
    }

    /**
     * The anonymous TypeToken subclass captures M's full generic type, such as List<Foo>, so Gson
     * can serialize the element types.
     */
    inline fun <reified M> send(o: M, url: String = defaultUrl): WebSocketObservable =
            send(o, object : TypeToken<M>() {}.type, url)


    fun <M> send(o: M, typeOfM: Type, url: String): WebSocketObservable {
        val call = createCall(o, typeOfM, url)
        return WebSocketObservable(call) { reset(url) }
    }

    inline fun <reified M> sendDirectly(o: M, url: String = defaultUrl): Boolean =
            sendDirectly(o, object : TypeToken<M>() {}.type, url)

    /**
     * The message is sent immediately, with no Observable and no reset callback.
     */
    fun <M> sendDirectly(o: M, typeOfM: Type, url: String): Boolean = createCall(o, typeOfM, url).sendMessage()
}
