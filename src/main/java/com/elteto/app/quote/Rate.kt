/*
 * Describes a display currency. save makes it RateHold's current rate and persists its name under
 * quote_rate.
 */
package com.elteto.app.quote

import android.content.SharedPreferences
import com.elteto.di.instanceHolder2

data class Rate(val name: String,
                val icon: Int,
                var symbol: String,
                var rate: Double = 1.0,
                var isSelected: Boolean = false) {
    fun save() {
        RateHold.current = this
        instanceHolder2.get<SharedPreferences>().edit().apply {
            putString("quote_rate", name)
            apply()
        }
    }
}
