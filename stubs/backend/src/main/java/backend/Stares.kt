package backend

import kotlin.math.abs
import kotlin.math.max

/** A stare signal (the app's StareCategory: id, name, introduction); [up] and [down] name its events. */
class StareKind(val id: Long, val name: String, val introduction: String, @Transient val up: String, @Transient val down: String)

/** A user's stare on a pair: the signals watched and when it was set. */
class Stare(val pairId: Long, var kinds: Set<Long>, var time: Long)

/** A signal of [pair] at [time], rising or falling; [number] is the change (%) or, for large trades, the money (yuan). */
class StareEvent(val pair: PairRecord, val kind: StareKind, val up: Boolean, val number: Double, val time: Long)

/**
 * Stares: the signals, each user's stared pairs, and the signal feeds computed from the moving prices and trades of
 * the last day (the smart feed over every pair, filtered by signal and exchange; "my" feed over the user's stared
 * pairs and their chosen signals), newest first, 20 a page by `afterTs`.
 */
object Stares {
    val kinds = listOf(
        StareKind(1, "快速涨跌", "5分钟内涨跌幅超过1%时提醒", "快速拉升", "快速下跌"),
        StareKind(2, "大幅涨跌", "24小时涨跌幅每突破5%时提醒", "大幅上涨", "大幅下跌"),
        StareKind(3, "大单成交", "出现单笔大额买入或卖出时提醒", "大单买入", "大单卖出"),
    )
    private val stares = HashMap<Long, LinkedHashMap<Long, Stare>>()

    fun of(user: UserRecord) = stares.getOrPut(user.uuid) { LinkedHashMap() }

    fun seed(first: UserRecord, second: UserRecord) {
        val pairs = Market.pairs.values.filter { !it.contract }.sortedByDescending { it.stats.flow.money }
        val sets = listOf(setOf(1L, 2L, 3L), setOf(1L, 3L), setOf(3L), setOf(1L, 2L))
        pairs.take(12).forEachIndexed { k, p -> of(first)[p.id] = Stare(p.id, sets[k % 4], Store.ago(53L * k + 10)) }
        pairs.drop(3).take(2).forEachIndexed { k, p -> of(second)[p.id] = Stare(p.id, sets[k], Store.ago(70L * k + 5)) }
    }

    private fun kind(id: Long) = kinds.first { it.id == id }

    /** The signals of [p] of the kinds [wanted] over the last day, before [before]. */
    private fun events(p: PairRecord, wanted: Collection<Long>, before: Long): List<StareEvent> {
        val out = ArrayList<StareEvent>()
        val from = Market.now - DAY
        val start = Market.index(from)
        var last5 = 0.0
        var lastLevel = 0
        if (1L in wanted || 2L in wanted) for (i in start until Market.size) {
            val t = Market.times[i].toLong()
            if (t >= before) break
            val c5 = Market.change(p.prices[i], p.prices[Market.index(t - 5 * MINUTE)])
            val c24 = Market.change(p.prices[i], p.prices[max(Market.index(t - DAY) - 1, 0)])
            val level = (c24 / 5).toInt()
            if (i > start) {
                if (1L in wanted && abs(c5) >= 1 && abs(last5) < 1) out += StareEvent(p, kind(1), c5 > 0, c5, t)
                if (2L in wanted && level != 0 && abs(level) > abs(lastLevel))
                    out += StareEvent(p, kind(2), level > 0, c24, t)
            }
            last5 = c5
            lastLevel = level
        }
        if (3L in wanted) p.trades.filter { it.large && it.ts >= from && it.ts < before }
            .forEach { out += StareEvent(p, kind(3), it.type == 1, it.amount * it.price * p.cnyRate, it.ts) }
        return out
    }

    /** A page of 20, newest first, with the events sharing the last one's time, so the next page's `afterTs` skips none. */
    private fun page(events: List<StareEvent>): List<Map<String, Any?>> {
        val sorted = events.sortedByDescending { it.time }
        val last = sorted.getOrNull(19)?.time ?: Long.MIN_VALUE
        return sorted.takeWhile { it.time >= last }.map { e ->
            Market.pairQuote(e.pair).apply {
                this["id"] = e.time; this["timestamp"] = e.time; this["number"] = e.number
                this["type"] = (if (e.up) 1 else -1) * e.kind.id.toInt()
                this["categoryName"] = if (e.up) e.kind.up else e.kind.down
            }
        }
    }

    private fun category(id: Long, name: String, introduction: String?, open: Boolean) =
        mapOf("id" to id, "name" to name, "introduction" to introduction, "isOpen" to if (open) 1 else 0)

    private fun staredQuote(user: UserRecord, pair: PairRecord) = QuoteUser.flags(user, Market.pairQuote(pair)).apply {
        val stare = of(user)[pair.id]
        stare?.let { this["timestamp"] = it.time }
        this["categories"] = kinds.map { category(it.id, it.name, it.introduction, stare?.kinds?.contains(it.id) == true) }
    }

    fun routes(router: Router) = with(router) {
        get("marketStaring/queryCategories") { kinds.map { category(it.id, it.name, it.introduction, true) } }
        get("wiseMarketStaring/queryExchange") { Market.exchanges.values.map { category(it.id, it.name, null, true) } }
        get("wiseMarketStaring/query") { call ->
            val wanted = call.list("categoryIds").mapNotNull { it.toLongOrNull() }.ifEmpty { kinds.map { it.id } }
            val exchanges = call.list("exchangeIds").mapNotNull { it.toLongOrNull() }
            val before = call.long("afterTs")?.takeIf { it > 0 } ?: Long.MAX_VALUE
            page(Market.pairs.values.filter { exchanges.isEmpty() || it.exchange.id in exchanges }.flatMap { events(it, wanted, before) })
        }
        get("marketStaring/query") { call ->
            val user = call.owner()
            val wanted = call.list("categoryIds").mapNotNull { it.toLongOrNull() }
            val before = call.long("afterTs")?.takeIf { it > 0 } ?: Long.MAX_VALUE
            page(of(user).values.flatMap { s ->
                events(Market.pair(s.pairId), s.kinds.filter { wanted.isEmpty() || it in wanted }, before)
            })
        }
        put("myMarketStaring/addOrModify") { call ->
            val user = call.owner()
            val pair = Market.pair(call.long("pairId"))
            val chosen = call.list("categoryIds").mapNotNull { it.toLongOrNull() }.filter { id -> kinds.any { it.id == id } }.toSet()
            // No signals left ends the stare.
            if (chosen.isEmpty()) of(user).remove(pair.id) else of(user)[pair.id] = Stare(pair.id, chosen, Store.now())
            null
        }
        get("myMarketStaring/queryAll") { call ->
            val user = call.owner()
            call.afterTs(of(user).values.toList(), 10) { it.time }.map { staredQuote(user, Market.pair(it.pairId)) }
        }
        get("myMarketStaring/queryByPairId") { call -> call.owner().let { staredQuote(it, Market.pair(call.long("pairId"))) } }
    }
}
