package backend

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.floor
import kotlin.math.log10

/** A user's balance of one coin: [frozen] is held by open orders. */
class Balance {
    var available = 0.0
    var frozen = 0.0
}

/** A fill of an order (JSON names of the app's EntrustOrderItem). */
class DealRecord(val completeNum: Double, val completeMoney: Double, val avgPrice: Double, val dealTime: Long)

/**
 * A limit order (JSON names of the app's EntrustOrder) of [pair]: type 1 buys the coin ([sellCoin]) with the quote
 * currency ([buyCoin]), -1 sells it; orderStatus 0 open, 3 filled, 4 cancelled. It fills whole at the last price once
 * that reaches its price.
 */
class OrderRecord(
    val orderId: String, @Transient val uuid: Long, @Transient val pair: PairRecord, val type: Int,
    val entrustPrice: Double, val entrustAmount: Double, val entrustTime: Long,
) {
    val sellCoin = pair.coin.name
    val buyCoin = pair.quote
    val entrustMoney = entrustPrice * entrustAmount
    val feesCoin = if (type == 1) sellCoin else buyCoin
    var orderStatus = 0
    var completeNum = 0.0
    var completeMoney = 0.0
    var avgPrice = 0.0
    var fees = 0.0
    val details = ArrayList<DealRecord>()
}

/** A deposit (type 1) or withdrawal (type 2) of a coin (JSON names of the app's TransferRecord). */
class TransferRecord(
    @Transient val uuid: Long, val lastUpdate: Long, val amount: Double, val type: Int, val status: String, val target: String?,
    val coinName: String,
) {
    val lastUpdateStr = formatTime(lastUpdate)
}

/** A withdrawal address of a user (JSON names of the app's Address), or the user's deposit address of a coin. */
class AddressRecord(
    val id: Long, @Transient val uuid: Long, val coinId: Long, var address: String, var remark: String, var memo: String?,
    val addtime: Long,
)

/**
 * Spot trading on the app's host: the coins and pairs (the spot pairs of the first exchange, at its prices), each
 * user's balances, limit orders (filled after each price move), the optional pairs, deposit and withdrawal addresses,
 * withdrawals and the transfer records. Seed users hold a few coins and the fund password 123456.
 */
object Trade : Area {
    /** The exchange the app names in its 1token requests (Host.appTag of its production host). */
    const val EXCHANGE = "coinapp"
    private const val FEE_RATE = 0.001

    val pairs get() = Market.pairs.values.filter { it.exchange.id == 1L && !it.contract }
    val coins get() = pairs.flatMap { listOf(it.coin, quoteCoin(it)) }.distinct().sortedBy { it.id }

    private val balances = HashMap<Long, LinkedHashMap<Long, Balance>>()
    private val orders = ArrayList<OrderRecord>()
    private val transfers = ArrayList<TransferRecord>()
    private val withdrawAddresses = ArrayList<AddressRecord>()
    private val depositAddresses = HashMap<Pair<Long, Long>, AddressRecord>()
    private val optional = HashMap<Long, MutableList<String>>()
    /** When each user last gave the fund password (for the two-hour aging). */
    private val passwordAt = HashMap<Long, Long>()

    /** The coin a pair is priced in. */
    private fun quoteCoin(p: PairRecord) = Market.coins.values.first { it.name == p.quote }

    private fun Call.coin() = coins.firstOrNull { it.id == long("coinId") } ?: refuse("币种不存在")

    private fun tradeCoin(name: String?) = coins.firstOrNull { it.name.equals(name, true) } ?: refuse("币种不存在")

    fun contract(p: PairRecord) = "$EXCHANGE/${p.coin.name.lowercase()}.${p.quote.lowercase()}"

    /** The pair of a `coin.quote` market name, as the app sends it. */
    private fun pairOf(market: String?) = pairs.firstOrNull { "${it.coin.name}.${it.quote}".equals(market, true) }

    fun pairOfContract(contract: String?) = pairs.firstOrNull { contract(it) == contract }

    /** Price decimals: about six significant digits. */
    fun priceScale(p: PairRecord) = (5 - floor(log10(p.price)).toInt()).coerceIn(2, 8)

    /** Amount decimals: a unit is worth a few yuan or more. */
    fun amountScale(c: CoinRecord) = (floor(log10(c.priceCny)).toInt() - 1).coerceIn(0, 8)

