/*
 * Keeps each user's watched coins and pairs in memory, keyed by the user's uuid, and serves the
 * watch list, add, search, hot and floating-price routes from Market's data. seed fills two users'
 * lists with fixed entries, and each row takes a fresh Store.nextId as the id that the edit route
 * sends back. The option route adds a row only when no row has the same kind and target, and
 * otherwise removes every matching row; the edit route either deletes rows by id or moves the
 * named rows to the front in the given order. Coin and pair quotes in the watch, add, search and
 * hot lists carry the caller's flags from QuoteUser.flags, and the search list counts its total
 * before paging with startPage.
 */
package backend

import kotlin.math.abs

/** A watched coin ([coin]) or pair of a user; [id] is the watch list row's Quote id, which the edit screen sends back. */
class Watch(val id: Long, val coin: Boolean, val targetId: Long)

/**
 * The watch lists (in each user's order), the tabs and lists of the add and search screens, the hot lists
 * (by CoinRecord.heat) and the floating window's quotes. Quotes carry the signed-in user's flags.
 */
object Watchlist {
    private val lists = HashMap<Long, MutableList<Watch>>()

    fun of(user: UserRecord) = lists.getOrPut(user.uuid) { ArrayList() }

    fun has(user: UserRecord, coin: Boolean, id: Long) = of(user).any { it.coin == coin && it.targetId == id }

    fun seed(first: UserRecord, second: UserRecord) {
        fun coin(id: Long) = true to id
        fun pair(p: PairRecord) = false to p.id
        listOf(coin(1), pair(QuoteUser.pair(1, "BTC/USDT")), pair(Market.pairs.values.first { it.contract }), coin(12),
            pair(QuoteUser.pair(2, "ETH/USDT")), coin(2), pair(QuoteUser.pair(1, "EOS/USDT")))
            .forEach { (coin, id) -> of(first) += Watch(Store.nextId(), coin, id) }
        listOf(coin(1), pair(QuoteUser.pair(1, "ETH/USDT"))).forEach { (coin, id) -> of(second) += Watch(Store.nextId(), coin, id) }
    }

    private fun quote(w: Watch, user: UserRecord) =
        QuoteUser.flags(user, if (w.coin) Market.coinQuote(Market.coin(w.targetId)) else Market.pairQuote(Market.pair(w.targetId)))
            .apply { this["id"] = w.id; if (w.coin) this["isWarning"] = null }

    /** The user's watch list, in the user's order or sorted by [sort] (±1 price, ±2 change; positive ascending). */
    private fun list(user: UserRecord, sort: Int? = null): List<Map<String, Any?>> {
        val quotes = of(user).map { quote(it, user) }
        val key = when (sort?.let { abs(it) }) { 1 -> "priceCny"; 2 -> "changePercent"; else -> return quotes }
        val by = { q: Map<String, Any?> -> q[key] as Double }
        return if (sort!! > 0) quotes.sortedBy(by) else quotes.sortedByDescending(by)
    }

    private fun CoinRecord.matches(k: String) = listOf(name, cnName, fullName).any { it.contains(k, true) }
    private fun PairRecord.matches(k: String) = coin.matches(k) || name.contains(k, true)

    private fun Call.keyword() = get("keyWord") ?: ""

    private fun Call.markets() = list("market")

    private fun coins(k: String) = Market.coins.values.filter { it.matches(k) }.sortedBy { it.rank }
    private fun spot(k: String, markets: List<String>) = Market.pairs.values
        .filter { !it.contract && it.matches(k) && (markets.isEmpty() || it.quote in markets) }.sortedByDescending { it.stats.flow.money }
    private fun contracts(exchangeId: Long?, k: String, markets: List<String> = emptyList()) = Market.pairs.values
        .filter { it.contract && it.exchange.id == exchangeId && it.matches(k) && (markets.isEmpty() || it.quote in markets) }
    private fun exchanges(k: String) = Market.exchanges.values.filter { it.name.contains(k, true) }

    /** The tabs of the add screen (navType 1: spot exchanges type 1, contract exchanges type 2) and of the search (2: contract exchanges). */
    private fun tabs(user: UserRecord?, navType: Int?) =
        Market.exchanges.values.filter { navType == 1 || it.contract }.map { ex ->
            val watched = user?.let { u -> of(u).count { !it.coin && Market.pairs[it.targetId]?.exchange === ex } } ?: 0
            mapOf("cpId" to ex.id, "title" to ex.name, "type" to if (ex.contract) 2 else 1, "count" to watched)
        }

