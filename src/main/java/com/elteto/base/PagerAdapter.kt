package com.elteto.base

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerAdapter(fm: FragmentManager, val parentTag: String) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int) = TestFragment.newInstance("$parentTag>>>>>$position")

    /**
     * Always three pages, each labelled from parentTag and the position, e.g. "a>>>>>2".
     */
    override fun getCount() = 3
}
