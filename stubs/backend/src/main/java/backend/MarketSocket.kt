package backend

import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import kotlin.math.floor

const val WS = "ws.tradehub.example"

/**
 * The live-quote websocket (wss://ws.tradehub.example): the app sends `{subGroupName, bussinessIds, bussinessType,
 * event: addChannel|removeChannel, requestId}`; each channel gets `{code:200, subGroupName, bussinessType, data}`
 * at once and after each price move, until it is removed or the socket closes. bussinessType is "ALL", but the
 * interval code for pair_kline (whose data is one KlineWS: the current bar's time, the price and the volume of the move).
 */
object MarketSocket : Subscriptions<LinkedHashMap<String, MarketSocket.Channel>>({ LinkedHashMap() }) {
    class Channel(val topic: String, val ids: List<Long>, val type: String?)

    fun routes(router: Router) {
        router.get("", WS) { MockResponse().withWebSocketUpgrade(this) }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull() ?: return
        val topic = message.get("subGroupName")?.asString ?: return
        val id = message.get("requestId")?.asString ?: topic
        synchronized(Backend.lock) {
            val channels = of(webSocket)
            if (message.get("event")?.asString == "removeChannel") channels.remove(id)
            else {
                val ids = message.getAsJsonArray("bussinessIds")?.map { it.asLong } ?: emptyList()
                val channel = Channel(topic, ids, message.get("bussinessType")?.takeIf { !it.isJsonNull }?.asString)
                channels[id] = channel
                send(webSocket, channel)
            }
        }
    }

    /** Sends every channel its figures (called after each price move, holding the lock). */
    fun push() = sockets.forEach { (socket, channels) -> channels.values.forEach { send(socket, it) } }

    private fun send(socket: WebSocket, c: Channel) {
        val coins = c.ids.mapNotNull { Market.coins[it] }
        val pairs = c.ids.mapNotNull { Market.pairs[it] }
        val frames: List<Any> = when (c.topic) {
            "coin_price_list" -> listOf(coins.map { Market.coinQuote(it) })
            "coin_price_detail" -> coins.take(1).map { Market.coinQuote(it) }
            "pair_ticker_list" -> listOf(pairs.map { Market.pairQuote(it) })
            "pair_ticker_detail" -> pairs.take(1).map { Market.pairQuote(it) }
            "contract_hold_amount" -> pairs.filter { it.contract }.map { Market.pairQuote(it) }
            "pair_kline" -> pairs.take(1).map { p ->
                val interval = Market.intervals[c.type?.toIntOrNull()] ?: (15 * MINUTE)
                mapOf("pairId" to p.id, "price" to p.price, "amount" to p.volumes.last, "ts" to (floor(Market.now.toDouble() / interval) * interval).toLong())
            }
            else -> emptyList()
        }
        val type = if (c.topic == "pair_kline") c.type else "ALL"
        frames.forEach { socket.send(gson.toJson(mapOf("code" to 200, "subGroupName" to c.topic, "bussinessType" to type, "data" to it, "info" to "成功"))) }
    }
}

/** A websocket listener that keeps each open socket's subscriptions ([S], made by [empty]) until it closes. */
abstract class Subscriptions<S>(private val empty: () -> S) : WebSocketListener() {
    /** Open sockets → their subscriptions (read and changed holding [Backend.lock]). */
    protected val sockets = HashMap<WebSocket, S>()

    protected fun of(socket: WebSocket): S = sockets.getOrPut(socket, empty)

    override fun onOpen(webSocket: WebSocket, response: Response) {
        synchronized(Backend.lock) { sockets[webSocket] = empty() }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        drop(webSocket)
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)

    private fun drop(webSocket: WebSocket) {
        synchronized(Backend.lock) { sockets.remove(webSocket) }
    }
}
