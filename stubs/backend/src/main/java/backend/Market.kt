package backend

import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

const val MINUTE = 60_000L
const val HOUR = 60 * MINUTE
const val DAY = 24 * HOUR

/** A growable list of doubles: the market's timeline and the price and volume histories. */
class Series {
    private var data = DoubleArray(8192)
    var size = 0
        private set

    fun add(value: Double) {
        if (size == data.size) data = data.copyOf(size * 2)
        data[size++] = value
    }

    operator fun get(i: Int) = data[i]
    operator fun set(i: Int, value: Double) {
        data[i] = value
    }

    val last get() = data[size - 1]
}

/** Volume (in the coin) and money (yuan) traded over a span, split into inflow (bought on a rise) and outflow. */
class Flow {
    var volume = 0.0
    var money = 0.0
    var moneyIn = 0.0
    var moneyOut = 0.0
    val net get() = moneyIn - moneyOut
    val netRate get() = if (moneyIn + moneyOut > 0) net / (moneyIn + moneyOut) * 100 else 0.0

    fun add(other: Flow) = apply {
        volume += other.volume; money += other.money; moneyIn += other.moneyIn; moneyOut += other.moneyOut
    }
}

/** 24h figures at the last price move: the price 24h before ([open]), high, low, the flow and the volume of the 24h before. */
class Stats(val open: Double, val high: Double, val low: Double, val flow: Flow, val prevVolume: Double) {
    val volumeRatio get() = if (prevVolume > 0) flow.volume / prevVolume else 1.0
}

/**
 * A coin (ids 1..6 are BTC, ETH, USDT, XRP, EOS, LTC). [prices] is its index in yuan, one entry per entry of
 * [Market.times]; [volatility] is its daily one; [stats], [rank] (by market value) and [rankBefore] (24h before)
 * are those of the last price move; [heat] counts the looks at it (hot search).
 */
class CoinRecord(
    val id: Long, val name: String, val cnName: String, val fullName: String, val circulating: Double, val maxSupply: Double,
    val volatility: Double, val algorithm: String, val mechanism: String, val issueDate: String, val issuePrice: Double?, var heat: Int,
) {
    val icon = Files.picture("coin-" + name.lowercase())
    val prices = Series()
    var stats = Stats(0.0, 0.0, 0.0, Flow(), 0.0)
    var rank = 0
    var rankBefore = 0
    var anchor = 0.0

    val priceCny get() = prices.last
    val marketCap get() = priceCny * circulating

    /** Its spot pairs (contracts are not counted in its figures). */
    val spot get() = Market.pairs.values.filter { it.coin === this && !it.contract }
    val contracts get() = Market.pairs.values.filter { it.coin === this && it.contract }

    /** The spot pair with the most money over 24h: the one its k-line shows. */
    val mainPair get() = spot.maxByOrNull { it.stats.flow.money }
}

/** An exchange: spot (optionally [decentralized]) or one for [contract]s. */
class ExchangeRecord(val id: Long, val name: String, val rank: Int, val contract: Boolean = false, val decentralized: Boolean = false) {
    val icon = Files.picture("exchange-$id")
    val home = "https://exchange-$id.example/"
    val pairs get() = Market.pairs.values.filter { it.exchange === this }
}

/** A trade of a pair: type 1 buy, 2 sell (JSON names of the app's TradingRecord); [large] ones are the large-trade list. */
class TradeRecord(val type: Int, val price: Double, val amount: Double, val ts: Long, @Transient val large: Boolean)

/** A forced close of a contract position (JSON names of the app's ContractBombOrder): direction 3 sell, 4 buy; amount in the coin, size in contracts of 100 USD. */
class LiquidationRecord(val amount: Double, val direction: Int, val price: Double, val size: Double, val status: Int, val ts: Long)

