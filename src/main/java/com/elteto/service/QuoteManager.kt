/*
 * Turns the quote network API into RxJava streams for the market screens and reshapes several of
 * the responses into the app's models. A method that needs one response calls one quoteApi
 * endpoint and finishes it with a requestList, requestData, requestPager or requestResult helper.
 * A method that needs several responses builds one Single per endpoint and finishes each with
 * extractData, extractList or checkResult. It subscribes each on Schedulers.io() so they run at
 * the same time, then passes their Single.zip through ioToMainSingle and promptError once. Prices
 * are converted after arrival using DataHolder2.usdRate, the row's own cnyRate or
 * "usd".cnyRateOf(), and two methods poll every five seconds with Observable.interval.
 */
package com.elteto.service

import com.elteto.app.main.DataHolder2
import com.elteto.app.quote.Concept
import com.elteto.app.quote.ConceptZip
import com.elteto.app.quote.ContractBombOrder
import com.elteto.app.quote.ContractBombStat
import com.elteto.app.quote.ContractHold
import com.elteto.app.quote.Depth
import com.elteto.app.quote.Dist
import com.elteto.app.quote.FloatQuote
import com.elteto.app.quote.FundFlow
import com.elteto.app.quote.FundFlow24
import com.elteto.app.quote.FundFlowMulti
import com.elteto.app.quote.FundFlowZip
import com.elteto.app.quote.IndexZip
import com.elteto.app.quote.MoreLess
import com.elteto.app.quote.OutsidePriceModel
import com.elteto.app.quote.OutsidePriceZip
import com.elteto.app.quote.PlatformHolder
import com.elteto.app.quote.PlatformTab
import com.elteto.app.quote.Quote
import com.elteto.app.quote.QuoteQueryResult
import com.elteto.app.quote.QuoteTab
import com.elteto.app.quote.StareCategory
import com.elteto.app.quote.TradingRecord
import com.elteto.app.quote.alert.AlertEntity
import com.elteto.app.quote.alert.AlertStateEntity
import com.elteto.app.quote.alert.AlertTotalEntity
import com.elteto.app.quote.float_.FloatingExt
import com.elteto.app.setting.ActivityParent
import com.elteto.app.trade.cnyRateOf
import com.elteto.net.Pager
import com.elteto.net.Result
import com.elteto.net.checkResult
import com.elteto.net.extractData
import com.elteto.net.extractList
import com.elteto.net.ioToMainSingle
import com.elteto.net.promptError
import com.elteto.net.requestData
import com.elteto.net.requestList
import com.elteto.net.requestPager
import com.elteto.net.requestResult
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kline.Data
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * Implements QuoteService without fields of its own. The only outside values it reads or writes
 * are quoteApi and settingAPI, which are not declared in this class, plus DataHolder2 and
 * FloatingExt.quoteIds.
 */
class QuoteManager : BaseManager(), QuoteService {

    /**
     * Builds the home screen from six parallel requests: the carousel map, the home cards, a
     * comparison, two counts, and the first rows of the newest and concept lists. Zip emits only
     * when all six succeed and fails as a whole if any one fails. DataHolder2 gets the activities
     * only on success, before the result reaches subscribers.
     */
    override fun indexZip(): Single<IndexZip> {
        val single1: Single<Map<String, ActivityParent>> = settingAPI.getCarouselPictures()
            .extractData()
            .subscribeOn(Schedulers.io())
        val single2: Single<List<Quote>> = quoteApi.getHomeCards()
            .extractList()
            .subscribeOn(Schedulers.io())
        val single3: Single<MoreLess> = quoteApi.getLongShortCompare()
            .extractData()
            .subscribeOn(Schedulers.io())
        // upSize and downSize become a two-element array in that order, so index 0 is the up count
        // and index 1 the down count. In Gson a missing field makes get return null, so asInt
        // throws and the whole zip fails.
        val single4: Single<IntArray> = quoteApi.getPriceChangeCount()
            .extractData()
            .map { json -> intArrayOf(json.get("upSize").asInt, json.get("downSize").asInt) }
            .subscribeOn(Schedulers.io())
        // take(3) keeps at most the first three rows and leaves a shorter list as it is. The
        // concept list below is cut the same way.
        val single5: Single<List<Quote>> = quoteApi.listNewest(null, 1)
            .extractList()
            .map { list -> list.take(3) }
            .subscribeOn(Schedulers.io())
        val single6: Single<List<Concept>> = quoteApi.listConcept(1, null)
            .extractList()
            .map { list -> list.take(3) }
            .subscribeOn(Schedulers.io())
        return Single.zip(single1,
                single2,
                single3,
                single4,
                single5,
                single6
        ) { t1, t2, t3, t4, t5, t6 -> IndexZip(t1, t2, t3, t4, t5, t6) }
                .doOnSuccess { DataHolder2.updateActivities(it.activities) }
                .ioToMainSingle()
                .promptError()
    }

