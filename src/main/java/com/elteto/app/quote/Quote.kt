/*
 * Holds one market quote row that Gson fills from JSON, where alternate keys let several payload
 * shapes set the same property; as a Parcelable it can travel between Android components. The body
 * adds read-only derived properties that are recomputed on every read, so a change to a var field
 * shows up at the next access. They format numbers through the util formatters, derive flags from
 * type, changeRate and changeFlag, and split names out of pairName and contractName. type is read
 * with two code sets: 1 to 3 for the coin, pair and contract checks, and signed codes in the stare
 * properties.
 */
package com.elteto.app.quote

import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.elteto.app.main.lookupName
import com.elteto.base.IgnoredOnProguard
import com.elteto.di.instanceHolder2
import com.elteto.util.formatChineseUnits
import com.elteto.util.formatDecimal
import com.elteto.util.formatFixedWithSign
import com.elteto.util.formatFullDateTime
import com.elteto.util.formatWithMaxDigits
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.android.parcel.Parcelize

/**
 * 行情聚合实体类
 */
@IgnoredOnProguard
@Parcelize
data class Quote(
        @SerializedName("id")
        val id: Long,

        @SerializedName("coinId")
        var coinId: Long, // 币种ID

        @SerializedName("name", alternate = ["title", "coinName"])
        var name: String?, // 币种名

        @SerializedName("pairId")
        var pairId: Long, // 交易对ID

        @SerializedName("pairName")
        var pairName: String?, // 交易对名

        @SerializedName("cnName")
        val nameCN: String?, // 中文名

        @SerializedName("fullName")
        var nameFull: String?, // 全称

        @SerializedName("iconUrl", alternate = ["exchangeIconUrl"])
        var icon: String?, // 图标

        @SerializedName("priceCny", alternate = ["cnyPrice"])
        var priceCny: Double, // 以人民币计价的价格

        @SerializedName("priceUsd", alternate = ["usdPrice"])
        var priceUsd: Double, // 以USD计价的价格

        @SerializedName("price", alternate = ["platformPrice"])
        var price: Double, // 平台报价

        @SerializedName("lastClosePrice")
        var lastClose: Double, // 昨收

        @SerializedName("open", alternate = ["openPrice"])
        var open: Double, // 开盘价

        @SerializedName("highest")
        var high: Double, // 最高价

        @SerializedName("lowest")
        var low: Double, // 最低价

        @SerializedName("bidOne")
        var bidOne: Double, // 买一价

        @SerializedName("askOne")
        var askOne: Double, // 卖一价

        @SerializedName("marketCap")
        var value: Double, // 市值

        @SerializedName("rank", alternate = ["todayRank"])
        var valueRank: Int, // 排名

        @SerializedName("historyRank")
        val valueRankLast: Int?, // 前一日排名

        @SerializedName("rankChange")
        val valueRankDiff: Int?, // 排名变化

        @SerializedName("changeAmount")
        var changeDiff: Double, // 涨跌幅度

        @SerializedName("changePercent")
        var changeRate: Double, // 涨跌幅

        @SerializedName("amount")
        var volume: Double, // 成交量

        @SerializedName("money")
        var amount: Double, // 成交额

        @SerializedName("amountCompare")
        var volumeRate: Double, // 量比

        @SerializedName("moneyPercent")
        val amountRate: Double, // 成交额占比

        @SerializedName("moneyIn")
        val inflow: Double, // 流入

        @SerializedName("moneyOut")
        val outflow: Double, // 流出

        @SerializedName("actualMoneyIn")
        val netInflow: Double, // 净流入

        @SerializedName("actualInPercent")
        val netInflowRate: Double, // 净流入占比

        @SerializedName("handRate")
        var turnover: Double, // 成交占比(%)

        @SerializedName("maxSupply")
        val issued: Long, // 最大发行量

        @SerializedName("circulatingSupply")
        val available: Long, // 流通量

        @SerializedName("exchangeId")
        var exchangeId: Long, // 交易所ID

        @SerializedName("exchangeName")
        var exchange: String?, // 交易所名称

        @SerializedName("exchangeRank")
        val exchangeRank: Int, // 交易所排名

        @SerializedName("home")
        val exchangeLink : String?,// 交易所官网地址

        @SerializedName("coinNum")
        val coinNum: Int, // 币种数量

        @SerializedName("markets")
        val markets: List<String>?, // 市场列表

        @SerializedName("timestamp", alternate = ["ts", "createDate"])
        val time: Long, // 时间戳

        @SerializedName("usdRate", alternate = ["cny2usdRate"])
        @Deprecated("Use DataHolder2.usdRate")
        var usdRate: Double, // 以USD计价的 “人民币对美元” 汇率

        @SerializedName("cnyRate")
        var cnyRate: Double, // 以CNY计价的 “美元对人民币” 汇率

        // 行情币种组合类型(1,币种;2,币币交易对; 3,永续合约)
        @SerializedName("type")
        var type: Int,

        @SerializedName("contractName")
        var contractName: String?,

        @SerializedName("contractType")
        var contractType: Int, // 合约类型: 1本周合约、2次周合约、3季度合约、4永续合约

        @SerializedName("holdAmount")
        var holdAmount: Double,

        @SerializedName("cnyHoldAmount")
        var holdAmountCny: Double,

        @SerializedName("trend")
        var trend: String?,

        @SerializedName("isOptional")
        var isOptional: Boolean,

        @SerializedName("isStare")
        var isStare: Boolean,

        @SerializedName("isWarning")
        var isWarning: Boolean?,

        @SerializedName("categories")
        val categories: List<StareCategory>?,

        @SerializedName("categoryName")
        val category: String?, // 板块名

        @SerializedName("number")
        val number: Double, // 数值，实时变化


        /*前端临时添加副本 begin*/
        var changeFlag: Double,

        var keyword: String?,

        var isSelected: Boolean
        /*前端临时添加副本 end*/
): Parcelable {
    // Forces a leading plus on positive rates, so gains and losses read with a sign before the
    // percent.
    val changeRateExt: String
        get() = this.changeRate.formatFixedWithSign(positiveSign = true) + "%"

    // Unlike changeRateExt, no plus sign is forced here, because turnover is a share rather than a
    // change.
    val turnoverExt: String
        get() = this.turnover.formatFixedWithSign(positiveSign = false) + "%"

    val netInflowRateExt: String
        get() = this.netInflowRate.formatFixedWithSign(positiveSign = false) + "%"

    val netInflowExt: String
        get() = this.netInflow.formatChineseUnits()

    val timeExt: String
        get() = formatFullDateTime(millis = this.time)

    // A null exchange or pairName is put into the text as "null", not skipped.
    val nameExt: String
        get() = "$exchange, $pairName"

    val priceExt: String
        get() = this.price.formatDecimal()

    val priceCnyExt: String
        get() = this.priceCny.formatWithMaxDigits()

    val volumeExt: String
        get() = this.volume.formatChineseUnits()

    val amountExt: String
        get() = this.amount.formatChineseUnits()

    // Gives the same result as isCoin; both test type == 1.
    val selectedFundExt: Boolean
        get() = 1 == type

    val activatedFundExt: Boolean
        get() = 2 == type

    val volumeRateExt: String
        get() = this.volumeRate.formatWithMaxDigits()

    val isCoin: Boolean
        get() = type == 1        // 币种

    val isPair: Boolean
        get() = type == 2             // 币币交易对

    val isContract: Boolean
        get() = type == 3     // 永续合约

    // Takes the text before the first "/", for example "BTC/USDT" gives "BTC"; it is null when
    // pairName is null.
    val coinExt: String?
        get() = pairName?.run {
            val index = indexOf("/")
            substring(0, index)
        }

    val pricingExt: String?
        get() = pairName?.run {
            // indexOf gives -1 when there is no "/", so adding 1 makes 0 and the whole pairName is
            // returned.
            val index = indexOf("/") + 1
            substring(index)
        }

    // Maps the pricing part through lookupName and gives "" when pairName is null.
    val symbolExt: String
        get() = pricingExt?.run { lookupName(this) }?: ""

    // 合约币种
    val contractCoinExt: String?
        get() = contractName?.run {
            // contractName is split on its first "&": the part before is the coin and the part
            // after holds the period and pricing.
            val index = indexOf("&")
            substring(0, index)
        }

    val contractTimePricingExt: String?
        get() = contractName?.run {
            // As in pricingExt, a missing "&" leaves the index at 0, which returns the whole
            // contractName.
            val index = indexOf("&") + 1
            substring(index)
        }

    // 合约计价
    val contractPricingExt: String?
        get() = contractTimePricingExt?.run {
            // Keeps what follows the first "/" of the part after "&"; for "BTC&X/USDT" that is
            // "USDT".
            val index = indexOf("/") + 1
            substring(index)
        }

    val contractSymbolExt: String
        get() = contractPricingExt?.run { lookupName(this) }?: ""

    //周期
    val contractTypeExt: String
        get() = when (contractType) {
            1    -> "当周"
            2   -> "次周"
            3   -> "季度"
            4   -> "永续"
            else -> ""
        }

    // Parses the trend JSON into rows of doubles on every read, using the Gson held by
    // instanceHolder2.
    val trendExt: Array<DoubleArray>?
        get() = trend?.run {
            try {
                return@run instanceHolder2().get<Gson>().fromJson<Array<DoubleArray>>(
                        this,
                        object : TypeToken<Array<DoubleArray>>() {}.type
                )
            } catch (ignored: Exception) {
                // If parsing throws, the trend is treated as absent and null is returned instead
                // of failing the caller.
                return@run null
            }
        }


    // A changeRate of exactly zero makes both selectedExt and activatedExt false.
    val selectedExt: Boolean
        get() = changeRate > 0

    val activatedExt: Boolean
        get() = changeRate < 0

    // changeFlag has no SerializedName; it is a field set locally, and its sign marks the latest
    // tick as up or down.
    val isTickUp: Boolean
        get() = changeFlag > 0

    val isTickDown: Boolean
        get() = changeFlag < 0

    // Builds a yuan price where "¥" is drawn at 75% size; type 1 prices use Chinese units, others
    // are limited to a maximum number of digits.
    val num4indexExt: SpannableString
        get() = when (type) { // 1 和其他取值
            1 -> {
                val string = SpannableString("¥${price.formatChineseUnits()}")
                string.setSpan(RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The unit suffix is looked up so that it and everything after it can be shrunk.
                val index = string.indexOf('万')
                val index2 = string.indexOf('亿')
                // 万 is checked before 亿. Index 0 always holds "¥", so a result above 0 means a
                // unit was found; for example, in "¥1.2万" the span covers 5 to 6.
                val sub = if ((index > 0)) index else if ((index2 > 0)) index2 else 0
                // When no unit is found, only the "¥" span is applied.
                if (sub > 0) string.setSpan(RelativeSizeSpan(0.55f), sub, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                string
            }
            else -> {
                val string = SpannableString("¥${price.formatWithMaxDigits()}")
                string.setSpan(RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                string
            }
        }

    // Here type selects how the stare value number is formatted, not the coin, pair or contract
    // kind.
    val price4stare: String
        get() = when (type) {
            // These codes show number as a percent with a forced plus sign.
            1, 2, -1, 4, -2, -4 -> number.formatFixedWithSign(positiveSign = true) + "%"
            // These codes show number as an amount in Chinese units, with no percent.
            3, -3, 6       -> number.formatChineseUnits()
            // Code 5 uses formatFixedWithSign with its default arguments plus a percent sign.
            5                  -> number.formatFixedWithSign() + "%"
            else               -> number.formatDecimal()
        }

    // In the stare properties the sign of type gives the direction, so code 3 counts as selected
    // and -3 counts as activated.
    val selectedExt4Stare: Boolean
        get() = type > 0

    // A type of 0 makes both stare flags false.
    val activatedExt4Stare: Boolean
        get() = type < 0

}
