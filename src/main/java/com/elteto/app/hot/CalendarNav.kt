/*
 * Immutable value pairing a trigger year and month with a flag.
 */
package com.elteto.app.hot

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class CalendarNav(
        val triggerYear: Int,
        val triggerMonth: Int,
        val isevent: Boolean
)