/**
 * A pair: [coin] priced in [quote] (USDT, BTC, ETH, USD) on [exchange]; contracts have [contractType] 1 当周, 2 次周,
 * 3 季度 or 4 永续 (0 for spot). [prices] (in [quote]) and [volumes] (in the coin, traded in the step ending at that
 * time) follow [Market.times]; [premium] is its offset from the coin's index.
 */
class PairRecord(
    val id: Long, val coin: CoinRecord, val quote: String, val exchange: ExchangeRecord, val contractType: Int, val listedAt: Long,
    val premium: Double, var dailyVolume: Double = 0.0,
) {
    val name = "${coin.name}/$quote"
    val contract get() = contractType > 0
    val prices = Series()
    val volumes = Series()
    val trades = ArrayList<TradeRecord>()
    val liquidations = ArrayList<LiquidationRecord>()
    var stats = Stats(0.0, 0.0, 0.0, Flow(), 0.0)

    /** Price in [quote]. */
    val price get() = prices.last

    /** Yuan per unit of [quote], now. */
    val cnyRate get() = Market.rate(quote)
    val priceCny get() = price * cnyRate
    val contractName get() = "${coin.name}&${Market.contractTypes[contractType]}/$quote"

    /** Volume and money over the samples [from, to). */
    fun flow(from: Int, to: Int = Market.size): Flow {
        val f = Flow()
        for (i in max(from, 1) until to) {
            val money = volumes[i] * coin.prices[i]
            f.volume += volumes[i]
            f.money += money
            val d = prices[i] - prices[i - 1]
            if (d > 0 || d == 0.0 && i % 2 == 0) f.moneyIn += money else f.moneyOut += money
        }
        return f
    }

    /** Open interest in the coin at sample [i] (contracts). */
    fun holdAt(i: Int): Double {
        val t = Market.times[i] / DAY
        return dailyVolume * 3 * (1 + 0.12 * sin(t / 6.3 * 6.28 + id) + 0.05 * sin(t / 0.7 * 6.28 + 2 * id)) *
            Math.sqrt(coin.prices[i] / coin.anchor)
    }

    /** Longs per short at sample [i] (contracts). */
    fun longShortAt(i: Int) = 1.1 + 0.25 * sin(Market.times[i] / DAY / 2.9 * 6.28 + id)
}

/** A concept plate: a named group of coins. */
class ConceptRecord(val id: Long, val name: String, val coinIds: List<Long>) {
    val coins get() = coinIds.mapNotNull { Market.coins[it] }
}

/**
 * The market: coins, exchanges, pairs and concept plates, with prices that move every [TICK] ms from the start (a
 * timer); each move appends one sample to [times] and to every coin's and pair's history, recomputes the 24h
 * figures, keeps `Settings.rates` of BTC/ETH/USDT at the coins' prices, pushes the websocket subscriptions and runs
 * [onTick]. [coinQuote], [pairQuote] and [exchangeQuote] build the app's Quote JSON. Read and change it holding
 * [Backend.lock] (handlers already do).
 */
object Market : Area {
    const val TICK = 2000L
    val times = Series()
    val coins = LinkedHashMap<Long, CoinRecord>()
    val exchanges = LinkedHashMap<Long, ExchangeRecord>()
    val pairs = LinkedHashMap<Long, PairRecord>()
    val concepts = LinkedHashMap<Long, ConceptRecord>()
    val contractTypes = listOf("", "当周", "次周", "季度", "永续")

    /** Run after each price move, holding the lock (e.g. to trigger price alerts). */
    val onTick = ArrayList<() -> Unit>()

    /** Add the user's own flags (isOptional, isStare, isWarning) to a coin or pair Quote the detail screens read. */
    val personal = ArrayList<(UserRecord, MutableMap<String, Any?>) -> Unit>()

    private val random = Random()
    private var timer: Timer? = null

    val size get() = times.size
    val now get() = times.last.toLong()

    fun coin(id: Long?) = coins[id] ?: refuse("币种不存在")
    fun pair(id: Long?) = pairs[id] ?: refuse("交易对不存在")

