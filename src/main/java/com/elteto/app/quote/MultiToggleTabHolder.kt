package com.elteto.app.quote

import android.widget.TextView

/**
 * Holds a group of sort tabs: each click cycles a tab through selected, activated and off, only
 * one tab holds the sort at a time, and callback gets the tab holding it (null when none does).
 */
class MultiToggleTabHolder(vararg textViews: TextView, callback: (TextView?) -> Unit) {
    init {
        bindSortToggles(arrayOf(*textViews), callback)
    }
}
