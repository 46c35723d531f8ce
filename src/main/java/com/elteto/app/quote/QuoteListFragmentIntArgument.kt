/*
 * Reads an Int fragment argument by key; a missing value makes the cast throw.
 */
package com.elteto.app.quote

import androidx.fragment.app.Fragment

private class QuoteListFragmentIntArgument(private val fragment: Fragment, private val key: String) : () -> Int {
    override fun invoke(): Int = fragment.arguments?.get(key) as Int
}
