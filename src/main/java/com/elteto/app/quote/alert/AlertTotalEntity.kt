/*
 * Holds one exchange's id, name and alert count for the statistics list.
 */
package com.elteto.app.quote.alert

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class AlertTotalEntity(val exchangeId: Long, val exchangeName: String, val count: Int)
