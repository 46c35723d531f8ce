/*
 * Shows a tab pager filled by ValuePagerAdapter and binds the magic indicator to it, so its
 * colored titles follow the page changes.
 */
package com.elteto.app.quote

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutTabPagerBinding
import com.elteto.widget.bindWithColorTitles

class ValueFragment : BindingFragment<LayoutTabPagerBinding>() {
  override val layoutId = R.layout.layout_tab_pager

  companion object {
    fun newInstance() = ValueFragment()
  }

  override fun initView(iniData: Bundle?) {
    // Child fragment manager, so the page fragments belong to this fragment.
    binding.viewPager.adapter = ValuePagerAdapter(childFragmentManager)
    binding.magicIndicator.bindWithColorTitles(binding.viewPager)
  }
}
