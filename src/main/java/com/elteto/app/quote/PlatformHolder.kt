package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard

/**
 * Groups a totalIn value with chart and platform quote lists; only chart can be reassigned.
 */
@IgnoredOnProguard
data class PlatformHolder(val totalIn: Double,
                          var chart: List<Quote>,
                          val platforms: List<Quote>)
