/*
 * Drives WebSocketHelper against a fake socket from TestKit, whose sockets list holds each opened
 * socket with its listener and the texts sent on it. The test subscribes to a pair ticker and then
 * to a kline stream, and feeds frames straight into the listener. It checks what reaches each
 * subscriber and which addChannel and removeChannel messages go out. The helpers poll the main
 * looper, because subscribe messages and deliveries are awaited rather than expected at once.
 */
package com.elteto.net

import android.os.Looper
import com.elteto.TestKit.fakeSocket
import com.elteto.TestKit.sockets
import com.elteto.app.quote.KlineWS
import com.elteto.app.quote.Quote
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebSocketHelperTest {

    /**
     * Idles the main looper and sleeps 10 ms per round until the condition holds, failing once 5 s
     * have passed.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun json(text: String) = JsonParser().parse(text).asJsonObject

    /** The message of [event] sent for [topic] on the first socket, once it is sent. */
    private fun sent(topic: String, event: String = "addChannel"): JsonObject {
        // Waits for both a socket and the matching message, since the message may go out after
        // subscribe returns.
        waitUntil { sockets.isNotEmpty() && sockets[0].first.sent.any { json(it)["subGroupName"].asString == topic && json(it)["event"].asString == event } }
        return sockets[0].first.sent.map { json(it) }.first { it["subGroupName"].asString == topic && it["event"].asString == event }
    }

    /**
     * Builds a frame in the shape the listener parses; code defaults to 200, the value the streams
     * let through.
     */
    private fun frame(topic: String, type: String, data: String, code: Int = 200) =
            """{"code":$code,"subGroupName":"$topic","bussinessType":"$type","data":$data,"info":"busy"}"""

    @Test
    fun topicsAreSubscribedTheirFramesDeliveredAndUnsubscribed() {
        fakeSocket()

        val quotes = ArrayList<Quote>()
        val pair = WebSocketHelper.takePair(7).subscribe { quotes.add(it) }
        val add = sent("pair_ticker_detail")
        val (socket, listener) = sockets[0]
        assertEquals("https://ws.tradehub.example/", socket.request().url().toString())
        // requestId differs per subscription, so it is left out before comparing the rest; it is
        // matched later against the removeChannel message.
        assertEquals("""{"subGroupName":"pair_ticker_detail","bussinessIds":[7],"event":"addChannel"}""",
                JsonObject().also { o -> add.entrySet().filter { it.key != "requestId" }.forEach { o.add(it.key, it.value) } }.toString())

        // Only frames of this topic and type "ALL" reach the caller; unreadable frames are dropped.
        listener.onMessage(socket, "not json")
        // Another topic with pair 9, so it must not reach the ticker subscriber.
        listener.onMessage(socket, frame("coin_price_detail", "ALL", """{"id":1,"pairId":9}"""))
        listener.onMessage(socket, frame("pair_ticker_detail", "ALL", """{"id":2,"pairId":7,"pairName":"BTC/USDT"}"""))
        waitUntil { quotes.isNotEmpty() }
        assertEquals(listOf("BTC/USDT"), quotes.map { it.pairName })

        // The frame with id 3 below arrives after dispose; the final check that quotes still holds
        // one item shows it was dropped.
        pair.dispose()
        listener.onMessage(socket, frame("pair_ticker_detail", "ALL", """{"id":3,"pairId":7}"""))
        // The removeChannel carries the same requestId as the addChannel, tying the unsubscribe to
        // its subscribe.
        assertEquals(add["requestId"], sent("pair_ticker_detail", "removeChannel")["requestId"])

        // Kline frames match the interval as type and the pair id; a non-200 frame ends the stream with its error.
        val klines = ArrayList<KlineWS>()
        var error: Throwable? = null
        WebSocketHelper.takeKline(7, 60).subscribe({ klines.add(it) }, { error = it })
        // The interval 60 goes out as the string "60" in bussinessType.
        assertEquals("60", sent("pair_kline")["bussinessType"].asString)
        // Right interval but pair 8, so it is dropped.
        listener.onMessage(socket, frame("pair_kline", "60", """{"pairId":8,"price":1,"amount":1,"ts":1}"""))
        // Right pair, but type ALL is not the interval, so klines skip it.
        listener.onMessage(socket, frame("pair_kline", "ALL", """{"pairId":7,"price":2,"amount":1,"ts":1}"""))
        // Only this frame matches both the interval and pair 7, so klines ends as [3.0].
        listener.onMessage(socket, frame("pair_kline", "60", """{"pairId":7,"price":3,"amount":1,"ts":1}"""))
        waitUntil { klines.isNotEmpty() }
        // Code 500 ends the kline stream with a WebSocketResponseError, even though data is null.
        listener.onMessage(socket, frame("pair_kline", "60", "null", code = 500))
        waitUntil { error != null }
        assertEquals(listOf(3.0), klines.map { it.price })
        assertTrue(error is WebSocketResponseError)
        assertEquals(1, quotes.size)
        // Both topics, and the removal, used the one socket opened at the start.
        assertEquals(1, sockets.size)
    }
}
