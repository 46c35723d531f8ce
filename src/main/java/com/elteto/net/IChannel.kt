/*
 * Lets callers register, check and drop RxJava observers that receive Response values from a
 * channel.
 */
package com.elteto.net

import io.reactivex.Observer

interface IChannel {

    fun addObserver(observer: Observer<in Response>)

    fun removeObserver(observer: Observer<in Response>)

    fun hasObserver(observer: Observer<in Response>): Boolean

    fun clearObservers()
}
