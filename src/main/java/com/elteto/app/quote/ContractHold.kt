/*
 * Holds the total open position of one contract and derives display strings from it; the trend
 * series arrives as a JSON string and is parsed again on every read of trendExt.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard
import com.elteto.di.koinContext
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatFullDateTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@IgnoredOnProguard
data class ContractHold(
    val coinName: String,//数量单位
    val contractName: String,
    val contractType: Int,
    val holdAmount: Double,
    var trend: String?,
    val updateTs: Long?
) {
    val unitExt
        get() = "单位：$coinName"

    val amountExt
        get() = "$contractName"+"合约持仓总量：${holdAmount.formatChineseUnits()}"

    val timeExt
        get() = updateTs?.formatFullDateTime()

    /**
     * For example, a trend of "[[1,2],[3,4]]" yields two two-element arrays; a null trend or any
     * parse exception yields null. Gson comes from koinContext() on each call.
     */
    val trendExt: List<DoubleArray>?
        get() = try {
            trend?.let {
                koinContext().get<Gson>().fromJson<ArrayList<DoubleArray>>(it, object : TypeToken<ArrayList<DoubleArray>>() {}.type)
            }
        } catch (e: Exception) {
            null
        }
}
