/*
 * Maps pager positions to the square screen's pages: positions 1 and 2 give TweetsFragment with
 * flag true or false, and any other position gives the follow page. getItem and getPageTitle hand
 * off to createFragment and titleAt, which share the same position mapping.
 */
package com.elteto.app.square

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.base.BindingFragment

class SquarePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    fun titleAt(position: Int): String = when (position) {
        1 -> "大咖"
        2 -> "讨论"
        else -> "关注"
    }

    fun createFragment(position: Int): BindingFragment<out ViewDataBinding> {
        return when (position) {
            1 -> TweetsFragment.newInstance(true, 0)
            2 -> TweetsFragment.newInstance(false, 0)
            else -> FollowFragment.newInstance()
        }
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleAt(position)
    }

    override fun getCount(): Int {
        // This count must match the cases above, because any position past 2 would fall back to
        // the follow page.
        return 3
    }
}
