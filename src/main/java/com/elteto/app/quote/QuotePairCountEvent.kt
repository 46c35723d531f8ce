/*
 * Wraps a single pair count so it can be posted as an event.
 */
package com.elteto.app.quote

class QuotePairCountEvent(val count: Int)