    override fun getDists(): Single<List<Dist>> {
        return quoteApi.listDist().requestList()
    }

    /**
     * The type code picks the endpoint. An unknown code throws IllegalStateException while the
     * Single is being built, so it is thrown to the caller rather than delivered as an error of
     * the Single.
     */
    override fun listQuote(type: Int,
                           subType: Int?,
                           id: Long?,
                           market: String?,
                           totalLimit: Int?,
                           sortType: Int?,
                           extra: Int?,
                           page: Int): Single<List<Quote>> {
        return when (type) {
            // Types 1 to 5 and 6 to 10 pair up, and each pair sends the same first argument. So 1
            // and 6 both send 1, and 5 and 10 both send 5. The second member of a pair makes no
            // different request here.
            1, 6 -> quoteApi.listCoinRank(1, totalLimit, sortType, null, page)
                    .requestList()
            2, 7 -> quoteApi.listCoinRank(2, totalLimit, sortType, null, page)
                    .requestList()
            3, 8 -> quoteApi.listCoinRank(3, totalLimit, sortType, null, page)
                    .requestList()
            4, 9 -> quoteApi.listCoinRank(4, totalLimit, sortType, null, page)
                    .requestList()
            5, 10 -> quoteApi.listCoinRank(5, totalLimit, sortType, null, page)
                    .requestList()
            // The !! makes subType required for this type. A null throws NullPointerException on
            // the calling thread. Types 13, 14, 17 and 131 have the same rule for id.
            11 -> quoteApi.listQuoteByDist(subType!!, sortType, null, page)
                    .requestList()
            // The USD price is derived from the row's CNY price and the rate from
            // "usd".cnyRateOf(), read once per response. For example, priceCny 70 with a rate of 7
            // gives priceUsd 10.
            12 -> quoteApi.listValue(totalLimit, sortType, null, page)
                    .requestList()
                    .map { list ->
                        val usdRate = "usd".cnyRateOf()
                        list.forEach { it.priceUsd = it.priceCny / usdRate }
                        list
                    }
            13 -> quoteApi.listCoinMarket(id!!, null, sortType, page)
                    .requestList()
            14 -> quoteApi.listPlatformPair(id!!, market, sortType, page)
                    .requestList()
            // Same conversion as type 12, applied to the hot-coin list. That endpoint takes no
            // paging or sort arguments, so page and sortType are ignored for this type.
            15 -> quoteApi.listHotCoins()
                    .requestList()
                    .map { list ->
                        val usdRate = "usd".cnyRateOf()
                        list.forEach { it.priceUsd = it.priceCny / usdRate }
                        list
                    }
            16 -> quoteApi.listNewest(sortType, page)
                    .requestList()
            17 -> quoteApi.listConceptCoin(id!!, sortType, page)
                    .requestList()
            18 -> quoteApi.listContractHot(sortType, page)
                    .requestList()
            // The optional list mixes coins and pairs. A coin's price is taken as its CNY price
            // unchanged. A pair's price is multiplied by its own cnyRate, and its amount is
            // divided by that rate. For a pair with price 2, cnyRate 7 and usdRate 7, priceCny
            // becomes 14 and priceUsd becomes 2. An amount of 700 becomes 100. page is not passed
            // for this type.
            19 -> quoteApi.listOptional(sortType)
                    .requestList()
                    .map { list ->
                        list.forEach {
                            if (it.isCoin) {
                                it.priceCny = it.price
                                it.priceUsd = it.price / DataHolder2.usdRate
                            } else {
                                it.priceCny = it.price * it.cnyRate
                                it.priceUsd = it.priceCny / DataHolder2.usdRate
                                it.amount = it.amount / it.cnyRate
                            }
                        }
                        list
                    }
            // Same endpoint as type 13, but with 3 instead of null as the second argument.
            131 -> quoteApi.listCoinMarket(id!!, 3, sortType, page)
                    .requestList()
            else -> throw IllegalStateException("类型异常")
        }
    }

