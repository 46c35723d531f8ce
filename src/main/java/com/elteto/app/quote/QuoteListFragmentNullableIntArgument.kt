/*
 * Reads an Int fragment argument by key, yielding null when the bundle or value is absent.
 */
package com.elteto.app.quote

import androidx.fragment.app.Fragment

private class QuoteListFragmentNullableIntArgument(private val fragment: Fragment, private val key: String) : () -> Int? {
    override fun invoke(): Int? = fragment.arguments?.get(key) as Int?
}
