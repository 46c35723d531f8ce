/*
 * Keys for K-line settings, used with SPUtil preferences and Intent extras.
 */
package com.elteto.app.quote.kline

/**
 * K线设置的存储与传递键
 */
object BundleKey {
    const val LOGARITHMIC_KEY = "logarithmic"
    const val QUERY_RANGE_KEY = "queryRange"
    const val INDICATOR_KEY = "indicator"
    const val INDICATOR_MAIN_KEY = "indicatorMain"
    const val QUERY_RANGE_CURRENCY_KEY = "queryRange_currency"
}