    /**
     * Types 1 to 3 call listQuoteSimple with 0, 1 and 2, and only 2 and 3 pass id. Types 7 and 8
     * ask for hot searches 0 and 1 and ignore page. sortId is not used by any branch. An unknown
     * type throws before any request is made.
     */
    override fun queryPairs(type: Int,
                                 sortId: Int?,
                                 id: Long?,
                                 market: String?,
                                 keyword: String?,
                                 page: Int): Single<List<Quote>> {
        return when (type) {
            1 -> quoteApi.listQuoteSimple(0, null, page)
                    .requestList()
            2 -> quoteApi.listQuoteSimple(1, id, page)
                    .requestList()
            3 -> quoteApi.listQuoteSimple(2, id, page)
                    .requestList()
            // Each result is stamped with the search text so the list item can match it. Types 4
            // to 6 require keyword and throw if it is null.
            4 -> quoteApi.listQuoteQuery(keyword!!, 1, null, null, null, page)
                    .requestPager()
                    .map { list ->
                        list.forEach { it.keyword = keyword }
                        list
                    }
            // The market argument goes into the request, but the rows are stamped with keyword, not
            // market.
            5 -> quoteApi.listQuoteQuery(keyword!!, 2, null, market, null, page)
                    .requestPager()
                    .map { list ->
                        list.forEach { it.keyword = keyword }
                        list
                    }
            6 -> quoteApi.listQuoteQuery(keyword!!, 3, id, null, null, page)
                    .requestPager()
                    .map { list ->
                        list.forEach { it.keyword = keyword }
                        list
                    }
            7 -> quoteApi.listHotSearch(0)
                    .requestList()
            8 -> quoteApi.listHotSearch(1)
                    .requestList()
            else -> throw IllegalStateException("类型异常")
        }
    }

    override fun listValueChange(marketCapLimit: Int?, date: Int, sortType: Int?, page: Int): Single<List<Quote>> {
        return quoteApi.listValueChange(marketCapLimit, date, sortType, page)
                .requestList()
    }

    /**
     * isCoin picks "coin" or "pair" as the first request argument, and the other arguments pass
     * straight through.
     */
    override fun listFundFlowChange(isCoin: Boolean,
                                    totalLimit: Int?,
                                    period: Int,
                                    sortType: Int?,
                                    page: Int): Single<List<Quote>> {
        return quoteApi.listFundFlowChange(if (isCoin)
            "coin"
        else
            "pair", totalLimit, period, sortType, page)
                .requestList()
    }

    /**
     * Applies the same pair conversion as listQuote type 19. priceCny is price times cnyRate,
     * priceUsd is priceCny divided by DataHolder2.usdRate, and amount is divided by cnyRate.
     */
    override fun getQuote(id: Long): Single<Quote> {
        return quoteApi.getPairHeader(id)
                .requestData()
                .map {
                    it.priceCny = it.price * it.cnyRate
                    it.priceUsd = it.priceCny / DataHolder2.usdRate
                    it.amount = it.amount / it.cnyRate
                    it
                }
    }

