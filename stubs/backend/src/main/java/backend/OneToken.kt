package backend

import com.google.gson.JsonObject
import okhttp3.WebSocket
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import kotlin.math.max

const val ONE_TOKEN = "1token.trade"

/**
 * The 1token market host the trade screens read (raw JSON, no envelope), for [Trade.EXCHANGE] only: the rates in yuan,
 * the pairs' ticks and their trading limits; and its two websockets, which answer `auth` and `ping` and push, after
 * each price move, `single-tick-verbose` (last price and a ten-level order book) to a `subscribe-single-tick-verbose`
 * of a contract and `low-freq-quote` (the 24h rise) to a `batch-subscribe` of contracts. A socket's subscriptions
 * are pairs, each with whether it is the verbose tick (or the low-frequency quote).
 */
object OneToken : Subscriptions<MutableList<Pair<PairRecord, Boolean>>>({ ArrayList() }) {

    private val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun routes(router: Router) = with(router) {
        get("api/v1/basic/currency-rate", ONE_TOKEN) {
            json(gson.toJson(Trade.coins.associate { "${it.name.lowercase()}.cny" to it.priceCny } +
                mapOf("usd.cny" to Market.usdRate(), "cny.cny" to 1.0)))
        }
        get("api/v1/quote/ticks", ONE_TOKEN) { call -> json(gson.toJson(pairs(call).map { tick(it, true) })) }
        get("api/v1/basic/contracts", ONE_TOKEN) { call ->
            json(gson.toJson(pairs(call).map { p ->
                val contract = Trade.contract(p)
                val unit = Trade.unit(Trade.amountScale(p.coin))
                mapOf("contract" to contract, "symbol" to contract, "min_change" to Trade.unit(Trade.priceScale(p)),
                    "min_amount" to unit, "unit_amount" to unit, "min_notional" to Trade.minNotional(p))
            }))
        }
        get("api/v1/ws/tick", ONE_TOKEN) { MockResponse().withWebSocketUpgrade(this@OneToken) }
        get("api/v1/ws/low-freq-quote-v2", ONE_TOKEN) { MockResponse().withWebSocketUpgrade(this@OneToken) }
    }

    private fun pairs(call: Call) = if (call["exchange"] == Trade.EXCHANGE) Trade.pairs else emptyList()

    /** A pair's tick (the JSON names of the app's trade Market), with its order book if [book]. */
    private fun tick(p: PairRecord, book: Boolean): Map<String, Any?> {
        val s = p.stats
        val rise = Market.round(Market.change(p.price, s.open))
        val time = iso.format(Date(Market.now))
        val tick = linkedMapOf<String, Any?>(
            "contract" to Trade.contract(p), "last" to Trade.last(p), "volume" to s.flow.volume, "amount" to s.flow.volume * p.price,
            "volume_24h" to s.flow.volume, "amount_24h" to s.flow.volume * p.price, "rise" to rise, "rise_24h" to rise,
            "time" to time, "exchange_time" to time,
        )
        if (book) tick += mapOf("bids" to levels(p, -1), "asks" to levels(p, 1))
        return tick
    }

    /** Ten levels of the book on one side ([side] -1 bids below the last price, 1 asks above it), new at each price move. */
    private fun levels(p: PairRecord, side: Int): List<Map<String, Double>> {
        val scale = Trade.priceScale(p)
        val last = Trade.last(p)
        val step = max(Trade.unit(scale), Trade.round(last * 0.0003, scale))
        val amountScale = Trade.amountScale(p.coin)
        val random = Random(Market.size * 131L + p.id * 2 + side)
        return (1..10).map { k ->
            mapOf("price" to Trade.round(last + side * step * k, scale),
                "volume" to max(Trade.unit(amountScale), Trade.round(p.dailyVolume / 20000 * (0.2 + random.nextDouble()), amountScale)))
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = runCatching { gson.fromJson(text, JsonObject::class.java) }.getOrNull() ?: return
        synchronized(Backend.lock) {
            when (message.get("uri")?.asString) {
                "auth" -> webSocket.send(gson.toJson(mapOf("uri" to "auth", "message" to "Auth succeed.")))
                "ping" -> webSocket.send(gson.toJson(mapOf("uri" to "pong", "timestamp" to Store.now())))
                "subscribe-single-tick-verbose" -> subscribe(webSocket, listOfNotNull(message.get("contract")?.asString), true)
                "batch-subscribe" -> subscribe(webSocket, message.getAsJsonArray("contracts")?.map { it.asString } ?: emptyList(), false)
            }
        }
    }

    private fun subscribe(socket: WebSocket, contracts: List<String>, verbose: Boolean) {
        val subscriptions = of(socket)
        contracts.mapNotNull { Trade.pairOfContract(it) }.forEach { p ->
            subscriptions += p to verbose
            send(socket, p, verbose)
        }
    }

    /** Sends every subscription its pair's figures (called after each price move, holding the lock). */
    fun push() = sockets.forEach { (socket, subscriptions) -> subscriptions.forEach { (p, verbose) -> send(socket, p, verbose) } }

    private fun send(socket: WebSocket, p: PairRecord, verbose: Boolean) {
        socket.send(gson.toJson(
            if (verbose) mapOf("uri" to "single-tick-verbose", "data" to tick(p, true))
            else mapOf("uri" to "low-freq-quote", "data" to listOf(tick(p, false)))
        ))
    }
}
