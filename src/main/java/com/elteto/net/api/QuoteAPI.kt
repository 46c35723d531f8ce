/*
 * Declares the Retrofit service contract for market-quote data, where each method maps to one HTTP
 * endpoint and Retrofit builds the implementation at runtime. Every call returns an RxJava Single
 * wrapping a Result envelope, so nothing is sent until something subscribes, and each subscription
 * issues its own request. The GET and DELETE methods send their arguments as query parameters,
 * while the PUT and POST methods marked FormUrlEncoded send theirs as form fields in the body.
 * Several paths contain placeholders filled from Path arguments, so one method can reach a family
 * of endpoints.
 */
package com.elteto.net.api

import com.elteto.app.quote.Concept
import com.elteto.app.quote.ContractBombOrder
import com.elteto.app.quote.ContractBombStat
import com.elteto.app.quote.ContractHold
import com.elteto.app.quote.Depth
import com.elteto.app.quote.Dist
import com.elteto.app.quote.FloatQuote
import com.elteto.app.quote.FundFlow
import com.elteto.app.quote.FundFlow24
import com.elteto.app.quote.FundFlowMulti
import com.elteto.app.quote.MoreLess
import com.elteto.app.quote.OutsidePriceModel
import com.elteto.app.quote.PlatformHolder
import com.elteto.app.quote.PlatformTab
import com.elteto.app.quote.Quote
import com.elteto.app.quote.QuoteTab
import com.elteto.app.quote.StareCategory
import com.elteto.app.quote.TradingRecord
import com.elteto.app.quote.alert.AlertEntity
import com.elteto.app.quote.alert.AlertStateEntity
import com.elteto.app.quote.alert.AlertTotalEntity
import com.elteto.net.Pager
import com.elteto.net.Result
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Instances come from Retrofit's create on this interface, and every path string is resolved
 * against that Retrofit's base URL; a leading slash would make a path absolute from the host and
 * drop any base path.
 */
interface QuoteAPI {

    @GET("index/homeCard")
    fun getHomeCards(): Single<Result<List<Quote>>>

    /**
     * navType has no default and is non-null, so it is always present in the query string.
     */
    @GET("userMarketOptional/navList")
    fun listNavTabs(@Query("navType") type: Int): Single<Result<List<QuoteTab>>>

    /**
     * Retrofit leaves null query values out of the URL, so with sort at its null default only type
     * is sent.
     */
    @GET("conceptplate/list")
    fun listConcept(@Query("type") type: Int,
                    @Query("sort") sort: Int? = null
    ): Single<Result<List<Concept>>>

