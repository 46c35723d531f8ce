/*
 * Declares the RxJava contract for market quote data: quotes and their details, search, stared and
 * optional lists, concepts, fund flow, contract holds and liquidation orders, alerts, kline and
 * order-book depth. Every method returns a Single except listTradingRecords and observeDepth,
 * which return an Observable and so can emit more than once. Methods typed Single<*> give callers
 * only success or failure, not a typed value. Paging uses a page argument that defaults to 1
 * wherever it has a default.
 */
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

interface QuoteService {

    /**
     * Looks a quote up by id, whereas quoteDetail starts from a Quote already held.
     */
    fun getQuote(id: Long): Single<Quote>

    fun quoteDetail(quote: Quote): Single<Quote>

    fun getCoinIntro(id: Long): Single<JsonObject>

    /**
     * Keyed by an alert id; like toggleAlert, it reports only success or failure.
     */
    fun deleteAlert(id: Long): Single<*>

    fun toggleAlert(id: Long, enabled: Boolean): Single<*>

    /**
     * categoryIds is a single String, not a list, and defaults to null, so a call may pass only
     * pairId.
     */
    fun saveStaredCategories(pairId: Long, categoryIds: String? = null): Single<*>

    /**
     * All three arguments are required; isCoin and wasOptional have no defaults.
     */
    fun updateOptional(id: Long, isCoin: Boolean, wasOptional: Boolean): Single<*>

    /**
     * Omitting page asks for page 1.
     */
    fun search(keyword: String, page: Int = 1): Single<List<Quote>>

    /**
     * afterTs has no default, so callers must pass it, possibly as null; the other three may be
     * omitted.
     */
    fun queryStaringQuotes(
        marketStaring: Boolean = false,
        categoryIds: String? = null,
        exchangeIds: String? = null,
        afterTs: Long?
    ): Single<List<Quote>>

    /**
     * When omitted, totalLimit is 500 and page is 1; totalLimit is nullable, so an explicit null is
     * passed on instead of 500.
     */
    fun listQuote(
        type: Int,
        subType: Int? = null,
        id: Long? = null,
        market: String? = null,
        totalLimit: Int? = 500,
        sortType: Int? = null,
        direction: Int? = null,
        page: Int = 1
    ): Single<List<Quote>>

    /**
     * tabId and keyword are nullable but have no default, so every call must supply them, even if
     * only as null.
     */
    fun queryPairs(
        type: Int,
        tab: Int? = null,
        tabId: Long?,
        market: String? = null,
        keyword: String?,
        page: Int = 1
    ): Single<List<Quote>>

    /**
     * Takes only the type, with no paging argument.
     */
    fun hotQuotes(type: Int): Single<List<Quote>>

    fun listFloatingOrOptional(type: Int): Single<List<Quote>>

    /**
     * page is the only required argument; marketCapLimit and date default to 500 and 1.
     */
    fun listValueChange(
        marketCapLimit: Int? = 500,
        date: Int = 1,
        sortType: Int? = null,
        page: Int
    ): Single<List<Quote>>

    /**
     * afterTs is nullable with no default, so callers must pass it, even as null.
     */
    fun listAllStared(afterTs: Long?): Single<List<Quote>>

    /**
     * concept list
     */
    fun fundConcepts(sort: Int? = null): Single<List<Concept>>

    /**
     * concept by id
     */
    fun getConcept(id: Long): Single<Concept>

    /**
     * concept zip
     */
    fun loadConcept(sort: Int? = null): Single<ConceptZip>

    /**
     * Returns Quote rows, not ContractHold; both arguments may be omitted, giving sort null and
     * page 1.
     */
    fun contractHolds(sort: Int? = null, page: Int = 1): Single<List<Quote>>

    /**
     * float price
     */
    fun getFloatQuote(coinIds: String?, pairIds: String?): Single<FloatQuote>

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

    /**
     * Returns one FundFlowZip, whereas listFundFlowQuotes takes the same isCoin and id plus
     * afterTs and returns a list of quotes.
     */
    fun fundFlow(isCoin: Boolean, id: Long): Single<FundFlowZip>