    fun unit(scale: Int): Double = BigDecimal.ONE.movePointLeft(scale).toDouble()

    fun round(value: Double, scale: Int, mode: RoundingMode = RoundingMode.HALF_UP) =
        BigDecimal(value).setScale(scale, mode).toDouble()

    fun last(p: PairRecord) = round(p.price, priceScale(p))

    /** A number as the app shows it: no exponent, no trailing zeros. */
    private fun plain(value: Double) = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()

    fun minNotional(p: PairRecord) = if (p.quote == "USDT") 10.0 else 0.0

    /** The fixed withdrawal fee: about five yuan. */
    private fun fee(c: CoinRecord) = round(5 / c.priceCny, amountScale(c), RoundingMode.UP)

    private fun minWithdraw(c: CoinRecord) = round(fee(c) * 10, amountScale(c))

    private fun balance(uuid: Long, coin: CoinRecord) = balances.getOrPut(uuid) { LinkedHashMap() }.getOrPut(coin.id) { Balance() }

    private fun coinJson(c: CoinRecord, user: UserRecord?): Map<String, Any?> {
        val b = user?.let { balance(it.uuid, c) } ?: Balance()
        val total = b.available + b.frozen
        return linkedMapOf(
            "coinId" to c.id, "coinName" to c.name, "coinFullName" to c.fullName, "iconUrl" to c.icon, "depConfirm" to 6,
            "withdrawConfirm" to 12, "fee" to fee(c), "feeRate" to FEE_RATE, "depStatus" to true, "withdrawStatus" to true,
            "minWithdrawAmount" to minWithdraw(c), "minDepAmount" to fee(c), "balance" to total, "cnyBalance" to total * c.priceCny,
            "available" to b.available, "frozen" to b.frozen,
        )
    }

    /** The fund password, asked each time (tradePswAging 0), once in two hours (1) or never (2); 107 when it is missing. */
    private fun checkFundPassword(user: UserRecord, password: String?) {
        val saved = user.tradePassword ?: refuse("请先设置资金密码")
        val asked = when (user.tradePswAging) {
            2 -> false
            1 -> Store.now() - (passwordAt[user.uuid] ?: 0L) > 2 * HOUR
            else -> true
        }
        if (password == null) {
            if (asked) fail(107, "请输入资金密码") else return
        }
        if (password != saved) refuse("资金密码错误")
        passwordAt[user.uuid] = Store.now()
    }

    /** The SMS code (and the Google code where the user has one) a withdrawal or an address change needs. */
    private fun checkCodes(user: UserRecord, call: Call) {
        if (user.isGoogleAuth && !Totp.check(user.googleSecret ?: "", call["googleCode"])) refuse("谷歌验证码错误")
        Accounts.checkCode(user.mobile, call["dynamicCode"])
    }

    /** What an order holds while open: the quote currency (price × amount) for a buy, the coin for a sell. */
    private fun hold(pair: PairRecord, type: Int, price: Double, amount: Double) =
        if (type == 1) quoteCoin(pair) to price * amount else pair.coin to amount

    private fun place(uuid: Long, pair: PairRecord, type: Int, price: Double, amount: Double, time: Long): OrderRecord {
        val (coin, need) = hold(pair, type, price, amount)
        val b = balance(uuid, coin)
        if (b.available < need) refuse("可用余额不足")
        b.available -= need
        b.frozen += need
        return OrderRecord(Store.nextId().toString(), uuid, pair, type, price, amount, time).also { orders += it; fill(it, time) }
    }

    /** Fills [order] whole at the last price if that has reached its price; the unused part of a buy's hold is returned. */
    private fun fill(order: OrderRecord, time: Long = Store.now()) {
        val pair = order.pair
        val price = last(pair)
        if (order.orderStatus != 0 || (if (order.type == 1) price > order.entrustPrice else price < order.entrustPrice)) return
        val quote = balance(order.uuid, quoteCoin(pair))
        val coin = balance(order.uuid, pair.coin)
        val money = price * order.entrustAmount
        val (heldCoin, held) = hold(pair, order.type, order.entrustPrice, order.entrustAmount)
        balance(order.uuid, heldCoin).frozen -= held
        if (order.type == 1) {
            quote.available += held - money
            order.fees = order.entrustAmount * FEE_RATE
            coin.available += order.entrustAmount - order.fees
        } else {
            order.fees = money * FEE_RATE
            quote.available += money - order.fees
        }
        order.completeNum = order.entrustAmount
        order.completeMoney = money
        order.avgPrice = price
        order.orderStatus = 3
        order.details += DealRecord(order.entrustAmount, money, price, time)
    }

