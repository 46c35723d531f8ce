/*
 * Holds one entrust order as received and derives display text from it. Each Ext property is
 * recomputed on every read, so nothing is cached. Coin names feed the labels, numeric fields pass
 * through formatDecimal, and entrustTime goes through formatFullDateTime.
 */
package com.elteto.app.trade

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatDecimal
import com.elteto.util.formatFullDateTime

@IgnoredOnProguard
data class EntrustOrder(
        val orderId: String,         // id
        val completeMoney: Double,   // 成交金额
        val fees: Double,            // 手续费
        val entrustMoney: Double,    // 委托金额
        val buyCoin: String,         // 买入币种
        val feesCoin: String,        // 手续费币种
        val avgPrice: Double,        // 成交均价
        val orderStatus: Int,        // 订单状态 0-挂单中 1-部分成交 2-取消中 3-已完成 4-已取消
        val type: Int,               // 订单类型 1-买入 其他-卖出
        val entrustTime: Long,       // 委托时间
        val completeNum: Double,     // 成交数量
        val sellCoin: String,        // 卖币
        val entrustPrice: Double,    // 委托价格
        val entrustAmount: Double,   // 委托数量
        val details: List<EntrustOrderItem>?,
        var deleteState: Int = 0

) {
    /**
     * Only type 1 counts as a buy; 0 or any other code reads as a sell.
     */
    val typeExt: String get() = if (type == 1) "买入" else "卖出"           // 买入(1) | 卖出
    /**
     * selectedTypeExt and activatedTypeExt are always opposite, so exactly one is true.
     */
    val selectedTypeExt: Boolean get() = type == 1
    val activatedTypeExt: Boolean get() = type != 1
    /**
     * Sell coin comes first with its case kept, so btc and usdt give btc/usdt.
     */
    val marketExt: String get() = "$sellCoin/$buyCoin"                     // BTC/USDT
    val timeExt: String get() = entrustTime.formatFullDateTime()     // to date string
    val stateExt: String
        get() = when (orderStatus) {  // to status
            0 -> "挂单中"
            1 -> "部分成交"
            2 -> "取消中"
            3 -> "已完成"
            4 -> "已取消"
            else -> ""
        }
    /**
     * Price, total and average labels name the uppercased buyCoin; volume labels name sellCoin.
     */
    val entrustPriceTextExt: String get() = "委托价(${buyCoin.uppercase()})"
    val entrustPriceExt: String get() = entrustPrice.formatDecimal()
    val entrustVolumeTextExt: String get() = "委托量(${sellCoin.uppercase()})"
    val entrustVolumeExt: String get() = entrustAmount.formatDecimal()
    val completeAmountTextExt: String get() = "成交总额(${buyCoin.uppercase()})"
    val completeAmountExt: String get() = completeMoney.formatDecimal()
    val avgPriceTextExt: String get() = "成交均价(${buyCoin.uppercase()})"
    val avgPriceExt: String get() = avgPrice.formatDecimal()
    val completeVolumeTextExt: String get() = "成交量(${sellCoin.uppercase()})"
    val completeVolumeExt: String get() = completeNum.formatDecimal()
}
