/*
 * Applies one streamed trading-pair quote to the matching non-coin row, rederiving its CNY and USD
 * prices and redrawing only that row.
 */
package com.elteto.app.quote

import com.elteto.app.main.DataHolder2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

private class PairQuoteConsumer<T>(private val disposable: CompositeDisposable, private val fragment: QuoteListFragment) : Consumer<Quote> {
    override fun accept(it: Quote) {
        // Exactly one non-coin row with the same pairId must match, otherwise nothing changes.
        val quote = fragment.quotes
                .filter { q -> !q.isCoin && q.pairId == it.pairId }
                .singleOrNull() ?: return

        quote.changeFlag = it.price - quote.price
        quote.cnyRate = it.cnyRate
        quote.price = it.price
        // Uses the cnyRate just stored, so price 2 at rate 7 gives priceCny 14.
        quote.priceCny = it.price * quote.cnyRate
        quote.priceUsd = quote.priceCny / DataHolder2.usdRate
        quote.changeRate = it.changeRate
        quote.volume = it.volume
        quote.amount = it.amount / quote.cnyRate
        fragment.adapter.notifyItemChanged(fragment.quotes.indexOf(quote))
    }
}
