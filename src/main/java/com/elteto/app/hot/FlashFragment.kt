/*
 * Hosts the tabbed list screens: initView gives the pager a FlashPagerAdapter on the child
 * fragment manager, then binds the indicator so its titles follow the pages.
 */
package com.elteto.app.hot

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutTabPagerBinding
import com.elteto.widget.bindWithColorTitles

class FlashFragment : BindingFragment<LayoutTabPagerBinding>() {
    override val layoutId = R.layout.layout_tab_pager

    companion object {
        fun newInstance() = FlashFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = FlashPagerAdapter(childFragmentManager)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
    }
}
