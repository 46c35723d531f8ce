/*
 * Supplies the value pager's two pages: position 1 gets ValueChangeFragment and every other
 * position gets QuoteListFragment built with 12. Each page's title comes from titleAt.
 */
package com.elteto.app.quote

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutRefreshRecyclerBinding

class ValuePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
  override fun getItem(position: Int): Fragment = createFragment(position)
  /**
   * A count of 2 keeps positions to 0 and 1, so the else branches only serve position 0.
   */
  override fun getCount() = 2
  override fun getPageTitle(position: Int): CharSequence = titleAt(position)

  fun createFragment(position: Int): BindingFragment<LayoutRefreshRecyclerBinding> = when (position) {
    1 -> ValueChangeFragment.newInstance()
    else -> QuoteListFragment.newInstance(12)
  }

  fun titleAt(position: Int): String = when (position) {
    1 -> "市值变动"
    else -> "最新"
  }
}
