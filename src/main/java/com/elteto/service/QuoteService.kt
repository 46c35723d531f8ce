package com.elteto.service

import com.elteto.app.quote.Concept
import com.elteto.app.quote.ConceptZip
import com.elteto.app.quote.ContractBombOrder
import com.elteto.app.quote.ContractBombStat
import com.elteto.app.quote.ContractHold
import com.elteto.app.quote.Depth
import com.elteto.app.quote.Dist
import com.elteto.app.quote.FloatQuote
import com.elteto.app.quote.FundFlowZip
import com.elteto.app.quote.IndexZip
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
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import kline.Data

/**
 * Kotlin forbids overrides from redeclaring default values, so the defaults declared here apply to
 * every implementation whenever callers omit the argument.
 */
interface QuoteService {

    fun getQuote(id: Long): Single<Quote>

    fun quoteDetail(quote: Quote): Single<Quote>

    fun getCoinIntro(id: Long): Single<JsonObject>

    /**
     * A Single<*> result carries no typed value, so callers can rely only on it succeeding or
     * failing.
     */
    fun deleteAlert(id: Long): Single<*>

    fun toggleAlert(id: Long, stared: Boolean): Single<*>

    fun saveStaredCategories(id: Long, category: String? = null): Single<*>

    fun updateOptional(id: Long, stared: Boolean, notify: Boolean): Single<*>

    fun search(keyword: String, page: Int = 1): Single<List<Quote>>

    /**
     * lastId has no default, so callers must pass it, possibly as null; the other three may be
     * omitted.
     */
    fun queryStaringQuotes(
        refresh: Boolean = false,
        category: String? = null,
        sortField: String? = null,
        lastId: Long?
    ): Single<List<Quote>>

    /**
     * When omitted, count is 500 and page is 1; count is nullable, so an explicit null is passed
     * on instead of 500.
     */
    fun listQuote(
        type: Int,
        tab: Int? = null,
        tabId: Long? = null,
        sortField: String? = null,
        count: Int? = 500,
        sortType: Int? = null,
        direction: Int? = null,
        page: Int = 1
    ): Single<List<Quote>>

    /**
     * tabId and exchange are nullable but have no default, so every call must supply them, even if
     * only as null.
     */
    fun queryPairs(
        type: Int,
        tab: Int? = null,
        tabId: Long?,
        sortField: String? = null,
        exchange: String?,
        page: Int = 1
    ): Single<List<Quote>>

    fun hotQuotes(rank: Int): Single<List<Quote>>

    fun listFloatingOrOptional(type: Int): Single<List<Quote>>

    /**
     * direction is the only required argument; count and page default to 500 and 1, as in
     * listQuote.
     */
    fun listValueChange(
        count: Int? = 500,
        page: Int = 1,
        sortType: Int? = null,
        direction: Int
    ): Single<List<Quote>>

    fun listAllStared(ids: Long?): Single<List<Quote>>

    /**
     * concept list
     */
    fun fundConcepts(type: Int? = null): Single<List<Concept>>

    /**
     * concept by id
     */
    fun getConcept(id: Long): Single<Concept>

    /**
     * concept zip
     */
    fun loadConcept(exchange: Int? = null): Single<ConceptZip>

    fun contractHolds(id: Int? = null, page: Int = 1): Single<List<Quote>>

    /**
     * float price
     */
    fun getFloatQuote(base: String?, quote: String?): Single<FloatQuote>

    /**
     * index zip
     */
    fun indexZip(): Single<IndexZip>

    /**
     * distribution
     */
    fun getDists(): Single<List<Dist>>

    /**
     * outside price
     */
    fun outsidePrice(): Single<OutsidePriceZip>

    fun fundFlow(update: Boolean, id: Long): Single<FundFlowZip>

    /**
     * query quote
     */
    fun queryQuote(keyword: String): Single<QuoteQueryResult>

    fun setAlertSwitch(switch: Boolean): Single<*>

    fun getAlertState(): Single<AlertStateEntity>

    /**
     * alert totals
     */
    fun alertTotals(update: Boolean): Single<List<AlertTotalEntity>>

    fun listAlerts(
        active: Boolean,
        exchangeId: Long?,
        pairId: Long?,
        triggerTime: Long?
    ): Single<List<AlertEntity>>

    fun listFundFlowQuotes(update: Boolean, type: Long, page: Long?): Single<List<Quote>>

    /**
     * 分析：资金流入流出
     */
    fun listFundFlowChange(
        update: Boolean, count: Int? = 500,
        type: Int = 4, sortType: Int? = null, page: Int
    ): Single<List<Quote>>

    /**
     * tabs
     */
    fun platformTabs(): Single<List<PlatformTab>>

    /**
     * platform
     */
    fun getContractTabs(): Single<List<PlatformTab>>

    fun listQuoteTabs(type: Int): Single<List<QuoteTab>>

    fun platforms(type: Int? = null, position: Int? = null): Single<PlatformHolder>

    /**
     * 合约爆仓统计
     */
    fun getContractBombStat(type: Long): Single<ContractBombStat>

    /**
     * 合约爆仓统计列表
     */
    fun listContractBombOrders(page: Long, type: Int = 1): Single<List<ContractBombOrder>>

    /**
     * value comes before key, the reverse of the usual key-value order, so positional calls must
     * follow it.
     */
    fun editOptional(value: Boolean, key: String): Single<*>

    fun listStareCategory(update: Boolean): Single<List<StareCategory>>

    /**
     * tabs
     */
    fun getOptionalTabCount(type: String, category: String? = null): Single<Map<String, Int>>

    fun searchPairs(platform: String): Single<List<String>>

    /**
     * quotes
     */
    fun listContracts(platform: Long, code: String?, page: Int = 1): Single<List<Quote>>

    fun fetchKline(quoteId: Long, period: Int, to: Long?): Single<List<Data>>

    fun getContractHold(update: Boolean, id: Long, page: Int): Single<ContractHold>
    /**
     * 添加价格提醒
     */
    fun addPriceAlert(
        id: Long,
        platform: Int,
        code: Int,
        side: Int,
        quotePrice: String,
        basePrice: Double,
        number: Int
    ): Single<*>

    fun listContractAlerts(type: Long, id: Int, page: Long?): Single<List<AlertEntity>>

    fun getExchangeDetail(id: Long): Single<Quote>

    /**
     * Unlike most members this returns an Observable, so it may emit more than one list.
     */
    fun listTradingRecords(type: Long, page: Int?): Observable<List<TradingRecord>>

    fun getStaredQuote(code: Long): Single<Quote>

    /**
     * An Observable, so subscribers can receive repeated Depth values; size has no default and
     * must be passed, possibly as null.
     */
    fun observeDepth(id: Long, size: Int?): Observable<Depth>

    /**
     * kline
     */
    fun getCurrencyKline(id: Long, type: Int): Single<List<Data>>
}