    /**
     * Writes into the quote passed in rather than a new object and emits that same instance, so
     * any other holder of the reference sees the new values too. Both requests are keyed by
     * quote.coinId.
     */
    override fun quoteDetail(quote: Quote): Single<Quote> {
        val single1: Single<Quote> = quoteApi.getCoinDetail(quote.coinId)
                .extractData()
                .subscribeOn(Schedulers.io())
        // checkResult keeps the Result wrapper instead of unwrapping it. A response whose data is
        // null therefore still lets the zip succeed, and the pair fields below then keep their
        // earlier values.
        val single2: Single<Result<Quote>> = quoteApi.getPairKlineHeader(quote.coinId)
                .checkResult()
                .subscribeOn(Schedulers.io())
        return Single.zip(single1,
                single2) { t1: Quote, t2: Result<Quote> ->
            quote.icon = t1.icon
            quote.name = t1.name
            quote.nameFull = t1.nameFull
            quote.high = t1.high
            quote.low = t1.low
            quote.priceCny = t1.priceCny
            // priceUsd is recomputed from the detail's CNY price and DataHolder2.usdRate rather
            // than copied from t1.
            quote.priceUsd = t1.priceCny / DataHolder2.usdRate
            quote.volume = t1.volume
            quote.amount = t1.amount
            quote.changeDiff = t1.changeDiff
            quote.changeRate = t1.changeRate
            quote.turnover = t1.turnover
            quote.value = t1.value
            quote.valueRank = t1.valueRank
            quote.isOptional = t1.isOptional
            quote.isWarning = t1.isWarning
            quote.isStare = t1.isStare
            val data = t2.data
            if (data != null) {
                quote.pairId = data.pairId
                quote.pairName = data.pairName
                quote.exchangeId = data.exchangeId
                quote.exchange = data.exchange
                quote.cnyRate = data.cnyRate
            }
            quote
        }.ioToMainSingle()
                .promptError()
    }

    /**
     * type1 and type2 give the same string for both values of isCoin: "coin" when true and "pair"
     * when false. All four requests therefore get the same kind, and each is sent id twice.
     */
    override fun fundFlow(isCoin: Boolean, id: Long): Single<FundFlowZip> {
        val type1 = if (isCoin) "coin" else "pair"
        val type2 = if (!isCoin) "pair" else "coin"
        val single1: Single<FundFlow> = quoteApi.getFundFlow(type1, id, id)
                .extractData()
                .subscribeOn(Schedulers.io())
        val single2: Single<FundFlow24> = quoteApi.getFundFlow24(type1, id, id)
                .extractData()
                .subscribeOn(Schedulers.io())
        val single3: Single<FundFlowMulti> = quoteApi.getFundFlowMulti(type1, id, id)
                .extractData()
                .subscribeOn(Schedulers.io())
        // afterTs is null here. listFundFlowQuotes calls the same endpoint with afterTs as an
        // optional argument.
        val single4: Single<List<Quote>> = quoteApi.listLargeTrades(type2, id, id, null)
                .extractData()
                .subscribeOn(Schedulers.io())
        // All four results must succeed. t4 is copied into a new mutable list before it goes into
        // FundFlowZip.
        return Single.zip(single1,
                single2,
                single3,
                single4
        ) { t1: FundFlow, t2: FundFlow24, t3: FundFlowMulti, t4: List<Quote> ->
            FundFlowZip(t1, t2, t3, t4.toMutableList())
        }.ioToMainSingle()
                .promptError()
    }

    override fun listContracts(exchangeId: Long, quoteCurrency: String?, page: Int): Single<List<Quote>> {
        return quoteApi.listContract(exchangeId, quoteCurrency, page)
                .requestList()
    }

