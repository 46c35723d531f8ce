/*
 * Keeps the three selectable rates and the current one, restoring the current rate on first access
 * from the name written by Rate.save.
 */
package com.elteto.app.quote

import android.content.SharedPreferences
import com.elteto.R
import com.elteto.di.instanceHolder2

object RateHold {

    val cny = Rate("CNY", R.drawable.vt_pricing_cny, "¥")
    val usd = Rate("USD", R.drawable.vt_pricing_usd, "$")
    val platform = Rate("平台价", R.drawable.vt_pricing_ptj, "")

    var current: Rate

    init {
        val n = instanceHolder2.get<SharedPreferences>().getString("quote_rate", null)
        // A missing or unrecognised stored name falls back to CNY.
        current = when (n) {
            "USD" -> usd
            "平台价" -> platform
            else -> cny
        }
    }

    val isCnyOrUsd: Boolean
        get() {
            // Uses data-class equality, so every field value decides the match, not object
            // identity.
            return current == cny || current == usd
        }
}
