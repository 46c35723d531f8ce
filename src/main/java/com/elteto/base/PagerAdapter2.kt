package com.elteto.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

@Suppress("unused")
class PagerAdapter2(fa: Fragment, val parentTag: String) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int) = TestFragment.newInstance("$parentTag>>>>>$position")

    /**
     * Always three pages, each labelled from parentTag and the position, e.g. "a>>>>>2".
     */
    override fun getItemCount() = 3
}
