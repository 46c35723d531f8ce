/*
 * Implements TradeService by forwarding each call to tradeAPI and unwrapping the reply with the
 * requestData, requestList or requestResult helpers. initData, getUserAssets and loadOptional also
 * write into the shared DataHolder state, so screens that read DataHolder see their results.
 * Boolean flags are turned into the numeric or string codes the API takes.
 */
package com.elteto.service

import com.elteto.app.account.UserHolder
import com.elteto.app.trade.Address
import com.elteto.app.trade.DataHolder
import com.elteto.app.trade.EntrustOrder
import com.elteto.app.trade.TransferRecord
import com.elteto.net.Host
import com.elteto.net.checkResult
import com.elteto.net.extractData
import com.elteto.net.ioToMainObservable
import com.elteto.net.ioToMainSingle
import com.elteto.net.promptError
import com.elteto.net.promptErrorObservable
import com.elteto.net.requestData
import com.elteto.net.requestList
import com.elteto.net.requestResult
import com.elteto.net.cache.OKHttpCacheInterceptor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The constructor is internal, so only code in the same module can create instances.
 */
class TradeManager internal constructor() : BaseManager(), TradeService {


    //HTTP CACHE-CONTROL STALE-TIME
    override fun initData(refresh: Boolean): Single<Unit> {
        // 60 * 60 * 24 * 30 is 2,592,000 seconds, and that allowance is used only when refresh is
        // true.
        val maxAge = if (refresh) OKHttpCacheInterceptor.buildMaxStaleHeader(60 * 60 * 24 * 30)//缓存一个月
        else OKHttpCacheInterceptor.buildMaxStaleHeader(5)//缓存5秒
        // The four requests are each subscribed on the io scheduler, so they run in parallel, and
        // initProcessor combines their results; if any one fails, zip fails and the asset step
        // below never runs.
        return Single.zip(tradeAPI.getCnyRate(maxAge).subscribeOn(Schedulers.io())
                , tradeAPI.listCoins(maxAge).extractData(!refresh).subscribeOn(Schedulers.io())
                , tradeAPI.listMarket(maxAge, Host.appTag).subscribeOn(Schedulers.io())
                , tradeAPI.listMarket02(maxAge, Host.appTag).subscribeOn(Schedulers.io())
                , DataHolder.initProcessor)
                .flatMap {
                    // A logged-out user completes with Unit straight away; otherwise the fetched
                    // assets are stored before the chain is moved to the main thread and any error
                    // is passed to promptError.
                    if (!UserHolder.isLoggedIn) Single.just(Unit) else tradeAPI.getUserAssets(maxAge).extractData(!refresh)
                            .flatMap {
                                DataHolder.updateAssets(it)
                                Single.just(Unit)
                            }
                }.ioToMainSingle().promptError()
    }

    /**
     * The map step stores the assets in DataHolder, and the stream then emits only Unit.
     */
    override fun getUserAssets(): Single<Unit> = tradeAPI.getUserAssets().requestData()
            .map { DataHolder.updateAssets(it) }

    /**
     * favorite true sends 1 (add) and false sends 0 (remove).
     */
    override fun updateOptional(name: String, favorite: Boolean): Single<*> = tradeAPI.updateOptional(name, if (favorite) 1 else 0).requestResult()

    /**
     * Every market's flag is cleared first, so a symbol that is no longer returned stops being
     * marked as a favorite; an empty list leaves every market unmarked.
     */
    override fun loadOptional(): Single<Unit> = tradeAPI.listOptionalTokens().requestData()
            .map { symbols ->
                DataHolder.markets.forEach { it.isOptional = false }
                // Only the first market whose contract equals the symbol gets marked, and a symbol
                // with no match is skipped.
                symbols.forEach { symbol ->
                    DataHolder.markets.firstOrNull { it.contract == symbol }?.isOptional = true
                }
            }

    /**
     * A buy sends 1 and a sell sends -1, not 0.
     */
    override fun placeOrder(market: String, price: String, number: String, isBuy: Boolean, remark: String?): Single<*> = tradeAPI.createOrder(market, price, number, if (isBuy) 1 else -1, remark).requestResult()

    /**
     * history true queries with 2 and false with 1; the order-id argument is always null here.
     */
    override fun getEntrustList(market: String?, history: Boolean, type: Int?): Single<List<EntrustOrder>> = tradeAPI.queryEntrustOrders(market, if (history) 2 else 1, type, null).requestList()

    /**
     * first() throws NoSuchElementException when the list is empty, which makes the Single fail.
     */
    override fun orderDetail(orderId: String): Single<EntrustOrder> = tradeAPI.queryEntrustOrders(null, null, null, orderId).requestData().map { it.first() }

    /**
     * With cancelAll, the action is "cancelOrderAll" and marketOrIds goes in the second argument;
     * otherwise the action is "cancelOrderLimit" and marketOrIds goes in the third. The unused
     * slot is null.
     */
    override fun cancelOrder(cancelAll: Boolean, marketOrIds: String): Single<*> = tradeAPI.cancelOrders(if (cancelAll) "cancelOrderAll" else "cancelOrderLimit", if (cancelAll) marketOrIds else null, if (cancelAll) null else marketOrIds)
            .requestResult()

    /**
     * The coin is lowercased before sending, so "BTC" becomes "btc".
     */
    override fun transferRecords(coin: String, type: Int?): Single<List<TransferRecord>> = tradeAPI.listTransferRecords(coin.lowercase(), type).requestList()

    override fun getAddress(coinId: Long): Single<Address> = tradeAPI.getDepositAddress(coinId).requestData()

    override fun listAddress(coinId: Long, since: Long?): Single<List<Address>> = tradeAPI.listWithdrawalAddresses(coinId, since).requestList()

    override fun addAddress(coinId: Long, id: Long?, address: String, memo: String?, name: String, codeP: String, codeG: String?): Single<*> = tradeAPI.saveWithdrawalAddress(coinId, id, address, memo, name, codeP, codeG).requestResult()

    /**
     * If sending the code fails, no countdown starts and the error goes to promptErrorObservable.
     */
    override fun sendWithdrawPhoneCode(params: Map<String, String>): Observable<Int> {
        return tradeAPI.sendWithdrawPhoneCode(params).checkResult()
                .flatMapObservable {
                    // interval emits 0 through 59, one per second, and the map turns them into 59
                    // down to 0; the first value arrives after one second and the last after
                    // sixty.
                    Observable.interval(1000, TimeUnit.MILLISECONDS).take(60).map { 60 - it.toInt() - 1 }
                }.ioToMainObservable().promptErrorObservable()
    }


    /**
     * The parameter names differ from the interface's addressTag and codePhone, but arguments map
     * by position.
     */
    override fun withdraw(coin: String, amount: String, address: String, memo: String?, codeP: String, codeGoogle: String?): Single<*> = tradeAPI.doWithdraw(coin, amount, address, memo, codeP, codeGoogle).requestResult()

    override fun deleteAddress(addressId: Long): Single<*> = tradeAPI.deleteWithdrawalAddress(addressId).requestResult()
}
