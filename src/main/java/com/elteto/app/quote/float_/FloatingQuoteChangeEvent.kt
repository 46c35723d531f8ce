/*
 * Empty marker class posted on RxBus when the floating quote content changes.
 */
package com.elteto.app.quote.float_

class FloatingQuoteChangeEvent