    /**
     * size and sort drop out when null, but start has a non-null default of 1 and is always sent;
     * for example, listQuoteByDist(2) requests
     * "coin/market/coinpricelistinchangearea?type=2&start=1".
     */
    @GET("coin/market/coinpricelistinchangearea")
    fun listQuoteByDist(@Query("type") type: Int,
                        @Query("sort") sort: Int? = null,
                        @Query("size") size: Int? = null,
                        @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * Same optional sort, size and start shape as listQuoteByDist, plus a nullable totalLimit;
     * only rankType is required.
     */
    @GET("coin/market/rank")
    fun listCoinRank(@Query("rankType") type: Int,
                     @Query("totalLimit") totalLimit: Int? = null,
                     @Query("sort") sort: Int? = null,
                     @Query("size") size: Int? = null,
                     @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * cpId is nullable but has no default, so callers must pass null explicitly to leave it out.
     */
    @GET("userMarketOptional/addOptionalList")
    fun listQuoteSimple(@Query("type") type: Int,
                        @Query("cpId") cpId: Long?,
                        @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * ids is one String field, so any set of identifiers must already be joined by the caller, and
     * the server's format for that join decides what is accepted.
     */
    @PUT("userMarketOptional/edit")
    @FormUrlEncoded
    fun editOptional(@Field("type") type: Int,
                     @Field("ids") ids: String
    ): Single<Result<List<Quote>>>

    @GET("coin/market/detail")
    fun getCoinDetail(@Query("coinId") id: Long
    ): Single<Result<Quote>>

    /**
     * pairId is required; start defaults to 1.
     */
    @GET("contract/market/liquidation/detail")
    fun listContractBomb(@Query("pairId") pairId: Long,
                         @Query("start") start: Int = 1
    ): Single<Result<List<ContractBombOrder>>>

    /**
     * All three fields are non-null, so the form body always carries cpId, type and status.
     */
    @PUT("userMarketOptional/option")
    @FormUrlEncoded
    fun setOptionalStatus(@Field("cpId") cpId: Long,
                          @Field("type") type: Int,
                          @Field("status") status: Int
    ): Single<Result<List<Quote>>>

    /**
     * currentPrice is sent exactly as the caller's String, whereas price is a Double turned into
     * text by Retrofit's default toString conversion, so 0.0001 goes out as "1.0E-4". The Any
     * result leaves the response body untyped.
     */
    @POST("platformwarn/insert")
    @FormUrlEncoded
    fun insertPriceAlert(@Field("pairId") pairId: Long,
                         @Field("type") type: Int,
                         @Field("priceType") priceType: Int,
                         @Field("currencyType") coinType: Int,
                         @Field("currentPrice") currentPrice: String,
                         @Field("price") price: Double,
                         @Field("warnType") warnType: Int
    ): Single<Result<Any>>

    /**
     * Each row arrives as a bare DoubleArray with no field names, so callers read values by
     * position; beforeTs must be passed, and null leaves it out.
     */
    @GET("pair/market/kline")
    fun listKline(@Query("pairId") pairId: Long,
                  @Query("type") type: Int,
                  @Query("beforeTs") beforeTs: Long?
    ): Single<Result<List<DoubleArray>>>

    /**
     * Unlike most list methods here, sort has no default and must be supplied, even if only as
     * null.
     */
    @GET("pair/market/transaction")
    fun listTradingRecords(@Query("pairId") pairId: Long,
                           @Query("sort") sort: Int?
    ): Single<Result<List<TradingRecord>>>

    /**
     * The query name comes from the annotation, not the Kotlin name, so conceptId goes out as
     * plateId.
     */
    @GET("conceptplate/detailList")
    fun listConceptCoin(@Query("plateId") conceptId: Long,
                        @Query("sort") sort: Int? = null,
                        @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    @GET("coin/market/pair/list")
    fun listCoinMarket(@Query("coinId") coinId: Long,
                       @Query("type") type: Int? = null,
                       @Query("sort") sort: Int? = null,
                       @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * A null categoryIds is left out of the form body, leaving only pairId.
     */
    @PUT("myMarketStaring/addOrModify")
    @FormUrlEncoded
    fun saveStaredCategories(@Field("pairId") pairId: Long,
                             @Field("categoryIds") categoryIds: String?
    ): Single<Result<Any>>

    /**
     * quoteCurrency is nullable without a default; start defaults to 1.
     */
    @GET("contract/market/price/list")
    fun listContract(@Query("exchangeId") exchangeId: Long,
                     @Query("quoteCurrency") quoteCurrency: String?,
                     @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * The Kotlin parameter exchangeId is sent as exId here, while listContract sends exchangeId
     * under its own name; renaming either parameter does not change the request.
     */
    @GET("pair/market/price/list")
    fun listPlatformPair(@Query("exId") exchangeId: Long,
                         @Query("market") market: String?,
                         @Query("sort") sort: Int?,
                         @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * With sort at its null default, listConceptFund() sends a request with no query string.
     */
    @GET("conceptplate/money")
    fun listConceptFund(@Query("sort") sort: Int? = null
    ): Single<Result<List<Concept>>>

    @GET("contract/market/hot/list")
    fun listContractHot(@Query("sort") sort: Int?,
                        @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * Returns a single PlatformHolder object rather than a list; both arguments must be passed and
     * are omitted when null.
     */
    @GET("pair/market/platform/list")
    fun getPlatformTabs(@Query("platformType") platformType: Int?,
                        @Query("sort") sort: Int?
    ): Single<Result<PlatformHolder>>

    /**
     * Every parameter is optional, so a call with no arguments sends only start=1.
     */
    @GET("coin/market/price/list")
    fun listValue(@Query("totalLimit") totalLimit: Int? = null,
                  @Query("sort") sort: Int? = null,
                  @Query("size") size: Int? = null,
                  @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * The body stays a Gson JsonObject tree, so callers read its fields by name with no typed
     * model.
     */
    @GET("coinsInfo/queryBrief")
    fun getCoinBrief(@Query("coinId") coinId: Long?
    ): Single<Result<JsonObject>>

    /**
     * Results are plain strings, not Quote objects.
     */
    @GET("userMarketOptional/searchListMarket")
    fun searchMarketNames(@Query("keyWord") keyword: String
    ): Single<Result<List<String>>>

    /**
     * The list comes wrapped in a Pager instead of a bare List. Retrofit URL-encodes query values
     * by default, so a keyword containing spaces or ampersands is escaped rather than splitting
     * the query.
     */
    @GET("userMarketOptional/searchList")
    fun listQuoteQuery(@Query("keyWord") keyword: String,
                       @Query("type") type: Int,
                       @Query("cpId") cpId: Long? = null,
                       @Query("market") market: String? = null,
                       @Query("size") size: Int? = null,
                       @Query("start") start: Int = 1
    ): Single<Result<Pager<Quote>>>

    /**
     * totalOrRate replaces the {totalOrRate} segment; path values are URL-encoded by default, so a
     * slash inside it is escaped and cannot add segments.
     */
    @GET("contract/market/holdAmount/{totalOrRate}")
    fun getContractHold(@Path("totalOrRate") totalOrRate: String,
                        @Query("pairId") pairId: Long,
                        @Query("trendType") trendType: Int
    ): Single<Result<ContractHold>>

    /**
     * coinOrPair fills the first segment; for example, "coin" yields "coin/market/money/list".
     * getFundFlow, listLargeTrades, getFundFlow24 and getFundFlowMulti fill the same placeholder
     * the same way.
     */
    @GET("{coinOrPair}/market/money/list")
    fun listFundFlowChange(@Path("coinOrPair") coinOrPair: String,
                           @Query("totalLimit") totalLimit: Int? = null,
                           @Query("period") period: Int? = null,
                           @Query("sort") sort: Int? = null,
                           @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * coinId and pairId are nullable without defaults, and each null one is omitted, so a caller
     * can send either, both or neither.
     */
    @GET("{coinOrPair}/market/money/trend")
    fun getFundFlow(@Path("coinOrPair") coinOrPair: String,
                    @Query("coinId") coinId: Long?,
                    @Query("pairId") pairId: Long?
    ): Single<Result<FundFlow>>

    @GET("{coinOrPair}/market/large/trade")
    fun listLargeTrades(@Path("coinOrPair") coinOrPair: String,
                        @Query("coinId") coinId: Long?,
                        @Query("pairId") pairId: Long?,
                        @Query("afterTs") afterTs: Long?
    ): Single<Result<List<Quote>>>

    /**
     * Counts come back as a map keyed by whatever string keys the server returns.
     */
    @GET("userMarketOptional/searchListTotal")
    fun getOptionalTabCount(@Query("keyWord") keyword: String,
                            @Query("market") market: String? = null
    ): Single<Result<Map<String, Int>>>

    /**
     * The whole first path segment comes from type, so this one method reaches any "<type>/query"
     * endpoint; all three filters are optional.
     */
    @GET("{type}/query")
    fun queryQuotes(@Path("type") type: String,
                    @Query("categoryIds") categoryIds: String?,
                    @Query("exchangeIds") exchangeIds: String?,
                    @Query("afterTs") afterTs: Long?
    ): Single<Result<List<Quote>>>

    @GET("index/longShortCompare")
    fun getLongShortCompare(
    ): Single<Result<MoreLess>>

    @GET("hotSearchConfig/list")
    fun listHotSearch(@Query("type") type: Int
    ): Single<Result<List<Quote>>>

    @GET("coin/market/pairKlineHeader")
    fun getPairKlineHeader(@Query("coinId") coinId: Long
    ): Single<Result<Quote>>

    /**
     * Like listKline, each row is a positional DoubleArray.
     */
    @GET("coin/market/price/trend")
    fun listPriceTrend(@Query("coinId") coinId: Long,
                       @Query("type") type: Int
    ): Single<Result<List<DoubleArray>>>

    @GET("platformwarn/lists")
    fun listAlerts(@Query("pairId") pairId: Long,
                   @Query("type") type: Int,
                   @Query("afterTs") afterTs: Long?
    ): Single<Result<List<AlertEntity>>>

    /**
     * depth is nullable, and null omits it.
     */
    @GET("pair/market/orders")
    fun getDepth(@Query("pairId") pairId: Long,
                 @Query("depth") depth: Int?
    ): Single<Result<Depth>>

    @GET("userMarketOptional/list")
    fun listOptional(@Query("sort") sort: Int? = null
    ): Single<Result<List<Quote>>>

    @GET("contract/market/holdAmount/list")
    fun listContractHold(@Query("sort") sort: Int?,
                         @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    /**
     * date is sent as an Int query value.
     */
    @GET("coin/market/rank/change")
    fun listValueChange(@Query("marketCapLimit") marketCapLimit: Int? = null,
                        @Query("date") date: Int? = null,
                        @Query("sort") sort: Int? = null,
                        @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    @GET("myMarketStaring/queryAll")
    fun listAllStared(@Query("afterTs") afterTs: Long?
    ): Single<Result<List<Quote>>>

    /**
     * Shares the "platformwarn/{activeOrHistory}" template with listAlertEntities; this method
     * sends no query parameters and expects AlertTotalEntity items.
     */
    @GET("platformwarn/{activeOrHistory}")
    fun listAlertTotals(@Path("activeOrHistory") activeOrHistory: String
    ): Single<Result<List<AlertTotalEntity>>>

    @GET("{coinOrPair}/market/money/distribute24H")
    fun getFundFlow24(@Path("coinOrPair") coinOrPair: String,
                      @Query("coinId") coinId: Long?,
                      @Query("pairId") pairId: Long?
    ): Single<Result<FundFlow24>>

    /**
     * Same template as listAlertTotals, but it adds three optional filters and deserializes
     * AlertEntity items, so the same path value can be read into either model.
     */
    @GET("platformwarn/{activeOrHistory}")
    fun listAlertEntities(@Path("activeOrHistory") activeOrHistory: String,
                          @Query("exchangeId") exchangeId: Long?,
                          @Query("pairId") pairId: Long?,
                          @Query("afterTs") afterTs: Long?
    ): Single<Result<List<AlertEntity>>>

    /**
     * coinIds and pairIds are single strings, so callers must join multiple identifiers before the
     * call.
     */
    @GET("pair/market/suspensionMarketPrice")
    fun getFloatQuote(@Query("coinIds") coinIds: String?,
                      @Query("pairIds") pairIds: String?
    ): Single<Result<FloatQuote>>

    @GET("coin/market/pricechangecountlist")
    fun listDist(
    ): Single<Result<List<Dist>>>

    @GET("contract/market/liquidation/statistic")
    fun getContractBombStat(@Query("pairId") pairId: Long
    ): Single<Result<ContractBombStat>>

    /**
     * Like getCoinBrief, the body is kept as a raw JsonObject.
     */
    @GET("coin/market/pricechangecount")
    fun getPriceChangeCount(
    ): Single<Result<JsonObject>>

    /**
     * The form body carries only status.
     */
    @PUT("platformwarn/warnSwitchSetting")
    @FormUrlEncoded
    fun setWarnSwitch(@Field("status") status: Int
    ): Single<Result<Any>>

    @GET("pair/market/detail/head")
    fun getPairHeader(@Query("pairId") pairId: Long
    ): Single<Result<Quote>>

    /**
     * Both id and status are non-null, so both are always in the form body.
     */
    @PUT("platformwarn/triggerSwitchSetting")
    @FormUrlEncoded
    fun setTriggerSwitch(@Field("id") id: Long,
                         @Field("status") status: Int
    ): Single<Result<Any>>

    @GET("pair/market/latest/online")
    fun listNewest(@Query("sort") sort: Int? = null,
                   @Query("start") start: Int = 1
    ): Single<Result<List<Quote>>>

    @GET("{coinOrPair}/market/money/distribute")
    fun getFundFlowMulti(@Path("coinOrPair") coinOrPair: String,
                         @Query("coinId") coinId: Long?,
                         @Query("pairId") pairId: Long?
    ): Single<Result<FundFlowMulti>>

    @GET("contract/market/exchange/list")
    fun listContractPlatforms(
    ): Single<Result<List<PlatformTab>>>

    @GET("exchange/market/detail")
    fun getExchangeDetail(@Query("exchangeId") exchangeId: Long
    ): Single<Result<Quote>>

    @GET("pair/market/platform/navigate")
    fun listPlatformNavs(
    ): Single<Result<List<PlatformTab>>>

    @GET("conceptplate/detailHeader")
    fun getConceptHeader(@Query("plateId") plateId: Long
    ): Single<Result<Concept>>

    @GET("coin/market/hot/search")
    fun listHotCoins(
    ): Single<Result<List<Quote>>>

    @GET("myMarketStaring/queryByPairId")
    fun getStaredQuote(@Query("pairId") pairId: Long
    ): Single<Result<Quote>>

    @GET("otcPrice/header")
    fun listOutsidePriceHeaders(
    ): Single<Result<List<OutsidePriceModel>>>

    /**
     * DELETE sends the id as a query parameter and carries no body.
     */
    @DELETE("platformwarn/del")
    fun deleteAlert(@Query("id") id: Long
    ): Single<Result<Any>>

    @GET("marketStaring/queryCategories")
    fun listStareCategories(
    ): Single<Result<List<StareCategory>>>

    /**
     * Deserializes into OutsidePriceModel, the same type used by listOutsidePriceHeaders.
     */
    @GET("otcPrice/lists")
    fun listOutsidePrices(
    ): Single<Result<List<OutsidePriceModel>>>

    /**
     * Reuses StareCategory as its item type, like listStareCategories, though it calls a different
     * endpoint.
     */
    @GET("wiseMarketStaring/queryExchange")
    fun listWiseExchanges(
    ): Single<Result<List<StareCategory>>>

    /**
     * Takes no arguments and returns a single AlertStateEntity.
     */
    @GET("platformwarn/getWarnSwitchAndCount")
    fun getAlertState(
    ): Single<Result<AlertStateEntity>>
}
