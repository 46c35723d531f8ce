/*
 * Holds one calendar event as returned by the hot service; y, m and d are mutable and default to
 * -1.
 */
package com.elteto.app.hot

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class CalendarEvent(
    val coinId: Long,
    val customLogo: String,
    val customName: String,
    val title: String,
    val subtitle: String,
    val triggerTimeLong: Long,
    var y: Int = -1,
    var m: Int = -1,
    var d: Int = -1
)
