/*
 * Converts streams of raw Response values into typed streams. It uses one shared Gson instance,
 * which RxWebSocket also uses to encode outgoing objects.
 */
@file:JvmName("RxWebSocketKt")

package com.elteto.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import okio.ByteString
import java.lang.reflect.Type

private const val TAG = "RxWebSocket"

val gson = Gson()

inline fun <reified R> Observable<Response>.of(): Observable<R> =
        of(object : TypeToken<R>() {}.type)

// Maps raw responses to the requested type; text that cannot be parsed is skipped.
@Suppress("UNCHECKED_CAST")
fun <R> Observable<Response>.of(typeOfR: Type): Observable<R> = when (typeOfR) {
    Response::class.java -> this as Observable<R>
    // Responses without bytes are dropped, so text-only messages never reach a ByteString
    // subscriber.
    ByteString::class.java -> this
            .filter { it.bytes != null }
            .map { it.bytes } as Observable<R>
    String::class.java -> this
            .filter { it.text != null }
            .map { it.text } as Observable<R>
    else -> this
            .filter { it.text != null }
            .flatMap {
                // Catching here, inside flatMap, stops one bad message from ending the whole
                // stream with onError.
                try {
                    Observable.just(gson.fromJson<R>(it.text, typeOfR))
                } catch (t: Throwable) {
                    Observable.empty<R>()
                }
            }
}
