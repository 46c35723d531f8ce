package com.elteto.net

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Each subscription sends through call. A retry builds a new observable over call.copy(), so call
 * itself is never resent.
 */
class WebSocketObservable(private val call: Call<*>, private var retryFunc: () -> Unit) : Observable<Response>() {
    override fun subscribeActual(observer: Observer<in Response>) = call.send(observer)

    fun retryConnectTimes(times: Int): Observable<Response> {
        // Zero or negative times returns this unchanged, with no retry.
        return when {
            times > 0 -> retryWhen(
                    RetryFunction(times) {
                        retryFunc()
                        WebSocketObservable(call.copy(), retryFunc)
                    }
            )
            else -> this
        }
    }
}
