/*
 * Flattens an emitted quote list into a stream that emits each quote in list order.
 */
package com.elteto.app.quote

import io.reactivex.Observable
import io.reactivex.functions.Function

private object QuoteListFragmentMapper7 : Function<List<Quote>, Observable<Quote>> {
    override fun apply(it: List<Quote>): Observable<Quote> = Observable.fromIterable(it)
}
