/*
 * Groups the three fund-flow records with a mutable list of quotes.
 */
package com.elteto.app.quote

class FundFlowZip(
        val fundFlow: FundFlow,
        val fundFlow24: FundFlow24,
        val fundFlowMulti: FundFlowMulti,
        val list: MutableList<Quote>
)
