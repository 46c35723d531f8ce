/*
 * Holds a single price and count pair.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
class OrderModel(val price: Double, val count: Double)
