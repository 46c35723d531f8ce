/*
 * Turns one shared websocket connection into a typed RxJava stream for each server topic. Each
 * take method builds a TopicSubscription for its topic and ids and sends it through the shared
 * RxWebSocket. Failed upstreams are resubscribed up to three times. Incoming frames are parsed
 * into a WebSocketResult of the expected payload type, and extract passes on only those for the
 * method's own channel. When the subscriber disposes, the same subscription object is sent again
 * with its event set to "removeChannel".
 */
package com.elteto.net

import com.elteto.app.quote.KlineWS
import com.elteto.app.quote.Quote
import com.elteto.app.quote.TradingRecord
import com.elteto.util.logMessage
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * As a Kotlin object, every caller of these methods goes through the single rxWebSocket and OkHttp
 * client held here.
 */
object WebSocketHelper {

    /* 币种价格列表 */
    private const val coinPriceListTopic = "coin_price_list"

    /* 币种价格详情 */
    private const val coinPriceDetailTopic = "coin_price_detail"

    /* 交易对行情列表 */
    private const val pairTickerListTopic = "pair_ticker_list"

    /* 交易对行情详情 */
    private const val pairTickerDetailTopic = "pair_ticker_detail"

    /* 交易对K线数据 */
    private const val pairKlineTopic = "pair_kline"

    /* 交易对成交记录 */
    private const val pairRecordTopic = "pair_record"

    /* 合约持仓额 */
    private const val contractHoldAmountTopic = "contract_hold_amount"

    /**
     * Passed to RxJava retry, so a failing stream is resubscribed at most three times; a fourth
     * consecutive error reaches the subscriber.
     */
    private const val retryCount = 3L

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this log line is
     * written before rxWebSocket below is built.
     */
    init {
        logMessage("init ${Host.webSocketUrl}", tag = "RxWebSocket")
    }

    /**
     * A read timeout of two seconds makes a silent connection fail quickly, and the retry
     * operators in each method then start it again.
     */
    private val rxWebSocket = RxWebSocket(OkHttpClient.Builder()
            .readTimeout(2, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build(), Host.webSocketUrl)

    fun takeCoins(ids: List<Long>): Observable<List<Quote>> {
        val topicSubscription = TopicSubscription(coinPriceListTopic, ids)
        // The anonymous TypeToken subclasses keep the full generic type at runtime, so Gson can
        // handle parameterized types such as WebSocketResult<List<Quote>>.
        return rxWebSocket.send(topicSubscription, object : TypeToken<TopicSubscription>() {}.type,
                Host.webSocketUrl)
                .retry(retryCount)
                .of<WebSocketResult<List<Quote>>>(object : TypeToken<WebSocketResult<List<Quote>>>() {}.type)
                .extract(coinPriceListTopic)
                .ioToMainObservable()
                .doOnDispose { unsubscribeTopic(topicSubscription) }
    }

    /**
     * Wraps the single coin id in a list because TopicSubscription takes a list of ids for every
     * topic.
     */
    fun takeCoin(coinId: Long): Observable<Quote> {
        val topicSubscription = TopicSubscription(coinPriceDetailTopic, listOf(coinId))
        return rxWebSocket.send(topicSubscription, object : TypeToken<TopicSubscription>() {}.type,
                Host.webSocketUrl)
                .retry(retryCount)
                .of<WebSocketResult<Quote>>(object : TypeToken<WebSocketResult<Quote>>() {}.type)
                .extract(coinPriceDetailTopic)
                .ioToMainObservable()
                .doOnDispose { unsubscribeTopic(topicSubscription) }
    }

    fun takePairs(ids: List<Long>): Observable<List<Quote>> {
        val topicSubscription = TopicSubscription(pairTickerListTopic, ids)
        return rxWebSocket.send(topicSubscription, object : TypeToken<TopicSubscription>() {}.type,
                Host.webSocketUrl)
                .retry(retryCount)
                .of<WebSocketResult<List<Quote>>>(object : TypeToken<WebSocketResult<List<Quote>>>() {}.type)
                .extract(pairTickerListTopic)
                .ioToMainObservable()
                .doOnDispose { unsubscribeTopic(topicSubscription) }
    }

    fun takePair(pairId: Long): Observable<Quote> {
        val topicSubscription = TopicSubscription(pairTickerDetailTopic, listOf(pairId))
        return rxWebSocket.send(topicSubscription, object : TypeToken<TopicSubscription>() {}.type,
                Host.webSocketUrl)
                .retry(retryCount)
                .of<WebSocketResult<Quote>>(object : TypeToken<WebSocketResult<Quote>>() {}.type)
                .extract(pairTickerDetailTopic)
                .ioToMainObservable()
                .doOnDispose { unsubscribeTopic(topicSubscription) }
    }

    fun takeKline(id: Long, interval: Int): Observable<KlineWS> {
        // The interval string is both sent to the server and used as the expected type in extract,
        // so with interval 15 only frames whose type is "15" pass. The pairId filter then drops
        // frames for other pairs on the same channel and interval.
        val topicSubscription = TopicSubscription(pairKlineTopic, listOf(id), interval.toString())
        return rxWebSocket.send(topicSubscription, object : TypeToken<TopicSubscription>() {}.type,
                Host.webSocketUrl)
                .retry(retryCount)
                .of<WebSocketResult<KlineWS>>(object : TypeToken<WebSocketResult<KlineWS>>() {}.type)
                .extract(pairKlineTopic, interval.toString())
                .filter { it.pairId == id }
                .ioToMainObservable()
                .doOnDispose { unsubscribeTopic(topicSubscription) }
    }

    fun takeTrade(pairId: Long): Observable<TradingRecord> {
        val topicSubscription = TopicSubscription(pairRecordTopic, listOf(pairId))
        return rxWebSocket.send(topicSubscription, object : TypeToken<TopicSubscription>() {}.type,
                Host.webSocketUrl)
                .retry(retryCount)
                .of<WebSocketResult<TradingRecord>>(object : TypeToken<WebSocketResult<TradingRecord>>() {}.type)
                .extract(pairRecordTopic)
                .ioToMainObservable()
                .doOnDispose { unsubscribeTopic(topicSubscription) }
    }

    /**
     * Although several ids are subscribed, each emission is a single Quote rather than a list.
     */
    fun takeContractHold(ids: List<Long>): Observable<Quote> {
        val topicSubscription = TopicSubscription(contractHoldAmountTopic, ids)
        return rxWebSocket.send(topicSubscription, object : TypeToken<TopicSubscription>() {}.type,
                Host.webSocketUrl)
                .retry(retryCount)
                .of<WebSocketResult<Quote>>(object : TypeToken<WebSocketResult<Quote>>() {}.type)
                .extract(contractHoldAmountTopic)
                .ioToMainObservable()
                .doOnDispose { unsubscribeTopic(topicSubscription) }
    }

    /**
     * Changes the passed object in place instead of copying it. It is sent through sendDirectly
     * rather than send, so this message gets no retry or response parsing.
     */
    private fun unsubscribeTopic(subscription: TopicSubscription) {
        subscription.event = "removeChannel"
        rxWebSocket.sendDirectly(subscription, object : TypeToken<TopicSubscription>() {}.type,
                Host.webSocketUrl)
    }
}