    /** The first sample at or after [time] ([size] if none). */
    fun index(time: Long): Int {
        var lo = 0
        var hi = size
        while (lo < hi) {
            val mid = (lo + hi) / 2
            if (times[mid] < time) lo = mid + 1 else hi = mid
        }
        return lo
    }

    fun usdRate() = Settings.rates["USD"] ?: 7.12

    /** Yuan per unit of [currency] at sample [i]. */
    fun rate(currency: String, i: Int = size - 1): Double = when (currency) {
        "USDT" -> coins.getValue(3).prices[i]
        "BTC" -> coins.getValue(1).prices[i]
        "ETH" -> coins.getValue(2).prices[i]
        "USD" -> usdRate()
        else -> 1.0
    }

    override fun seed() {
        MarketSeed.seed()
        coins.values.forEach { it.anchor = it.priceCny }
        refresh()
        timer?.cancel()
        timer = Timer("market", true).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() = try {
                    tick()
                } catch (e: Exception) {
                    Backend.log("market tick: $e")
                }
            }, TICK, TICK)
        }
    }

    override fun routes(router: Router) {
        MarketRoutes.routes(router)
        MarketSocket.routes(router)
    }

    /** One price move: a new sample for every coin and pair, a trade each, now and then a liquidation. */
    fun tick() = synchronized(Backend.lock) {
        val t = max(System.currentTimeMillis(), now + 1)
        val step = t - now
        times.add(t.toDouble())
        val n = size - 1
        coins.values.forEach { c ->
            val p = c.prices[n - 1]
            c.prices.add(p * exp(c.volatility / 40 * random.nextGaussian() - 0.02 * ln(p / c.anchor)))
        }
        pairs.values.forEach { p ->
            p.prices.add(pairPrice(p, n, random))
            p.volumes.add(p.dailyVolume * step / DAY * (0.5 + random.nextDouble()))
            addTrade(p, n, t, random)
            if (p.contract && random.nextDouble() < 0.03) addLiquidation(p, n, t, random)
        }
        refresh()
        MarketSocket.push()
        onTick.forEach { runCatching(it).onFailure { e -> Backend.log("market hook: $e") } }
    }

    fun pairPrice(p: PairRecord, i: Int, r: Random) =
        p.coin.prices[i] / rate(p.quote, i) * (1 + p.premium + 0.0004 * r.nextGaussian())

    fun addTrade(p: PairRecord, i: Int, t: Long, r: Random) {
        val large = r.nextDouble() < 0.06
        val amount = p.dailyVolume / 20000 * (0.2 + r.nextDouble()) * (if (large) 15 else 1)
        val type = if (i > 0 && p.prices[i] < p.prices[i - 1]) 2 else 1
        p.trades += TradeRecord(type, p.prices[i], amount, t, large)
        if (p.trades.size > 3000) p.trades.subList(0, 1000).clear()
    }

    fun addLiquidation(p: PairRecord, i: Int, t: Long, r: Random) {
        val money = 50_000 + r.nextDouble() * 2_000_000
        p.liquidations += LiquidationRecord(money / p.coin.prices[i], if (r.nextBoolean()) 3 else 4, p.prices[i],
            Math.round(money / usdRate() / 100).toDouble(), if (r.nextDouble() < 0.9) 1 else 0, t)
    }

    /** Recomputes the 24h figures, ranks and rates from the histories. */
    fun refresh() {
        val i24 = index(now - DAY)
        val i48 = index(now - 2 * DAY)
        pairs.values.forEach { p -> p.stats = stats(p.prices, i24, p.flow(i24), p.flow(i48, i24).volume) }
        coins.values.forEach { c ->
            val spot = c.spot
            c.stats = stats(c.prices, i24, spot.fold(Flow()) { f, p -> f.add(p.stats.flow) }, spot.sumOf { it.stats.prevVolume })
        }
        val before = ranks(max(i24 - 1, 0))
        ranks(size - 1).forEach { (id, rank) -> coins.getValue(id).also { it.rank = rank; it.rankBefore = before[id] ?: rank } }
        Settings.rates["BTC"] = coins.getValue(1).priceCny
        Settings.rates["ETH"] = coins.getValue(2).priceCny
        Settings.rates["USDT"] = coins.getValue(3).priceCny
    }

    private fun stats(prices: Series, i24: Int, flow: Flow, prevVolume: Double): Stats {
        var high = prices.last
        var low = high
        for (i in i24 until prices.size) {
            high = max(high, prices[i]); low = min(low, prices[i])
        }
        return Stats(prices[max(i24 - 1, 0)], high, low, flow, prevVolume)
    }

    /** Coin id → rank by market value at sample [i]. */
    fun ranks(i: Int): Map<Long, Int> =
        coins.values.sortedByDescending { it.prices[i] * it.circulating }.mapIndexed { k, c -> c.id to k + 1 }.toMap()

    fun change(price: Double, open: Double) = if (open > 0) (price / open - 1) * 100 else 0.0

    /** The app's Quote JSON (the Gson names of app/quote/Quote.kt) of [coin], type 1, prices in yuan. */
    fun coinQuote(coin: CoinRecord): MutableMap<String, Any?> {
        val s = coin.stats
        val price = coin.priceCny
        return linkedMapOf(
            "id" to coin.id, "coinId" to coin.id, "type" to 1, "name" to coin.name, "cnName" to coin.cnName,
            "fullName" to coin.fullName, "iconUrl" to coin.icon, "exchangeName" to "全网",
            "price" to price, "priceCny" to price, "priceUsd" to price / usdRate(), "cnyRate" to 1.0, "usdRate" to 1 / usdRate(),
            "lastClosePrice" to s.open, "openPrice" to s.open, "highest" to s.high, "lowest" to s.low,
            "changeAmount" to price - s.open, "changePercent" to change(price, s.open),
            "marketCap" to coin.marketCap, "rank" to coin.rank, "historyRank" to coin.rankBefore, "rankChange" to coin.rankBefore - coin.rank,
            "amount" to s.flow.volume, "money" to s.flow.money, "amountCompare" to s.volumeRatio,
            "moneyIn" to s.flow.moneyIn, "moneyOut" to s.flow.moneyOut, "actualMoneyIn" to s.flow.net, "actualInPercent" to s.flow.netRate,
            "handRate" to s.flow.volume / coin.circulating * 100,
            "maxSupply" to coin.maxSupply.toLong(), "circulatingSupply" to coin.circulating.toLong(), "timestamp" to now,
        )
    }

    /**
     * The app's Quote JSON of [pair]: type 2, or 3 for contracts (with contractName, contractType and the open
     * interest holdAmount/cnyHoldAmount); price, high, low, bid and ask in its quote currency, cnyRate yuan per unit
     * of it, money in yuan.
     */
    fun pairQuote(pair: PairRecord): MutableMap<String, Any?> {
        val s = pair.stats
        val coin = pair.coin
        val price = pair.price
        val cnyRate = pair.cnyRate
        val siblings = if (pair.contract) coin.contracts else coin.spot
        val total = siblings.sumOf { it.stats.flow.money }
        val quote = linkedMapOf<String, Any?>(
            "id" to pair.id, "pairId" to pair.id, "coinId" to coin.id, "type" to if (pair.contract) 3 else 2,
            "name" to coin.name, "pairName" to pair.name, "cnName" to coin.cnName, "fullName" to coin.fullName, "iconUrl" to coin.icon,
            "exchangeId" to pair.exchange.id, "exchangeName" to pair.exchange.name, "exchangeRank" to pair.exchange.rank,
            "price" to price, "priceCny" to price * cnyRate, "priceUsd" to price * cnyRate / usdRate(), "cnyRate" to cnyRate,
            "usdRate" to cnyRate / usdRate(),
            "lastClosePrice" to s.open, "openPrice" to s.open, "highest" to s.high, "lowest" to s.low,
            "bidOne" to price * 0.9996, "askOne" to price * 1.0004,
            "changeAmount" to price - s.open, "changePercent" to change(price, s.open),
            "marketCap" to coin.marketCap, "rank" to coin.rank,
            "amount" to s.flow.volume, "money" to s.flow.money, "amountCompare" to s.volumeRatio,
            "moneyPercent" to if (total > 0) s.flow.money / total * 100 else 0.0,
            "moneyIn" to s.flow.moneyIn, "moneyOut" to s.flow.moneyOut, "actualMoneyIn" to s.flow.net, "actualInPercent" to s.flow.netRate,
            "handRate" to s.flow.volume / coin.circulating * 100,
            "maxSupply" to coin.maxSupply.toLong(), "circulatingSupply" to coin.circulating.toLong(), "timestamp" to now,
        )
        if (pair.contract) {
            val hold = pair.holdAt(size - 1)
            quote += mapOf("contractName" to pair.contractName, "contractType" to pair.contractType,
                "holdAmount" to hold, "cnyHoldAmount" to hold * coin.priceCny)
        }
        return quote
    }

    /** The app's Quote JSON of a spot exchange (exchange/market/detail and the platform table): 24h money and flows. */
    fun exchangeQuote(ex: ExchangeRecord): MutableMap<String, Any?> {
        val pairs = ex.pairs
        val f = pairs.fold(Flow()) { a, p -> a.add(p.stats.flow) }
        return linkedMapOf(
            "id" to ex.id, "exchangeId" to ex.id, "exchangeName" to ex.name, "iconUrl" to ex.icon, "exchangeRank" to ex.rank,
            "home" to ex.home, "coinNum" to pairs.map { it.coin }.distinct().size,
            "markets" to pairs.groupBy { it.quote }.entries.sortedByDescending { it.value.size }.map { it.key },
            "money" to f.money, "moneyIn" to f.moneyIn, "moneyOut" to f.moneyOut, "actualMoneyIn" to f.net,
            "actualInPercent" to f.netRate, "timestamp" to now,
        )
    }

    /**
     * Candles `[time, open, high, low, close, volume]` of one history per [interval] ms (buckets aligned to it; the
     * open is the close before), the [count] latest that start before [before], oldest first. Samples coarser than
     * the interval (the seeded past) are not used.
     */
    fun candles(price: (Int) -> Double, volume: (Int) -> Double, interval: Long, before: Long?, count: Int): List<DoubleArray> {
        var i = (before?.let { index(it) } ?: size) - 1
        val out = ArrayList<DoubleArray>()
        fun bucket(k: Int) = floor(times[k] / interval) * interval
        while (i >= 1 && out.size < count && times[i] - times[i - 1] <= interval) {
            val b = bucket(i)
            val close = price(i)
            var high = close
            var low = close
            var vol = 0.0
            while (i >= 1 && bucket(i) == b && times[i] - times[i - 1] <= interval) {
                high = max(high, price(i)); low = min(low, price(i)); vol += volume(i); i--
            }
            val open = price(i)
            out += doubleArrayOf(b, open, max(high, open), min(low, open), close, vol)
        }
        return out.reversed()
    }

    /** The k-line intervals by the app's period code (1 = 1分 … 15 = 1月). */
    val intervals = mapOf(1 to MINUTE, 2 to 3 * MINUTE, 3 to 5 * MINUTE, 4 to 10 * MINUTE, 5 to 15 * MINUTE, 6 to 30 * MINUTE,
        7 to HOUR, 8 to 2 * HOUR, 9 to 4 * HOUR, 10 to 6 * HOUR, 11 to 12 * HOUR, 12 to DAY, 13 to 3 * DAY, 14 to 7 * DAY, 15 to 30 * DAY)

    fun round(value: Double, digits: Int = 2): Double = Math.pow(10.0, digits.toDouble()).let { Math.round(value * it) / it }
}