    private fun cancel(order: OrderRecord) {
        val (coin, held) = hold(order.pair, order.type, order.entrustPrice, order.entrustAmount)
        val b = balance(order.uuid, coin)
        b.frozen -= held
        b.available += held
        order.orderStatus = 4
    }

    fun depositAddress(uuid: Long, coin: CoinRecord) = depositAddresses.getOrPut(uuid to coin.id) {
        val random = java.util.Random(uuid * 31 + coin.id)
        val hex = (1..20).joinToString("") { "%02x".format(random.nextInt(256)) }
        AddressRecord(Store.nextId(), uuid, coin.id, "0x$hex", "请勿向该地址充值${coin.name}以外的资产",
            if (coin.name == "XRP" || coin.name == "EOS") uuid.toString() else null, Store.startedAt)
    }

    override fun seed() {
        val btc = pairOf("BTC.USDT")!!
        val eth = pairOf("ETH.USDT")!!
        Users.all.values.forEach { user ->
            user.tradePassword = "123456"
            user.istradepsw = true
            listOf("BTC" to 0.5, "ETH" to 4.0, "USDT" to 20000.0, "XRP" to 3000.0, "EOS" to 500.0).forEachIndexed { i, (name, amount) ->
                val coin = tradeCoin(name)
                balance(user.uuid, coin).available += amount
                transfers += TransferRecord(user.uuid, Store.ago(60L * 24 * (10 - i)), amount, 1, "success",
                    depositAddress(user.uuid, coin).address, name)
            }
            optional[user.uuid] = mutableListOf(contract(btc), contract(eth))
            listOf("BTC" to "冷钱包", "USDT" to "常用地址").forEachIndexed { i, (name, remark) ->
                val coin = tradeCoin(name)
                withdrawAddresses += AddressRecord(Store.nextId(), user.uuid, coin.id, "0x" + "%040x".format(user.uuid * 1000 + i),
                    remark, null, Store.ago(60L * 24 * (5 - i)))
            }
            place(user.uuid, eth, 1, round(last(eth) * 1.01, priceScale(eth)), 1.0, Store.ago(60 * 50))
            cancel(place(user.uuid, btc, -1, round(last(btc) * 1.2, priceScale(btc)), 0.1, Store.ago(60 * 30)))
            place(user.uuid, eth, 1, round(last(eth) * 0.8, priceScale(eth)), 0.5, Store.ago(60 * 5))
        }
        Market.onTick += {
            orders.filter { it.orderStatus == 0 }.forEach { fill(it) }
            OneToken.push()
        }
    }

