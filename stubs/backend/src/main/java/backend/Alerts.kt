package backend

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10

/**
 * A price alert (the app's AlertEntity) on [pair]: it watches the last price (type 1), the bid (2) or the ask (3),
 * in yuan (currencyType 1) or in the pair's quote currency (2), for priceType 1 a rise to [price], 2 a fall to it,
 * 3 a cross of it (from [currentPrice], the price when set), 4 a move of [price] % from [currentPrice]; warnType 1
 * fires once, 2 at most once a day, 3 each time. Once fired it is in the history with its trigger time and price;
 * [istrigger] says whether it fires again.
 */
class AlertRecord(
    val id: Long, @Transient val uuid: Long, @Transient val pair: PairRecord, val type: Int, val priceType: Int, val currencyType: Int,
    val currentPrice: Double, val price: Double, val warnType: Int, val addtime: Long,
) {
    val pairId = pair.id
    val pairName = pair.name
    val symbolFlag = Settings.symbols[pair.quote] ?: pair.quote
    val addTimeStr = formatTime(addtime)
    var cnyRate = pair.cnyRate
    var istrigger = true
    var triggerTime = 0L
    var triggerTimeStr: String? = null
    var triggerPrice = 0.0
    var consumeTimeStr: String? = null
    @Transient var triggered = false

    /** Whether the price was past the alert at the last check: an alert fires when the price gets past it. */
    @Transient var beyond = false
}

/** The price alerts of every user, checked after each price move; 10 a page by `afterTs` (set time, or trigger time in the history). */
object Alerts {
    private val alerts = ArrayList<AlertRecord>()

    /** Users who turned alerts off: theirs don't fire. */
    private val switchedOff = HashSet<Long>()

    fun seed(first: UserRecord, second: UserRecord) {
        listOf("BTC/USDT", "ETH/USDT", "XRP/USDT", "EOS/USDT", "LTC/USDT", "BCH/USDT", "TRX/USDT").forEachIndexed { k, name ->
            val p = QuoteUser.pair(1, name)
            add(first, p, 1, 1.15 * p.priceCny, Store.ago(74L * k + 5), warnType = k % 3 + 1)
            add(first, p, 2, 0.85 * p.priceCny, Store.ago(74L * k + 40))
        }
        QuoteUser.pair(2, "BTC/USDT").let { add(first, it, 1, 1.2 * it.price, Store.ago(300), currencyType = 2) }
        QuoteUser.pair(2, "ETH/USDT").let { add(first, it, 4, 8.0, Store.ago(420), current = it.priceCny) }
        QuoteUser.pair(1, "BTC/USDT").let { add(second, it, 2, 0.9 * it.priceCny, Store.ago(90)) }
        // The history: alerts set during the last day that the price reached between their setting and now.
        (listOf("BTC/USDT", "ETH/USDT", "XRP/USDT", "EOS/USDT", "LTC/USDT", "BCH/USDT").flatMap { listOf(1L to it, 1L to it) } +
            listOf(3L to "BTC/USDT", 3L to "TRX/USDT")).forEachIndexed { k, (exchange, name) ->
            val p = QuoteUser.pair(exchange, name)
            val fired = Market.index(Store.ago(85L * k + 30))
            val set = Market.index(Market.times[fired].toLong() - (25 + 9 * k) * MINUTE)
            fun cny(i: Int) = p.prices[i] * Market.rate(p.quote, i)
            val up = cny(set) < cny(fired)
            // Rounded towards the price when set, so the price it fired at is still past it.
            val a = add(first, p, if (up) 1 else 2, tidy((cny(set) + cny(fired)) / 2, if (up) ::floor else ::ceil),
                Market.times[set].toLong(), current = tidy(cny(set)), warnType = if (k % 4 == 0) 3 else 1)
            fire(a, cny(fired), Market.times[fired].toLong())
        }
        alerts.forEach { it.beyond = reached(it, live(it)) }
    }

    private fun add(user: UserRecord, p: PairRecord, priceType: Int, price: Double, time: Long, currencyType: Int = 1,
                    current: Double = tidy(if (currencyType == 2) p.price else p.priceCny), warnType: Int = 1) =
        AlertRecord(Store.nextId(), user.uuid, p, 1, priceType, currencyType, current, tidy(price), warnType, time).also { alerts += it }

    /** [x] to 6 significant digits (a price as a user would type it). */
    private fun tidy(x: Double, round: (Double) -> Double = Math::rint): Double {
        val scale = Math.pow(10.0, (5 - floor(log10(x))).coerceAtLeast(0.0))
        return round(x * scale) / scale
    }

    /** Whether [user] has an alert that can still fire and passes [test]. */
    fun watching(user: UserRecord, test: (AlertRecord) -> Boolean) =
        alerts.any { it.uuid == user.uuid && (!it.triggered || it.istrigger) && test(it) }

