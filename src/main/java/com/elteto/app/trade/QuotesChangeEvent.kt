/*
 * Declares an empty class with no state or members.
 */
package com.elteto.app.trade

class QuotesChangeEvent {
}
