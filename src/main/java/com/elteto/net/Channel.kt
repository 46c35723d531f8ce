/*
 * Pairs a WebSocket with a Listener, which handles every IChannel call.
 */
package com.elteto.net

import okhttp3.WebSocket

class Channel(val webSocket: WebSocket,
              val listener: Listener
) : IChannel by listener