    override fun routes(router: Router) = with(router) {
        OneToken.routes(router)
        get("currencyList/coinsList") { call -> coins.map { coinJson(it, call.userOrNull()) } }
        get("accountInfo/list") { call ->
            val user = call.user()
            fun inYuan(part: (Balance) -> Double) = coins.sumOf { part(balance(user.uuid, it)) * it.priceCny }
            mapOf("balance" to inYuan { it.available + it.frozen }, "available" to inYuan { it.available }, "frozen" to inYuan { it.frozen },
                "children" to coins.map { coinJson(it, user) })
        }
        get("currencyList/financeList") { call ->
            val user = call.user()
            val type = call.int("type")
            transfers.filter { it.uuid == user.uuid && it.coinName.equals(call["coinName"], true) && (type == null || it.type == type) }
                .sortedByDescending { it.lastUpdate }
        }
        get("oneTokenMarketOptional/list") { call -> optional.getOrPut(call.user().uuid) { ArrayList() } }
        put("oneTokenMarketOptional/optional") { call ->
            val list = optional.getOrPut(call.user().uuid) { ArrayList() }
            val name = pairOfContract(call["name"])?.let { contract(it) } ?: refuse("交易对不存在")
            list.remove(name)
            if (call.int("status") == 1) list += name
            null
        }
        post("trade/createOrder") { call ->
            val user = call.user()
            val pair = pairOf(call["market"]) ?: refuse("交易对不存在")
            val price = call.double("price")?.takeIf { it > 0 } ?: refuse("请输入交易价格")
            val amount = call.double("number")?.takeIf { it > 0 } ?: refuse("请输入交易数量")
            val type = call.int("type")?.takeIf { it == 1 || it == -1 } ?: refuse("参数错误")
            if (amount < unit(amountScale(pair.coin))) refuse("交易数量不能小于${plain(unit(amountScale(pair.coin)))}")
            if (minNotional(pair) > 0 && price * amount < minNotional(pair)) refuse("交易金额不能小于${plain(minNotional(pair))}")
            checkFundPassword(user, call["tradepassword"])
            place(user.uuid, pair, type, price, amount, Store.now())
            null
        }
        get("trade/queryOrder") { call ->
            val user = call.user()
            val mine = orders.filter { it.uuid == user.uuid }
            call["orderId"]?.let { id -> return@get mine.filter { it.orderId == id } }
            val pair = call["market"]?.let { pairOf(it) ?: refuse("交易对不存在") }
            val status = call.int("status")
            val type = call.int("type")
            mine.filter {
                (pair == null || it.pair === pair) && (type == null || it.type == type) &&
                    (status == null || (it.orderStatus == 0) == (status == 1))
            }.sortedByDescending { it.entrustTime }
        }
        delete("trade/{which}") { call ->
            val user = call.user()
            val open = orders.filter { it.uuid == user.uuid && it.orderStatus == 0 }
            when (call["which"]) {
                "cancelOrderLimit" -> call.list("orderIds").map { id -> open.firstOrNull { it.orderId == id } ?: refuse("委托已成交或已取消") }
                "cancelOrderAll" -> (pairOf(call["market"]) ?: refuse("交易对不存在")).let { pair -> open.filter { it.pair === pair } }
                else -> return@delete notFound()
            }.forEach { cancel(it) }
            null
        }
        get("coinsdepositaddress/getAddress") { call ->
            val coin = call.coin()
            depositAddress(call.user().uuid, coin)
        }
        get("coinsdepositaddress/getAddressQrcode/{coinId}/{width}/{height}") { call ->
            val coin = call.coin()
            bytes(Files.qr(depositAddress(call.user().uuid, coin).address, call.int("width") ?: 200), "image/png")
        }
        get("coinswithdrawaladdress/lists") { call ->
            val user = call.user()
            call.afterTs(withdrawAddresses.filter { it.uuid == user.uuid && it.coinId == call.long("coinId") }, 20) { it.addtime }
        }
        post("coinswithdrawaladdress/setting") { call ->
            val user = call.user()
            val coin = call.coin()
            val address = call["address"] ?: refuse("请输入提币地址")
            val remark = call["remark"] ?: refuse("请输入备注")
            checkCodes(user, call)
            val id = call.long("id")
            if (id == null) withdrawAddresses += AddressRecord(Store.nextId(), user.uuid, coin.id, address, remark, call["memo"], Store.now())
            else withdrawAddresses.firstOrNull { it.id == id && it.uuid == user.uuid }?.apply {
                this.address = address
                this.remark = remark
                memo = call["memo"]
            } ?: refuse("地址不存在")
            null
        }
        delete("coinswithdrawaladdress/del") { call ->
            val user = call.user()
            if (!withdrawAddresses.removeIf { it.id == call.long("id") && it.uuid == user.uuid }) refuse("地址不存在")
            null
        }
        get("coinswithdrawaladdress/sendWithdrawPhoneCode") { call ->
            Accounts.sendCode(call.user().mobile ?: refuse("请先绑定手机号"))
            null
        }
        post("coinswithdrawaladdress/doWithdraw") { call ->
            val user = call.user()
            val coin = tradeCoin(call["coinName"])
            val amount = call.double("amount") ?: refuse("请输入提币数量")
            val address = call["address"] ?: refuse("请输入提币地址")
            if (amount < minWithdraw(coin)) refuse("提币数量不能小于${plain(minWithdraw(coin))}")
            checkCodes(user, call)
            val b = balance(user.uuid, coin)
            if (b.available < amount) refuse("可用余额不足")
            b.available -= amount
            transfers += TransferRecord(user.uuid, Store.now(), amount, 2, "pending", address, coin.name)
            null
        }
    }
}