    override fun listFundFlowQuotes(isCoin: Boolean, id: Long, afterTs: Long?): Single<List<Quote>> {
        // afterTs may be null, which passes no time bound to the request.
        return quoteApi.listLargeTrades(if (isCoin) "coin" else "pair", id, id, afterTs)
                .requestList()
    }

    override fun getCoinIntro(id: Long): Single<JsonObject> {
        return quoteApi.getCoinBrief(id)
                .requestData()
    }

    override fun getContractTabs(): Single<List<PlatformTab>> {
        return quoteApi.listContractPlatforms()
                .requestList()
    }

    override fun contractHolds(sort: Int?, page: Int): Single<List<Quote>> {
        return quoteApi.listContractHold(sort, page)
                .requestList()
    }

    override fun alertTotals(history: Boolean): Single<List<AlertTotalEntity>> {
        // history true selects the triggered history tabs and false selects the not-yet-triggered
        // tabs.
        return quoteApi.listAlertTotals(if (history) "triggerHistoryNavList" else "noTriggerNavList")
                .requestList()
    }

    override fun getContractBombStat(pairId: Long): Single<ContractBombStat> {
        return quoteApi.getContractBombStat(pairId)
                .requestData()
    }

    override fun listContractBombOrders(pairId: Long, page: Int): Single<List<ContractBombOrder>> {
        return quoteApi.listContractBomb(pairId, page)
                .requestList()
    }

    /**
     * isLong true sends the "manyEmptyRateTrend" kind and false sends "trend". id and trendType
     * pass through unchanged.
     */
    override fun getContractHold(isLong: Boolean, id: Long, trendType: Int): Single<ContractHold> {
        return quoteApi.getContractHold(if (isLong) "manyEmptyRateTrend" else "trend", id, trendType)
                .requestData()
    }

    override fun platformTabs(): Single<List<PlatformTab>> {
        return quoteApi.listPlatformNavs()
                .requestList()
    }

    override fun platforms(type: Int?, sort: Int?): Single<PlatformHolder> {
        // The first request is fixed to sort 1 and contributes only its platforms, which
        // become chart on the second response. Everything else in the returned holder comes from
        // the requested sort.
        val single1: Single<PlatformHolder> = quoteApi.getPlatformTabs(type, 1)
                .extractData()
                .subscribeOn(Schedulers.io())
        val single2: Single<PlatformHolder> = quoteApi.getPlatformTabs(type, sort)
                .extractData()
                .subscribeOn(Schedulers.io())
        // The second holder is changed in place, with its chart field overwritten, and then
        // emitted.
        return Single.zip(single1, single2) { t1, t2 ->
            t2.chart = t1.platforms
            t2
        }.ioToMainSingle()
                .promptError()
    }

    override fun getExchangeDetail(exchangeId: Long): Single<Quote> {
        return quoteApi.getExchangeDetail(exchangeId)
                .requestData()
    }

    /**
     * interval(0, 5, SECONDS) fires at once and then every five seconds, and each tick starts a
     * fresh request. flatMapSingle does not wait for the previous request, so a slow response can
     * arrive after a newer one. Any failed request ends the whole stream. Polling stops only when
     * the subscriber disposes.
     */
    override fun listTradingRecords(pairId: Long, sort: Int?): Observable<List<TradingRecord>> {
        return Observable.interval(0, 5, TimeUnit.SECONDS)
                .flatMapSingle {
                    quoteApi.listTradingRecords(pairId, sort)
                            .requestList()
                }
    }

    /**
     * Polls on the same five-second schedule as listTradingRecords, with the same overlap and
     * error behavior.
     */
    override fun observeDepth(pairId: Long, depth: Int?): Observable<Depth> {
        return Observable.interval(0, 5, TimeUnit.SECONDS)
                .flatMapSingle { quoteApi.getDepth(pairId, depth).requestData() }
    }

