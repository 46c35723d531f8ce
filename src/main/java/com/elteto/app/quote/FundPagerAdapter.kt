/*
 * Supplies two pages. Position 1 builds FundSubFragment.newInstance(false) titled 交易对, and any
 * other position builds newInstance(true) titled 币种.
 */
package com.elteto.app.quote

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FundPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getCount() = 2

    override fun getItem(position: Int) = createSubFragment(position)

    override fun getPageTitle(position: Int) = getTitle(position)

    fun createSubFragment(position: Int) = FundSubFragment.newInstance(position != 1)

    fun getTitle(position: Int) = if (position == 1) "交易对" else "币种"
}
