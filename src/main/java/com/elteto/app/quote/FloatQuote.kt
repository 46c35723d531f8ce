/*
 * Holds two nullable quote lists, one of coins and one of pairs.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class FloatQuote(val coins: List<Quote>?, val pairs: List<Quote>?)
