package backend

import java.util.Random
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The market's seed: 12 coins (1..6 = BTC, ETH, USDT, XRP, EOS, LTC), 4 spot exchanges (the 4th decentralised) and
 * 2 contract exchanges, their pairs (a few listed in the last days), 6 concept plates, and a history ending at the
 * start: a sample a day for two years, then one an hour for 90 days, then one a minute for the last 3 days, shaped
 * so that each coin ends at its price with its 24h change; trades for the last 6 hours, liquidations for the last day.
 */
object MarketSeed {
    private class Spec(val price: Double, val change: Double, val turnover: Double)

    private val specs = HashMap<Long, Spec>()
    private var nextPair = 101L

    fun seed() = with(Market) {
        coin(1, "BTC", "比特币", "Bitcoin", 612000.0, 19.6e6, 21e6, 0.035, 2.36, 0.015, "SHA-256", "PoW", "2009-01-03", null, 980)
        coin(2, "ETH", "以太坊", "Ethereum", 24800.0, 120.2e6, 120.2e6, 0.045, -1.18, 0.03, "Ethash", "PoS", "2014-07-24", 2.2, 870)
        coin(3, "USDT", "泰达币", "Tether", 7.14, 110e9, 110e9, 0.001, 0.05, 0.4, "—", "法币抵押", "2014-10-06", 7.0, 560)
        coin(4, "XRP", "瑞波币", "Ripple", 4.2, 54e9, 100e9, 0.05, 5.6, 0.03, "—", "RPCA", "2013-05-01", 0.04, 640)
        coin(5, "EOS", "柚子", "EOS", 5.5, 1.1e9, 1.1e9, 0.06, -3.9, 0.05, "—", "DPoS", "2017-06-26", 7.0, 420)
        coin(6, "LTC", "莱特币", "Litecoin", 520.0, 74e6, 84e6, 0.05, 0.84, 0.04, "Scrypt", "PoW", "2011-10-07", null, 380)
        coin(7, "BCH", "比特币现金", "Bitcoin Cash", 2300.0, 19.6e6, 21e6, 0.06, -6.2, 0.05, "SHA-256", "PoW", "2017-08-01", null, 300)
        coin(8, "TRX", "波场", "TRON", 0.85, 88e9, 100e9, 0.06, 11.3, 0.03, "—", "DPoS", "2017-08-28", 0.013, 510)
        coin(9, "ADA", "艾达币", "Cardano", 3.2, 35e9, 45e9, 0.055, 7.9, 0.02, "—", "PoS", "2017-09-29", 0.017, 330)
        coin(10, "DASH", "达世币", "Dash", 210.0, 11.5e6, 18.9e6, 0.05, -0.6, 0.03, "X11", "PoW", "2014-01-18", null, 150)
        coin(11, "XMR", "门罗币", "Monero", 1150.0, 18.4e6, 18.4e6, 0.05, -12.1, 0.02, "RandomX", "PoW", "2014-04-18", null, 260)
        coin(12, "DOGE", "狗狗币", "Dogecoin", 0.9, 142e9, 142e9, 0.07, 3.3, 0.02, "Scrypt", "PoW", "2013-12-06", null, 720)

        listOf(ExchangeRecord(1, "启明交易所", 1), ExchangeRecord(2, "星河交易所", 2), ExchangeRecord(3, "海豚交易所", 3),
            ExchangeRecord(4, "链桥DEX", 4, decentralized = true), ExchangeRecord(5, "远航合约", 5, contract = true),
            ExchangeRecord(6, "磐石合约", 6, contract = true)).forEach { exchanges[it.id] = it }

        listOf("BTC/USDT", "ETH/USDT", "XRP/USDT", "EOS/USDT", "LTC/USDT", "BCH/USDT", "TRX/USDT", "ADA/USDT", "ETH/BTC", "LTC/BTC", "EOS/ETH")
            .forEach { pair(1, it) }
        listOf("BTC/USDT", "ETH/USDT", "XRP/BTC", "DASH/USDT", "XMR/USDT", "USDT/USD", "BTC/USD", "DOGE/USDT").forEach { pair(2, it) }
        listOf("BTC/USDT", "ETH/USDT", "TRX/USDT", "BCH/USDT").forEach { pair(3, it) }
        pair(3, "DOGE/USDT", listedDays = 2)
        pair(3, "ADA/BTC", listedDays = 5)
        pair(3, "XMR/BTC", listedDays = 8)
        pair(4, "ETH/USDT")
        pair(4, "EOS/USDT")
        pair(4, "TRX/ETH", listedDays = 1)
        pair(4, "ADA/USDT", listedDays = 12)
        pair(5, "BTC/USD", 1); pair(5, "BTC/USD", 3); pair(5, "ETH/USD", 1); pair(5, "BTC/USDT", 4); pair(5, "ETH/USDT", 4); pair(5, "EOS/USDT", 4)
        pair(6, "BTC/USDT", 4); pair(6, "ETH/USD", 3); pair(6, "LTC/USDT", 4)

        listOf(ConceptRecord(1, "公链", listOf(2, 5, 9, 8)), ConceptRecord(2, "支付", listOf(1, 4, 6, 7, 10, 12)),
            ConceptRecord(3, "隐私", listOf(11, 10)), ConceptRecord(4, "稳定币", listOf(3)), ConceptRecord(5, "分叉币", listOf(7, 6, 12)),
            ConceptRecord(6, "老牌主流", listOf(1, 2, 6, 4))).forEach { concepts[it.id] = it }

        coins.values.forEach { c ->
            val spot = c.spot
            val r = Random(c.id)
            val weights = spot.map { 0.2 + r.nextDouble() }
            val daily = c.circulating * specs.getValue(c.id).turnover
            spot.forEachIndexed { k, p -> p.dailyVolume = daily * weights[k] / weights.sum() }
            c.contracts.forEach { it.dailyVolume = daily * 0.4 / c.contracts.size }
        }
        history()
    }

