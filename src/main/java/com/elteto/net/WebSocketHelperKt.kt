/*
 * Fails on non-200 codes, keeps frames matching channel and type, and emits their payloads.
 */
package com.elteto.net

import io.reactivex.Observable

fun <T> Observable<WebSocketResult<T>>.extract(channel: String, type: String? = "ALL")
        : Observable<T> = this.map {
    if (it.code != 200) {
        throw WebSocketResponseError(it.code, it.info)
    }
    it
}.filter { it.channel == channel && it.type == type }
        .map { it.data }
