/*
 * Reads a Long fragment argument by key, yielding null when the bundle or value is absent.
 */
package com.elteto.app.quote

import androidx.fragment.app.Fragment

private class QuoteListFragmentLongArgument(private val fragment: Fragment, private val key: String) : () -> Long? {
    override fun invoke(): Long? = fragment.arguments?.get(key) as Long?
}
