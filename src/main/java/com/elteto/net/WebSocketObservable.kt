package com.elteto.net

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Each subscription sends through call. A retry replaces call with a copy over the fresh channel
 * that retryFunc opens, and resubscribes, so the failed call itself is never resent.
 */
class WebSocketObservable(private var call: Call<*>, private var retryFunc: () -> Channel) : Observable<Response>() {
    override fun subscribeActual(observer: Observer<in Response>) = call.send(observer)

    fun retryConnectTimes(times: Int): Observable<Response> {
        // Zero or negative times returns this unchanged, with no retry.
        return when {
            times > 0 -> retryWhen(
                    RetryFunction(times) {
                        call = call.copy(retryFunc())
                        Observable.just(call)
                    }
            )
            else -> this
        }
    }
}
