/*
 * Stateless function object whose invocation does nothing and returns Unit.
 */
package com.elteto.app.trade

internal object AfterCreateNoOp : () -> Unit {
    override fun invoke() = Unit
}
