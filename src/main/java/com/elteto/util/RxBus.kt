/*
 * A process-wide event bus: post pushes any object into one serialized PublishSubject, and each
 * observer gets only later events that are instances of its requested class.
 */
package com.elteto.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()!!

    fun <T> observeEvent(clazz: Class<T>): Observable<T> {
        return bus.ofType(clazz)
    }

    fun <T> toObservable(clazz: Class<T>): Observable<T> = observeEvent(clazz)

    fun post(o: Any) {
        bus.onNext(o)
    }
}
