package com.elteto.app.quote.float_

/**
 * Posted while the floating window's background alpha is being chosen. value is the alpha (0..255)
 * to show; null means the default background.
 */
class FloatingAlphaEvent(val value: Int?)
