package com.elteto.app.trade

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatDecimal
import com.elteto.util.formatFixedWithSign
import java.util.Date

/**
 * last	最新成交价
 * contract	代码
 * volume	24小时成交个数
 * amount	24小时(rolling) 成交个数
 * volume_24h	自然日以来(natural day) 成交个数
 * amount_24h	自然日以来(natural day) 成交个数
 * rise(rise_24h)	日涨幅(基于 24 小时价格)
 * min_change	最小变动单位
 * min_amount	最小成交量
 * unit_amount	每一张代表币的数量
 * min_notional	起始交易额
 * bids	(a,b,c) a:价格 b:数量(等同于volume)
 * asks
 * exchange_time	行情获取时间
 */
@IgnoredOnProguard
data class Market(
        val contract: String,

        var last: Double,

        val volume: Double,

        val amount: Double,

        val volume_24h: Double,

        val amount_24h: Double,

        var rise: Double,

        var rise_24h: Double,

        val time: Date,

        val exchange_time: Date,

        val symbol: String?,

        var min_change: Double,

        var min_amount: Double,

        var unit_amount: Double,

        var min_notional: Double,

        val bids: List<OrderModel2>,

        val asks: List<OrderModel2>,

        var isOptional: Boolean
) {
    // part of contract before '/'
    val exchangeExt: String
        get() {
            // Throws if contract has no '/', since indexOf returns -1 and substring(0, -1) is out
            // of range.
            val i = contract.indexOf('/')
            return contract.substring(0, i)
        }

    val coinExt: String
        get() {

            val start = contract.indexOf('/') + 1
            // Uses the first '.' anywhere, so it must come after the '/'. For "ex/btc.usdt" this
            // gives "btc". A missing '.' throws.
            val end = contract.indexOf(".")
            return contract.substring(start, end)
        }

    val pricingExt: String
        get() {

            // With no '.', start is 0 and the whole contract is returned.
            val start = contract.indexOf(".") + 1
            return contract.substring(start)
        }

    val priceExt: String
        get() = last.formatDecimal()

    val changeRateExt: String
        get() = rise_24h.formatFixedWithSign(positiveSign = true) + "%"

    /**
     * A rise_24h of exactly zero makes both selectedExt and activatedExt false.
     */
    val selectedExt: Boolean
        get() = rise_24h > 0

    val activatedExt: Boolean
        get() = rise_24h < 0

    /**
     * @return coinExt.pricingExt
     */
    val pairExt2: String
        get() {
            // "ex/btc.usdt" gives "btc.usdt". With no '/', start is 0 and the whole contract is
            // returned.
            val start = contract.indexOf('/') + 1
            return contract.substring(start)
        }

    /**
     * @return coinExt/pricingExt
     */
    val pairExt: String
        get() = pairExt2.replace('.', '/')

    /**
     * true gives the pricing part, false gives the coin part.
     */
    fun coin4Bid(bid: Boolean) = if (bid) pricingExt else coinExt

}
