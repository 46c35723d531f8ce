/*
 * Provides two tabs, signals at position 0 and exchanges at position 1, and each one is a
 * StareComplexFragment created with the matching flag.
 */
package com.elteto.app.quote

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class StareComplexPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

  override fun getItem(position: Int): StareComplexFragment {
    return StareComplexFragment.newInstance(position == 1)
  }

  override fun getPageTitle(position: Int): String {
    return if (position == 1) "交易平台" else "异动信号"
  }

  override fun getCount() = 2
}
