/*
 * Holds app-wide trade state in one singleton: rates, coins, markets, account totals and the
 * visibility of asset amounts. initProcessor is an RxJava Function4 shaped to combine four
 * streams. It replaces rates and coins, then calls updateMarkets, which merges trading limits and
 * replaces markets. updateAssets and resetAssets write into the existing coin objects and post
 * AssetsChangeEvent, so coins must already be loaded for updateAssets to have any effect on them.
 */
package com.elteto.app.trade

import android.content.SharedPreferences
import androidx.core.content.edit
import com.elteto.di.koinContext
import com.elteto.util.RxBus
import io.reactivex.functions.Function4

object DataHolder {

    val rates = HashMap<String, Double>()
    var cnyRate = 1.0
        private set

    val coins = arrayListOf<Coin>()
    val markets = arrayListOf<Market>()

    var total: Double = 0.0
    var available: Double = 0.0
    var frozen: Double = 0.0

    var quoteCurrency = "USDT"
        set(value) {
            field = value
            // Assigning through the assetsVisible setter also saves the flag and posts
            // AssetsChangeEvent.
            assetsVisible = true
        }

    /**
     * Read from SharedPreferences once, when the object is first used, defaulting to true.
     */
    var assetsVisible = koinContext.get<SharedPreferences>().getBoolean("assetsVisible", true)
        set(value) {
            field = value
            koinContext.get<SharedPreferences>().edit {
                putBoolean("assetsVisible", value)
            }
            RxBus.post(AssetsChangeEvent())
        }

    fun updateCnyRate(key: String) {
        // For example, "USD" looks up "usd.cny"; getOrPut stores 1.0 for a missing key, and that
        // entry stays until initProcessor clears rates.
        cnyRate = rates.getOrPut("${key.lowercase()}.cny") { 1.0 }
    }

    val initProcessor = Function4<Map<String, Double>, List<Coin>, List<Market>, List<Market>, Unit> { r, c, m1, m2 ->
        rates.clear()
        rates.putAll(r)
        coins.clear()
        coins.addAll(c)
        updateMarkets(m1, m2)
    }

    // Copies the trading limits of the matching entry in quote2 onto each market in quote.
    fun updateMarkets(quote: List<Market>, quote2: List<Market>) {
        // Matching is by quote2 symbol against quote contract, and the first match wins. Markets
        // with no match keep their own limits.
        quote.forEach { m1 ->
            quote2.find { m2 -> m2.symbol == m1.contract }?.let { m2 ->
                m1.min_change = m2.min_change
                m1.min_amount = m2.min_amount
                m1.unit_amount = m2.unit_amount
                m1.min_notional = m2.min_notional
            }
        }
        markets.clear()
        markets.addAll(quote)
        RxBus.post(QuotesChangeEvent())
    }

    fun updateAssets(assets: AccountAssets) {
        total = assets.total
        available = assets.available
        frozen = assets.frozen
        // A child counts only if both coinId and coin match an existing coin; other children are
        // ignored.
        assets.children.forEach { c1 ->
            coins.firstOrNull { c2 -> c2.coinId == c1.coinId && c2.coin == c1.coin }?.let { c2 ->
                c2.total = c1.total
                c2.totalCny = c1.totalCny
                c2.available = c1.available
                c2.frozen = c1.frozen
            }
        }
        RxBus.post(AssetsChangeEvent())
    }

    fun resetAssets() {
        total = 0.0
        available = 0.0
        frozen = 0.0
        coins.forEach { c ->
            c.total = 0.0
            c.totalCny = 0.0
            c.available = 0.0
            c.frozen = 0.0
        }
        RxBus.post(AssetsChangeEvent())
    }
}

/**
 * Uses the same lookup as updateCnyRate and also inserts 1.0 for an unknown key.
 */
fun String.cnyRateOf() = DataHolder.rates.getOrPut("${lowercase()}.cny") { 1.0 }

/**
 * Matching is exact, so "Btc" returns 2.
 */
fun String.scaleFor() = when (this) {
    "BTC", "btc" -> 4
    "ETH", "eth" -> 4
    else -> 2
}