    /**
     * Headers and prices load in parallel, and both must succeed before OutsidePriceZip is built.
     */
    override fun outsidePrice(): Single<OutsidePriceZip> {
        val single1: Single<List<OutsidePriceModel>> = quoteApi.listOutsidePriceHeaders()
                .extractData()
                .subscribeOn(Schedulers.io())
        val single2: Single<List<OutsidePriceModel>> = quoteApi.listOutsidePrices()
                .extractData()
                .subscribeOn(Schedulers.io())
        return Single.zip(single1, single2) { t1, t2 ->
            OutsidePriceZip(t1, t2)
        }.ioToMainSingle()
                .promptError()
    }

    override fun loadConcept(sort: Int?): Single<ConceptZip> {
        // Three concept lists load in parallel. sort only applies to the third, and a failure in
        // any of them fails the whole zip.
        val single1: Single<List<Concept>> = quoteApi.listConceptFund(null)
                .extractData()
                .subscribeOn(Schedulers.io())
        // This is the same listConcept(1, null) request that indexZip makes, here kept whole,
        // without take(3).
        val single2: Single<List<Concept>> = quoteApi.listConcept(1, null)
                .extractData()
                .subscribeOn(Schedulers.io())
        val single3: Single<List<Concept>> = quoteApi.listConcept(0, sort)
                .extractData()
                .subscribeOn(Schedulers.io())
        return Single.zip(single1,
                single2,
                single3
        ) { t1, t2, t3: List<Concept> -> ConceptZip(t1, t2, t3) }
                .ioToMainSingle()
                .promptError()
    }

    override fun fundConcepts(sort: Int?): Single<List<Concept>> {
        return quoteApi.listConceptFund(sort)
                .requestList()
    }

    override fun getConcept(id: Long): Single<Concept> {
        return quoteApi.getConceptHeader(id)
                .requestData()
    }

    /**
     * Type 3 loads quotes for the ids stored in FloatingExt.quoteIds, each a pair of id and kind.
     * Any other type loads the optional list without the price conversion that listQuote applies
     * for type 19.
     */
    override fun listFloatingOrOptional(type: Int): Single<List<Quote>> {
        return when (type) {
            3 -> {
                // For quoteIds [(5, "coin"), (9, "pair"), (7, "coin")], coins is "5,7" and pairs
                // is "9". The stored order is kept within each kind.
                val coins = FloatingExt.quoteIds.filter { it.second == "coin" }
                        .map { it.first }
                        .joinToString(",") { it.toString() }
                val pairs = FloatingExt.quoteIds.filter { it.second == "pair" }
                        .map { it.first }
                        .joinToString(",") { it.toString() }
                quoteApi.getFloatQuote(coins, pairs)
                        .requestData()
                        .map { floatQuote ->
                            floatQuote.coins?.forEach { it.type = 1 }
                            floatQuote.pairs?.forEach { it.type = 2 }
                            // keep the locally stored order of the ids
                            val localData = mutableListOf<Quote>()
                            // Results are rebuilt by walking quoteIds, not the server lists. Ids
                            // the server did not return are dropped, a repeated id yields a
                            // repeated row, and entries whose second value is neither "coin" nor
                            // "pair" are skipped.
                            FloatingExt.quoteIds.forEach { pair ->
                                var item: Quote? = null

                                // Pair ids are matched against quote.pairId and coin ids against
                                // quote.coinId. firstOrNull scans the server list once per stored
                                // id, so if the response repeats an id only its first row is used.
                                if (pair.second == "pair") {
                                    floatQuote.pairs?.let {
                                        item = it.firstOrNull { quote -> pair.first == quote.pairId }
                                    }
                                    item?.let { localData += it }
                                } else if (pair.second == "coin") {
                                    floatQuote.coins?.let {
                                        item = it.firstOrNull { quote -> pair.first == quote.coinId }
                                    }
                                    item?.let { localData += it }
                                }
                            }
                            localData
                        }
            }
            else -> {
                quoteApi.listOptional(null)
                        .requestList()
            }
        }
    }

