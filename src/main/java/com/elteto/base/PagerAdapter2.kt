package com.elteto.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

@Suppress("unused")
class PagerAdapter2(fa: Fragment, val tagtag: String) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int) = TestFragment.newInstance("$tagtag>>>>>$position")

    /**
     * Always three pages, each labelled from tagtag and the position, e.g. "a>>>>>2".
     */
    override fun getItemCount() = 3
}
