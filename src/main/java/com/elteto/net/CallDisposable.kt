/*
 * Ends a subscription by removing the observer from the channel; isDisposed is true exactly when
 * the channel no longer holds it.
 */
package com.elteto.net

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CallDisposable(private val channel: Channel,
                     private val observer: Observer<in Response>) : Disposable {
    override fun dispose() {
        channel.removeObserver(observer)
    }

    override fun isDisposed() = !channel.hasObserver(observer)
}
