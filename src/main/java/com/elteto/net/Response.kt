/*
 * Carries a state plus an optional text or binary payload; either may be null.
 */
package com.elteto.net

import okio.ByteString

data class Response(val state: Int, val text: String? = null, val bytes: ByteString? = null)
