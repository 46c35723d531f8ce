/*
 * Reads a String fragment argument by key, yielding null when the bundle or value is absent.
 */
package com.elteto.app.quote

import androidx.fragment.app.Fragment

private class QuoteListFragmentStringArgument(private val fragment: Fragment, private val key: String) : () -> String? {
    override fun invoke(): String? = fragment.arguments?.get(key) as String?
}