    /**
     * isCoin sends 1 and a pair sends 2, the same codes that editOptional uses.
     */
    override fun updateOptional(id: Long, isCoin: Boolean, wasOptional: Boolean): Single<*> {
        // The flag is inverted here: wasOptional false sends 1 and wasOptional true sends 0. toggleAlert
        // below uses the opposite mapping.
        return quoteApi.setOptionalStatus(id, if (isCoin) 1 else 2, if (!wasOptional) 1 else 0)
                .requestResult()
    }

    /**
     * ids is sent as given, and isCoin maps to 1 or 2 as in updateOptional.
     */
    override fun editOptional(isCoin: Boolean, ids: String): Single<*> {
        return quoteApi.editOptional(if (isCoin) 1 else 2, ids)
                .requestResult()
    }

    override fun listQuoteTabs(type: Int): Single<List<QuoteTab>> {
        return quoteApi.listNavTabs(type)
                .requestList()
    }

    override fun getOptionalTabCount(keyword: String, market: String?): Single<Map<String, Int>> {
        return quoteApi.getOptionalTabCount(keyword, market)
                .requestData()
    }

    override fun searchPairs(keyword: String): Single<List<String>> {
        return quoteApi.searchMarketNames(keyword)
                .requestList()
    }

    override fun hotQuotes(type: Int): Single<List<Quote>> {
        return quoteApi.listHotSearch(type)
                .requestList()
    }

    /**
     * Runs the keyword query for kinds 0, 1 and 2 in parallel, each with 8 as the fifth argument
     * and page 1. Each Pager is kept whole and placed into QuoteQueryResult in that order. Unlike
     * search, these rows are not stamped with keyword.
     */
    override fun queryQuote(keyword: String): Single<QuoteQueryResult> {
        val single1: Single<Pager<Quote>> = quoteApi.listQuoteQuery(keyword, 0, null, null, 8, 1)
                .extractData()
                .subscribeOn(Schedulers.io())
        val single2: Single<Pager<Quote>> = quoteApi.listQuoteQuery(keyword, 1, null, null, 8, 1)
                .extractData()
                .subscribeOn(Schedulers.io())
        val single3: Single<Pager<Quote>> = quoteApi.listQuoteQuery(keyword, 2, null, null, 8, 1)
                .extractData()
                .subscribeOn(Schedulers.io())
        return Single.zip(single1,
                single2,
                single3
        ) { t1, t2, t3 -> QuoteQueryResult(t1, t2, t3) }
                .ioToMainSingle()
                .promptError()
    }

    /**
     * Uses kind 0 with no fifth argument and pages with page.
     */
    override fun search(keyword: String, page: Int): Single<List<Quote>> {
        return quoteApi.listQuoteQuery(keyword, 0, null, null, null, page)
                .requestPager()
                .map {
                    it.forEach {
                        // Stamps the search term on each row, as queryPairs does for its
                        // query types.
                        it.keyword = keyword
                    }
                    it
                }
    }

    override fun queryStaringQuotes(marketStaring: Boolean, categoryIds: String?, exchangeIds: String?, afterTs: Long?): Single<List<Quote>> {
        // marketStaring true queries market staring and false queries the wise variant. Both share the same
        // filters and paging.
        return quoteApi.queryQuotes(if (marketStaring) "marketStaring" else "wiseMarketStaring", categoryIds, exchangeIds, afterTs)
                .requestList()
    }

    /**
     * isWise picks the wise exchanges list, and otherwise the stare categories are loaded. Both
     * arrive as StareCategory rows.
     */
    override fun listStareCategory(isWise: Boolean): Single<List<StareCategory>> {
        val single: Single<List<StareCategory>>
        if (isWise) {
            single = quoteApi.listWiseExchanges()
                    .requestList()
        } else {
            single = quoteApi.listStareCategories()
                    .requestList()
        }
        return single
    }

