/*
 * Holds three paged Quote lists: exchange, coin and pair.
 */
package com.elteto.app.quote

import com.elteto.net.Pager

class QuoteQueryResult(
        val exchange: Pager<Quote>,
        val coin: Pager<Quote>,
        val pair: Pager<Quote>
)
