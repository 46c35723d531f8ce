package com.elteto.net

import io.reactivex.Observable
import io.reactivex.functions.Function

class RetryFunction(private val maxRetries: Int,
                    private val func: () -> Observable<*>) :
        Function<Observable<Throwable>, Observable<out Any>> {

    /**
     * Shared by every resubscription of this instance and never reset; connection-error retries
     * also raise it.
     */
    private var retryCount = 0

    // Connection errors are always retried; other errors only until maxRetries is reached.
    override fun apply(t: Observable<Throwable>): Observable<out Any> = t.flatMap {
        if (it is WebSocketConnectError || retryCount < maxRetries) {
            retryCount++
            func()
        } else Observable.error(it)
    }
}
