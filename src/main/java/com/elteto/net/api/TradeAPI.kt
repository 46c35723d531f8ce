/*
 * Declares the trading and wallet endpoints as a Retrofit service: transfer records, entrust
 * orders (query, create, cancel), account assets, coin lists, deposit and withdrawal addresses,
 * withdrawal with SMS and Google codes, optional-list management and outside market data. Most
 * methods return an RxJava Single wrapping Result and resolve against the client's base URL. The
 * three methods with absolute https URLs skip that base URL and return the bare body, a List of
 * Market or a Map of rates, without a Result wrapper. A nullable Cache-Control header parameter
 * lets the caller steer HTTP caching for each call, and Retrofit omits the header when the value
 * is null.
 */
package com.elteto.net.api

import com.elteto.app.trade.AccountAssets
import com.elteto.app.trade.Address
import com.elteto.app.trade.Coin
import com.elteto.app.trade.EntrustOrder
import com.elteto.app.trade.Market
import com.elteto.app.trade.TransferRecord
import com.elteto.net.Result
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TradeAPI {

    /**
     * 流水
     */
    @GET("currencyList/financeList")
    fun listTransferRecords(
        @Query("coinName") coinName: String,
        @Query("type") type: Int?
    ): Single<Result<List<TransferRecord>>>

    /**
     * 查询委托
     */
    @GET("trade/queryOrder")
    fun queryEntrustOrders(
        @Query("market") market: String?,
        @Query("status") status: Int?,
        @Query("type") type: Int?,
        @Query("orderId") orderId: String?
    ): Single<Result<List<EntrustOrder>>>

    /**
     * Loads the account asset summary. cacheControl defaults to null, which sends no Cache-Control
     * header and leaves any OkHttp cache to behave as usual. A value such as no-cache asks the
     * cache to check with the network instead of returning a stored response.
     */
    @GET("accountInfo/list")
    fun getUserAssets(
        @Header("Cache-Control") cacheControl: String? = null
    ): Single<Result<AccountAssets>>

    /**
     * 获取合约列表
     */
    @GET("https://1token.trade/api/v1/basic/contracts")
    fun listMarket02(
        @Header("Cache-Control") cacheControl: String? = null,
        @Query("exchange") exchange: String
    ): Single<List<Market>>

    /**
     * 获取行情
     */
    @GET("https://1token.trade/api/v1/quote/ticks")
    fun listMarket(
        @Header("Cache-Control") cacheControl: String? = null,
        @Query("exchange") exchange: String
    ): Single<List<Market>>

    /**
     * 加入自选或从自选列表中移除
     *
     * @param status 1加入自选，0从自选中移除
     */
    @FormUrlEncoded
    @PUT("oneTokenMarketOptional/optional")
    fun updateOptional(
        @Field("name") name: String,
        @Field("status") status: Int
    ): Single<Result<Any?>>

    /**
     * 获取1token配置的自选列表
     */
    @GET("oneTokenMarketOptional/list")
    fun listOptionalTokens(): Single<Result<List<String>>>

    /**
     * 创建委托
     */
    @FormUrlEncoded
    @POST("trade/createOrder")
    fun createOrder(
        @Field("market") market: String,
        @Field("price") price: String,
        @Field("number") number: String,
        @Field("type") type: Int,
        @Field("tradepassword") tradepassword: String?
    ): Single<Result<Any?>>

    /**
     * 取消委托(单个和批量都用这个)
     */
    @DELETE("trade/{marketOrIds}")
    fun cancelOrders(
        @Path("marketOrIds") marketOrIds: String,
        @Query("market") market: String?,
        @Query("orderIds") orderIds: String?
    ): Single<Result<Any?>>

    /**
     * 获取币列表
     */
    @GET("currencyList/coinsList")
    fun listCoins(
        @Header("Cache-Control") cacheControl: String? = null
    ): Single<Result<List<Coin>>>

    /**
     * 充值地址
     */
    @GET("coinsdepositaddress/getAddress")
    fun getDepositAddress(@Query("coinId") coinId: Long): Single<Result<Address>>

    /**
     * 提币地址列表
     */
    @GET("coinswithdrawaladdress/lists")
    fun listWithdrawalAddresses(
        @Query("coinId") coinId: Long,
        @Query("afterTs") afterTs: Long?
    ): Single<Result<List<Address>>>

    /**
     * 添加提币地址
     */
    @FormUrlEncoded
    @POST("coinswithdrawaladdress/setting")
    fun saveWithdrawalAddress(
        @Field("coinId") coinId: Long,
        @Field("id") id: Long?,
        @Field("address") address: String,
        @Field("memo") memo: String?,
        @Field("remark") remark: String,
        @Field("dynamicCode") dynamicCode: String,
        @Field("googleCode") googleCode: String?
    ): Single<Result<Any?>>

    /**
     * 删除提币地址
     */
    @DELETE("coinswithdrawaladdress/del")
    fun deleteWithdrawalAddress(@Query("id") id: Long): Single<Result<Any?>>

    /**
     * 发送提币短信验证码
     */
    @GET("coinswithdrawaladdress/sendWithdrawPhoneCode")
    fun sendWithdrawPhoneCode(@QueryMap map: Map<String, String>): Single<Result<Any?>>

    /**
     * 提币
     */
    @FormUrlEncoded
    @POST("coinswithdrawaladdress/doWithdraw")
    fun doWithdraw(
        @Field("coinName") coinName: String,
        @Field("amount") amount: String,
        @Field("address") address: String,
        @Field("memo") memo: String?,
        @Field("dynamicCode") dynamicCode: String,
        @Field("googleCode") googleCode: String?
    ): Single<Result<Any?>>

    /**
     * 获取rmb汇率
     */
    @GET("https://1token.trade/api/v1/basic/currency-rate")
    fun getCnyRate(
        @Header("Cache-Control") cacheControl: String? = null
    ): Single<Map<String, Double>>

}
