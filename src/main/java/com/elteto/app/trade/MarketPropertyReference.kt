/*
 * Bound mutable property reference that exposes the fragment's market property. Reads and writes
 * go straight through to the fragment, and the name, owner and signature report that property's
 * getter.
 */
package com.elteto.app.trade

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class MarketPropertyReference(private val fragment: TradeFragment) :
        MutablePropertyReference0(fragment) {
    override fun get(): Any? = fragment.market

    override fun set(value: Any?) {
        // Any value that is not a Market, including null, fails this cast with an exception.
        fragment.market = value as Market
    }

    override val name: String get() = "market"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TradeFragment::class.java)

    override fun getSignature(): String = "getMarket()Lcom/elteto/app/trade/Market;"
}
