/*
 * Declares the trading and wallet calls: loading market data and assets, favorites, placing,
 * listing and cancelling orders, transfer records, withdrawal addresses and withdrawals. Methods
 * returning Single<Unit> or Single<*> only signal success or failure. sendWithdrawPhoneCode is the
 * only one that returns an Observable, so it can emit several values.
 */
package com.elteto.service

import com.elteto.app.trade.Address
import com.elteto.app.trade.EntrustOrder
import com.elteto.app.trade.TransferRecord
import io.reactivex.Observable
import io.reactivex.Single

interface TradeService {

    fun initData(refresh: Boolean): Single<Unit>

    fun getUserAssets(): Single<Unit>

    fun loadOptional(): Single<Unit>

    fun updateOptional(name: String, favorite: Boolean): Single<*>

    fun placeOrder(market: String, price: String, number: String, isBuy: Boolean, remark: String?): Single<*>

    fun getEntrustList(market: String?, history: Boolean, type: Int?): Single<List<EntrustOrder>>

    fun orderDetail(orderId: String): Single<EntrustOrder>

    /**
     * marketOrIds is a single string, and cancelAll decides whether it is read as a market or as
     * order ids.
     */
    fun cancelOrder(cancelAll: Boolean, marketOrIds: String): Single<*>


    fun transferRecords(coin: String, type: Int?): Single<List<TransferRecord>>

    fun getAddress(coinId: Long): Single<Address>

    fun listAddress(coinId: Long, since: Long?): Single<List<Address>>

    fun addAddress(coinId: Long, id: Long?, address: String, memo: String?, name: String, codeP: String, codeG: String?): Single<*>

    fun sendWithdrawPhoneCode(params: Map<String, String>): Observable<Int>

    /**
     * Named-argument calls made through this interface must use these parameter names, not the
     * implementation's.
     */
    fun withdraw(coin: String, amount: String, address: String, addressTag: String?, codePhone: String, codeGoogle: String?): Single<*>

    fun deleteAddress(addressId: Long): Single<*>
}
