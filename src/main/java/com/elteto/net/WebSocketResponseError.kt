/*
 * Throwable that carries a numeric errorCode alongside its message text.
 */
package com.elteto.net

class WebSocketResponseError(val errorCode: Int, msg: String): Throwable(msg)
