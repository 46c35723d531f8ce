/*
 * Carries one coin string as an immutable value, with no behavior.
 */
package com.elteto.app.trade

class ToTradeEvent(val coin: String)
