/*
 * Applies one streamed coin quote to the matching coin row held by the fragment, copying its
 * prices and trading figures and redrawing only that row.
 */
package com.elteto.app.quote

import com.elteto.app.main.DataHolder2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

private class CoinQuoteConsumer<T>(private val disposable: CompositeDisposable, private val fragment: QuoteListFragment) : Consumer<Quote> {
    override fun accept(it: Quote) {
        // Exactly one coin row with the same coinId must match; none or several make singleOrNull
        // yield null and the update is dropped.
        val quote = fragment.quotes
                .filter { q -> q.isCoin && q.coinId == it.coinId }
                .singleOrNull() ?: return

        // Computed before priceCny is overwritten: old 10, new 12 gives 2.
        quote.changeFlag = it.priceCny - quote.priceCny
        quote.priceCny = it.priceCny
        quote.priceUsd = it.priceCny / DataHolder2.usdRate
        quote.changeDiff = it.changeDiff
        quote.changeRate = it.changeRate
        quote.volume = it.volume
        quote.amount = it.amount
        quote.turnover = it.turnover
        quote.value = it.value
        fragment.adapter.notifyItemChanged(fragment.quotes.indexOf(quote))
    }
}
