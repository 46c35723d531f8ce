/*
 * Empty marker class with no data, used only as an event type.
 */
package com.elteto.app.quote.float_

class FloatingRateChangeEvent
