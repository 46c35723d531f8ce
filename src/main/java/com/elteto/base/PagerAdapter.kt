package com.elteto.base

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerAdapter(fm: FragmentManager, val tagtag: String) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int) = TestFragment.newInstance("$tagtag>>>>>$position")

    /**
     * Always three pages, each labelled from tagtag and the position, e.g. "a>>>>>2".
     */
    override fun getCount() = 3
}