    /**
     * categoryIds may be null and is sent as given.
     */
    override fun saveStaredCategories(pairId: Long, categoryIds: String?): Single<*> {
        return quoteApi.saveStaredCategories(pairId, categoryIds)
                .requestResult()
    }

    override fun listAllStared(afterTs: Long?): Single<List<Quote>> {
        return quoteApi.listAllStared(afterTs)
                .requestList()
    }

    override fun getStaredQuote(pairId: Long): Single<Quote> {
        return quoteApi.getStaredQuote(pairId)
                .requestData()
    }

    override fun listAlerts(history: Boolean,
                            exchangeId: Long?,
                            pairId: Long?,
                            afterTs: Long?): Single<List<AlertEntity>> {
        // history true lists triggered history and false lists alerts not yet triggered.
        return quoteApi.listAlertEntities(if (history) "triggerHistoryList" else "noTriggerList", exchangeId, pairId, afterTs)
                .requestList()
    }

    override fun toggleAlert(id: Long, enabled: Boolean): Single<*> {
        // enabled true sends 1 and false sends 0, unlike updateOptional.
        return quoteApi.setTriggerSwitch(id, if (enabled) 1 else 0)
                .requestResult()
    }

    override fun getFloatQuote(coinIds: String?, pairIds: String?): Single<FloatQuote> {
        return quoteApi.getFloatQuote(coinIds, pairIds)
                .requestData()
    }

    /**
     * Each row from listKline becomes one Data through its constructor, in response order. timeTo
     * may be null and is passed as given.
     */
    override fun fetchKline(pairId: Long, type: Int, timeTo: Long?): Single<List<Data>> {
        return quoteApi.listKline(pairId, type, timeTo)
                .requestList()
                .map {
                    // The result is a LinkedList, so a caller reading by index walks the list from
                    // one end.
                    val data = LinkedList<Data>()
                    it.forEach {
                        data.add(Data(it))
                    }
                    data
                }
    }

    /**
     * Each trend row must hold at least three numbers. A row [t, a, b] becomes [t, 0.0, 0.0, 0.0,
     * a, b]: element 0 stays first, elements 1 and 2 move to positions 4 and 5, and positions 1 to
     * 3 are zero. A shorter row throws an index exception, which fails the Single.
     */
    override fun getCurrencyKline(coinId: Long, type: Int): Single<List<Data>> {
        return quoteApi.listPriceTrend(coinId, type)
                .requestList()
                .map { it.map { doubleArrayOf(it[0], 0.00, 0.00, 0.00, it[1], it[2]) } }
                .map {
                    val data = LinkedList<Data>()
                    it.forEach {
                        data.add(Data(it))
                    }
                    data
                }
    }

    /**
     * Every argument goes to the request unchanged, with currentPrice as a string and price as a
     * double.
     */
    override fun addPriceAlert(pairId: Long,
                                     type: Int,
                                     priceType: Int,
                                     currencyType: Int,
                                     currentPrice: String,
                                     price: Double,
                                     warnType: Int): Single<*> {
        return quoteApi.insertPriceAlert(pairId, type, priceType, currencyType, currentPrice, price, warnType)
                .requestResult()
    }

    override fun deleteAlert(alertId: Long): Single<*> {
        return quoteApi.deleteAlert(alertId)
                .requestResult()
    }

    override fun getAlertState(): Single<AlertStateEntity> {
        return quoteApi.getAlertState()
                .requestData()
    }

    /**
     * enabled true sends 1 and false sends 0, the same mapping as toggleAlert.
     */
    override fun setAlertSwitch(enabled: Boolean): Single<*> {
        return quoteApi.setWarnSwitch(if (enabled) 1 else 0)
                .requestResult()
    }

    /**
     * afterTs may be null and is passed as given, together with pairId and type.
     */
    override fun listContractAlerts(pairId: Long, type: Int, afterTs: Long?): Single<List<AlertEntity>> {
        return quoteApi.listAlerts(pairId, type, afterTs)
                .requestList()
    }

}