    /**
     * query quote
     */
    fun queryQuote(keyword: String): Single<QuoteQueryResult>

    /**
     * Unlike toggleAlert, this takes no alert id, only the flag.
     */
    fun setAlertSwitch(enabled: Boolean): Single<*>

    fun getAlertState(): Single<AlertStateEntity>

    /**
     * alert totals
     */
    fun alertTotals(history: Boolean): Single<List<AlertTotalEntity>>

    /**
     * All four filters are nullable with no defaults, so every call passes each one, even if null.
     */
    fun listAlerts(
        history: Boolean,
        exchangeId: Long?,
        pairId: Long?,
        afterTs: Long?
    ): Single<List<AlertEntity>>

    fun listFundFlowQuotes(isCoin: Boolean, id: Long, afterTs: Long?): Single<List<Quote>>

    /**
     * 分析：资金流入流出
     */
    fun listFundFlowChange(
        isCoin: Boolean, totalLimit: Int? = 500,
        period: Int = 4, sortType: Int? = null, page: Int
    ): Single<List<Quote>>

    /**
     * tabs
     */
    fun platformTabs(): Single<List<PlatformTab>>

    /**
     * platform
     */
    fun getContractTabs(): Single<List<PlatformTab>>

    /**
     * type is required here, unlike platformTabs and getContractTabs, which take no arguments.
     */
    fun listQuoteTabs(type: Int): Single<List<QuoteTab>>

    /**
     * Both arguments default to null, so platforms() is a valid call.
     */
    fun platforms(type: Int? = null, sort: Int? = null): Single<PlatformHolder>

    /**
     * 合约爆仓统计
     */
    fun getContractBombStat(pairId: Long): Single<ContractBombStat>

    /**
     * 合约爆仓统计列表
     */
    fun listContractBombOrders(pairId: Long, page: Int = 1): Single<List<ContractBombOrder>>

    /**
     * isCoin comes before ids, so positional calls must follow that order.
     */
    fun editOptional(isCoin: Boolean, ids: String): Single<*>

    fun listStareCategory(isWise: Boolean): Single<List<StareCategory>>

    /**
     * tabs
     */
    fun getOptionalTabCount(keyword: String, market: String? = null): Single<Map<String, Int>>

    /**
     * Returns plain strings, whereas search returns full Quote objects.
     */
    fun searchPairs(keyword: String): Single<List<String>>

    /**
     * quotes
     */
    fun listContracts(exchangeId: Long, quoteCurrency: String?, page: Int = 1): Single<List<Quote>>

    /**
     * to is nullable with no default; the result type matches getCurrencyKline.
     */
    fun fetchKline(quoteId: Long, period: Int, to: Long?): Single<List<Data>>

    /**
     * All three arguments are required and none are nullable.
     */
    fun getContractHold(isLong: Boolean, id: Long, trendType: Int): Single<ContractHold>
    /**
     * 添加价格提醒
     */
    fun addPriceAlert(
        pairId: Long,
        type: Int,
        priceType: Int,
        currencyType: Int,
        currentPrice: String,
        price: Double,
        warnType: Int
    ): Single<*>

    /**
     * Yields the same AlertEntity type as listAlerts but is filtered by pairId and type.
     */
    fun listContractAlerts(pairId: Long, type: Int, afterTs: Long?): Single<List<AlertEntity>>

    /**
     * Keyed by an exchange id yet typed as a Quote.
     */
    fun getExchangeDetail(exchangeId: Long): Single<Quote>

    /**
     * An Observable, so it can deliver more than one list.
     */
    fun listTradingRecords(pairId: Long, sort: Int?): Observable<List<TradingRecord>>

    fun getStaredQuote(pairId: Long): Single<Quote>

    /**
     * size is nullable with no default; as an Observable it can emit several Depth values.
     */
    fun observeDepth(id: Long, size: Int?): Observable<Depth>

    /**
     * kline
     */
    fun getCurrencyKline(id: Long, type: Int): Single<List<Data>>
}
