/*
 * Wraps a WebSocket connection failure, keeping the original throwable as its cause.
 */
package com.elteto.net

class WebSocketConnectError(cause: Throwable) : Throwable(cause)