    private fun live(a: AlertRecord): Double {
        val p = a.pair
        val price = when (a.type) {
            2 -> Market.pairQuote(p)["bidOne"] as Double
            3 -> Market.pairQuote(p)["askOne"] as Double
            else -> p.price
        }
        return if (a.currencyType == 2) price else price * p.cnyRate
    }

    private fun reached(a: AlertRecord, live: Double) = when (a.priceType) {
        2 -> live <= a.price
        3 -> if (a.currentPrice <= a.price) live >= a.price else live <= a.price
        4 -> abs(live / a.currentPrice - 1) * 100 >= a.price
        else -> live >= a.price
    }

    /** After each price move: every alert that can fire fires once the price gets past it. */
    fun check() {
        val now = Market.now
        alerts.filter { (!it.triggered || it.istrigger) && it.uuid !in switchedOff }.forEach { a ->
            val live = live(a)
            val reached = reached(a, live)
            if (reached && !a.beyond && (a.warnType != 2 || now - a.triggerTime >= DAY)) fire(a, live, now)
            a.beyond = reached
        }
    }

    private fun fire(a: AlertRecord, live: Double, time: Long) {
        a.triggered = true
        a.triggerTime = time
        a.triggerTimeStr = formatTime(time)
        a.triggerPrice = live
        a.consumeTimeStr = duration(time - a.addtime)
        a.istrigger = a.warnType != 1
    }

    private fun duration(ms: Long): String {
        val s = ms / 1000
        return listOf(s / 86400 to "天", s / 3600 % 24 to "小时", s / 60 % 60 to "分", s % 60 to "秒")
            .dropWhile { it.first == 0L }.joinToString("") { "${it.first}${it.second}" }.ifEmpty { "0秒" }
    }

    private fun mine(user: UserRecord) = alerts.filter { it.uuid == user.uuid }
    private fun active(user: UserRecord) = mine(user).filter { !it.triggered }
    private fun history(user: UserRecord) = mine(user).filter { it.triggered }

    private fun List<AlertRecord>.of(call: Call) = filter { a ->
        call.long("exchangeId").let { it == null || a.pair.exchange.id == it } && call.long("pairId").let { it == null || a.pairId == it }
    }

    private fun List<AlertRecord>.rated() = onEach { it.cnyRate = it.pair.cnyRate }

    private fun totals(list: List<AlertRecord>) = list.groupBy { it.pair.exchange }.entries.sortedBy { it.key.rank }
        .map { (ex, l) -> mapOf("exchangeId" to ex.id, "exchangeName" to ex.name, "count" to l.size) }

    fun routes(router: Router) = with(router) {
        post("platformwarn/insert") { call ->
            val user = call.user()
            val pair = Market.pair(call.long("pairId"))
            val price = call.double("price")?.takeIf { it > 0 } ?: refuse("价格不能小于等于0")
            val current = call["currentPrice"]?.replace(",", "")?.toDoubleOrNull() ?: refuse("缺少参数 currentPrice")
            alerts += AlertRecord(Store.nextId(), user.uuid, pair, call.int("type")?.takeIf { it in 1..3 } ?: 1,
                call.int("priceType")?.takeIf { it in 1..4 } ?: 1, if (call.int("currencyType") == 2) 2 else 1, current, price,
                call.int("warnType")?.takeIf { it in 1..3 } ?: 1, Store.now())
            null
        }
        get("platformwarn/lists") { call ->
            val type = call.int("type")
            call.afterTs(active(call.user()).filter { it.pairId == call.long("pairId") && (type == null || it.type == type) }, 10) { it.addtime }
                .rated()
        }
        get("platformwarn/noTriggerNavList") { call -> totals(active(call.user())) }
        get("platformwarn/triggerHistoryNavList") { call -> totals(history(call.user())) }
        get("platformwarn/noTriggerList") { call -> call.afterTs(active(call.user()).of(call), 10) { it.addtime }.rated() }
        get("platformwarn/triggerHistoryList") { call -> call.afterTs(history(call.user()).of(call), 10) { it.triggerTime }.rated() }
        get("platformwarn/getWarnSwitchAndCount") { call ->
            val user = call.user()
            mapOf("isWarningSwitch" to (user.uuid !in switchedOff), "count" to active(user).size, "historyCount" to history(user).size)
        }
        put("platformwarn/warnSwitchSetting") { call ->
            val user = call.user()
            if (call.int("status") == 1) switchedOff -= user.uuid else switchedOff += user.uuid
            null
        }
        put("platformwarn/triggerSwitchSetting") { call ->
            val alert = mine(call.user()).firstOrNull { it.id == call.long("id") } ?: refuse("提醒不存在")
            alert.istrigger = call.int("status") == 1
            null
        }
        delete("platformwarn/del") { call ->
            val user = call.user()
            if (!alerts.removeIf { it.uuid == user.uuid && it.id == call.long("id") }) refuse("提醒不存在")
            null
        }
    }
}
