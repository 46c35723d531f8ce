/*
 * Marker event posted after the floating display mode is saved.
 */
package com.elteto.app.quote.float_

class FloatingShowTypeChangeEvent
