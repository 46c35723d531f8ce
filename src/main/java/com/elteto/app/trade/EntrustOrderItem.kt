package com.elteto.app.trade

import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatDecimal
import com.elteto.util.formatFullDateTime

/**
 * Description: <交易历史 列表类型>
 */
@IgnoredOnProguard
data class EntrustOrderItem(
        val completeNum: Double,    // 成交数量
        val completeMoney: Double,  // 成交金额
        val avgPrice: Double,       // 成交均价
        val dealTime: Long          // 成交时间
) {
    /**
     * Assign sellCoin and buyCoin before reading priceExt, numberExt or amountExt, or the read throws. Being
     * outside the constructor, they are dropped by copy() and ignored by equals.
     */
    lateinit var sellCoin: String   // 卖币  SellCoin
    lateinit var buyCoin: String    // 买入币种
    lateinit var feesCoin: String   // 手续费币种  feesCoin

    val priceExt: String get() = "${avgPrice.formatDecimal()} $buyCoin"
    val numberExt: String get() = "${completeNum.formatDecimal()} $sellCoin"
    val amountExt: String get() = "${completeMoney.formatDecimal()} $buyCoin"
    val timeExt: String get() = dealTime.formatFullDateTime()
}