    private fun coin(
        id: Long, name: String, cn: String, full: String, price: Double, circulating: Double, max: Double, volatility: Double,
        change: Double, turnover: Double, algorithm: String, mechanism: String, issued: String, issuePrice: Double?, heat: Int,
    ) {
        Market.coins[id] = CoinRecord(id, name, cn, full, circulating, max, volatility, algorithm, mechanism, issued, issuePrice, heat)
        specs[id] = Spec(price, change, turnover)
    }

    private fun pair(exchange: Long, name: String, contractType: Int = 0, listedDays: Int = 900) {
        val coin = Market.coins.values.first { it.name == name.substringBefore('/') }
        val id = nextPair++
        val basis = listOf(0.0, 0.001, 0.002, 0.006, 0.0003)[contractType]
        Market.pairs[id] = PairRecord(id, coin, name.substringAfter('/'), Market.exchanges.getValue(exchange), contractType,
            Store.ago(listedDays * 24L * 60 + id), basis + Random(id).nextGaussian() * 0.002)
    }

    private fun history() = with(Market) {
        val start = Store.startedAt
        var t = start - 730 * DAY
        while (t < start - 90 * DAY) times.add(t.toDouble()).also { t += DAY }
        while (t < start - 3 * DAY) times.add(t.toDouble()).also { t += HOUR }
        while (t <= start) times.add(t.toDouble()).also { t += MINUTE }
        val n = size
        val i24 = index(start - DAY)
        coins.values.forEach { c ->
            val spec = specs.getValue(c.id)
            val r = Random(c.id * 7919)
            val v = DoubleArray(n)
            v[n - 1] = 1.0
            for (i in n - 1 downTo 1) v[i - 1] = v[i] * exp(c.volatility * sqrt((times[i] - times[i - 1]) / DAY) * r.nextGaussian())
            val tilt = (1 + spec.change / 100) / (v[n - 1] / v[i24 - 1])
            for (i in i24 until n) v[i] *= tilt.pow((times[i] - times[i24 - 1]) / (times[n - 1] - times[i24 - 1]))
            val scale = spec.price / v[n - 1]
            v.forEach { c.prices.add(it * scale) }
        }
        val i6 = index(start - 6 * HOUR)
        pairs.values.forEach { p ->
            val r = Random(p.id * 104729)
            for (i in 0 until n) {
                p.prices.add(pairPrice(p, i, r))
                p.volumes.add(p.dailyVolume * (if (i == 0) DAY.toDouble() else times[i] - times[i - 1]) / DAY * (0.5 + r.nextDouble()))
            }
            for (i in i6 until n) addTrade(p, i, times[i].toLong() - r.nextInt(50_000), r)
            if (p.contract) {
                var k = i24
                while (k < n) addLiquidation(p, k, times[k].toLong(), r).also { k += 10 + r.nextInt(30) }
            }
        }
    }
}