    fun routes(router: Router) = with(router) {
        get("userMarketOptional/list") { call -> list(call.owner(), call.int("sort")) }
        put("userMarketOptional/option") { call ->
            val user = call.owner()
            val coin = call.int("type") == 1
            val id = if (coin) Market.coin(call.long("cpId")).id else Market.pair(call.long("cpId")).id
            if (call.int("status") == 1) { if (!has(user, coin, id)) of(user) += Watch(Store.nextId(), coin, id) }
            else of(user).removeAll { it.coin == coin && it.targetId == id }
            list(user)
        }
        put("userMarketOptional/edit") { call ->
            val user = call.owner()
            val ids = call.list("ids").mapNotNull { it.toLongOrNull() }
            val mine = of(user)
            // Type 1 deletes the rows of these ids; type 2 puts them first, in this order.
            if (call.int("type") == 1) mine.removeAll { it.id in ids }
            else {
                val moved = ids.mapNotNull { id -> mine.firstOrNull { it.id == id } }
                mine.removeAll(moved)
                mine.addAll(0, moved)
            }
            list(user)
        }
        get("userMarketOptional/navList") { call -> tabs(call.userOrNull(), call.int("navType")) }
        get("userMarketOptional/addOptionalList") { call ->
            val user = call.userOrNull()
            val items = when (call.int("type")) {
                0 -> Market.coins.values.sortedBy { it.rank }.map { Market.coinQuote(it) }
                1 -> (Market.exchanges[call.long("cpId")] ?: refuse("平台不存在")).pairs.filter { !it.contract }
                    .sortedByDescending { it.stats.flow.money }.map { Market.pairQuote(it) }
                else -> contracts(call.long("cpId"), "").map { Market.pairQuote(it) }
            }
            call.startPage(items).map { QuoteUser.flags(user, it) }
        }
        get("userMarketOptional/searchListMarket") { call ->
            spot(call.keyword(), emptyList()).groupBy { it.quote }.entries.sortedByDescending { it.value.size }.map { it.key }
        }
        get("userMarketOptional/searchList") { call ->
            val user = call.userOrNull()
            val k = call.keyword()
            val items = when (call.int("type")) {
                0 -> exchanges(k).map { Market.exchangeQuote(it) }
                1 -> coins(k).map { QuoteUser.flags(user, Market.coinQuote(it)) }
                2 -> spot(k, call.markets()).map { QuoteUser.flags(user, Market.pairQuote(it)) }
                else -> contracts(call.long("cpId"), k, call.markets()).map { QuoteUser.flags(user, Market.pairQuote(it)) }
            }
            mapOf("total" to items.size, "data" to call.startPage(items))
        }
        get("userMarketOptional/searchListTotal") { call ->
            val k = call.keyword()
            val markets = call.markets()
            linkedMapOf("pairTotal" to spot(k, markets).size, "coinsTotal" to coins(k).size, "exchangeTotal" to exchanges(k).size,
                "hotNewsTotal" to Hot.foundArticles(k).size, "masterThreadsTotal" to Square.articles(k).size) +
                Market.exchanges.values.filter { it.contract }.associate { it.id.toString() to contracts(it.id, k, markets).size }
        }
        get("hotSearchConfig/list") { call ->
            val user = call.userOrNull()
            when (call.int("type")) {
                0 -> Market.coins.values.sortedByDescending { it.heat }.take(10).map { QuoteUser.flags(user, Market.coinQuote(it)) }
                1 -> Market.pairs.values.filter { !it.contract }
                    .sortedWith(compareByDescending<PairRecord> { it.coin.heat }.thenByDescending { it.stats.flow.money })
                    .take(10).map { QuoteUser.flags(user, Market.pairQuote(it)) }
                else -> Market.exchanges.values.filter { !it.contract }.sortedByDescending { ex -> ex.pairs.sumOf { it.coin.heat } }
                    .map { Market.exchangeQuote(it) }
            }
        }
        get("pair/market/suspensionMarketPrice") { call ->
            fun ids(name: String) = call.list(name).mapNotNull { it.toLongOrNull() }
            mapOf("coins" to ids("coinIds").mapNotNull { Market.coins[it] }.map { Market.coinQuote(it) },
                "pairs" to ids("pairIds").mapNotNull { Market.pairs[it] }.map { Market.pairQuote(it) })
        }
    }
}
